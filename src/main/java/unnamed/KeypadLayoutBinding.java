/*
 * Binds the keypad page: a LinearLayout root holding the RecyclerView of keys and the four images
 * viewA to viewD. inflate builds the page and hands its root to bind, which casts it, finds the
 * list and the four images by id and passes all five to the private constructor. Nothing here sets
 * the list's adapter or layout manager, so the caller must supply both before keys appear.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * Views of keypad_layout: the keypad page of the LG remote.
 */
public final class KeypadLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView keypadList;
    @NonNull
    public final ImageView viewA;
    @NonNull
    public final ImageView viewB;
    @NonNull
    public final ImageView viewC;
    @NonNull
    public final ImageView viewD;

    private KeypadLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView keypadList, @NonNull ImageView viewA, @NonNull ImageView viewB, @NonNull ImageView viewC, @NonNull ImageView viewD) {
        this.rootView = rootView;
        this.keypadList = keypadList;
        this.viewA = viewA;
        this.viewB = viewB;
        this.viewC = viewC;
        this.viewD = viewD;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeypadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeypadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still gives the root parent's layout params, and keeps the
        // root, not parent, as the view passed to bind. When attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.keypad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeypadLayoutBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root to be a LinearLayout, or ClassCastException is
        // thrown before any view is looked up.
        return new KeypadLayoutBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.keypad_list),
                BindingViews.required(rootView, R.id.view_a),
                BindingViews.required(rootView, R.id.view_b),
                BindingViews.required(rootView, R.id.view_c),
                BindingViews.required(rootView, R.id.view_d));
    }
}
