/*
 * Holds a reference to each view of the fragment_remote_roku layout and exposes the root as a
 * NestedScrollView. inflate creates the tree from the layout, without letting the inflater attach
 * it, and hands the root to bind. bind resolves 23 ids under that root through
 * BindingViews.required and passes them to the private constructor in the order of its parameters.
 * The binding never changes which views it points at after construction.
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
 * Views of fragment_remote_roku: the Roku remote screen.
 */
public final class FragmentRemoteRokuBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final View btnConnect;
    @NonNull
    public final View btnHome;
    @NonNull
    public final View btnInfo;
    @NonNull
    public final View btnOptions;
    @NonNull
    public final View btnPower;
    @NonNull
    public final RecyclerView channelList;
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final RecyclerView keyList;
    @NonNull
    public final ImageView powerIcon;
    @NonNull
    public final View tvTouch;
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
    @NonNull
    public final LsConstraintView viewPress;
    @NonNull
    public final View viewStartPress;
    @NonNull
    public final View viewTopPress;
    @NonNull
    public final LsConstraintView viewTouch;
    /**
     * Named viewVolumeTouch and bound to R.id.view_volume_touch. The Fire TV binding's matching
     * field is viewVolume, so code shared between the two remotes cannot use one field name for
     * both.
     */
    @NonNull
    public final LsConstraintView viewVolumeTouch;
    @NonNull
    public final View volumeDown;
    @NonNull
    public final View volumeUp;

    /**
     * Bind passes the looked-up views positionally. Because most parameters are typed View,
     * reordering either list silently puts a view under the wrong field name.
     */
    private FragmentRemoteRokuBinding(@NonNull NestedScrollView rootView, @NonNull View btnConnect, @NonNull View btnHome, @NonNull View btnInfo, @NonNull View btnOptions, @NonNull View btnPower, @NonNull RecyclerView channelList, @NonNull ImageView deviceIcon, @NonNull TextView deviceName, @NonNull RecyclerView keyList, @NonNull ImageView powerIcon, @NonNull View tvTouch, @NonNull View viewActionPress, @NonNull View viewActionTouch, @NonNull View viewBottomPress, @NonNull View viewCenterPress, @NonNull View viewEndPress, @NonNull LsConstraintView viewPress, @NonNull View viewStartPress, @NonNull View viewTopPress, @NonNull LsConstraintView viewTouch, @NonNull LsConstraintView viewVolumeTouch, @NonNull View volumeDown, @NonNull View volumeUp) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.btnHome = btnHome;
        this.btnInfo = btnInfo;
        this.btnOptions = btnOptions;
        this.btnPower = btnPower;
        this.channelList = channelList;
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.keyList = keyList;
        this.powerIcon = powerIcon;
        this.tvTouch = tvTouch;
        this.viewActionPress = viewActionPress;
        this.viewActionTouch = viewActionTouch;
        this.viewBottomPress = viewBottomPress;
        this.viewCenterPress = viewCenterPress;
        this.viewEndPress = viewEndPress;
        this.viewPress = viewPress;
        this.viewStartPress = viewStartPress;
        this.viewTopPress = viewTopPress;
        this.viewTouch = viewTouch;
        this.viewVolumeTouch = viewVolumeTouch;
        this.volumeDown = volumeDown;
        this.volumeUp = volumeUp;
    }

    /**
     * Returns the root already typed as NestedScrollView, so no cast from View is needed.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from the inflater.
     */
    @NonNull
    public static FragmentRemoteRokuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteRokuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent. An
        // attach that was asked for is done just below with addView.
        View root = inflater.inflate(R.layout.fragment_remote_roku, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteRokuBinding bind(@NonNull View rootView) {
        // A root that is not a NestedScrollView makes this cast throw ClassCastException.
        return new FragmentRemoteRokuBinding((NestedScrollView) rootView,
                BindingViews.required(rootView, R.id.btn_connect),
                BindingViews.required(rootView, R.id.btn_home),
                BindingViews.required(rootView, R.id.btn_info),
                BindingViews.required(rootView, R.id.btn_options),
                BindingViews.required(rootView, R.id.btn_power),
                BindingViews.required(rootView, R.id.channel_list),
                BindingViews.required(rootView, R.id.device_icon),
                BindingViews.required(rootView, R.id.device_name),
                BindingViews.required(rootView, R.id.key_list),
                BindingViews.required(rootView, R.id.power_icon),
                BindingViews.required(rootView, R.id.tv_touch),
                BindingViews.required(rootView, R.id.view_action_press),
                BindingViews.required(rootView, R.id.view_action_touch),
                BindingViews.required(rootView, R.id.view_bottom_press),
                BindingViews.required(rootView, R.id.view_center_press),
                BindingViews.required(rootView, R.id.view_end_press),
                BindingViews.required(rootView, R.id.view_press),
                BindingViews.required(rootView, R.id.view_start_press),
                BindingViews.required(rootView, R.id.view_top_press),
                BindingViews.required(rootView, R.id.view_touch),
                BindingViews.required(rootView, R.id.view_volume_touch),
                BindingViews.required(rootView, R.id.volume_down),
                BindingViews.required(rootView, R.id.volume_up));
    }
}
