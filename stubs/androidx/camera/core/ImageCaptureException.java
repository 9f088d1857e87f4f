// Stand-in for CameraX's ImageCaptureException (androidx.camera, not served by the Maven registry).
package androidx.camera.core;

/** A photo that could not be taken or saved. */
public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message, Throwable cause) {
        super(message, cause);
    }
}
