/*
 * Exposes the views of the activity_iap layout as fields, so code can read and change them
 * directly. The fields fall into weekly and yearly sets, each with a check ImageView, a price
 * TextView and a per-day TextView, plus close, privacy policy, terms of use, a continue TextView
 * and a FrameLayout. bind does the lookups and is reached either from inflate after the layout is
 * inflated or directly with a view the caller already has. bind looks up thirteen children, and
 * the root must be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/activity_iap.xml.
 */
public final class ActivityIapBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView checkWeekly;
    @NonNull
    public final ImageView checkYearly;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final TextView termsOfUse;
    @NonNull
    public final TextView textContinue;
    @NonNull
    public final TextView textWeeklyPerDay;
    @NonNull
    public final TextView textWeeklyPrice;
    @NonNull
    public final TextView textYearlyPerDay;
    @NonNull
    public final TextView textYearlyPrice;
    @NonNull
    public final FrameLayout viewContinue;
    @NonNull
    public final LinearLayout viewWeekly;
    @NonNull
    public final LinearLayout viewYearly;

    /**
     * Takes the views in the same order bind passes them. Because the constructor is private, it
     * is reached only through bind, so all fields are set from that one place.
     */
    private ActivityIapBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkWeekly, @NonNull ImageView checkYearly, @NonNull TextView close, @NonNull TextView privacyPolicy, @NonNull TextView termsOfUse, @NonNull TextView textContinue, @NonNull TextView textWeeklyPerDay, @NonNull TextView textWeeklyPrice, @NonNull TextView textYearlyPerDay, @NonNull TextView textYearlyPrice, @NonNull FrameLayout viewContinue, @NonNull LinearLayout viewWeekly, @NonNull LinearLayout viewYearly) {
        this.rootView = rootView;
        this.checkWeekly = checkWeekly;
        this.checkYearly = checkYearly;
        this.close = close;
        this.privacyPolicy = privacyPolicy;
        this.termsOfUse = termsOfUse;
        this.textContinue = textContinue;
        this.textWeeklyPerDay = textWeeklyPerDay;
        this.textWeeklyPrice = textWeeklyPrice;
        this.textYearlyPerDay = textYearlyPerDay;
        this.textYearlyPrice = textYearlyPrice;
        this.viewContinue = viewContinue;
        this.viewWeekly = viewWeekly;
        this.viewYearly = viewYearly;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attachToRoot false, so it can size the root but
        // does not receive it. The root is added below only when attachToParent is set.
        View root = inflater.inflate(R.layout.activity_iap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIapBinding bind(@NonNull View rootView) {
        // The cast to LinearLayout runs first and throws ClassCastException for any other root
        // type. The children are then looked up by ID in the order the constructor expects,
        // starting with check_weekly.
        return new ActivityIapBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.check_weekly),
                BindingViews.required(rootView, R.id.check_yearly),
                BindingViews.required(rootView, R.id.close),
                BindingViews.required(rootView, R.id.privacy_policy),
                BindingViews.required(rootView, R.id.terms_of_use),
                BindingViews.required(rootView, R.id.text_continue),
                BindingViews.required(rootView, R.id.text_weekly_per_day),
                BindingViews.required(rootView, R.id.text_weekly_price),
                BindingViews.required(rootView, R.id.text_yearly_per_day),
                BindingViews.required(rootView, R.id.text_yearly_price),
                BindingViews.required(rootView, R.id.view_continue),
                BindingViews.required(rootView, R.id.view_weekly),
                BindingViews.required(rootView, R.id.view_yearly));
    }
}
