/*
 * Binds the Android TV remote screen's views: inflate builds fragment_remote_chrome_cast, and bind
 * casts its root to ScrollView. bind then fetches 31 child views by id and hands them, in field
 * order, to the private constructor. channelTubi alone is looked up with
 * ViewBindings.findChildViewById and kept as nullable; every other lookup goes through
 * BindingViews.required and fills a @NonNull field. Callers reach the buttons, pager, device name
 * and control groups through these final fields.
 */
package unnamed;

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

/**
 * Views of fragment_remote_chrome_cast: the Android TV remote screen.
 */
public final class FragmentRemoteChromeCastBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    /**
     * Most controls are typed as plain View, so callers can attach click or touch listeners
     * directly but need a cast for anything widget-specific.
     */
    @NonNull
    public final View btnFastForward;
    @NonNull
    public final View btnGuide;
    @NonNull
    public final View btnHome;
    @NonNull
    public final View btnMenu;
    @NonNull
    public final View btnMute;
    @NonNull
    public final View btnPause;
    @NonNull
    public final View btnPlay;
    @NonNull
    public final View btnPower;
    @NonNull
    public final View btnRecord;
    @NonNull
    public final View btnRewind;
    @NonNull
    public final View btnStop;
    /**
     * channelControl and volumeControl keep the LsConstraintView type, so the fragment can reach
     * that widget's own methods without casting.
     */
    @NonNull
    public final LsConstraintView channelControl;
    @NonNull
    public final View channelDown;
    @NonNull
    public final View channelNetflix;
    @NonNull
    public final View channelPrimeVideo;
    /**
     * This field may be null, because findChildViewById returns null when the inflated layout has
     * no channel_tubi view. Every use needs a null check.
     */
    @Nullable
    public final View channelTubi;
    @NonNull
    public final View channelUp;
    @NonNull
    public final View channelYoutube;
    /**
     * ivConnect and ivRemoteMode are typed as ImageView, so their images can be changed without a
     * cast.
     */
    @NonNull
    public final ImageView ivConnect;
    @NonNull
    public final ImageView ivRemoteMode;
    @NonNull
    public final View keyboard;
    @NonNull
    public final View layoutDevice;
    @NonNull
    public final View micro;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final View viewKeypad;
    /**
     * This is a ViewPager2, which takes a RecyclerView.Adapter rather than a PagerAdapter.
     */
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * viewPress, viewTouch and viewKeypad are held as plain Views, whatever widget the layout uses
     * for them.
     */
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
     * The parameter order must match the argument order in bind exactly. Most of the 31 views
     * share the View type, so a swapped pair would still compile and silently wire the wrong
     * control.
     */
    private FragmentRemoteChromeCastBinding(@NonNull ScrollView rootView, @NonNull View btnFastForward, @NonNull View btnGuide, @NonNull View btnHome, @NonNull View btnMenu, @NonNull View btnMute, @NonNull View btnPause, @NonNull View btnPlay, @NonNull View btnPower, @NonNull View btnRecord, @NonNull View btnRewind, @NonNull View btnStop, @NonNull LsConstraintView channelControl, @NonNull View channelDown, @NonNull View channelNetflix, @NonNull View channelPrimeVideo, @Nullable View channelTubi, @NonNull View channelUp, @NonNull View channelYoutube, @NonNull ImageView ivConnect, @NonNull ImageView ivRemoteMode, @NonNull View keyboard, @NonNull View layoutDevice, @NonNull View micro, @NonNull TextView tvDeviceName, @NonNull View viewKeypad, @NonNull ViewPager2 viewPager, @NonNull View viewPress, @NonNull View viewTouch, @NonNull LsConstraintView volumeControl, @NonNull View volumeDown, @NonNull View volumeUp) {
        this.rootView = rootView;
        this.btnFastForward = btnFastForward;
        this.btnGuide = btnGuide;
        this.btnHome = btnHome;
        this.btnMenu = btnMenu;
        this.btnMute = btnMute;
        this.btnPause = btnPause;
        this.btnPlay = btnPlay;
        this.btnPower = btnPower;
        this.btnRecord = btnRecord;
        this.btnRewind = btnRewind;
        this.btnStop = btnStop;
        this.channelControl = channelControl;
        this.channelDown = channelDown;
        this.channelNetflix = channelNetflix;
        this.channelPrimeVideo = channelPrimeVideo;
        this.channelTubi = channelTubi;
        this.channelUp = channelUp;
        this.channelYoutube = channelYoutube;
        this.ivConnect = ivConnect;
        this.ivRemoteMode = ivRemoteMode;
        this.keyboard = keyboard;
        this.layoutDevice = layoutDevice;
        this.micro = micro;
        this.tvDeviceName = tvDeviceName;
        this.viewKeypad = viewKeypad;
        this.viewPager = viewPager;
        this.viewPress = viewPress;
        this.viewTouch = viewTouch;
        this.volumeControl = volumeControl;
        this.volumeDown = volumeDown;
        this.volumeUp = volumeUp;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemoteChromeCastBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteChromeCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other overload, the parent only supplies layout params. The view is added by
        // hand when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_remote_chrome_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteChromeCastBinding bind(@NonNull View rootView) {
        // The ScrollView cast throws ClassCastException if bind is given anything but this
        // layout's root.
        return new FragmentRemoteChromeCastBinding((ScrollView) rootView,
                BindingViews.required(rootView, R.id.btn_fast_forward),
                BindingViews.required(rootView, R.id.btn_guide),
                BindingViews.required(rootView, R.id.btn_home),
                BindingViews.required(rootView, R.id.btn_menu),
                BindingViews.required(rootView, R.id.btn_mute),
                BindingViews.required(rootView, R.id.btn_pause),
                BindingViews.required(rootView, R.id.btn_play),
                BindingViews.required(rootView, R.id.btn_power),
                BindingViews.required(rootView, R.id.btn_record),
                BindingViews.required(rootView, R.id.btn_rewind),
                BindingViews.required(rootView, R.id.btn_stop),
                BindingViews.required(rootView, R.id.channel_control),
                BindingViews.required(rootView, R.id.channel_down),
                BindingViews.required(rootView, R.id.channel_netflix),
                BindingViews.required(rootView, R.id.channel_prime_video),
                ViewBindings.findChildViewById(rootView, R.id.channel_tubi),
                BindingViews.required(rootView, R.id.channel_up),
                BindingViews.required(rootView, R.id.channel_youtube),
                BindingViews.required(rootView, R.id.iv_connect),
                BindingViews.required(rootView, R.id.iv_remote_mode),
                BindingViews.required(rootView, R.id.keyboard),
                BindingViews.required(rootView, R.id.layout_device),
                BindingViews.required(rootView, R.id.micro),
                BindingViews.required(rootView, R.id.tv_device_name),
                BindingViews.required(rootView, R.id.view_keypad),
                BindingViews.required(rootView, R.id.view_pager),
                BindingViews.required(rootView, R.id.view_press),
                BindingViews.required(rootView, R.id.view_touch),
                BindingViews.required(rootView, R.id.volume_control),
                BindingViews.required(rootView, R.id.volume_down),
                BindingViews.required(rootView, R.id.volume_up));
    }
}
