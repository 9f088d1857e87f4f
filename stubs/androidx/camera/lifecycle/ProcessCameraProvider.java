// Stand-in for CameraX's ProcessCameraProvider (androidx.camera, not served by the Maven registry):
// hands out the stand-in camera, a back camera with a torch and no sensor. Binding and the torch
// are printed and recorded in standin.StandIns.requests under "[CameraX]".
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandIns;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * The lifecycle owner is ignored here. Use cases stay bound until unbindAll, whereas CameraX
     * unbinds them itself when that lifecycle is destroyed.
     */
    public synchronized Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        StandIns.record("CameraX", "bindToLifecycle(" + cameraSelector + ", " + Arrays.toString(useCases) + ")");
        Camera camera = new StandInCamera();
        for (UseCase useCase : useCases) {
            bound.add(useCase);
            useCase.bindTo(camera);
        }
        return camera;
    }

    public synchronized void unbindAll() {
        for (UseCase useCase : bound) {
            useCase.bindTo(null);
        }
        bound.clear();
    }

    private static final class StandInCamera implements Camera, CameraControl {
        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            StandIns.record("CameraX", "CameraControl.enableTorch(" + torch + ")");
            return Futures.immediateFuture(null);
        }
    }
}
