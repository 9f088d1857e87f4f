/*
 * Holds the views of the activity_device layout: close and FAQ TextViews, a RecyclerView, a
 * text_empty TextView and two LinearLayouts named view_details and view_empty. Each binding is
 * made by bind, either called directly on an already inflated view or reached through inflate,
 * which first inflates the layout. The constructor is private, so bind is the only place the six
 * children are paired with their root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/activity_device.xml.
 */
public final class ActivityDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView faq;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textEmpty;
    @NonNull
    public final LinearLayout viewDetails;
    @NonNull
    public final LinearLayout viewEmpty;

    private ActivityDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull TextView faq, @NonNull RecyclerView recyclerView, @NonNull TextView textEmpty, @NonNull LinearLayout viewDetails, @NonNull LinearLayout viewEmpty) {
        this.rootView = rootView;
        this.close = close;
        this.faq = faq;
        this.recyclerView = recyclerView;
        this.textEmpty = textEmpty;
        this.viewDetails = viewDetails;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here. It is passed only so the root can take layout params from it,
        // and it is used for addView only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout first, then the lookups run in argument order from
        // close to view_empty, each by its resource ID.
        return new ActivityDeviceBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.close),
                BindingViews.required(rootView, R.id.faq),
                BindingViews.required(rootView, R.id.recycler_view),
                BindingViews.required(rootView, R.id.text_empty),
                BindingViews.required(rootView, R.id.view_details),
                BindingViews.required(rootView, R.id.view_empty));
    }
}
