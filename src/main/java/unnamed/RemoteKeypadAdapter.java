/*
 * Shows every RemoteKeypadLG constant as one keypad cell, in declaration order, and publishes the
 * tapped constant on the clicks subject. The constructor fixes the item list; onBindViewHolder
 * renders a cell and attaches a tap handler that feeds the subject.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.calbetix.rukutv.domain.model.RemoteKeypadLG;

public final class RemoteKeypadAdapter extends ItemListAdapter<RemoteKeypadLG, KeypadItemBinding> {
   @NotNull
   public final Subject<RemoteKeypadLG> clicks;

   @Inject
   public RemoteKeypadAdapter() {
      // values() returns the constants in declaration order, which becomes the position order.
      this.setItems(ArraysKt.toList(RemoteKeypadLG.values()));
      PublishSubject<RemoteKeypadLG> subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
      this.clicks = subject;
   }

   @NotNull
   public final Subject<RemoteKeypadLG> getClicks() {
      return this.clicks;
   }

   @NotNull
   @Override
   public ItemViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.keypad_item, parent, false);
      Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
      return new ItemViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(@NotNull ItemViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The binding is rebuilt from the item view on every bind rather than kept in the holder.
      KeypadItemBinding binding = KeypadItemBinding.bind(holder.itemView);
      Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
      RemoteKeypadLG item = this.itemAt(position);
      binding.preview.setImageResource(item.getPreview());
      // This drawable replaces the preview resource set on the line above, so the label drawable
      // is what shows.
      binding.preview.setImageDrawable(new KeyLabelDrawable(item.getLabel(), ViewExtKt.attrColor(holder.itemView.getContext(), android.R.attr.textColorPrimary)));
      ConstraintLayout viewClicks = binding.viewClicks;
      Intrinsics.checkNotNullExpressionValue(viewClicks, "viewClicks");
      final class ClickAction extends Lambda implements Function0 {
         ClickAction() {
            super(0);
         }

         public void invokeClick() {
            // item is the constant that was bound at this position when the handler was attached.
            getClicks().onNext(item);
         }

         public Object invoke() {
            invokeClick();
            return Unit.INSTANCE;
         }
      }
      ImageViewClickExtensions.setOnClick(viewClicks, 0L, false, new ClickAction(), 3, null);
   }
}
