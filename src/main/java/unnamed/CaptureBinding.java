/*
 * Binds the capture layout, whose FrameLayout root holds seven views found by id. These are the
 * TextViews cancel, capture and viewPhotos, the ImageView flashIcon, the LinearLayout viewFlash, a
 * CameraX PreviewView and a ProgressBar. inflate builds the tree from layout/capture, and bind
 * looks the views up one by one through BindingViews.required, which throws on the first id the
 * layout lacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/capture.xml.
 */
public final class CaptureBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView capture;
    @NonNull
    public final ImageView flashIcon;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout viewFlash;
    @NonNull
    public final TextView viewPhotos;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private CaptureBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel, @NonNull TextView capture, @NonNull ImageView flashIcon, @NonNull PreviewView previewView, @NonNull ProgressBar progress, @NonNull LinearLayout viewFlash, @NonNull TextView viewPhotos) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.capture = capture;
        this.flashIcon = flashIcon;
        this.previewView = previewView;
        this.progress = progress;
        this.viewFlash = viewFlash;
        this.viewPhotos = viewPhotos;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The FrameLayout that bind received, which is the layout's root when built by inflate.
        return rootView;
    }

    @NonNull
    public static CaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view the layout's root. Attaching happens below only on
        // request, and needs a non-null parent.
        View root = inflater.inflate(R.layout.capture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaptureBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException when the root is not a FrameLayout. The lookups run
        // in argument order, so an error names the first missing id in this list.
        return new CaptureBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.cancel),
                BindingViews.required(rootView, R.id.capture),
                BindingViews.required(rootView, R.id.flash_icon),
                BindingViews.required(rootView, R.id.preview_view),
                BindingViews.required(rootView, R.id.progress),
                BindingViews.required(rootView, R.id.view_flash),
                BindingViews.required(rootView, R.id.view_photos));
    }
}
