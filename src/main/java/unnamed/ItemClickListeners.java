package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds optional click and long-click callbacks. Each receives the view, adapter, item and an
 * Integer, and returns a Boolean.
 */
public interface ItemClickListeners<Item extends ListItem<? extends RecyclerView.ViewHolder>> {
    @Nullable
    QuadFunction<View, ItemSourceAdapter<Item>, Item, Integer, Boolean> getOnItemClickListener();

    @Nullable
    QuadFunction<View, ItemSourceAdapter<Item>, Item, Integer, Boolean> getOnItemLongClickListener();

    void setOnItemClickListener(@Nullable QuadFunction<? super View, ? super ItemSourceAdapter<Item>, ? super Item, ? super Integer, Boolean> listener);

    void setOnItemLongClickListener(@Nullable QuadFunction<? super View, ? super ItemSourceAdapter<Item>, ? super Item, ? super Integer, Boolean> listener);
}
