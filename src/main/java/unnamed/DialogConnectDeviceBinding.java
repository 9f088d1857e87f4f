/*
 * Binds the views of the connect-device dialog: inflate creates the layout and passes its root to
 * bind. bind casts the root to LinearLayout and looks up the faq text, the device RecyclerView and
 * the viewEmpty text by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/dialog_connect_device.xml.
 */
public final class DialogConnectDeviceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * All three child views come from BindingViews.required and are held in final fields, so they
     * never change after bind.
     */
    @NonNull
    public final TextView faq;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView viewEmpty;

    private DialogConnectDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView faq, @NonNull RecyclerView recyclerView, @NonNull TextView viewEmpty) {
        this.rootView = rootView;
        this.faq = faq;
        this.recyclerView = recyclerView;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogConnectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConnectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params, with attaching left to the
        // next step. Calling with attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_connect_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogConnectDeviceBinding bind(@NonNull View rootView) {
        return new DialogConnectDeviceBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.faq),
                BindingViews.required(rootView, R.id.recycler_view),
                BindingViews.required(rootView, R.id.view_empty));
    }
}
