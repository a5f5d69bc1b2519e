/*
 * Stand-in for CameraX (androidx.camera), part of a camera device that this machine lacks: see
 * FileCamera. Only what the app uses.
 */
package androidx.camera.core;

import android.graphics.Bitmap;

/** Shows each frame of the bound FileCamera on its surface provider (a PreviewView). */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {}

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    void onFrame(Bitmap frame) {
        if (surfaceProvider != null) surfaceProvider.onFrame(frame);
    }

    /** Where the preview's frames are drawn; called on the main thread. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this; // frames keep the picture's own shape
        }

        public Builder setTargetRotation(int rotation) {
            return this; // the picture is upright
        }

        public Preview build() {
            return new Preview();
        }
    }
}
