/*
 * Inflates or wraps the welcome-back layout and exposes only its LinearLayout root, since no child
 * views are bound.
 */
package com.calbetix.rukutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/activity_welcome_back.xml.
 */
public final class ActivityWelcomeBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityWelcomeBackBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, and attaching is done by addView, because
        // inflate with attach set to true returns the parent instead of the layout's root;
        // attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWelcomeBackBinding bind(@NonNull View rootView) {
        // A root of any other type fails here with ClassCastException.
        return new ActivityWelcomeBackBinding((LinearLayout) rootView);
    }
}
