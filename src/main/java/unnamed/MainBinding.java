package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.basic.common.widget.LsTextView;
import com.google.android.material.card.MaterialCardView;
import com.calbetix.rukutv.common.widget.LsViewPager;

/**
 * Holds one non-null reference per view of the main layout, all found once in bind. Binding fails
 * as a whole if any one is missing.
 */
public final class MainBinding implements ViewBinding {
    @NonNullView
    public final ConstraintLayout rootView;
    @NonNullView
    public final HolderLoadingBinding holderLoading;
    @NonNullView
    public final AppCompatImageView imageCast;
    @NonNullView
    public final AppCompatImageView imageChannel;
    @NonNullView
    public final AppCompatImageView imageRemote;
    @NonNullView
    public final AppCompatImageView imageSetting;
    @NonNullView
    public final LsTextView textCast;
    @NonNullView
    public final LsTextView textChannel;
    @NonNullView
    public final LsTextView textRemote;
    @NonNullView
    public final LsTextView textSetting;
    @NonNullView
    public final MaterialCardView viewAd;
    @NonNullView
    public final RelativeLayout viewBanner;
    @NonNullView
    public final LinearLayout viewBottom;
    @NonNullView
    public final FrameLayout viewGroupAd;
    @NonNullView
    public final LsViewPager viewPager;
    @NonNullView
    public final RelativeLayout viewTabCast;
    @NonNullView
    public final RelativeLayout viewTabChannel;
    @NonNullView
    public final RelativeLayout viewTabRemote;
    @NonNullView
    public final RelativeLayout viewTabSetting;

    /**
     * Stores the views as given, with no checks. Callers should go through bind or inflate, which
     * pass only found, non-null views.
     */
    public MainBinding(@NonNullView ConstraintLayout constraintLayout, @NonNullView HolderLoadingBinding holderLoadingBinding, @NonNullView AppCompatImageView appCompatImageView, @NonNullView AppCompatImageView appCompatImageView2, @NonNullView AppCompatImageView appCompatImageView3, @NonNullView AppCompatImageView appCompatImageView4, @NonNullView LsTextView lsTextView, @NonNullView LsTextView lsTextView2, @NonNullView LsTextView lsTextView3, @NonNullView LsTextView lsTextView4, @NonNullView MaterialCardView materialCardView, @NonNullView RelativeLayout relativeLayout, @NonNullView LinearLayout linearLayout, @NonNullView FrameLayout frameLayout, @NonNullView LsViewPager lsViewPager, @NonNullView RelativeLayout relativeLayout2, @NonNullView RelativeLayout relativeLayout3, @NonNullView RelativeLayout relativeLayout4, @NonNullView RelativeLayout relativeLayout5) {
        this.rootView = constraintLayout;
        this.holderLoading = holderLoadingBinding;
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
        this.viewTabChannel = relativeLayout3;
        this.viewTabRemote = relativeLayout4;
        this.viewTabSetting = relativeLayout5;
    }

    @Override
    @NonNullView
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNullView
    public static MainBinding bind(@NonNullView View view) {
        // i always holds the ID of the view being looked up. When a lookup returns null, the
        // exception below names exactly that view.
        int i = AppResources.IdRes.c0;
        View holderView = ViewBindingUtils.findChildViewById(view, i);
        if (holderView != null) {
            // The loading holder is a child with its own binding. A missing holder stops binding
            // before any other view is looked up.
            HolderLoadingBinding loadingBinding = HolderLoadingBinding.bind(holderView);
            i = AppResources.IdRes.h0;
            // Each lookup is cast to its expected class. A view present under this ID but of
            // another type throws ClassCastException here, not the NullPointerException below.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = AppResources.IdRes.i0;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = AppResources.IdRes.j0;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, i);
                    if (appCompatImageView3 != null) {
                        i = AppResources.IdRes.k0;
                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindingUtils.findChildViewById(view, i);
                        if (appCompatImageView4 != null) {
                            i = AppResources.IdRes.B1;
                            LsTextView lsTextView = (LsTextView) ViewBindingUtils.findChildViewById(view, i);
                            if (lsTextView != null) {
                                i = AppResources.IdRes.C1;
                                LsTextView lsTextView2 = (LsTextView) ViewBindingUtils.findChildViewById(view, i);
                                if (lsTextView2 != null) {
                                    i = AppResources.IdRes.I1;
                                    LsTextView lsTextView3 = (LsTextView) ViewBindingUtils.findChildViewById(view, i);
                                    if (lsTextView3 != null) {
                                        i = AppResources.IdRes.J1;
                                        LsTextView lsTextView4 = (LsTextView) ViewBindingUtils.findChildViewById(view, i);
                                        if (lsTextView4 != null) {
                                            i = AppResources.IdRes.i2;
                                            MaterialCardView materialCardView = (MaterialCardView) ViewBindingUtils.findChildViewById(view, i);
                                            if (materialCardView != null) {
                                                i = AppResources.IdRes.n2;
                                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindingUtils.findChildViewById(view, i);
                                                if (relativeLayout != null) {
                                                    i = AppResources.IdRes.o2;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindingUtils.findChildViewById(view, i);
                                                    if (linearLayout != null) {
                                                        i = AppResources.IdRes.O2;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindingUtils.findChildViewById(view, i);
                                                        if (frameLayout != null) {
                                                            i = AppResources.IdRes.W2;
                                                            LsViewPager lsViewPager = (LsViewPager) ViewBindingUtils.findChildViewById(view, i);
                                                            if (lsViewPager != null) {
                                                                i = AppResources.IdRes.o3;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindingUtils.findChildViewById(view, i);
                                                                if (relativeLayout2 != null) {
                                                                    i = AppResources.IdRes.p3;
                                                                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindingUtils.findChildViewById(view, i);
                                                                    if (relativeLayout3 != null) {
                                                                        i = AppResources.IdRes.q3;
                                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindingUtils.findChildViewById(view, i);
                                                                        if (relativeLayout4 != null) {
                                                                            i = AppResources.IdRes.r3;
                                                                            RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindingUtils.findChildViewById(view, i);
                                                                            if (relativeLayout5 != null) {
                                                                                // The root passed to bind must itself be a
                                                                                // ConstraintLayout, or this cast fails after every
                                                                                // child was found.
                                                                                return new MainBinding((ConstraintLayout) view, loadingBinding, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, lsTextView, lsTextView2, lsTextView3, lsTextView4, materialCardView, relativeLayout, linearLayout, frameLayout, lsViewPager, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5);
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
        // Reached only when a lookup returned null. Views are checked in a fixed order, so only
        // the first missing one is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNullView
    public static MainBinding inflate(@NonNullView LayoutInflater layoutInflater) {
        // Inflates with no parent and attaches nothing. The root gets no layout params from a
        // parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNullView
    public static MainBinding inflate(@NonNullView LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here. A non-null viewGroup still supplies layout params for
        // the root, and attaching is done separately below.
        View inflate = layoutInflater.inflate(AppResources.LayoutRes.i, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws. The view is attached
        // before bind, so binding sees it already in its parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
