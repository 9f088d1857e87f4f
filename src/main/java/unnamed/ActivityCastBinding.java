/*
 * Wraps the cast screen in one object holding its root LinearLayout, a back TextView and a
 * ViewPager2. Callers either inflate the layout with one of the two inflate methods or hand an
 * existing view to bind. Both routes end in bind, which looks up each child by ID and passes it to
 * the private constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/activity_cast.xml.
 */
public final class ActivityCastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityCastBinding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so a non-null parent only supplies layout params for the root.
        // Attaching happens next, and with attachToParent true a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCastBinding bind(@NonNull View rootView) {
        // The root must itself be a LinearLayout, or this cast throws ClassCastException before
        // any child is looked up.
        return new ActivityCastBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.back_button),
                BindingViews.required(rootView, R.id.view_pager));
    }
}
