package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calbetix.rukutv.common.widget.LsConstraintView;

/**
 * Holds the views of the remote_keypad layout. All twelve are required, and binding fails if any
 * is missing.
 */
public final class RemoteKeypadBinding implements ViewBindingContract {
   @NonNullRef
   public final ConstraintLayout rootView;
   @NonNullRef
   public final AppCompatImageView back;
   @NonNullRef
   public final AppCompatImageView exit;
   @NonNullRef
   public final AppCompatImageView guide;
   @NonNullRef
   public final AppCompatImageView mode;
   @NonNullRef
   public final AppCompatImageView preview;
   @NonNullRef
   public final View viewBottomPress;
   @NonNullRef
   public final View viewCenterPress;
   @NonNullRef
   public final View viewEndPress;
   @NonNullRef
   public final LsConstraintView viewPress;
   @NonNullRef
   public final View viewStartPress;
   @NonNullRef
   public final View viewTopPress;

   public RemoteKeypadBinding(@NonNullRef ConstraintLayout rootView, @NonNullRef AppCompatImageView back, @NonNullRef AppCompatImageView exit, @NonNullRef AppCompatImageView guide, @NonNullRef AppCompatImageView mode, @NonNullRef AppCompatImageView preview, @NonNullRef View viewBottomPress, @NonNullRef View viewCenterPress, @NonNullRef View viewEndPress, @NonNullRef LsConstraintView viewPress, @NonNullRef View viewStartPress, @NonNullRef View viewTopPress) {
      this.rootView = rootView;
      this.back = back;
      this.exit = exit;
      this.guide = guide;
      this.mode = mode;
      this.preview = preview;
      this.viewBottomPress = viewBottomPress;
      this.viewCenterPress = viewCenterPress;
      this.viewEndPress = viewEndPress;
      this.viewPress = viewPress;
      this.viewStartPress = viewStartPress;
      this.viewTopPress = viewTopPress;
   }

   @NonNullRef
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNullRef
   public static RemoteKeypadBinding inflate(@NonNullRef LayoutInflater inflater) {
      // With no parent, the layout params declared on the layout root are not applied.
      return inflate(inflater, null, false);
   }

   @NonNullRef
   public static RemoteKeypadBinding inflate(@NonNullRef LayoutInflater inflater, @NullableRef ViewGroup parent, boolean attachToParent) {
      // Inflated unattached and added by hand, so the parent supplies layout params but the
      // inflated root is what gets bound. If attachToParent is true, parent must not be null.
      View root = inflater.inflate(AppResources.LayoutRes.remote_keypad, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNullRef
   public static RemoteKeypadBinding bind(@NonNullRef View rootView) {
      // The id is reassigned before each lookup, so when a lookup returns null it still names the
      // missing view for the error below.
      int id = AppResources.IdRes.back;
      AppCompatImageView back = (AppCompatImageView)ViewBindingUtils.findChildById(rootView, id);
      if (back != null) {
         id = AppResources.IdRes.exit;
         AppCompatImageView exit = (AppCompatImageView)ViewBindingUtils.findChildById(rootView, id);
         if (exit != null) {
            id = AppResources.IdRes.guide;
            AppCompatImageView guide = (AppCompatImageView)ViewBindingUtils.findChildById(rootView, id);
            if (guide != null) {
               id = AppResources.IdRes.mode;
               AppCompatImageView mode = (AppCompatImageView)ViewBindingUtils.findChildById(rootView, id);
               if (mode != null) {
                  id = AppResources.IdRes.preview;
                  AppCompatImageView preview = (AppCompatImageView)ViewBindingUtils.findChildById(rootView, id);
                  if (preview != null) {
                     id = AppResources.IdRes.view_bottom_press;
                     View viewBottomPress = ViewBindingUtils.findChildById(rootView, id);
                     if (viewBottomPress != null) {
                        id = AppResources.IdRes.view_center_press;
                        View viewCenterPress = ViewBindingUtils.findChildById(rootView, id);
                        if (viewCenterPress != null) {
                           id = AppResources.IdRes.view_end_press;
                           View viewEndPress = ViewBindingUtils.findChildById(rootView, id);
                           if (viewEndPress != null) {
                              id = AppResources.IdRes.view_press;
                              // A view found with the right id but of another type throws
                              // ClassCastException, not the missing-view error.
                              LsConstraintView viewPress = (LsConstraintView)ViewBindingUtils.findChildById(rootView, id);
                              if (viewPress != null) {
                                 id = AppResources.IdRes.view_start_press;
                                 View viewStartPress = ViewBindingUtils.findChildById(rootView, id);
                                 if (viewStartPress != null) {
                                    id = AppResources.IdRes.view_top_press;
                                    View viewTopPress = ViewBindingUtils.findChildById(rootView, id);
                                    if (viewTopPress != null) {
                                       // The root must be a ConstraintLayout, or this cast throws.
                                       return new RemoteKeypadBinding((ConstraintLayout)rootView,
                                               back, exit, guide, mode, preview,
                                               viewBottomPress, viewCenterPress, viewEndPress,
                                               viewPress, viewStartPress, viewTopPress
                                       );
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

      // Reached only when a lookup returned null. The id is turned into its resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      // Throws instead of returning a partly filled binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
