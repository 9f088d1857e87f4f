/*
 * Holds the views of item_file_image: a FrameLayout root and the single image view inside it,
 * found by id when bind runs. Either inflate overload builds the layout and then delegates to
 * bind, so every instance goes through the same lookup.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/item_file_image.xml.
 */
public final class ItemFileImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView imageView;

    private ItemFileImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for the root's layout params. Attaching is left to the
        // check below, so it happens at most once.
        View root = inflater.inflate(R.layout.item_file_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileImageBinding bind(@NonNull View rootView) {
        // Any view passed in must be a FrameLayout for this cast to succeed.
        return new ItemFileImageBinding((FrameLayout) rootView,
                BindingViews.required(rootView, R.id.image_view));
    }
}
