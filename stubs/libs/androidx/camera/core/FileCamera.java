/*
 * Stand-in for CameraX's camera device (androidx.camera; this machine has no camera). The camera
 * sees the picture file(s) named by the system property "camera.image" (several are separated by
 * the path separator, ':', and seen in turn, one a frame: a face that blinks, say). With no such
 * file there is no camera. While its lifecycle owner is started, a bound camera takes a frame every
 * 100 ms on the main thread (the file is read again each time, so a changed file is seen) and hands
 * it to its use cases; a capture saves the current frame as a JPEG. Both lenses see the same
 * picture.
 */
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class FileCamera implements Camera, CameraInfo {
    public static final String PROPERTY = "camera.image";
    private static final long FRAME_MILLIS = 100;

    private final LifecycleOwner owner;
    private final List<UseCase> useCases = new ArrayList<>();
    private final MutableLiveData<CameraState> state = new MutableLiveData<>(new CameraState(CameraState.Type.CLOSED));
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = this::frame;
    private int frameCount;

    public FileCamera(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** The picture files the camera sees: those named by the setting that exist. */
    public static List<File> pictures() {
        List<File> files = new ArrayList<>();
        for (String path : System.getProperty(PROPERTY, "").split(File.pathSeparator)) {
            if (!path.isEmpty() && new File(path).isFile()) files.add(new File(path));
        }
        return files;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    public void attach(UseCase useCase) {
        if (useCase.camera != null && useCase.camera != this) useCase.camera.detach(useCase);
        useCase.camera = this;
        if (!useCases.contains(useCase)) useCases.add(useCase);
        if (useCases.size() == 1) {
            state.setValue(new CameraState(CameraState.Type.OPEN));
            handler.postDelayed(frameTask, FRAME_MILLIS);
        }
    }

    public void detach(UseCase useCase) {
        useCases.remove(useCase);
        if (useCase.camera == this) useCase.camera = null;
        if (useCases.isEmpty()) {
            handler.removeCallbacks(frameTask);
            state.setValue(new CameraState(CameraState.Type.CLOSED));
        }
    }

    public void detachAll() {
        for (UseCase useCase : new ArrayList<>(useCases)) detach(useCase);
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public LiveData<CameraState> getCameraState() {
        return state;
    }

    private void frame() {
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            Bitmap picture = read(frameCount++);
            if (picture != null) {
                for (UseCase useCase : new ArrayList<>(useCases)) useCase.onFrame(picture);
            }
        }
        if (!useCases.isEmpty()) handler.postDelayed(frameTask, FRAME_MILLIS);
    }

    /** Saves the current frame as a JPEG, mirrored if asked; done(null) on success. */
    void capture(File file, boolean mirrored, Consumer<Exception> done) {
        handler.post(() -> {
            Bitmap picture = read(Math.max(0, frameCount - 1));
            if (picture == null) {
                done.accept(new IOException("The camera's picture file can't be read"));
                return;
            }
            if (mirrored) {
                Matrix flip = new Matrix();
                flip.preScale(-1f, 1f);
                picture = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), flip, false);
            }
            try (OutputStream out = new FileOutputStream(file)) {
                if (!picture.compress(Bitmap.CompressFormat.JPEG, 95, out)) throw new IOException("JPEG encoding failed");
                done.accept(null);
            } catch (IOException e) {
                done.accept(e);
            }
        });
    }

    private static Bitmap read(int frame) {
        List<File> files = pictures();
        if (files.isEmpty()) return null;
        return BitmapFactory.decodeFile(files.get(frame % files.size()).getPath());
    }
}
