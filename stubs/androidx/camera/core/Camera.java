// Stand-in for CameraX's Camera (androidx.camera, not served by the Maven registry).
package androidx.camera.core;

/** A camera bound to use cases. */
public interface Camera {
    CameraControl getCameraControl();
}
