/*
 * Binds the sheet_data_can_cast_item layout: a LinearLayout root with description, link and video
 * texts, an image and a divider view. The inflate overloads delegate to bind. bind looks up each
 * child by id through BindingViews.required and stores the results in final fields through the
 * private constructor, so every instance holds the same view tree it was bound from.
 */
package com.calbetix.rukutv.databinding;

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
import unnamed.BindingViews;

/**
 * View binding of layout/sheet_data_can_cast_item.xml.
 */
public final class SheetDataCanCastItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView description;
    /**
     * Typed as plain View, so only View's own members are reachable through this field, whatever
     * class the layout declares.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView link;
    @NonNull
    public final TextView video;

    private SheetDataCanCastItemBinding(@NonNull LinearLayout rootView, @NonNull TextView description, @NonNull View divider, @NonNull ImageView image, @NonNull TextView link, @NonNull TextView video) {
        this.rootView = rootView;
        this.description = description;
        this.divider = divider;
        this.image = image;
        this.link = link;
        this.video = video;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetDataCanCastItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetDataCanCastItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The view is added to it afterwards when
        // attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.sheet_data_can_cast_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetDataCanCastItemBinding bind(@NonNull View rootView) {
        // The root cast to LinearLayout runs first, so a root of another type throws
        // ClassCastException before any of the five children is looked up.
        return new SheetDataCanCastItemBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.description),
                BindingViews.required(rootView, R.id.divider),
                BindingViews.required(rootView, R.id.image),
                BindingViews.required(rootView, R.id.link),
                BindingViews.required(rootView, R.id.video));
    }
}
