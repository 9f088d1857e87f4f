/*
 * Binds the sheet_data_can_cast layout, whose LinearLayout root holds a close text and a
 * RecyclerView. inflate builds the view tree and bind wraps it. bind resolves both children by id
 * through BindingViews.required, and the private constructor only stores them, so bind produces
 * every instance.
 */
package com.calbetix.rukutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;
import unnamed.BindingViews;

/**
 * View binding of layout/sheet_data_can_cast.xml.
 */
public final class SheetDataCanCastBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView close;
    @NonNull
    public final RecyclerView recyclerView;

    private SheetDataCanCastBinding(@NonNull LinearLayout rootView, @NonNull TextView close, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.close = close;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetDataCanCastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetDataCanCastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens on the next line, and
        // only when requested, so a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.sheet_data_can_cast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetDataCanCastBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException in this cast, before close
        // or recycler_view is looked up.
        return new SheetDataCanCastBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.close),
                BindingViews.required(rootView, R.id.recycler_view));
    }
}
