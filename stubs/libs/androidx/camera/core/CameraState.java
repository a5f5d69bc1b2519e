/*
 * Stand-in for CameraX (androidx.camera), part of a camera device that this machine lacks: see
 * FileCamera. Only what the app uses.
 */
package androidx.camera.core;

public final class CameraState {
    public static final int ERROR_MAX_CAMERAS_IN_USE = 1;
    public static final int ERROR_CAMERA_IN_USE = 2;
    public static final int ERROR_OTHER_RECOVERABLE_ERROR = 3;
    public static final int ERROR_STREAM_CONFIG = 4;
    public static final int ERROR_CAMERA_DISABLED = 5;
    public static final int ERROR_CAMERA_FATAL_ERROR = 6;
    public static final int ERROR_DO_NOT_DISTURB_MODE_ENABLED = 7;

    public enum Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

    private final Type type;

    CameraState(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /** The file camera reports no errors. */
    public StateError getError() {
        return null;
    }

    public static final class StateError {
        private final int code;

        StateError(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
