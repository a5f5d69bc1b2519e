/*
 * Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle; this machine has
 * no camera): binds use cases to the FileCamera of a lifecycle owner, which shows them the picture
 * file named by the "camera.image" system property. Only what the app uses.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FileCamera;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<FileCamera> cameras = new ArrayList<>();

    private ProcessCameraProvider() {}

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public boolean hasCamera(CameraSelector cameraSelector) {
        // The selector is ignored here: every lens is present exactly when a picture file exists,
        // unlike CameraX, which looks for a camera facing the selector's way.
        return !FileCamera.pictures().isEmpty();
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector cameraSelector, UseCase... useCases) {
        if (!hasCamera(cameraSelector)) {
            throw new IllegalArgumentException("No camera: no picture file is named by -D" + FileCamera.PROPERTY);
        }
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind use cases to a destroyed lifecycle");
        }
        FileCamera camera = null;
        for (FileCamera c : cameras) if (c.getOwner() == owner) camera = c;
        if (camera == null) {
            FileCamera created = new FileCamera(owner);
            camera = created;
            cameras.add(created);
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    created.detachAll();
                    cameras.remove(created);
                }
            });
        }
        for (UseCase useCase : useCases) if (useCase != null) camera.attach(useCase);
        return camera;
    }

    public void unbindAll() {
        for (FileCamera camera : cameras) camera.detachAll();
    }
}
