/*
 * Exposes a FrameLayout root and the one RecyclerView inside it, both fixed when bind runs. The
 * inflate overloads build the layout and pass its root on to bind. bind is also the entry point
 * when the view already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * Views of item_remote_keypad_vizio: the keypad page of the Vizio remote.
 */
public final class ItemRemoteKeypadVizioBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Nothing here sets an adapter or layout manager, so the list stays empty until a caller does.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ItemRemoteKeypadVizioBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRemoteKeypadVizioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRemoteKeypadVizioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // At this point the parent only informs the root's layout params. Attachment, if asked
        // for, follows as a separate step.
        View root = inflater.inflate(R.layout.item_remote_keypad_vizio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRemoteKeypadVizioBinding bind(@NonNull View rootView) {
        // A root of any type other than FrameLayout fails this cast with ClassCastException.
        return new ItemRemoteKeypadVizioBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.recycler_view));
    }
}
