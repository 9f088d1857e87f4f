/*
 * Holds typed references to the views of the web layout, resolved once so callers need no id
 * lookups. Both inflate overloads end in bind, which casts the given view to the root LinearLayout
 * and resolves each of seventeen children by id through BindingViews.required before calling the
 * constructor. getRoot hands back that root, the view to place in a window or container.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.calbetix.rukutv.R;

/**
 * View binding of layout/web.xml.
 */
public final class WebBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; bind uses the view it is given as this root rather
     * than finding it by id.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout btnLinks;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView close;
    @NonNull
    public final TextView closeVideoCast;
    @NonNull
    public final ProgressBar focusView;
    @NonNull
    public final ImageView imgLinks;
    @NonNull
    public final ImageView next;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView videoCastThumb;
    @NonNull
    public final TextView videoCastUrl;
    @NonNull
    public final LinearLayout viewBack;
    @NonNull
    public final LinearLayout viewInfoVideoCast;
    @NonNull
    public final LinearLayout viewNext;
    @NonNull
    public final LinearLayout viewPlay;
    @NonNull
    public final WebView webView;
    @NonNull
    public final EditText website;

    /**
     * Private, so instances come only from bind, which supplies every view.
     */
    private WebBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull FrameLayout btnLinks, @NonNull TextView cancel, @NonNull TextView close, @NonNull TextView closeVideoCast, @NonNull ProgressBar focusView, @NonNull ImageView imgLinks, @NonNull ImageView next, @NonNull TextView title, @NonNull ImageView videoCastThumb, @NonNull TextView videoCastUrl, @NonNull LinearLayout viewBack, @NonNull LinearLayout viewInfoVideoCast, @NonNull LinearLayout viewNext, @NonNull LinearLayout viewPlay, @NonNull WebView webView, @NonNull EditText website) {
        this.rootView = rootView;
        this.back = back;
        this.btnLinks = btnLinks;
        this.cancel = cancel;
        this.close = close;
        this.closeVideoCast = closeVideoCast;
        this.focusView = focusView;
        this.imgLinks = imgLinks;
        this.next = next;
        this.title = title;
        this.videoCastThumb = videoCastThumb;
        this.videoCastUrl = videoCastUrl;
        this.viewBack = viewBack;
        this.viewInfoVideoCast = viewInfoVideoCast;
        this.viewNext = viewNext;
        this.viewPlay = viewPlay;
        this.webView = webView;
        this.website = website;
    }

    /**
     * Returns the same LinearLayout passed to bind, typed narrower than ViewBinding's View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not applied until
     * a caller adds it to a container.
     */
    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned view is the layout's own root;
        // passing true here would return the parent instead, and bind would cast the wrong view.
        View root = inflater.inflate(R.layout.web, parent, false);
        // Callers passing true must also pass a non-null parent, as it is used directly here.
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is already attached, when requested, before bind looks up its children.
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, but rootView must be this layout's top LinearLayout
     * or the cast below throws ClassCastException.
     */
    @NonNull
    public static WebBinding bind(@NonNull View rootView) {
        // The arguments follow the constructor's parameter order one by one, so a new view must be
        // added at the same place in both.
        return new WebBinding((LinearLayout) rootView,
                BindingViews.required(rootView, R.id.back),
                BindingViews.required(rootView, R.id.btn_links),
                BindingViews.required(rootView, R.id.cancel),
                BindingViews.required(rootView, R.id.close),
                BindingViews.required(rootView, R.id.close_video_cast),
                BindingViews.required(rootView, R.id.focus_view),
                BindingViews.required(rootView, R.id.img_links),
                BindingViews.required(rootView, R.id.next),
                BindingViews.required(rootView, R.id.title),
                BindingViews.required(rootView, R.id.video_cast_thumb),
                BindingViews.required(rootView, R.id.video_cast_url),
                BindingViews.required(rootView, R.id.view_back),
                BindingViews.required(rootView, R.id.view_info_video_cast),
                BindingViews.required(rootView, R.id.view_next),
                BindingViews.required(rootView, R.id.view_play),
                BindingViews.required(rootView, R.id.web_view),
                BindingViews.required(rootView, R.id.website));
    }
}
