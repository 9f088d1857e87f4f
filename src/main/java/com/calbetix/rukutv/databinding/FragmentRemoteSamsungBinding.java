/*
 * Holds the Samsung remote layout's views under a ScrollView root. bind looks every child up by id
 * and hands them, in parameter order, to the private constructor, which stores them as public
 * final fields. The inflate overloads only create the layout and then call bind. appleMusicChannel
 * is the one child fetched through ViewBindings.findChildViewById instead of
 * BindingViews.required, and the only field marked @Nullable. channelTouch and volumeTouch are
 * exposed as the app's LsConstraintView, and viewPager as a ViewPager2.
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
 * Views of fragment_remote_samsung: the Samsung remote screen.
 */
public final class FragmentRemoteSamsungBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    /**
     * findChildViewById returns null when no view with this id exists under the root, for example
     * in a layout variant that omits it, so callers check this field before using it.
     */
    @Nullable
    public final View appleMusicChannel;
    @NonNull
    public final View channelAppleTv;
    @NonNull
    public final View channelDown;
    @NonNull
    public final View channelNetflix;
    /**
     * Typed as LsConstraintView, like volumeTouch, so its own methods can be called without a
     * cast.
     */
    @NonNull
    public final LsConstraintView channelTouch;
    @NonNull
    public final View channelUp;
    @NonNull
    public final View channelYoutube;
    @NonNull
    public final View deviceCard;
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final View fastForwardButton;
    @NonNull
    public final View homeButton;
    @NonNull
    public final View keyboard;
    @NonNull
    public final View menuButton;
    @NonNull
    public final View micro;
    @NonNull
    public final ImageView modeIcon;
    @NonNull
    public final View muteButton;
    @NonNull
    public final View pauseButton;
    @NonNull
    public final View playButton;
    @NonNull
    public final View powerButton;
    @NonNull
    public final View recButton;
    @NonNull
    public final View rewindButton;
    @NonNull
    public final View sourceButton;
    @NonNull
    public final View stopButton;
    @NonNull
    public final View viewKeypad;
    /**
     * AndroidX ViewPager2, a different class from the app's LsViewPager, which extends the older
     * ViewPager.
     */
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final View viewPress;
    @NonNull
    public final View viewTouch;
    @NonNull
    public final View volumeDown;
    @NonNull
    public final LsConstraintView volumeTouch;
    @NonNull
    public final View volumeUp;

    /**
     * After the root, the parameters are in the same alphabetical order as the fields and as the
     * lookups in bind; most are plain View, so a new view inserted at the wrong position still
     * compiles and silently swaps bindings.
     */
    private FragmentRemoteSamsungBinding(@NonNull ScrollView rootView, @Nullable View appleMusicChannel, @NonNull View channelAppleTv, @NonNull View channelDown, @NonNull View channelNetflix, @NonNull LsConstraintView channelTouch, @NonNull View channelUp, @NonNull View channelYoutube, @NonNull View deviceCard, @NonNull ImageView deviceIcon, @NonNull TextView deviceName, @NonNull View fastForwardButton, @NonNull View homeButton, @NonNull View keyboard, @NonNull View menuButton, @NonNull View micro, @NonNull ImageView modeIcon, @NonNull View muteButton, @NonNull View pauseButton, @NonNull View playButton, @NonNull View powerButton, @NonNull View recButton, @NonNull View rewindButton, @NonNull View sourceButton, @NonNull View stopButton, @NonNull View viewKeypad, @NonNull ViewPager2 viewPager, @NonNull View viewPress, @NonNull View viewTouch, @NonNull View volumeDown, @NonNull LsConstraintView volumeTouch, @NonNull View volumeUp) {
        this.rootView = rootView;
        this.appleMusicChannel = appleMusicChannel;
        this.channelAppleTv = channelAppleTv;
        this.channelDown = channelDown;
        this.channelNetflix = channelNetflix;
        this.channelTouch = channelTouch;
        this.channelUp = channelUp;
        this.channelYoutube = channelYoutube;
        this.deviceCard = deviceCard;
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
        this.fastForwardButton = fastForwardButton;
        this.homeButton = homeButton;
        this.keyboard = keyboard;
        this.menuButton = menuButton;
        this.micro = micro;
        this.modeIcon = modeIcon;
        this.muteButton = muteButton;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.powerButton = powerButton;
        this.recButton = recButton;
        this.rewindButton = rewindButton;
        this.sourceButton = sourceButton;
        this.stopButton = stopButton;
        this.viewKeypad = viewKeypad;
        this.viewPager = viewPager;
        this.viewPress = viewPress;
        this.viewTouch = viewTouch;
        this.volumeDown = volumeDown;
        this.volumeTouch = volumeTouch;
        this.volumeUp = volumeUp;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the ScrollView that bind received, typed as ScrollView rather than the View that
        // ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static FragmentRemoteSamsungBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteSamsungBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params, but the view is
        // not attached here, because inflate with attach set to true returns the parent while bind
        // needs the ScrollView; a true attachToParent therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_remote_samsung, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteSamsungBinding bind(@NonNull View rootView) {
        // A layout whose root is not a ScrollView fails at this cast with ClassCastException;
        // apple_music_channel is the one id looked up with findChildViewById, which yields null
        // rather than a view when the id is missing.
        return new FragmentRemoteSamsungBinding((ScrollView) rootView,
                ViewBindings.findChildViewById(rootView, R.id.apple_music_channel),
                BindingViews.required(rootView, R.id.channel_apple_tv),
                BindingViews.required(rootView, R.id.channel_down),
                BindingViews.required(rootView, R.id.channel_netflix),
                BindingViews.required(rootView, R.id.channel_touch),
                BindingViews.required(rootView, R.id.channel_up),
                BindingViews.required(rootView, R.id.channel_youtube),
                BindingViews.required(rootView, R.id.device_card),
                BindingViews.required(rootView, R.id.device_icon),
                BindingViews.required(rootView, R.id.device_name),
                BindingViews.required(rootView, R.id.fast_forward_button),
                BindingViews.required(rootView, R.id.home_button),
                BindingViews.required(rootView, R.id.keyboard),
                BindingViews.required(rootView, R.id.menu_button),
                BindingViews.required(rootView, R.id.micro),
                BindingViews.required(rootView, R.id.mode_icon),
                BindingViews.required(rootView, R.id.mute_button),
                BindingViews.required(rootView, R.id.pause_button),
                BindingViews.required(rootView, R.id.play_button),
                BindingViews.required(rootView, R.id.power_button),
                BindingViews.required(rootView, R.id.rec_button),
                BindingViews.required(rootView, R.id.rewind_button),
                BindingViews.required(rootView, R.id.source_button),
                BindingViews.required(rootView, R.id.stop_button),
                BindingViews.required(rootView, R.id.view_keypad),
                BindingViews.required(rootView, R.id.view_pager),
                BindingViews.required(rootView, R.id.view_press),
                BindingViews.required(rootView, R.id.view_touch),
                BindingViews.required(rootView, R.id.volume_down),
                BindingViews.required(rootView, R.id.volume_touch),
                BindingViews.required(rootView, R.id.volume_up));
    }
}
