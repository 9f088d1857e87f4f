package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.basic.common.widget.LsTextView;
import com.calbetix.rukutv.common.widget.LsConstraintView;

/**
 * Holds a reference to each view with an id in the remote layout. Only bind fills it, and bind
 * requires the root to be a ConstraintLayout.
 */
public final class RemoteLayoutBinding implements ViewBinding {
    @NonNullView
    public final ConstraintLayout rootView;

    @NonNullView
    public final AppCompatImageView cast;

    @NonNullView
    public final AppCompatImageView channelAppleTv;

    /**
     * May be null: bind looks this view up without a check, so callers must test it before use.
     */
    @Nullable2
    public final AppCompatImageView channelBrowser;

    /**
     * Declared as a plain View, so any view type with this id passes the lookup.
     */
    @NonNullView
    public final View channelDown;

    /**
     * May be null, for the same reason as channelBrowser.
     */
    @Nullable2
    public final AppCompatImageView channelHulu;

    @NonNullView
    public final AppCompatImageView channelNetflix;

    @NonNullView
    public final View channelUp;

    @NonNullView
    public final AppCompatImageView channelYoutube;

    @NonNullView
    public final AppCompatImageView fastForward;

    @NonNullView
    public final AppCompatImageView home;

    @NonNullView
    public final AppCompatImageView keyboard;

    @NonNullView
    public final AppCompatImageView menu;

    @NonNullView
    public final AppCompatImageView micro;

    @NonNullView
    public final AppCompatImageView mute;

    @NonNullView
    public final AppCompatImageView pause;

    @NonNullView
    public final AppCompatImageView play;

    @NonNullView
    public final AppCompatImageView power;

    @NonNullView
    public final AppCompatImageView record;

    @NonNullView
    public final AppCompatImageView rewind;

    @NonNullView
    public final AppCompatImageView source;

    @NonNullView
    public final AppCompatImageView stop;

    /**
     * Required; bind throws if the layout has no view with this id.
     */
    @NonNullView
    public final LsTextView textDeviceName;

    @NonNullView
    public final ConstraintLayout viewAction;

    @NonNullView
    public final LinearLayout viewBottom;

    /**
     * Must be an LsConstraintView in the layout, or the cast in bind fails.
     */
    @NonNullView
    public final LsConstraintView viewChannel;

    @NonNullView
    public final LinearLayout viewDevice;

    @NonNullView
    public final View viewKeypad;

    @NonNullView
    public final LinearLayout viewMicroAndKeyboard;

    /**
     * Must be a ViewPager2 in the layout, or the cast in bind fails.
     */
    @NonNullView
    public final ViewPager2 viewPager;

    @NonNullView
    public final View viewPress;

    @NonNullView
    public final AppCompatImageView viewRemote;

    @NonNullView
    public final LinearLayout viewTop;

    @NonNullView
    public final View viewTouch;

    @NonNullView
    public final LsConstraintView viewVolume;

    @NonNullView
    public final View volumeDown;

    @NonNullView
    public final View volumeUp;

    /**
     * Only stores the references and checks nothing. Non-null required views are guaranteed by
     * bind, not here.
     */
    public RemoteLayoutBinding(@NonNullView ConstraintLayout rootView, @NonNullView AppCompatImageView cast, @NonNullView AppCompatImageView channelAppleTv, @Nullable2 AppCompatImageView channelBrowser, @NonNullView View channelDown, @Nullable2 AppCompatImageView channelHulu, @NonNullView AppCompatImageView channelNetflix, @NonNullView View channelUp, @NonNullView AppCompatImageView channelYoutube, @NonNullView AppCompatImageView fastForward, @NonNullView AppCompatImageView home, @NonNullView AppCompatImageView keyboard, @NonNullView AppCompatImageView menu, @NonNullView AppCompatImageView micro, @NonNullView AppCompatImageView mute, @NonNullView AppCompatImageView pause, @NonNullView AppCompatImageView play, @NonNullView AppCompatImageView power, @NonNullView AppCompatImageView record, @NonNullView AppCompatImageView rewind, @NonNullView AppCompatImageView source, @NonNullView AppCompatImageView stop, @NonNullView LsTextView textDeviceName, @NonNullView ConstraintLayout viewAction, @NonNullView LinearLayout viewBottom, @NonNullView LsConstraintView viewChannel, @NonNullView LinearLayout viewDevice, @NonNullView View viewKeypad, @NonNullView LinearLayout viewMicroAndKeyboard, @NonNullView ViewPager2 viewPager, @NonNullView View viewPress, @NonNullView AppCompatImageView viewRemote, @NonNullView LinearLayout viewTop, @NonNullView View viewTouch, @NonNullView LsConstraintView viewVolume, @NonNullView View volumeDown, @NonNullView View volumeUp) {
        this.rootView = rootView;
        this.cast = cast;
        this.channelAppleTv = channelAppleTv;
        this.channelBrowser = channelBrowser;
        this.channelDown = channelDown;
        this.channelHulu = channelHulu;
        this.channelNetflix = channelNetflix;
        this.channelUp = channelUp;
        this.channelYoutube = channelYoutube;
        this.fastForward = fastForward;
        this.home = home;
        this.keyboard = keyboard;
        this.menu = menu;
        this.micro = micro;
        this.mute = mute;
        this.pause = pause;
        this.play = play;
        this.power = power;
        this.record = record;
        this.rewind = rewind;
        this.source = source;
        this.stop = stop;
        this.textDeviceName = textDeviceName;
        this.viewAction = viewAction;
        this.viewBottom = viewBottom;
        this.viewChannel = viewChannel;
        this.viewDevice = viewDevice;
        this.viewKeypad = viewKeypad;
        this.viewMicroAndKeyboard = viewMicroAndKeyboard;
        this.viewPager = viewPager;
        this.viewPress = viewPress;
        this.viewRemote = viewRemote;
        this.viewTop = viewTop;
        this.viewTouch = viewTouch;
        this.viewVolume = viewVolume;
        this.volumeDown = volumeDown;
        this.volumeUp = volumeUp;
    }

    @Override
    @NonNullView
    public ConstraintLayout getRoot() {
        // Returns the same view that was passed to bind.
        return this.rootView;
    }

    /**
     * Looks up every view the binding holds, in field order. bind never returns null: any missing
     * required view ends in an exception.
     */
    @NonNullView
    public static RemoteLayoutBinding bind(@NonNullView View view) {
        // Id of the required view that is looked up last; reported when it is missing.
        int id;
        // Every failed required lookup breaks out of this block to the single throw below. id
        // always holds the last required id tried, so the message names the view that was missing.
        missingId: {
            id = AppResources.IdRes.cast;
            AppCompatImageView cast = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (cast == null) {
                break missingId;
            }
            id = AppResources.IdRes.channelAppleTv;
            AppCompatImageView channelAppleTv = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (channelAppleTv == null) {
                break missingId;
            }
            // Optional lookups leave id unchanged and are not checked, so a missing view here only
            // becomes a null field.
            AppCompatImageView channelBrowser = (AppCompatImageView) ViewFinder.findChildViewById(view, AppResources.IdRes.channelBrowser);
            id = AppResources.IdRes.channelDown;
            // A view of the wrong class for its id throws ClassCastException at its cast, not the
            // missing-view error.
            View channelDown = ViewFinder.findChildViewById(view, id);
            if (channelDown == null) {
                break missingId;
            }
            AppCompatImageView channelHulu = (AppCompatImageView) ViewFinder.findChildViewById(view, AppResources.IdRes.channelHulu);
            id = AppResources.IdRes.channelNetflix;
            AppCompatImageView channelNetflix = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (channelNetflix == null) {
                break missingId;
            }
            id = AppResources.IdRes.channelUp;
            View channelUp = ViewFinder.findChildViewById(view, id);
            if (channelUp == null) {
                break missingId;
            }
            id = AppResources.IdRes.channelYoutube;
            AppCompatImageView channelYoutube = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (channelYoutube == null) {
                break missingId;
            }
            id = AppResources.IdRes.fastForward;
            AppCompatImageView fastForward = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (fastForward == null) {
                break missingId;
            }
            id = AppResources.IdRes.home;
            AppCompatImageView home = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (home == null) {
                break missingId;
            }
            id = AppResources.IdRes.keyboard;
            AppCompatImageView keyboard = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (keyboard == null) {
                break missingId;
            }
            id = AppResources.IdRes.menu;
            AppCompatImageView menu = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (menu == null) {
                break missingId;
            }
            id = AppResources.IdRes.micro;
            AppCompatImageView micro = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (micro == null) {
                break missingId;
            }
            id = AppResources.IdRes.mute;
            AppCompatImageView mute = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (mute == null) {
                break missingId;
            }
            id = AppResources.IdRes.pause;
            AppCompatImageView pause = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (pause == null) {
                break missingId;
            }
            id = AppResources.IdRes.play;
            AppCompatImageView play = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (play == null) {
                break missingId;
            }
            id = AppResources.IdRes.power;
            AppCompatImageView power = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (power == null) {
                break missingId;
            }
            id = AppResources.IdRes.record;
            AppCompatImageView record = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (record == null) {
                break missingId;
            }
            id = AppResources.IdRes.rewind;
            AppCompatImageView rewind = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (rewind == null) {
                break missingId;
            }
            id = AppResources.IdRes.source;
            AppCompatImageView source = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (source == null) {
                break missingId;
            }
            id = AppResources.IdRes.stop;
            AppCompatImageView stop = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (stop == null) {
                break missingId;
            }
            id = AppResources.IdRes.textDeviceName;
            // Lookups stop at the first missing required view. If several are missing, only the
            // earliest in this order is reported.
            LsTextView deviceNameText = (LsTextView) ViewFinder.findChildViewById(view, id);
            if (deviceNameText == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewAction;
            ConstraintLayout actionLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, id);
            if (actionLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewBottom;
            LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (bottomLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewChannel;
            LsConstraintView channelLayout = (LsConstraintView) ViewFinder.findChildViewById(view, id);
            if (channelLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewDevice;
            LinearLayout deviceLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (deviceLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewKeypad;
            View keypadView = ViewFinder.findChildViewById(view, id);
            if (keypadView == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewMicroAndKeyboard;
            LinearLayout microKeyboardLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (microKeyboardLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewPager;
            ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, id);
            if (pager == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewPress;
            View pressView = ViewFinder.findChildViewById(view, id);
            if (pressView == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewRemote;
            AppCompatImageView remoteButton = (AppCompatImageView) ViewFinder.findChildViewById(view, id);
            if (remoteButton == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewTop;
            LinearLayout topLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (topLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewTouch;
            View touchView = ViewFinder.findChildViewById(view, id);
            if (touchView == null) {
                break missingId;
            }
            id = AppResources.IdRes.viewVolume;
            LsConstraintView volumeLayout = (LsConstraintView) ViewFinder.findChildViewById(view, id);
            if (volumeLayout == null) {
                break missingId;
            }
            id = AppResources.IdRes.volumeDown;
            View volumeDown = ViewFinder.findChildViewById(view, id);
            if (volumeDown == null) {
                break missingId;
            }
            id = AppResources.IdRes.volumeUp;
            View volumeUp = ViewFinder.findChildViewById(view, id);
            if (volumeUp == null) {
                break missingId;
            }
            // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
            return new RemoteLayoutBinding((ConstraintLayout)view,cast,channelAppleTv,channelBrowser,channelDown,channelHulu,channelNetflix,channelUp,channelYoutube,fastForward,home,keyboard,menu,micro,mute,pause,play,power,record,rewind,source,stop,deviceNameText,actionLayout,bottomLayout,channelLayout,deviceLayout,keypadView,microKeyboardLayout,pager,pressView,remoteButton,topLayout,touchView,volumeLayout,volumeDown,volumeUp);
        }
        // The full resource name is used so the message identifies the missing id, not just its
        // number.
        String resourceName = view.getResources().getResourceName(id);
        // Callers get a NullPointerException with this message rather than a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNullView
    public static RemoteLayoutBinding inflate(@NonNullView LayoutInflater inflater) {
        // With no parent, the root view's own layout_ attributes are not applied, since there is
        // no parent to resolve them against.
        return inflate(inflater, null, false);
    }

    @NonNullView
    public static RemoteLayoutBinding inflate(@NonNullView LayoutInflater inflater, @Nullable2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the inflated root itself,
        // which bind needs. A non-null parent still supplies the layout params.
        View root = inflater.inflate(AppResources.LayoutRes.remoteLayout, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }

        // Binding happens after attaching, so a missing-view exception leaves the root already
        // added to the parent.
        return bind(root);
    }
}
