// Stand-in for CameraX's UseCase (androidx.camera, not served by the Maven registry).
package androidx.camera.core;

/** Something a camera is bound to do: preview, capture or analysis. */
public abstract class UseCase {
    private Camera camera;

    /** Called by the camera provider when this use case is bound to (or, with null, unbound from) a camera. */
    public void bindTo(Camera camera) {
        this.camera = camera;
    }

    /** The camera this use case is bound to, or null. */
    public Camera getCamera() {
        return camera;
    }
}
