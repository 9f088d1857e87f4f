// Stand-in for CameraX's PreviewView (androidx.camera, not served by the Maven registry): a plain
// FrameLayout that shows the stand-in camera's picture, one solid colour, once a preview starts.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider =
        color -> post(() -> setBackgroundColor(Color.rgb(color >> 16 & 0xFF, color >> 8 & 0xFF, color & 0xFF)));

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}
