/*
 * Holds the four views of the touch_layout layout: a LinearLayout root and three required children
 * found by id. Both inflate forms build the view tree and pass its root to bind, so every path
 * ends in the same lookup and cast. Nothing is cached between calls; each bind makes a new binding
 * over the given views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;
import com.calbetix.rukutv.common.widget.LsConstraintView;

/**
 * Views of touch_layout: the touch pad page of the LG remote.
 */
public final class TouchLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LsConstraintView touchPad;
    @NonNull
    public final View viewExit;
    @NonNull
    public final View viewReturn;

    private TouchLayoutBinding(@NonNull LinearLayout rootView, @NonNull LsConstraintView touchPad, @NonNull View viewExit, @NonNull View viewReturn) {
        this.rootView = rootView;
        this.touchPad = touchPad;
        this.viewExit = viewExit;
        this.viewReturn = viewReturn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TouchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout root's XML layout params are not resolved against any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TouchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which bind needs; it is then added by hand. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.touch_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TouchLayoutBinding bind(@NonNull View rootView) {
        // The cast requires the view passed in to be a LinearLayout; any other root fails with
        // ClassCastException before the children are looked up.
        return new TouchLayoutBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.touch_pad),
                BindingViews.required(rootView, R.id.view_exit),
                BindingViews.required(rootView, R.id.view_return));
    }
}
