/*
 * Binds the views of the file layout: bind casts the given root to LinearLayout and looks up seven
 * children by id. It passes them to the private constructor in the same order as the fields, so
 * the argument lists in bind and in the constructor must stay in step.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/file.xml.
 */
public final class FileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView back;
    /**
     * firstTab and secondTab are typed as CardView, so callers can use card-specific setters on
     * them without a cast.
     */
    @NonNull
    public final CardView firstTab;
    @NonNull
    public final LinearLayout pressControl;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CardView secondTab;
    @NonNull
    public final TextView title;
    /**
     * This is the androidx ViewPager, not ViewPager2, so the adapter set on it must be a
     * PagerAdapter.
     */
    @NonNull
    public final ViewPager viewPager;

    private FileBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull CardView firstTab, @NonNull LinearLayout pressControl, @NonNull RecyclerView recyclerView, @NonNull CardView secondTab, @NonNull TextView title, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.back = back;
        this.firstTab = firstTab;
        this.pressControl = pressControl;
        this.recyclerView = recyclerView;
        this.secondTab = secondTab;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards means bind always
        // receives the layout's own root, never the parent. An attachToParent of true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileBinding bind(@NonNull View rootView) {
        return new FileBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.back),
                BindingViews.required(rootView, R.id.first_tab),
                BindingViews.required(rootView, R.id.press_control),
                BindingViews.required(rootView, R.id.recycler_view),
                BindingViews.required(rootView, R.id.second_tab),
                BindingViews.required(rootView, R.id.title),
                BindingViews.required(rootView, R.id.view_pager));
    }
}
