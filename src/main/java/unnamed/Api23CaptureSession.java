package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

/**
 * Thin layer of compatibility over {@link CameraDevice} to ensure the right methods are called
 * internally.
 */
@RequiresApi(Build.VERSION_CODES.M)
public class Api23CaptureSession extends CameraDeviceAdapter {

    public Api23CaptureSession(
            @NonNullView
                    CameraDevice cameraDevice,
            @Nullable2
                    Object callback) {
        super(cameraDevice, callback);
    }

    /**
     * Create a new {@link CameraDeviceAdapter} that creates a compatibility layer on top of the given
     * camera device.
     * @param device The device to create a compatibility layer on top of.
     * @param handler The handler to use to dispatch callbacks.
     * @return Compatibility layer on top of the device.
     */
    public static Api23CaptureSession create(@NonNullView CameraDevice device, @NonNullView Handler handler) {
        return new Api23CaptureSession(
                device,
                new CallbackHandler(handler)
        );
    }

    @Override
    public void configure(@NonNullView SessionConfiguration config) throws CameraSessionException {
        // Validation runs before any session is requested, so an invalid configuration never
        // reaches the camera device.
        verifyConfiguration(cameraDevice, config);
        CaptureSessionCompat.OutputConfig firstOutput = new CaptureSessionCompat.OutputConfig(config.getSurface(),
                config.getSurfaceGroupId());
        List<Surface> additionalSurfaces = getSurfaces(config.getOutputs());
        // The callback must be the CallbackHandler built by create(). Any other type throws
        // ClassCastException, and a null handler fails the check.
        Handler handler = Preconditions.checkNotNull((CallbackHandler) callback).handler;

        InputConfigHolder inputConfig = config.getInputConfig();
        try {
            // An input configuration takes precedence, so a reprocessable session is created even
            // when the session type is 1.
            if (inputConfig != null) {
                InputConfiguration inputConfiguration =
                        (InputConfiguration) inputConfig.getConfiguration();
                Preconditions.checkNotNull(inputConfiguration);

                cameraDevice.createReprocessableCaptureSession(
                        inputConfiguration,
                        additionalSurfaces,
                        firstOutput,
                        handler);
            } else if (config.getSessionType() == 1) {
                // session type 1 is a constrained high speed session
                cameraDevice.createConstrainedHighSpeedCaptureSession(
                        additionalSurfaces,
                        firstOutput,
                        handler);
            } else {
                createSession(
                        cameraDevice,
                        additionalSurfaces,
                        firstOutput,
                        handler);
            }
        } catch (CameraAccessException e) {
            // Callers only ever see CameraSessionException, never the platform's
            // CameraAccessException.
            throw CameraSessionException.wrap(e);
        }
    }
}
