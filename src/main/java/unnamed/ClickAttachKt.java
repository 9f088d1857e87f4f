/*
 * Wires FastAdapter event hooks to the views of a bound ViewHolder. attachAll gets, for each hook,
 * the single view from onBind and the views from onBindMany, and hands each one to attachToView,
 * which installs the listener matching the hook's type. Each installed listener looks up the
 * FastAdapter from the holder's itemView tag, the holder's position and its item only when the
 * event fires. If any of them is missing, it does nothing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.annotation.NonNull;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.R;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.mikepenz.fastadapter.listeners.CustomEventHook;
import com.mikepenz.fastadapter.listeners.EventHook;
import com.mikepenz.fastadapter.listeners.LongClickEventHook;
import com.mikepenz.fastadapter.listeners.TouchEventHook;

import kotlin.jvm.internal.Intrinsics;

public final class ClickAttachKt {
    /**
     * 指定されたview(s)にクリックリスナーを割り当てる
     *
     * @param viewHolder バインド時のViewHolder
     * @param view       割り当て先のView
     */
    public static final <Item extends IItem<? extends RecyclerView.ViewHolder>> void attachToView(@NonNull EventHook<Item> $this$attachToView,
                                                                                @NonNull RecyclerView.ViewHolder viewHolder,
                                                                                @NonNull View view) {
        // Null arguments throw at once, with an exception naming the offending parameter.
        Intrinsics.checkNotNullParameter($this$attachToView, "<this>");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(view, "view");
        // The branches are exclusive: a hook is attached only by the first type it matches here,
        // and a hook of none of these types is ignored.
        if ($this$attachToView instanceof ClickEventHook) {
            // Setting the listener replaces any click listener already on the view.
            view.setOnClickListener((View v) -> {
                // The adapter is read from the tag at event time, so a missing tag, or a tag that
                // is not a FastAdapter, makes the click a no-op.
                Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
                FastAdapter adapter = tag instanceof FastAdapter ? ((FastAdapter) tag) : null;
                if (adapter == null) return;
                int position = adapter.getHolderAdapterPosition(viewHolder);
                // NO_POSITION means the holder is not currently tied to an adapter position, for
                // example while its item is being removed.
                if (position == RecyclerView.NO_POSITION) return;
                Item item = (Item) FastAdapter.Companion.getHolderAdapterItem(viewHolder);
                if (item == null) return;
                ((ClickEventHook<Item>) $this$attachToView).onClick(
                        v,
                        position,
                        adapter,
                        item);
            });
        } else if ($this$attachToView instanceof LongClickEventHook) {
            // Returning false on any missing piece reports the long click as not consumed.
            view.setOnLongClickListener((View v) -> {
                View v2 = v;
                Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
                FastAdapter adapter = tag instanceof FastAdapter ? ((FastAdapter) tag) : null;
                if (adapter == null) return false;
                int position = adapter.getHolderAdapterPosition(viewHolder);
                if (position == RecyclerView.NO_POSITION) return false;
                Item item = (Item) FastAdapter.Companion.getHolderAdapterItem(viewHolder);
                if (item == null) return false;
                // The hook's Boolean is unboxed; true tells Android the long click was handled.
                return (Boolean) ((LongClickEventHook<Item>) $this$attachToView).onLongClick(
                        v2,
                        position,
                        adapter,
                        item);
            });
        } else if ($this$attachToView instanceof TouchEventHook) {
            // Returning false lets the view's own touch handling continue; when all pieces are
            // present, the hook's result decides instead.
            view.setOnTouchListener((View v, MotionEvent e) -> {
                View v3 = v;
                Object tag = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter);
                FastAdapter adapter = tag instanceof FastAdapter ? ((FastAdapter) tag) : null;
                if (adapter == null) return false;
                int position = adapter.getHolderAdapterPosition(viewHolder);
                if (position == RecyclerView.NO_POSITION) return false;
                Item item = (Item) FastAdapter.Companion.getHolderAdapterItem(viewHolder);
                if (item == null) return false;
                return (Boolean) ((TouchEventHook<Item>) $this$attachToView).onTouch(v3, e, position, adapter, item);
            });
        } else if ($this$attachToView instanceof CustomEventHook) {
            ((CustomEventHook) $this$attachToView).attachEvent(view, viewHolder);
        }
    }

    /**
     * 指定されたリストにあるアイテムそれぞれに紐づくView(s)にクリックリスナーを割り当てる
     *
     * @param viewHolder バインド時のViewHolder
     */
    public static final void attachAll(@NonNull List<? extends EventHook<? extends IItem<? extends RecyclerView.ViewHolder>>> list,
                                       @NonNull RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // An empty list attaches nothing. A hook may supply both a single view and a list, and
        // every returned view gets the listener.
        for (EventHook $this$attachAll : list) {
            // attach to single view
            View view = $this$attachAll.onBind(viewHolder);
            if (view != null) {
                attachToView($this$attachAll, viewHolder, view);
            }
            // attach to multiple views
            List<View> views = $this$attachAll.onBindMany(viewHolder);
            if (views != null) {
                for (View it : views) {
                    attachToView($this$attachAll, viewHolder, it);
                }
            }
        }
    }
}
