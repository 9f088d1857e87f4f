/*
 * Holds a direct reference to each view of the fragment_remote_firetv layout, so callers use
 * fields instead of looking up ids themselves. Both inflate methods build the view tree from the
 * layout and pass its root to bind. bind looks up 23 ids under that root through
 * BindingViews.required and passes the results, in parameter order, to the private constructor.
 * The root must be a NestedScrollView, because bind casts it, and getRoot returns it with that
 * type. Every field is final, so a binding keeps pointing at the same views for its whole life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;
import com.calbetix.rukutv.common.widget.LsConstraintView;

/**
 * Views of fragment_remote_firetv: the Fire TV remote screen.
 */
public final class FragmentRemoteFiretvBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final View browserButton;
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final View deviceSelector;
    @NonNull
    public final RecyclerView keyList;
    @NonNull
    public final View netflixButton;
    @NonNull
    public final ImageView pressIcon;
    @NonNull
    public final View settingsButton;
    @NonNull
    public final View tvTouch;
    @NonNull
    public final View unsupportedButton;
    @NonNull
    public final View viewActionPress;
    @NonNull
    public final View viewActionTouch;
    @NonNull
    public final View viewBottomPress;
    @NonNull
    public final View viewCenterPress;
    @NonNull
    public final View viewEndPress;
    /**
     * viewPress, viewTouch and viewVolume are the three fields typed LsConstraintView. The others
     * are plain View, ImageView, TextView or RecyclerView, so callers that need a narrower type
     * must cast.
     */
    @NonNull
    public final LsConstraintView viewPress;
    @NonNull
    public final View viewStartPress;
    @NonNull
    public final View viewTopPress;
    @NonNull
    public final LsConstraintView viewTouch;
    @NonNull
    public final LsConstraintView viewVolume;
    @NonNull
    public final View volumeDown;
    @NonNull
    public final View volumeUp;
    @NonNull
    public final View youtubeButton;

    /**
     * Private, so bind is the only way to get an instance. Most parameters share the type View, so
     * swapping two arguments here or in bind still compiles but puts the wrong view in a field.
     * The order of bind's lookups must match this parameter list one for one.
     */
    private FragmentRemoteFiretvBinding(@NonNull NestedScrollView rootView, @NonNull View browserButton, @NonNull ImageView deviceIcon, @NonNull TextView deviceName, @NonNull View deviceSelector, @NonNull RecyclerView keyList, @NonNull View netflixButton, @NonNull ImageView pressIcon, @NonNull View settingsButton, @NonNull View tvTouch, @NonNull View unsupportedButton, @NonNull View viewActionPress, @NonNull View viewActionTouch, @NonNull View viewBottomPress, @NonNull View viewCenterPress, @NonNull View viewEndPress, @NonNull LsConstraintView viewPress, @NonNull View viewStartPress, @NonNull View viewTopPress, @NonNull LsConstraintView viewTouch, @NonNull LsConstraintView viewVolume, @NonNull View volumeDown, @NonNull View volumeUp, @NonNull View youtubeButton) {
        this.rootView = rootView;
        this.browserButton = browserButton;
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.deviceSelector = deviceSelector;
        this.keyList = keyList;
        this.netflixButton = netflixButton;
        this.pressIcon = pressIcon;
        this.settingsButton = settingsButton;
        this.tvTouch = tvTouch;
        this.unsupportedButton = unsupportedButton;
        this.viewActionPress = viewActionPress;
        this.viewActionTouch = viewActionTouch;
        this.viewBottomPress = viewBottomPress;
        this.viewCenterPress = viewCenterPress;
        this.viewEndPress = viewEndPress;
        this.viewPress = viewPress;
        this.viewStartPress = viewStartPress;
        this.viewTopPress = viewTopPress;
        this.viewTouch = viewTouch;
        this.viewVolume = viewVolume;
        this.volumeDown = volumeDown;
        this.volumeUp = volumeUp;
        this.youtubeButton = youtubeButton;
    }

    /**
     * Narrows the View that ViewBinding.getRoot returns to NestedScrollView, so callers can use
     * its scroll methods without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater has nothing to build
     * layout params from, so the layout_ attributes on the XML root have no effect until the view
     * is added to a parent.
     */
    @NonNull
    public static FragmentRemoteFiretvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteFiretvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards. This way the
        // parent still supplies layout params, but the returned view is the layout root and not
        // the parent, which bind needs for its cast.
        View root = inflater.inflate(R.layout.fragment_remote_firetv, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteFiretvBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if rootView is not a NestedScrollView, for example
        // when a child view or another layout's root is passed. Views must be already inflated,
        // such as a view a fragment got elsewhere.
        return new FragmentRemoteFiretvBinding((NestedScrollView) rootView,
                BindingViews.required(rootView, R.id.browser_button),
                BindingViews.required(rootView, R.id.device_icon),
                BindingViews.required(rootView, R.id.device_name),
                BindingViews.required(rootView, R.id.device_selector),
                BindingViews.required(rootView, R.id.key_list),
                BindingViews.required(rootView, R.id.netflix_button),
                BindingViews.required(rootView, R.id.press_icon),
                BindingViews.required(rootView, R.id.settings_button),
                BindingViews.required(rootView, R.id.tv_touch),
                BindingViews.required(rootView, R.id.unsupported_button),
                BindingViews.required(rootView, R.id.view_action_press),
                BindingViews.required(rootView, R.id.view_action_touch),
                BindingViews.required(rootView, R.id.view_bottom_press),
                BindingViews.required(rootView, R.id.view_center_press),
                BindingViews.required(rootView, R.id.view_end_press),
                BindingViews.required(rootView, R.id.view_press),
                BindingViews.required(rootView, R.id.view_start_press),
                BindingViews.required(rootView, R.id.view_top_press),
                BindingViews.required(rootView, R.id.view_touch),
                BindingViews.required(rootView, R.id.view_volume),
                BindingViews.required(rootView, R.id.volume_down),
                BindingViews.required(rootView, R.id.volume_up),
                BindingViews.required(rootView, R.id.youtube_button));
    }
}
