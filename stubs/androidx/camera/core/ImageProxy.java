// Stand-in for CameraX's ImageProxy (androidx.camera, not served by the Maven registry).
package androidx.camera.core;

/** One camera frame handed to an analyzer; the stand-in camera delivers none. */
public interface ImageProxy {
    /** Hands the frame's buffer back to the camera. */
    void close();
}
