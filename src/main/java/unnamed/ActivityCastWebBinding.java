/*
 * Gives typed access to the views of the activity_cast_web layout: a close TextView, a
 * StyledPlayerView, an ImageView and a title TextView, all under a LinearLayout root. Both inflate
 * methods funnel into bind, which fetches the four children by ID and hands them with the root to
 * the private constructor, so every instance is built the same way.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * View binding of layout/activity_cast_web.xml.
 */
public final class ActivityCastWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView close;
    @NonNull
    public final StyledPlayerView exoPlayer;
    @NonNull
    public final ImageView photo;
    @NonNull
    public final TextView tvTitle;

    private ActivityCastWebBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull StyledPlayerView exoPlayer, @NonNull ImageView photo, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.close = close;
        this.exoPlayer = exoPlayer;
        this.photo = photo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCastWebBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCastWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_cast_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCastWebBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so the root cast runs first and the children are
        // fetched from close to tv_title. A root of any type other than LinearLayout fails the
        // cast with ClassCastException.
        return new ActivityCastWebBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.close),
                BindingViews.required(rootView, R.id.exo_player),
                BindingViews.required(rootView, R.id.photo),
                BindingViews.required(rootView, R.id.tv_title));
    }
}
