/*
 * Holds the views of the circle_press layout: inflate builds the view tree and passes its root to
 * bind, which casts it to FrameLayout and looks up the icon by id through BindingViews.required.
 * The private constructor means every instance comes from bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * Views of circle_press: the round button inside LsCirclePressView.
 */
public final class CirclePressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView iconView;

    private CirclePressBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CirclePressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CirclePressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root the parent's layout params.
        // Attaching is done by hand on the next line, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.circle_press, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CirclePressBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if bind is given any view other than this layout's
        // FrameLayout root.
        return new CirclePressBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.icon_view));
    }
}
