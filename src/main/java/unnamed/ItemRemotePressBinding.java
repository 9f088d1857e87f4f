/*
 * Binds a press pad layout with a ConstraintLayout root and eleven children. These are four
 * AppCompatImageView buttons, the pad image, a LsConstraintView area and five plain views named
 * for the pad's top, bottom, start, end and center. bind fetches all eleven children by id in one
 * pass and stores them in final fields, so a binding stays tied to the root it was built from.
 * inflate reaches the same state starting from the layout resource and can optionally add the root
 * to a parent.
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
 * Views of item_remote_press: the press pad page of the remote pager.
 */
public final class ItemRemotePressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final AppCompatImageView exit;
    @NonNull
    public final ImageView imagePad;
    @NonNull
    public final AppCompatImageView info;
    @NonNull
    public final AppCompatImageView tools;
    /**
     * Typed as LsConstraintView rather than a stock widget, so the touch_pad lookup in bind must
     * yield that class.
     */
    @NonNull
    public final LsConstraintView touchPad;
    /**
     * The five press views are typed only as View, so any view class in the layout fits them, and
     * this binding offers no widget-specific methods on them.
     */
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
     * Argument order must match the lookup order in bind. Several parameters share a type, so a
     * swap would still compile and put views in the wrong fields.
     */
    private ItemRemotePressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back, @NonNull AppCompatImageView exit, @NonNull ImageView imagePad, @NonNull AppCompatImageView info, @NonNull AppCompatImageView tools, @NonNull LsConstraintView touchPad, @NonNull View viewBottomPress, @NonNull View viewCenterPress, @NonNull View viewEndPress, @NonNull View viewStartPress, @NonNull View viewTopPress) {
        this.rootView = rootView;
        this.back = back;
        this.exit = exit;
        this.imagePad = imagePad;
        this.info = info;
        this.tools = tools;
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
    public static ItemRemotePressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemotePressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the inflater from attaching, so the optional addView below is
        // the only attach.
        View root = inflater.inflate(R.layout.item_remote_press, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemotePressBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout, since any other type throws ClassCastException at
        // this cast.
        return new ItemRemotePressBinding((ConstraintLayout) rootView,
                BindingViews.required(rootView, R.id.back),
                BindingViews.required(rootView, R.id.exit),
                BindingViews.required(rootView, R.id.image_pad),
                BindingViews.required(rootView, R.id.info),
                BindingViews.required(rootView, R.id.tools),
                BindingViews.required(rootView, R.id.touch_pad),
                BindingViews.required(rootView, R.id.view_bottom_press),
                BindingViews.required(rootView, R.id.view_center_press),
                BindingViews.required(rootView, R.id.view_end_press),
                BindingViews.required(rootView, R.id.view_start_press),
                BindingViews.required(rootView, R.id.view_top_press));
    }
}
