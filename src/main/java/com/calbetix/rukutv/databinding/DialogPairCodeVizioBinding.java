/*
 * Holds the views of the Vizio pair-code dialog layout. bind looks each child up by id and passes
 * them, together with the LinearLayout root, to the private constructor. Both inflate overloads
 * create the layout first and then delegate to bind. Callers reach the children through public
 * final fields that do not change after construction.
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
import com.calbetix.rukutv.R;
import unnamed.BindingViews;

/**
 * View binding of layout/dialog_pair_code_vizio.xml.
 */
public final class DialogPairCodeVizioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView ok;
    @NonNull
    public final EditText pinCode;
    @NonNull
    public final TextView viewError;
    @NonNull
    public final ProgressBar viewLoading;
    @NonNull
    public final LinearLayout viewPinCode;
    @NonNull
    public final TextView viewSuccess;

    private DialogPairCodeVizioBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull TextView ok, @NonNull EditText pinCode, @NonNull TextView viewError, @NonNull ProgressBar viewLoading, @NonNull LinearLayout viewPinCode, @NonNull TextView viewSuccess) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.ok = ok;
        this.pinCode = pinCode;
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
    public static DialogPairCodeVizioBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes are not turned into layout params;
        // the three-argument form keeps them when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPairCodeVizioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so that inflate returns the layout's root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.dialog_pair_code_vizio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPairCodeVizioBinding bind(@NonNull View rootView) {
        // The lookups are positional and follow the constructor's parameter order; several fields
        // share the TextView type, so swapping two of them still compiles and binds the wrong
        // views.
        return new DialogPairCodeVizioBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.cancel),
                BindingViews.required(rootView, R.id.ok),
                BindingViews.required(rootView, R.id.pin_code),
                BindingViews.required(rootView, R.id.view_error),
                BindingViews.required(rootView, R.id.view_loading),
                BindingViews.required(rootView, R.id.view_pin_code),
                BindingViews.required(rootView, R.id.view_success));
    }
}
