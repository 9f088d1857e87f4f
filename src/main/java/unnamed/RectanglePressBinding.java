/*
 * Gives typed access to the views of the rectangle_press layout. inflate builds the layout and
 * hands its root to bind, which takes that root as a FrameLayout and finds the container child by
 * id through BindingViews.required. The root must be a FrameLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * Views of rectangle_press: the container that RectanglePressView fills with its layout attribute.
 */
public final class RectanglePressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;

    private RectanglePressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RectanglePressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RectanglePressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the layout take the parent's layout params without
        // attaching it yet.
        View root = inflater.inflate(R.layout.rectangle_press, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the one-argument inflate passes
            // false, so a null parent is fine there.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RectanglePressBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a FrameLayout.
        return new RectanglePressBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.container));
    }
}
