/*
 * Stand-in for CameraX (androidx.camera), part of a camera device that this machine lacks: see
 * FileCamera. Only what the app uses.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    FileCamera camera;

    UseCase() {}

    /** Called by FileCamera on the main thread with each new frame while bound. */
    void onFrame(Bitmap frame) {}
}
