/*
 * Binds one key cell: a FrameLayout root, the preview image that shows a key's icon or label
 * drawable, and the ConstraintLayout that takes the tap. KeyAdapter and LabelKeypadAdapter inflate
 * it in onCreateViewHolder, then call bind again on holder.itemView in onBindViewHolder. Each bind
 * therefore makes a new binding over the same views instead of reusing a stored one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * Views of keypad_item: one key of the LG keypad grid.
 */
public final class KeypadItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView preview;
    @NonNull
    public final ConstraintLayout viewClicks;

    private KeypadItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView preview, @NonNull ConstraintLayout viewClicks) {
        this.rootView = rootView;
        this.preview = preview;
        this.viewClicks = viewClicks;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeypadItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeypadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes parent's layout params but is not attached, so the returned view is the
        // cell itself. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.keypad_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeypadItemBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException here.
        return new KeypadItemBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.preview),
                BindingViews.required(rootView, R.id.view_clicks));
    }
}
