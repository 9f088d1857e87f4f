/*
 * Binds the item_file_video_large layout, whose LinearLayout root holds one image view and two
 * text views. Callers either inflate the layout here or pass an existing root to bind. Both routes
 * fill the same final fields through the private constructor, so the lookups are not repeated
 * later.
 */
package unnamed;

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

/**
 * View binding of layout/item_file_video_large.xml.
 */
public final class ItemFileVideoLargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView1;

    private ItemFileVideoLargeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete, @NonNull TextView textView, @NonNull TextView textView1) {
        this.rootView = rootView;
        this.imgDelete = imgDelete;
        this.textView = textView;
        this.textView1 = textView1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileVideoLargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileVideoLargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_file_video_large, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileVideoLargeBinding bind(@NonNull View rootView) {
        // The root cast throws ClassCastException when a view of any type other than LinearLayout
        // is passed in.
        return new ItemFileVideoLargeBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.img_delete),
                BindingViews.required(rootView, R.id.text_view),
                BindingViews.required(rootView, R.id.text_view1));
    }
}
