/*
 * Declares get and set pairs for two optional callbacks, one for clicks and one for long clicks.
 * Each callback receives the view, adapter, item and position and returns a Boolean; null means
 * there is no callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import kotlin.jvm.functions.Function4;
import org.jetbrains.annotations.Nullable;

public interface ItemClickListeners<Item extends IItem<? extends RecyclerView.ViewHolder>> {
    @Nullable
    Function4<View, IAdapter<Item>, Item, Integer, Boolean> getOnItemClickListener();

    @Nullable
    Function4<View, IAdapter<Item>, Item, Integer, Boolean> getOnItemLongClickListener();

    /**
     * The wildcards let a callback written for wider types be stored.
     */
    void setOnItemClickListener(@Nullable Function4<? super View, ? super IAdapter<Item>, ? super Item, ? super Integer, Boolean> listener);

    void setOnItemLongClickListener(@Nullable Function4<? super View, ? super IAdapter<Item>, ? super Item, ? super Integer, Boolean> listener);
}
