/*
 * Gives named access to the eight views of the settings screen under a ScrollView root. The two
 * inflate variants create the tree and delegate to bind, which looks up each id under the root and
 * constructs the binding in parameter order. seven of the eight fields are TextViews, so callers
 * can set text or click handlers on them without a cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/fragment_setting_in_main.xml.
 */
public final class FragmentSettingInMainBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView tvDisconnect;
    @NonNull
    public final TextView tvVersion;
    /**
     * The only LinearLayout field. The text inside the disconnect row sits in tvDisconnect, while
     * the row itself is this view.
     */
    @NonNull
    public final LinearLayout viewDisconnect;
    @NonNull
    public final TextView viewFeedback;
    @NonNull
    public final TextView viewPremium;
    @NonNull
    public final TextView viewPrivacy;
    @NonNull
    public final TextView viewRate;
    @NonNull
    public final TextView viewShare;

    private FragmentSettingInMainBinding(@NonNull ScrollView rootView, @NonNull TextView tvDisconnect, @NonNull TextView tvVersion, @NonNull LinearLayout viewDisconnect, @NonNull TextView viewFeedback, @NonNull TextView viewPremium, @NonNull TextView viewPrivacy, @NonNull TextView viewRate, @NonNull TextView viewShare) {
        this.rootView = rootView;
        this.tvDisconnect = tvDisconnect;
        this.tvVersion = tvVersion;
        this.viewDisconnect = viewDisconnect;
        this.viewFeedback = viewFeedback;
        this.viewPremium = viewPremium;
        this.viewPrivacy = viewPrivacy;
        this.viewRate = viewRate;
        this.viewShare = viewShare;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingInMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout_ attributes have no effect here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingInMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_setting_in_main, parent, false);
        // addView on parent runs only when attachToParent is true, and parent must then be
        // non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingInMainBinding bind(@NonNull View rootView) {
        // Casts the root to ScrollView, and this throws ClassCastException for any other root
        // type.
        return new FragmentSettingInMainBinding((ScrollView) rootView,
                BindingViews.required(rootView, R.id.tv_disconnect),
                BindingViews.required(rootView, R.id.tv_version),
                BindingViews.required(rootView, R.id.view_disconnect),
                BindingViews.required(rootView, R.id.view_feedback),
                BindingViews.required(rootView, R.id.view_premium),
                BindingViews.required(rootView, R.id.view_privacy),
                BindingViews.required(rootView, R.id.view_rate),
                BindingViews.required(rootView, R.id.view_share));
    }
}
