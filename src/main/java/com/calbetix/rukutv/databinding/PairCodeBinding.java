/*
 * Holds typed references to the views of the pair_code layout, which include a PIN text field, a
 * progress bar and separate error, PIN and success views. Both inflate overloads end in bind. bind
 * casts the root, looks up each child by id through BindingViews.required and passes them all to
 * the private constructor, so bind creates every instance. The returned object keeps no state
 * beyond these final references, and getRoot gives back the LinearLayout it was bound to.
 */
package com.calbetix.rukutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.calbetix.rukutv.R;
import unnamed.BindingViews;

/**
 * View binding of layout/pair_code.xml.
 */
public final class PairCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView ok;
    @NonNull
    public final EditText pinCode;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final LinearLayout viewError;
    @NonNull
    public final ProgressBar viewLoading;
    @NonNull
    public final LinearLayout viewPinCode;
    @NonNull
    public final TextView viewSuccess;

    private PairCodeBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animation, @NonNull TextView cancel, @NonNull TextView ok, @NonNull EditText pinCode, @NonNull TextView tvTitle, @NonNull LinearLayout viewError, @NonNull ProgressBar viewLoading, @NonNull LinearLayout viewPinCode, @NonNull TextView viewSuccess) {
        this.rootView = rootView;
        this.animation = animation;
        this.cancel = cancel;
        this.ok = ok;
        this.pinCode = pinCode;
        this.tvTitle = tvTitle;
        this.viewError = viewError;
        this.viewLoading = viewLoading;
        this.viewPinCode = viewPinCode;
        this.viewSuccess = viewSuccess;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PairCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PairCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent without attaching the view. The view is added afterwards only when attachToParent
        // is true. A true flag needs a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.pair_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PairCodeBinding bind(@NonNull View rootView) {
        // The root view must be a LinearLayout, or this cast throws ClassCastException. Java
        // evaluates the arguments left to right, so a root from another layout fails here before
        // any child id is looked up.
        return new PairCodeBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.animation),
                BindingViews.required(rootView, R.id.cancel),
                BindingViews.required(rootView, R.id.ok),
                BindingViews.required(rootView, R.id.pin_code),
                BindingViews.required(rootView, R.id.tv_title),
                BindingViews.required(rootView, R.id.view_error),
                BindingViews.required(rootView, R.id.view_loading),
                BindingViews.required(rootView, R.id.view_pin_code),
                BindingViews.required(rootView, R.id.view_success));
    }
}
