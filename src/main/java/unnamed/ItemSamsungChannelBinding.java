/*
 * Binds one channel tile: its FrameLayout root, a preview image and the view that takes taps.
 * inflate creates the layout and passes its root to bind, which casts it and finds the two
 * children by id. Code that already holds a tile view can call bind directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;
import com.calbetix.rukutv.common.widget.LsConstraintView;

/**
 * Views of item_samsung_channel: one Samsung channel tile.
 */
public final class ItemSamsungChannelBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imagePreview;
    @NonNull
    public final LsConstraintView viewClicks;

    private ItemSamsungChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView imagePreview, @NonNull LsConstraintView viewClicks) {
        this.rootView = rootView;
        this.imagePreview = imagePreview;
        this.viewClicks = viewClicks;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSamsungChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSamsungChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The view is added by hand below so that
        // root, not parent, reaches bind. A true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.item_samsung_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSamsungChannelBinding bind(@NonNull View rootView) {
        return new ItemSamsungChannelBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.image_preview),
                BindingViews.required(rootView, R.id.view_clicks));
    }
}
