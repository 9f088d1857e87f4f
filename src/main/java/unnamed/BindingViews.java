package unnamed;

import android.view.View;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

/**
 * Looks up the views of the hand-written view bindings.
 */
public final class BindingViews {
    private BindingViews() {
    }

    /**
     * Returns the child of root with the given id; throws, as a generated binding does, when the
     * layout has none.
     */
    @NonNull
    public static <T extends View> T required(@NonNull View root, @IdRes int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
