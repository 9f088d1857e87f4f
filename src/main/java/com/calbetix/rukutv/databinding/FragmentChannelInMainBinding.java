/*
 * Holds the views of the channel list layout shown on the main screen. bind fetches each child by
 * id from an inflated or existing root, and the private constructor stores them in public final
 * fields. btnConnect, layoutDevice and viewEmpty are typed as plain View, so only View methods are
 * available on them without a cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;
import unnamed.BindingViews;

/**
 * Views of fragment_channel_in_main: the channels tab.
 */
public final class FragmentChannelInMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View btnConnect;
    @NonNull
    public final ImageView image;
    @NonNull
    public final View layoutDevice;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TextView text;
    @NonNull
    public final View viewEmpty;

    private FragmentChannelInMainBinding(@NonNull LinearLayout rootView, @NonNull View btnConnect, @NonNull ImageView image, @NonNull View layoutDevice, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView text, @NonNull View viewEmpty) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.image = image;
        this.layoutDevice = layoutDevice;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.text = text;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChannelInMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied; the
        // three-argument form keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChannelInMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to build layout params here; attaching happens in addView so that
        // the returned view is the layout's root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_channel_in_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChannelInMainBinding bind(@NonNull View rootView) {
        // The arguments follow the constructor's parameter order exactly, and several of them are
        // plain View, so a misordered lookup among those compiles and binds the wrong view.
        return new FragmentChannelInMainBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.btn_connect),
                BindingViews.required(rootView, R.id.image),
                BindingViews.required(rootView, R.id.layout_device),
                BindingViews.required(rootView, R.id.recycler_view),
                BindingViews.required(rootView, R.id.swipe_refresh),
                BindingViews.required(rootView, R.id.text),
                BindingViews.required(rootView, R.id.view_empty));
    }
}
