/*
 * Collects the views of the activity_iptv layout into final fields: a close TextView, a Toolbar
 * and three TextViews named as samples, all under a LinearLayout root. Every instance comes from
 * bind, either called on a view the caller already has or reached through inflate after the layout
 * is inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/activity_iptv.xml.
 */
public final class ActivityIptvBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView close;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView viewSample1;
    @NonNull
    public final TextView viewSample2;
    @NonNull
    public final TextView viewSample3;

    private ActivityIptvBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull Toolbar toolbar, @NonNull TextView viewSample1, @NonNull TextView viewSample2, @NonNull TextView viewSample3) {
        this.rootView = rootView;
        this.close = close;
        this.toolbar = toolbar;
        this.viewSample1 = viewSample1;
        this.viewSample2 = viewSample2;
        this.viewSample3 = viewSample3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIptvBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller must add the returned root to a
        // view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIptvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_iptv, parent, false);
        if (attachToParent) {
            // Runs only after inflation, so when the parent is non-null the view already carries
            // that parent's layout params by the time it is added.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIptvBinding bind(@NonNull View rootView) {
        // Casts the root to LinearLayout, then fetches close, toolbar and the three sample views
        // by ID, in that order.
        return new ActivityIptvBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.close),
                BindingViews.required(rootView, R.id.toolbar),
                BindingViews.required(rootView, R.id.view_sample1),
                BindingViews.required(rootView, R.id.view_sample2),
                BindingViews.required(rootView, R.id.view_sample3));
    }
}
