/*
 * Holds the views of the remote's touch pad page, found once by id so callers reach them as
 * fields. Both inflate overloads end in bind, which casts the inflated root to LinearLayout and
 * looks up the pad image, swipe hint, touch pad and the exit and return views beneath it. The
 * private constructor only stores what bind found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;
import com.calbetix.rukutv.common.widget.LsConstraintView;

/**
 * Views of item_remote_touch: the touch pad page of the remote pager.
 */
public final class ItemRemoteTouchBinding implements ViewBinding {
    /**
     * The inflated layout's root, which getRoot hands out as the view to add to the remote's
     * pager.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imagePad;
    @NonNull
    public final View textSwipe;
    @NonNull
    public final LsConstraintView touchPad;
    @NonNull
    public final View viewExit;
    @NonNull
    public final View viewReturn;

    private ItemRemoteTouchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imagePad, @NonNull View textSwipe, @NonNull LsConstraintView touchPad, @NonNull View viewExit, @NonNull View viewReturn) {
        this.rootView = rootView;
        this.imagePad = imagePad;
        this.textSwipe = textSwipe;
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
    public static ItemRemoteTouchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemoteTouchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the root take its layout params from
        // parent while still returning the root itself rather than parent. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_remote_touch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemoteTouchBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new ItemRemoteTouchBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.image_pad),
                BindingViews.required(rootView, R.id.text_swipe),
                BindingViews.required(rootView, R.id.touch_pad),
                BindingViews.required(rootView, R.id.view_exit),
                BindingViews.required(rootView, R.id.view_return));
    }
}
