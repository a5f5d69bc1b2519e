/*
 * Stand-in for CameraX (androidx.camera), part of a camera device that this machine lacks: see
 * FileCamera. Only what the app uses.
 */
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {}
}
