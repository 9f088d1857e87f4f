/*
 * Holds the Vizio remote layout's views under a ScrollView root. Both inflate overloads create the
 * layout and pass its root to bind, which finds each child by id and hands them to the private
 * constructor in parameter order. channelHulu is the one child fetched with
 * ViewBindings.findChildViewById rather than BindingViews.required, and the only field marked
 * @Nullable. channelControl and volumeControl are the app's LsConstraintView, ivConnect and
 * ivIndicator are ImageViews, tvDeviceName is a TextView and viewPager is a ViewPager2; the rest
 * are plain View.
 */
package com.calbetix.rukutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.calbetix.rukutv.R;
import com.calbetix.rukutv.common.widget.LsConstraintView;
import unnamed.BindingViews;

/**
 * Views of fragment_remote_vizio: the Vizio remote screen.
 */
public final class FragmentRemoteVizioBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final View btnExit;
    @NonNull
    public final View btnInfo;
    @NonNull
    public final View btnMute;
    @NonNull
    public final View btnPower;
    @NonNull
    public final View btnWatchFree;
    @NonNull
    public final LsConstraintView channelControl;
    @NonNull
    public final View channelDisney;
    @NonNull
    public final View channelDown;
    /**
     * Null when the inflated layout has no channel_hulu view, for example in a layout variant
     * without it, so callers check it before setting listeners or visibility.
     */
    @Nullable
    public final View channelHulu;
    @NonNull
    public final View channelNetflix;
    @NonNull
    public final View channelUp;
    @NonNull
    public final View channelYoutube;
    @NonNull
    public final ImageView ivConnect;
    @NonNull
    public final ImageView ivIndicator;
    @NonNull
    public final View layoutDevice;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final View viewKeypad;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View viewPress;
    @NonNull
    public final View viewTouch;
    @NonNull
    public final LsConstraintView volumeControl;
    @NonNull
    public final View volumeDown;
    @NonNull
    public final View volumeUp;
    /**
     * Bound from its own id, watch_free, separate from btnWatchFree's btn_watch_free.
     */
    @NonNull
    public final View watchFree;

    /**
     * The parameters follow the fields' alphabetical order, which bind's arguments repeat one for
     * one; since most of them are plain View, a misplaced argument still compiles and binds the
     * wrong id.
     */
    private FragmentRemoteVizioBinding(@NonNull ScrollView rootView, @NonNull View btnExit, @NonNull View btnInfo, @NonNull View btnMute, @NonNull View btnPower, @NonNull View btnWatchFree, @NonNull LsConstraintView channelControl, @NonNull View channelDisney, @NonNull View channelDown, @Nullable View channelHulu, @NonNull View channelNetflix, @NonNull View channelUp, @NonNull View channelYoutube, @NonNull ImageView ivConnect, @NonNull ImageView ivIndicator, @NonNull View layoutDevice, @NonNull TextView tvDeviceName, @NonNull View viewKeypad, @NonNull ViewPager2 viewPager, @NonNull View viewPress, @NonNull View viewTouch, @NonNull LsConstraintView volumeControl, @NonNull View volumeDown, @NonNull View volumeUp, @NonNull View watchFree) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnInfo = btnInfo;
        this.btnMute = btnMute;
        this.btnPower = btnPower;
        this.btnWatchFree = btnWatchFree;
        this.channelControl = channelControl;
        this.channelDisney = channelDisney;
        this.channelDown = channelDown;
        this.channelHulu = channelHulu;
        this.channelNetflix = channelNetflix;
        this.channelUp = channelUp;
        this.channelYoutube = channelYoutube;
        this.ivConnect = ivConnect;
        this.ivIndicator = ivIndicator;
        this.layoutDevice = layoutDevice;
        this.tvDeviceName = tvDeviceName;
        this.viewKeypad = viewKeypad;
        this.viewPager = viewPager;
        this.viewPress = viewPress;
        this.viewTouch = viewTouch;
        this.volumeControl = volumeControl;
        this.volumeDown = volumeDown;
        this.volumeUp = volumeUp;
        this.watchFree = watchFree;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returned as ScrollView, a narrower type than the View that ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static FragmentRemoteVizioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's own layout_ attributes are not applied as layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteVizioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView so that inflate
        // returns the ScrollView root that bind needs instead of the parent, and a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_remote_vizio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteVizioBinding bind(@NonNull View rootView) {
        // A root of any type other than ScrollView fails at this cast with ClassCastException;
        // channel_hulu is the one id looked up with findChildViewById, which returns null rather
        // than a view when the id is absent.
        return new FragmentRemoteVizioBinding((ScrollView) rootView,
                BindingViews.required(rootView, R.id.btn_exit),
                BindingViews.required(rootView, R.id.btn_info),
                BindingViews.required(rootView, R.id.btn_mute),
                BindingViews.required(rootView, R.id.btn_power),
                BindingViews.required(rootView, R.id.btn_watch_free),
                BindingViews.required(rootView, R.id.channel_control),
                BindingViews.required(rootView, R.id.channel_disney),
                BindingViews.required(rootView, R.id.channel_down),
                ViewBindings.findChildViewById(rootView, R.id.channel_hulu),
                BindingViews.required(rootView, R.id.channel_netflix),
                BindingViews.required(rootView, R.id.channel_up),
                BindingViews.required(rootView, R.id.channel_youtube),
                BindingViews.required(rootView, R.id.iv_connect),
                BindingViews.required(rootView, R.id.iv_indicator),
                BindingViews.required(rootView, R.id.layout_device),
                BindingViews.required(rootView, R.id.tv_device_name),
                BindingViews.required(rootView, R.id.view_keypad),
                BindingViews.required(rootView, R.id.view_pager),
                BindingViews.required(rootView, R.id.view_press),
                BindingViews.required(rootView, R.id.view_touch),
                BindingViews.required(rootView, R.id.volume_control),
                BindingViews.required(rootView, R.id.volume_down),
                BindingViews.required(rootView, R.id.volume_up),
                BindingViews.required(rootView, R.id.watch_free));
    }
}
