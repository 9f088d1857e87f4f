package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ClickAttachKt {
    /**
     * 指定されたview(s)にクリックリスナーを割り当てる
     *
     * @param viewHolder バインド時のViewHolder
     * @param view       割り当て先のView
     */
    public static final <Item extends ListItem<? extends RecyclerView.ViewHolder>> void attachToView(@NonNull ClickItem<Item> $this$attachToView,
                                                                                @NonNull RecyclerView.ViewHolder viewHolder,
                                                                                @NonNull View view) {
        Intrinsics.checkNotNullParameter($this$attachToView, "<this>");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only the first matching type applies, checked in this order; an item implementing
        // several interfaces gets only the earliest listener.
        if ($this$attachToView instanceof ClickListenerItem) {
            view.setOnClickListener((View v) -> {
                // The adapter comes from a tag on itemView at click time, not at attach time, so a
                // rebound holder uses its current adapter.
                Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
                ItemAdapter adapter = tag instanceof ItemAdapter ? ((ItemAdapter) tag) : null;
                if (adapter == null) return;
                int position = adapter.getPosition(viewHolder);
                // NO_POSITION means the holder has no adapter position, so the click is dropped.
                if (position == RecyclerView.NO_POSITION) return;
                Item item = (Item) ItemAdapter.Companion.fromViewHolder(viewHolder);
                if (item == null) return;
                ((ClickListenerItem<Item>) $this$attachToView).onClick(
                        v,
                        position,
                        adapter,
                        item);
            });
        } else if ($this$attachToView instanceof LongClickListenerItem) {
            view.setOnLongClickListener((View v) -> {
                View v2 = v;
                Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
                ItemAdapter adapter = tag instanceof ItemAdapter ? ((ItemAdapter) tag) : null;
                // Returning false leaves the long click unconsumed when adapter, position or item
                // is missing.
                if (adapter == null) return false;
                int position = adapter.getPosition(viewHolder);
                if (position == RecyclerView.NO_POSITION) return false;
                Item item = (Item) ItemAdapter.Companion.fromViewHolder(viewHolder);
                if (item == null) return false;
                return (Boolean) ((LongClickListenerItem<Item>) $this$attachToView).onLongClick(
                        v2,
                        position,
                        adapter,
                        item);
            });
        } else if ($this$attachToView instanceof TouchListenerItem) {
            view.setOnTouchListener((View v, MotionEvent e) -> {
                View v3 = v;
                Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
                ItemAdapter adapter = tag instanceof ItemAdapter ? ((ItemAdapter) tag) : null;
                // Returning false leaves the touch event unconsumed for other handlers.
                if (adapter == null) return false;
                int position = adapter.getPosition(viewHolder);
                if (position == RecyclerView.NO_POSITION) return false;
                Item item = (Item) ItemAdapter.Companion.fromViewHolder(viewHolder);
                if (item == null) return false;
                return (Boolean) ((TouchListenerItem<Item>) $this$attachToView).onTouch(v3, e, position, adapter, item);
            });
        } else if ($this$attachToView instanceof ItemBinder) {
            ((ItemBinder) $this$attachToView).bindView(view, viewHolder);
        }
    }

    /**
     * 指定されたリストにあるアイテムそれぞれに紐づくView(s)にクリックリスナーを割り当てる
     *
     * @param viewHolder バインド時のViewHolder
     */
    public static final void attachAll(@NonNull List<? extends ClickItem<? extends ListItem<? extends RecyclerView.ViewHolder>>> list,
                                       @NonNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // An entry may attach to one view, several views, or both; null results are skipped, and a
        // view given twice keeps only the last listener set.
        for (ClickItem $this$attachAll : list) {
            // attach to single view
            View view = $this$attachAll.getView(viewHolder);
            if (view != null) {
                attachToView($this$attachAll, viewHolder, view);
            }
            // attach to multiple views
            List<View> views = $this$attachAll.getViews(viewHolder);
            if (views != null) {
                for (View it : views) {
                    attachToView($this$attachAll, viewHolder, it);
                }
            }
        }
    }
}
