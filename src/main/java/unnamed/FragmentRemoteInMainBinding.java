/*
 * Gives typed access to the remote tab layout: a FrameLayout root and one FrameLayout with the id
 * container. It uses the same inflate-then-bind steps as the other bindings. A view attached to a
 * parent is added by addView after inflation, not by the inflater.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * Views of fragment_remote_in_main: the remote tab, which hosts the remote of the current TV brand.
 */
public final class FragmentRemoteInMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout container;

    private FragmentRemoteInMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemoteInMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteInMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which bind then casts to
        // FrameLayout.
        View root = inflater.inflate(R.layout.fragment_remote_in_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteInMainBinding bind(@NonNull View rootView) {
        // The root is cast to FrameLayout, and container is looked up under it, so the root and
        // container are two distinct views of the same type.
        return new FragmentRemoteInMainBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.container));
    }
}
