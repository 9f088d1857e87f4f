/*
 * Binds the splash layout, whose root is a ConstraintLayout holding the progress-ads frame.
 * inflate builds the view tree from layout/activity_splash. bind wraps an existing root and finds
 * the frame by id through BindingViews.required, which throws when the layout lacks it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/activity_splash.xml.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout viewProgressAds;

    /**
     * Private, so every instance comes from bind and so has both views present.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout viewProgressAds) {
        this.rootView = rootView;
        this.viewProgressAds = viewProgressAds;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent.
        // Attaching is then done by hand below, and only when asked, so parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        return new ActivitySplashBinding((ConstraintLayout) rootView,
                BindingViews.required(rootView, R.id.view_progress_ads));
    }
}
