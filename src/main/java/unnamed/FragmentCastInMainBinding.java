/*
 * Binds the views of fragment_cast_in_main: inflate builds the layout, and bind casts its root to
 * LinearLayout. bind then finds the four child views by id and hands them to the private
 * constructor, so every binding is made through bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/fragment_cast_in_main.xml.
 */
public final class FragmentCastInMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgDevice;
    @NonNull
    public final LinearLayout layoutDevice;
    @NonNull
    public final RecyclerView rvCast;
    @NonNull
    public final TextView tvDeviceName;

    private FragmentCastInMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDevice, @NonNull LinearLayout layoutDevice, @NonNull RecyclerView rvCast, @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.imgDevice = imgDevice;
        this.layoutDevice = layoutDevice;
        this.rvCast = rvCast;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCastInMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent, so the root's layout params are not
        // generated from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCastInMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params to the inflated root. When attachToParent is
        // true, the view is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_cast_in_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCastInMainBinding bind(@NonNull View rootView) {
        // The arguments follow the constructor's parameter order, all looked up through
        // BindingViews.required. The LinearLayout cast throws ClassCastException if bind is given
        // any view other than this layout's root.
        return new FragmentCastInMainBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.img_device),
                BindingViews.required(rootView, R.id.layout_device),
                BindingViews.required(rootView, R.id.rv_cast),
                BindingViews.required(rootView, R.id.tv_device_name));
    }
}
