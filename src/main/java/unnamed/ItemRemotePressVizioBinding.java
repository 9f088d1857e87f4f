/*
 * Binds a press pad layout whose ConstraintLayout root holds eleven children. These are four
 * AppCompatImageView buttons with ids bt_back, bt_cc, bt_exit and bt_menu, the pad image, a
 * LsConstraintView touch area and five plain views at the pad's top, bottom, start, end and
 * center. bind resolves all eleven ids under the given root in one pass, and the private
 * constructor fixes them in final fields. The inflate overloads create the root from the layout
 * and then run that same bind, attaching to a parent only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;
import com.calbetix.rukutv.common.widget.LsConstraintView;

/**
 * Views of item_remote_press_vizio: the press pad page of the Vizio remote.
 */
public final class ItemRemotePressVizioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The four bt fields share one type, so a wrong id in bind would still compile. Keep each
     * lookup paired with its field.
     */
    @NonNull
    public final AppCompatImageView btBack;
    @NonNull
    public final AppCompatImageView btCc;
    @NonNull
    public final AppCompatImageView btExit;
    @NonNull
    public final AppCompatImageView btMenu;
    @NonNull
    public final ImageView imagePad;
    /**
     * The view with id touch_pad must be a LsConstraintView in the layout, since the lookup result
     * is stored under that type.
     */
    @NonNull
    public final LsConstraintView touchPad;
    @NonNull
    public final View viewBottomPress;
    @NonNull
    public final View viewCenterPress;
    @NonNull
    public final View viewEndPress;
    @NonNull
    public final View viewStartPress;
    @NonNull
    public final View viewTopPress;

    /**
     * Parameter order follows bind's lookup order. With so many repeated types, a shift would
     * assign views to the wrong fields without a compile error.
     */
    private ItemRemotePressVizioBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btBack, @NonNull AppCompatImageView btCc, @NonNull AppCompatImageView btExit, @NonNull AppCompatImageView btMenu, @NonNull ImageView imagePad, @NonNull LsConstraintView touchPad, @NonNull View viewBottomPress, @NonNull View viewCenterPress, @NonNull View viewEndPress, @NonNull View viewStartPress, @NonNull View viewTopPress) {
        this.rootView = rootView;
        this.btBack = btBack;
        this.btCc = btCc;
        this.btExit = btExit;
        this.btMenu = btMenu;
        this.imagePad = imagePad;
        this.touchPad = touchPad;
        this.viewBottomPress = viewBottomPress;
        this.viewCenterPress = viewCenterPress;
        this.viewEndPress = viewEndPress;
        this.viewStartPress = viewStartPress;
        this.viewTopPress = viewTopPress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRemotePressVizioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemotePressVizioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout params. Attaching happens separately
        // below, so it occurs at most once.
        View root = inflater.inflate(R.layout.item_remote_press_vizio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemotePressVizioBinding bind(@NonNull View rootView) {
        // The view passed in has to be a ConstraintLayout or this cast throws ClassCastException.
        return new ItemRemotePressVizioBinding((ConstraintLayout) rootView,
                BindingViews.required(rootView, R.id.bt_back),
                BindingViews.required(rootView, R.id.bt_cc),
                BindingViews.required(rootView, R.id.bt_exit),
                BindingViews.required(rootView, R.id.bt_menu),
                BindingViews.required(rootView, R.id.image_pad),
                BindingViews.required(rootView, R.id.touch_pad),
                BindingViews.required(rootView, R.id.view_bottom_press),
                BindingViews.required(rootView, R.id.view_center_press),
                BindingViews.required(rootView, R.id.view_end_press),
                BindingViews.required(rootView, R.id.view_start_press),
                BindingViews.required(rootView, R.id.view_top_press));
    }
}
