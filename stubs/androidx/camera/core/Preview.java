// Stand-in for CameraX's Preview (androidx.camera, not served by the Maven registry): once bound to
// the stand-in camera it asks its surface provider (a PreviewView) to show the camera's picture.
package androidx.camera.core;

public final class Preview extends UseCase {
    /** Where the preview is shown. */
    public interface SurfaceProvider {
        /** The camera's picture starts; the stand-in camera's is one solid colour. */
        void onSurfaceRequested(int color);
    }

    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    public void bindTo(Camera camera) {
        super.bindTo(camera);
        if (camera != null && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(ImageCapture.PICTURE_COLOR);
        }
    }

    @Override
    public String toString() {
        return "Preview";
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
