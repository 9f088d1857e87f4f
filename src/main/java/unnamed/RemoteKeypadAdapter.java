package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calbetix.rukutv.domain.model.RemoteKeypadLG;

/**
 * Shows one cell per RemoteKeypadLG constant and publishes the tapped constant on clicks.
 */
public final class RemoteKeypadAdapter extends ItemListAdapter<RemoteKeypadLG, KeypadItemBinding> {
   @NotNullValue
   public final EventSubject<RemoteKeypadLG> clicks;

   @InjectConstructor
   public RemoteKeypadAdapter() {
      // Items are fixed at construction: every enum constant, in declaration order.
      this.setItems(ArrayConversions.toList(RemoteKeypadLG.values()));
      BroadcastSubject<RemoteKeypadLG> subject = BroadcastSubject.create();
      NullChecks.checkValueNotNull(subject, "create(...)");
      this.clicks = subject;
   }

   @NotNullValue
   public final EventSubject<RemoteKeypadLG> getClicks() {
      return this.clicks;
   }

   @NotNullValue
   @Override
   public ItemViewHolder onCreateViewHolder(@NotNullValue ViewGroup parent, int viewType) {
      NullChecks.checkParameterNotNull(parent, "parent");
      View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.keypad_item, parent, false);
      NullChecks.checkValueNotNull(itemView, "inflate(...)");
      return new ItemViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(@NotNullValue ItemViewHolder holder, int position) {
      NullChecks.checkParameterNotNull(holder, "holder");
      // The binding is rebuilt from the recycled view on every bind, so holders keep no binding
      // state.
      KeypadItemBinding binding = KeypadItemBinding.bind(holder.itemView);
      NullChecks.checkValueNotNull(binding, "bind(...)");
      RemoteKeypadLG item = this.itemAt(position);
      binding.preview.setImageResource(item.getPreview());
      ConstraintLayout viewClicks = binding.viewClicks;
      NullChecks.checkValueNotNull(viewClicks, "viewClicks");
      // Each bind installs a new click action that captures the item bound at that moment.
      final class ClickAction extends LambdaBase implements Action0 {
         ClickAction() {
            super(0);
         }

         public void invokeClick() {
            getClicks().onNext(item);
         }

         public Object invoke() {
            invokeClick();
            return UnitValue.INSTANCE;
         }
      }
      ImageViewClickExtensions.setOnClick(viewClicks, 0L, false, new ClickAction(), 3, null);
   }
}
