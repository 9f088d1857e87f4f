/*
 * Wraps an inflated item_device layout and exposes its FrameLayout root and four child views,
 * found by id, as fields so callers need no lookups of their own. Both inflate overloads end in
 * bind. bind does each lookup once and hands the results to the private constructor, and the
 * fields never change after that.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/item_device.xml.
 */
public final class ItemDeviceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imageDevice;
    @NonNull
    public final LinearLayout layoutDevice;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final TextView textName;

    private ItemDeviceBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageDevice, @NonNull LinearLayout layoutDevice, @NonNull TextView textInfo, @NonNull TextView textName) {
        this.rootView = rootView;
        this.imageDevice = imageDevice;
        this.layoutDevice = layoutDevice;
        this.textInfo = textInfo;
        this.textName = textName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while asking not to attach lets the inflater build the root's layout
        // params from that parent. The attach step is then done separately below.
        View root = inflater.inflate(R.layout.item_device, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so that case needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceBinding bind(@NonNull View rootView) {
        // The cast requires the given view to be this layout's FrameLayout root, otherwise it
        // throws ClassCastException. The four children are looked up by id beneath that root.
        return new ItemDeviceBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.image_device),
                BindingViews.required(rootView, R.id.layout_device),
                BindingViews.required(rootView, R.id.text_info),
                BindingViews.required(rootView, R.id.text_name));
    }
}
