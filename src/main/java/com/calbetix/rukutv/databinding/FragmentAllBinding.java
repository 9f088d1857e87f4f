/*
 * Binds the fragment_all layout: a FrameLayout root holding a ProgressBar and a RecyclerView,
 * found by id in bind and kept as final fields.
 */
package com.calbetix.rukutv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;
import unnamed.BindingViews;

/**
 * View binding of layout/fragment_all.xml.
 */
public final class FragmentAllBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerView;

    private FragmentAllBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are dropped; pass the container
        // through the other overload to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false, inflate returns the layout's own root, which bind needs;
        // addView attaches it only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllBinding bind(@NonNull View rootView) {
        // The root cast assumes the top view of fragment_all is a FrameLayout.
        return new FragmentAllBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.progress),
                BindingViews.required(rootView, R.id.recycler_view));
    }
}
