/*
 * Binds the remote_keypad layout to typed fields: the root ConstraintLayout and eleven required
 * child views, among them five image views and several press areas. inflate builds the view tree
 * and passes it to bind, which finds each child by id and throws with the resource name of the
 * first id it cannot find. The constructor only stores references, so bind is the one place where
 * the views are checked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbetix.rukutv.common.widget.LsConstraintView;

public final class RemoteKeypadBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final AppCompatImageView back;
   @NonNull
   public final AppCompatImageView exit;
   @NonNull
   public final AppCompatImageView guide;
   @NonNull
   public final AppCompatImageView mode;
   @NonNull
   public final AppCompatImageView preview;
   @NonNull
   public final View viewBottomPress;
   @NonNull
   public final View viewCenterPress;
   @NonNull
   public final View viewEndPress;
   @NonNull
   public final LsConstraintView viewPress;
   @NonNull
   public final View viewStartPress;
   @NonNull
   public final View viewTopPress;

   public RemoteKeypadBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back, @NonNull AppCompatImageView exit, @NonNull AppCompatImageView guide, @NonNull AppCompatImageView mode, @NonNull AppCompatImageView preview, @NonNull View viewBottomPress, @NonNull View viewCenterPress, @NonNull View viewEndPress, @NonNull LsConstraintView viewPress, @NonNull View viewStartPress, @NonNull View viewTopPress) {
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

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static RemoteKeypadBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root's layout_ attributes are not resolved against any
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static RemoteKeypadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
      // when attaching is requested it is done by hand below. parent must then be non-null.
      View root = inflater.inflate(AppResources.LayoutRes.remote_keypad, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      // bind checks the tree the same way whether or not it was attached.
      return bind(root);
   }

   @NonNull
   public static RemoteKeypadBinding bind(@NonNull View rootView) {
      // id always holds the id being looked up, so after a failed lookup it names the missing view
      // for the message below.
      int id = AppResources.IdRes.back;
      // findChildViewById searches the descendants of rootView; a match of another view type
      // throws ClassCastException here instead of the missing-view error.
      AppCompatImageView back = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
      if (back != null) {
         // The lookup order is fixed, so when several views are missing only the first in this
         // order is reported.
         id = AppResources.IdRes.exit;
         AppCompatImageView exit = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
         if (exit != null) {
            id = AppResources.IdRes.guide;
            AppCompatImageView guide = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (guide != null) {
               id = AppResources.IdRes.mode;
               AppCompatImageView mode = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
               if (mode != null) {
                  id = AppResources.IdRes.preview;
                  AppCompatImageView preview = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
                  if (preview != null) {
                     id = AppResources.IdRes.view_bottom_press;
                     View viewBottomPress = ViewBindings.findChildViewById(rootView, id);
                     if (viewBottomPress != null) {
                        id = AppResources.IdRes.view_center_press;
                        View viewCenterPress = ViewBindings.findChildViewById(rootView, id);
                        if (viewCenterPress != null) {
                           id = AppResources.IdRes.view_end_press;
                           View viewEndPress = ViewBindings.findChildViewById(rootView, id);
                           if (viewEndPress != null) {
                              id = AppResources.IdRes.view_press;
                              LsConstraintView viewPress = (LsConstraintView)ViewBindings.findChildViewById(rootView, id);
                              if (viewPress != null) {
                                 id = AppResources.IdRes.view_start_press;
                                 View viewStartPress = ViewBindings.findChildViewById(rootView, id);
                                 if (viewStartPress != null) {
                                    id = AppResources.IdRes.view_top_press;
                                    View viewTopPress = ViewBindings.findChildViewById(rootView, id);
                                    if (viewTopPress != null) {
                                       // rootView must be a ConstraintLayout, or this cast throws.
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

      // Reached only when a lookup returned null; getResourceName turns the numeric id into its
      // full package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
