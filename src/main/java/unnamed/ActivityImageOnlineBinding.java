/*
 * Gives code one object holding the LinearLayout root of the activity_image_online layout and its
 * five child views: a close TextView, an EditText, a ProgressBar, a RecyclerView and a second
 * TextView. inflate builds the view tree and then delegates to bind. bind can also be called on
 * its own with a view that is already inflated, and it is the only caller of the private
 * constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/activity_image_online.xml.
 */
public final class ActivityImageOnlineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView close;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textNetworkSearchOnline;

    private ActivityImageOnlineBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull EditText editSearch, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull TextView textNetworkSearchOnline) {
        this.rootView = rootView;
        this.close = close;
        this.editSearch = editSearch;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textNetworkSearchOnline = textNetworkSearchOnline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root given to bind, which is either the view inflate produced or the one the
        // caller passed in.
        return rootView;
    }

    @NonNull
    public static ActivityImageOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the view is added by
        // hand just after. A true flag with a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_image_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageOnlineBinding bind(@NonNull View rootView) {
        return new ActivityImageOnlineBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.close),
                BindingViews.required(rootView, R.id.edit_search),
                BindingViews.required(rootView, R.id.progress_bar),
                BindingViews.required(rootView, R.id.recycler_view),
                BindingViews.required(rootView, R.id.text_network_search_online));
    }
}
