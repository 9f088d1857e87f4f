/*
 * Declares a list adapter that holds models and converts them to items, with methods for adding,
 * moving, removing, replacing and filtering entries. Most mutators return the adapter itself so
 * calls can be chained. A static helper class supplies a setNewList variant that applies a default
 * for markDirty, and a lookup of the item at a position.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IIdDistributor;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ModelAdapter<Model, Item extends IItem<? extends RecyclerView.ViewHolder>> extends IAdapter<Item> {
   @NotNull
   IIdDistributor<Item> getItemAdapter();

   void setItemAdapter(@NotNull IIdDistributor<Item> itemAdapter);

   @NotNull
   ModelAdapter<Model, Item> addItemAt(int position, @NotNull Item item);

   @NotNull
   ModelAdapter<Model, Item> addItemsAt(int position, @NotNull List<? extends Item> items);

   @NotNull
   ModelAdapter<Model, Item> moveItemRange(int fromPosition, int toPosition);

   @NotNull
   ModelAdapter<Model, Item> remove(int position);

   @NotNull
   ModelAdapter<Model, Item> removeRange(int position, int itemCount);

   @NotNull
   ModelAdapter<Model, Item> clear();

   @NotNull
   ModelAdapter<Model, Item> setItems(@NotNull List<? extends Item> items);

   /**
    * Unlike the Item-based mutators above, this and the following methods take models rather than
    * items.
    */
   @NotNull
   ModelAdapter<Model, Item> addItems(@NotNull Model ... models);

   @NotNull
   ModelAdapter<Model, Item> setNewList(@NotNull List<? extends Model> models, boolean markDirty);

   @NotNull
   ModelAdapter<Model, Item> setModels(@NotNull List<? extends Model> models);

   @NotNull
   ModelAdapter<Model, Item> addAll(@NotNull List<? extends Model> models);

   @NotNull
   ModelAdapter<Model, Item> addModelsAt(int position, @NotNull List<? extends Model> models);

   @NotNull
   ModelAdapter<Model, Item> addModelsAt(int position, @NotNull Model ... models);

   @NotNull
   ModelAdapter<Model, Item> set(int position, Model model);

   void filter(@Nullable CharSequence constraint);

   public static final class ModelAdapterDefaults {
      /**
       * Bit 2 of mask marks markDirty as not supplied, which forces it to false: mask 2 with
       * markDirty true calls setNewList(models, false). A non-null s means a super call and is
       * rejected with an exception.
       */
      public static ModelAdapter setNewListDefault(ModelAdapter adapter, List models, boolean markDirty, int mask, Object s) {
         if (s != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setNewList");
         }
         if((mask & 2) != 0) {
            markDirty = false;
         }

         return adapter.setNewList(models, markDirty);
      }

      /**
       * Fails fast on a null adapter, then delegates to peekAdapterItem; the result is null when
       * no item is found at that position.
       */
      @Nullable
      public static <Model, Item extends IItem<? extends RecyclerView.ViewHolder>> Item getItemAt(@NotNull ModelAdapter<Model, Item> adapter, int position) {
         Intrinsics.checkNotNullParameter(adapter, "this");
         return IAdapter.DefaultImpls.peekAdapterItem(adapter, position);
      }
   }
}
