/*
 * Holds the views of one remote-control layout so callers reach each one directly after a single
 * round of lookups. inflate creates the layout from AppResources.LayoutRes.remoteLayout and passes
 * its root to bind. bind finds every child by id, stops with a NullPointerException naming the
 * first absent required view, and otherwise hands them all to the constructor. The constructor
 * stores each view in its id-based field and, for most, in a second alias field. Only
 * channelBrowser and channelHulu may be null; bind checks every other view for presence.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.common.widget.LsTextView;
import com.calbetix.rukutv.common.widget.LsConstraintView;

/**
 * Implements ViewBinding only through getRoot; all other access goes through public final fields,
 * set once in the constructor and never reassigned.
 */
public final class RemoteLayoutBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ConstraintLayout, so the layout's root must be of that type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cast;

    @NonNull
    public final AppCompatImageView channelAppleTv;

    /**
     * Nullable because bind fetches it without a presence check, so a layout lacking this id still
     * binds and leaves this field and browserButton null.
     */
    @Nullable
    public final AppCompatImageView channelBrowser;

    /**
     * Typed as a plain View, so any view class under this id is accepted, unlike the image
     * buttons, which must be AppCompatImageView.
     */
    @NonNull
    public final View channelDown;

    /**
     * Nullable for the same reason as channelBrowser; huluButton is then null too.
     */
    @Nullable
    public final AppCompatImageView channelHulu;

    @NonNull
    public final AppCompatImageView channelNetflix;

    @NonNull
    public final View channelUp;

    @NonNull
    public final AppCompatImageView channelYoutube;

    @NonNull
    public final AppCompatImageView fastForward;

    @NonNull
    public final AppCompatImageView home;

    @NonNull
    public final AppCompatImageView keyboard;

    /**
     * One of five fields with no alias; the others are viewAction, viewBottom,
     * viewMicroAndKeyboard and viewTop.
     */
    @NonNull
    public final AppCompatImageView menu;

    @NonNull
    public final AppCompatImageView micro;

    @NonNull
    public final AppCompatImageView mute;

    @NonNull
    public final AppCompatImageView pause;

    @NonNull
    public final AppCompatImageView play;

    @NonNull
    public final AppCompatImageView power;

    @NonNull
    public final AppCompatImageView record;

    @NonNull
    public final AppCompatImageView rewind;

    @NonNull
    public final AppCompatImageView source;

    @NonNull
    public final AppCompatImageView stop;

    @NonNull
    public final LsTextView textDeviceName;

    @NonNull
    public final ConstraintLayout viewAction;

    @NonNull
    public final LinearLayout viewBottom;

    /**
     * bind casts the found view, so a different class under this id makes bind throw
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final LsConstraintView viewChannel;

    @NonNull
    public final LinearLayout viewDevice;

    @NonNull
    public final View viewKeypad;

    @NonNull
    public final LinearLayout viewMicroAndKeyboard;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final View viewPress;

    @NonNull
    public final AppCompatImageView viewRemote;

    @NonNull
    public final LinearLayout viewTop;

    @NonNull
    public final View viewTouch;

    @NonNull
    public final LsConstraintView viewVolume;

    @NonNull
    public final View volumeDown;

    @NonNull
    public final View volumeUp;

    // The same views under the names RemoteLGFragment reads them by.
    public final AppCompatImageView castButton;
    /**
     * Each alias gets the same reference as its id-named field, and both are final, so the two
     * names can never point at different views.
     */
    public final AppCompatImageView appleTvButton;
    /**
     * Null whenever channelBrowser is null.
     */
    public final AppCompatImageView browserButton;
    public final View channelDownView;
    /**
     * Null whenever channelHulu is null.
     */
    public final AppCompatImageView huluButton;
    public final AppCompatImageView netflixButton;
    public final View channelUpView;
    public final AppCompatImageView youtubeButton;
    public final AppCompatImageView fastForwardButton;
    public final AppCompatImageView homeButton;
    public final AppCompatImageView keyboardButton;
    public final AppCompatImageView microButton;
    public final AppCompatImageView muteButton;
    public final AppCompatImageView pauseButton;
    public final AppCompatImageView playButton;
    public final AppCompatImageView powerButton;
    public final AppCompatImageView recordButton;
    public final AppCompatImageView rewindButton;
    public final AppCompatImageView sourceButton;
    public final AppCompatImageView stopButton;
    public final LsTextView deviceNameText;
    public final LsConstraintView channelLayout;
    public final LinearLayout deviceLayout;
    public final View keypadView;
    public final ViewPager2 pager;
    public final View pressView;
    /**
     * Same object as viewRemote.
     */
    public final AppCompatImageView remoteModeIcon;
    public final View touchView;
    public final LsConstraintView volumeLayout;
    public final View volumeDownView;
    public final View volumeUpView;

    public RemoteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cast, @NonNull AppCompatImageView channelAppleTv, @Nullable AppCompatImageView channelBrowser, @NonNull View channelDown, @Nullable AppCompatImageView channelHulu, @NonNull AppCompatImageView channelNetflix, @NonNull View channelUp, @NonNull AppCompatImageView channelYoutube, @NonNull AppCompatImageView fastForward, @NonNull AppCompatImageView home, @NonNull AppCompatImageView keyboard, @NonNull AppCompatImageView menu, @NonNull AppCompatImageView micro, @NonNull AppCompatImageView mute, @NonNull AppCompatImageView pause, @NonNull AppCompatImageView play, @NonNull AppCompatImageView power, @NonNull AppCompatImageView record, @NonNull AppCompatImageView rewind, @NonNull AppCompatImageView source, @NonNull AppCompatImageView stop, @NonNull LsTextView textDeviceName, @NonNull ConstraintLayout viewAction, @NonNull LinearLayout viewBottom, @NonNull LsConstraintView viewChannel, @NonNull LinearLayout viewDevice, @NonNull View viewKeypad, @NonNull LinearLayout viewMicroAndKeyboard, @NonNull ViewPager2 viewPager, @NonNull View viewPress, @NonNull AppCompatImageView viewRemote, @NonNull LinearLayout viewTop, @NonNull View viewTouch, @NonNull LsConstraintView viewVolume, @NonNull View volumeDown, @NonNull View volumeUp) {
        this.rootView = rootView;
        this.cast = cast;
        this.castButton = cast;
        this.channelAppleTv = channelAppleTv;
        this.appleTvButton = channelAppleTv;
        this.channelBrowser = channelBrowser;
        this.browserButton = channelBrowser;
        this.channelDown = channelDown;
        this.channelDownView = channelDown;
        this.channelHulu = channelHulu;
        this.huluButton = channelHulu;
        this.channelNetflix = channelNetflix;
        this.netflixButton = channelNetflix;
        this.channelUp = channelUp;
        this.channelUpView = channelUp;
        this.channelYoutube = channelYoutube;
        this.youtubeButton = channelYoutube;
        this.fastForward = fastForward;
        this.fastForwardButton = fastForward;
        this.home = home;
        this.homeButton = home;
        this.keyboard = keyboard;
        this.keyboardButton = keyboard;
        // menu is stored once, with no alias.
        this.menu = menu;
        this.micro = micro;
        this.microButton = micro;
        this.mute = mute;
        this.muteButton = mute;
        this.pause = pause;
        this.pauseButton = pause;
        this.play = play;
        this.playButton = play;
        this.power = power;
        this.powerButton = power;
        this.record = record;
        this.recordButton = record;
        this.rewind = rewind;
        this.rewindButton = rewind;
        this.source = source;
        this.sourceButton = source;
        this.stop = stop;
        this.stopButton = stop;
        this.textDeviceName = textDeviceName;
        this.deviceNameText = textDeviceName;
        // viewAction and viewBottom, like viewMicroAndKeyboard and viewTop below, have no alias.
        this.viewAction = viewAction;
        this.viewBottom = viewBottom;
        this.viewChannel = viewChannel;
        this.channelLayout = viewChannel;
        this.viewDevice = viewDevice;
        this.deviceLayout = viewDevice;
        this.viewKeypad = viewKeypad;
        this.keypadView = viewKeypad;
        this.viewMicroAndKeyboard = viewMicroAndKeyboard;
        this.viewPager = viewPager;
        this.pager = viewPager;
        this.viewPress = viewPress;
        this.pressView = viewPress;
        this.viewRemote = viewRemote;
        this.remoteModeIcon = viewRemote;
        this.viewTop = viewTop;
        this.viewTouch = viewTouch;
        this.touchView = viewTouch;
        this.viewVolume = viewVolume;
        this.volumeLayout = viewVolume;
        this.volumeDown = volumeDown;
        this.volumeDownView = volumeDown;
        this.volumeUp = volumeUp;
        this.volumeUpView = volumeUp;
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Finds each child of view by id in a fixed order and returns a binding only when every
     * required child exists; the first missing one ends the search, so later ids are never looked
     * up. For example, with cast and channelAppleTv present but channelDown absent, id holds
     * channelDown's id at the break, and the exception names channelDown's resource.
     */
    @NonNull
    public static RemoteLayoutBinding bind(@NonNull View view) {
        // Id of the required view that is looked up last; reported when it is missing.
        int id;
        // The labeled block gives every failed check one exit: break jumps past the return to the
        // shared error path, so the code after the block runs only on failure.
        missingId: {
            // Setting id before each required lookup lets the error path report the right view; a
            // required lookup that skipped this step would be reported under the previous id.
            id = AppResources.IdRes.cast;
            // The cast lets null through to the check below; a view of another class under this id
            // throws ClassCastException instead.
            AppCompatImageView cast = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (cast == null) {
                break missingId;
            }
            id = AppResources.IdRes.channelAppleTv;
            AppCompatImageView channelAppleTv = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (channelAppleTv == null) {
                break missingId;
            }
            // Optional lookup: id stays unchanged, and a null result goes straight to the
            // constructor.
            AppCompatImageView channelBrowser = (AppCompatImageView) ViewBindings.findChildViewById(view, AppResources.IdRes.channelBrowser);
            id = AppResources.IdRes.channelDown;
            // No cast, since the field is a plain View.
            View channelDown = ViewBindings.findChildViewById(view, id);
            if (channelDown == null) {
                break missingId;
            }
            // Also optional, handled like channelBrowser.
            AppCompatImageView channelHulu = (AppCompatImageView) ViewBindings.findChildViewById(view, AppResources.IdRes.channelHulu);
            id = AppResources.IdRes.channelNetflix;
            AppCompatImageView channelNetflix = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (channelNetflix == null) {
                break missingId;
            }
            id = AppResources.IdRes.channelUp;
            View channelUp = ViewBindings.findChildViewById(view, id);
            if (channelUp == null) {
                break missingId;
            }
            id = AppResources.IdRes.channelYoutube;
            AppCompatImageView channelYoutube = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (channelYoutube == null) {
                break missingId;
            }
            id = AppResources.IdRes.fastForward;
            AppCompatImageView fastForward = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (fastForward == null) {
                break missingId;
            }
            id = AppResources.IdRes.home;
            AppCompatImageView home = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (home == null) {
                break missingId;
            }
            id = AppResources.IdRes.keyboard;
            AppCompatImageView keyboard = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (keyboard == null) {
                break missingId;
            }
            id = AppResources.IdRes.menu;
            AppCompatImageView menu = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (menu == null) {
                break missingId;
            }
            id = AppResources.IdRes.micro;
            AppCompatImageView micro = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (micro == null) {
                break missingId;
            }
            id = AppResources.IdRes.mute;
            AppCompatImageView mute = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (mute == null) {
                break missingId;
            }
            id = AppResources.IdRes.pause;
            AppCompatImageView pause = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (pause == null) {
                break missingId;
            }
            id = AppResources.IdRes.play;
            AppCompatImageView play = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (play == null) {
                break missingId;
            }
            id = AppResources.IdRes.power;
            AppCompatImageView power = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (power == null) {
                break missingId;
            }
            id = AppResources.IdRes.record;
            AppCompatImageView record = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (record == null) {
                break missingId;
            }
            id = AppResources.IdRes.rewind;
            AppCompatImageView rewind = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (rewind == null) {
                break missingId;
            }
            id = AppResources.IdRes.source;
            AppCompatImageView source = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (source == null) {
                break missingId;
            }
            id = AppResources.IdRes.stop;
            AppCompatImageView stop = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (stop == null) {
                break missingId;
            }
            id = AppResources.IdRes.textDeviceName;
            // From here the local names differ from the field names; the constructor call maps
            // them by position, not by name.
            LsTextView deviceNameText = (LsTextView) ViewBindings.findChildViewById(view, id);
            if (deviceNameText == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewAction;
            ConstraintLayout actionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewBottom;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewChannel;
            LsConstraintView channelLayout = (LsConstraintView) ViewBindings.findChildViewById(view, id);
            if (channelLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewDevice;
            LinearLayout deviceLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (deviceLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewKeypad;
            View keypadView = ViewBindings.findChildViewById(view, id);
            if (keypadView == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewMicroAndKeyboard;
            LinearLayout microKeyboardLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (microKeyboardLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewPager;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewPress;
            View pressView = ViewBindings.findChildViewById(view, id);
            if (pressView == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewRemote;
            AppCompatImageView remoteButton = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (remoteButton == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewTop;
            LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (topLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewTouch;
            View touchView = ViewBindings.findChildViewById(view, id);
            if (touchView == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewVolume;
            LsConstraintView volumeLayout = (LsConstraintView) ViewBindings.findChildViewById(view, id);
            if (volumeLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.volumeDown;
            View volumeDown = ViewBindings.findChildViewById(view, id);
            if (volumeDown == null) {
                break missingId;
            }
            id = AppResources.IdRes.volumeUp;
            View volumeUp = ViewBindings.findChildViewById(view, id);
            if (volumeUp == null) {
                break missingId;
            }
            // Reached only after every required check has passed; the root cast throws
            // ClassCastException if view is not a ConstraintLayout.
            return new RemoteLayoutBinding((ConstraintLayout)view,cast,channelAppleTv,channelBrowser,channelDown,channelHulu,channelNetflix,channelUp,channelYoutube,fastForward,home,keyboard,menu,micro,mute,pause,play,power,record,rewind,source,stop,deviceNameText,actionLayout,bottomLayout,channelLayout,deviceLayout,keypadView,microKeyboardLayout,pager,pressView,remoteButton,topLayout,touchView,volumeLayout,volumeDown,volumeUp);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form of the
        // id and throws Resources.NotFoundException if no resource has that id.
        String resourceName = view.getResources().getResourceName(id);
        // Every absent required view surfaces as this one exception type, with the failing view's
        // resource name appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params generated
     * from a container.
     */
    @NonNull
    public static RemoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, when given, supplies layout params during inflation; attachToParent true with a null
     * parent throws NullPointerException at addView.
     */
    @NonNull
    public static RemoteLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent, which is the view bind needs; attaching is done by hand below.
        View root = inflater.inflate(AppResources.LayoutRes.remoteLayout, parent, false);
        if (attachToParent) {
            // Added before bind runs, so a failing bind leaves the root already attached to
            // parent.
            parent.addView(root);
        }

        return bind(root);
    }
}
