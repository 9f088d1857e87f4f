/*
 * Binds the main screen's inflated layout to typed fields. bind looks up each required child by
 * its resource id, one after another, and stops at the first id it cannot find, throwing an
 * exception that names that id. When every lookup succeeds, bind passes all the views to the
 * constructor, which stores them in final fields, some of them under two names. The inflate
 * overloads inflate the layout, can add its root to a parent, and then go through bind. getRoot
 * hands back the root that bind received.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;
import com.calbetix.rukutv.common.widget.LsViewPager;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * The view passed to bind, cast there to ConstraintLayout, so the layout's root has to be a
     * ConstraintLayout or bind throws ClassCastException before anything else.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Binding of a nested layout, built by HolderLoadingBinding.bind from the child found under
     * the first id that bind looks up.
     */
    @NonNull
    public final HolderLoadingBinding holderLoading;
    @NonNull
    public final AppCompatImageView imageCast;
    @NonNull
    public final AppCompatImageView imageChannel;
    @NonNull
    public final AppCompatImageView imageRemote;
    @NonNull
    public final AppCompatImageView imageSetting;
    @NonNull
    public final LsTextView textCast;
    @NonNull
    public final LsTextView textChannel;
    @NonNull
    public final LsTextView textRemote;
    @NonNull
    public final LsTextView textSetting;
    @NonNull
    public final MaterialCardView viewAd;
    @NonNull
    public final RelativeLayout viewBanner;
    @NonNull
    public final LinearLayout viewBottom;
    @NonNull
    public final FrameLayout viewGroupAd;
    /**
     * The tab pager, declared as the app's own LsViewPager type, so the layout must use that class
     * for the cast in bind to succeed.
     */
    @NonNull
    public final LsViewPager viewPager;
    @NonNull
    public final RelativeLayout viewTabCast;
    @NonNull
    public final RelativeLayout viewTabChannel;
    @NonNull
    public final RelativeLayout viewTabRemote;
    @NonNull
    public final RelativeLayout viewTabSetting;

    // The same views under the names MainActivity reads them by.
    public final HolderLoadingBinding banner;
    /**
     * Same object as viewTabCast, assigned in the constructor from one parameter, so reading
     * either field gives the identical view.
     */
    public final RelativeLayout tabCast;
    public final RelativeLayout tabChannel;
    public final RelativeLayout tabRemote;
    public final RelativeLayout tabSetting;

    /**
     * Arguments are taken by position. The four image views, the four text views and the five
     * RelativeLayouts share types, so swapping two of them in the call from bind would still
     * compile but would put views in the wrong fields.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HolderLoadingBinding holderLoadingBinding, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatImageView appCompatImageView4, @NonNull LsTextView lsTextView, @NonNull LsTextView lsTextView2, @NonNull LsTextView lsTextView3, @NonNull LsTextView lsTextView4, @NonNull MaterialCardView materialCardView, @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull LsViewPager lsViewPager, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5) {
        this.rootView = constraintLayout;
        this.holderLoading = holderLoadingBinding;
        // banner and holderLoading both get this one binding, and neither is ever reassigned.
        this.banner = holderLoadingBinding;
        this.imageCast = appCompatImageView;
        this.imageChannel = appCompatImageView2;
        this.imageRemote = appCompatImageView3;
        this.imageSetting = appCompatImageView4;
        this.textCast = lsTextView;
        this.textChannel = lsTextView2;
        this.textRemote = lsTextView3;
        this.textSetting = lsTextView4;
        this.viewAd = materialCardView;
        this.viewBanner = relativeLayout;
        this.viewBottom = linearLayout;
        this.viewGroupAd = frameLayout;
        this.viewPager = lsViewPager;
        this.viewTabCast = relativeLayout2;
        // Each tab RelativeLayout is stored twice, once under a viewTab name and once under a tab
        // name.
        this.tabCast = relativeLayout2;
        this.viewTabChannel = relativeLayout3;
        this.tabChannel = relativeLayout3;
        this.viewTabRemote = relativeLayout4;
        this.tabRemote = relativeLayout4;
        this.viewTabSetting = relativeLayout5;
        this.tabSetting = relativeLayout5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // i holds the id currently being looked up. Because it is set just before each lookup, it
        // still holds the failing id when a null result skips past the nested ifs, and the
        // exception at the end uses it.
        int i = AppResources.IdRes.id_c0;
        View holderView = ViewBindings.findChildViewById(view, i);
        if (holderView != null) {
            // The nested layout is wrapped at once, before the remaining lookups, so a later
            // missing view still throws the exception below rather than returning a partial
            // binding.
            HolderLoadingBinding loadingBinding = HolderLoadingBinding.bind(holderView);
            i = AppResources.IdRes.id_h0;
            // findChildViewById returns a plain View. If a view with this id exists but has
            // another type, this cast throws ClassCastException rather than the missing-view
            // exception.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = AppResources.IdRes.id_i0;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = AppResources.IdRes.id_j0;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView3 != null) {
                        i = AppResources.IdRes.id_k0;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView4 != null) {
                            i = AppResources.IdRes.id_B1;
                            LsTextView lsTextView = (LsTextView) ViewBindings.findChildViewById(view, i);
                            if (lsTextView != null) {
                                i = AppResources.IdRes.id_C1;
                                LsTextView lsTextView2 = (LsTextView) ViewBindings.findChildViewById(view, i);
                                if (lsTextView2 != null) {
                                    i = AppResources.IdRes.id_I1;
                                    LsTextView lsTextView3 = (LsTextView) ViewBindings.findChildViewById(view, i);
                                    if (lsTextView3 != null) {
                                        i = AppResources.IdRes.id_J1;
                                        LsTextView lsTextView4 = (LsTextView) ViewBindings.findChildViewById(view, i);
                                        if (lsTextView4 != null) {
                                            i = AppResources.IdRes.id_i2;
                                            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                                            if (materialCardView != null) {
                                                i = AppResources.IdRes.id_n2;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                if (relativeLayout != null) {
                                                    i = AppResources.IdRes.id_o2;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout != null) {
                                                        i = AppResources.IdRes.id_O2;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                        if (frameLayout != null) {
                                                            i = AppResources.IdRes.id_W2;
                                                            LsViewPager lsViewPager = (LsViewPager) ViewBindings.findChildViewById(view, i);
                                                            if (lsViewPager != null) {
                                                                i = AppResources.IdRes.id_o3;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                if (relativeLayout2 != null) {
                                                                    i = AppResources.IdRes.id_p3;
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (relativeLayout3 != null) {
                                                                        i = AppResources.IdRes.id_q3;
                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (relativeLayout4 != null) {
                                                                            i = AppResources.IdRes.id_r3;
                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (relativeLayout5 != null) {
                                                                                // Only reached when every lookup found its view. The
                                                                                // root itself is cast here and is not searched for
                                                                                // by id.
                                                                                return new ActivityMainBinding((ConstraintLayout) view, loadingBinding, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, lsTextView, lsTextView2, lsTextView3, lsTextView4, materialCardView, relativeLayout, linearLayout, frameLayout, lsViewPager, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message. For example, if all four image views are found but the
        // first text view is absent, i still holds that text view's id, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and no attaching, the root's layout parameters are not generated by a
        // parent during inflation.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than the parent, which bind needs for its ConstraintLayout cast; attaching is done
        // separately below.
        View inflate = layoutInflater.inflate(AppResources.LayoutRes.layout_i, viewGroup, false);
        if (z) {
            // Attaching happens only when z is true, and a non-null viewGroup is required in that
            // case.
            viewGroup.addView(inflate);
        }
        // Binding takes place after the optional attach, so a missing view throws only once the
        // root may already have been added to viewGroup.
        return bind(inflate);
    }
}
