// Stand-in for CameraX's CameraSelector (androidx.camera, not served by the Maven registry).
package androidx.camera.core;

/** Which camera to bind. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector("back camera");

    private final String name;

    private CameraSelector(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
