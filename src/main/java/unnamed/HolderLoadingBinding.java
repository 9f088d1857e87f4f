/*
 * Wraps the holder_loading layout, a FrameLayout root holding one ShimmerFrameLayout. Like the
 * other bindings, inflate creates the tree and passes its root to bind, which looks up the shimmer
 * view by id. Callers reach the loading view through the shimmer field and the FrameLayout through
 * getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of layout/holder_loading.xml.
 */
public final class HolderLoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Typed as the Facebook ShimmerFrameLayout, so callers can use its own methods on this field
     * without a cast.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    private HolderLoadingBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer) {
        this.rootView = rootView;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HolderLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the FrameLayout root itself, which bind expects.
        View root = inflater.inflate(R.layout.holder_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HolderLoadingBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout for this cast to succeed.
        return new HolderLoadingBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.shimmer));
    }
}
