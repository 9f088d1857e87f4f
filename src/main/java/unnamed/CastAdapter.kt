/*
 * Feeds a grid that mixes header rows with entries. The view type is chosen from the item class.
 * Headers inflate item_header, whose root is itself the TextView. Entries inflate item_entry_cast
 * and show a picture and a title. A tap on an entry pushes its Cast or Web value onto a subject
 * that selections exposes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.calbetix.rukutv.R
import com.calbetix.rukutv.domain.model.Cast
import com.calbetix.rukutv.domain.model.Web
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/** The Cast tab's grid: section headers, and entries that are a [Cast] action or a [Web] site. */
class CastAdapter @Inject constructor() : ItemListAdapter<CastAdapter.Item, Any>() {

    sealed class Item {
        data class Header(val title: String) : Item()

        /** [value] is a [Cast] or a [Web]. */
        data class Entry(val value: Any) : Item()
    }

    /**
     * A PublishSubject, so a subscriber only gets taps made after it subscribed.
     */
    private val selected: Subject<Any> = PublishSubject.create()

    /** The [Cast] or [Web] of each tapped entry. */
    fun selections(): Observable<Any> = selected

    /**
     * Header items map to 0 and anything else to 1, and onCreateViewHolder picks the layout from
     * this value.
     */
    override fun getItemViewType(position: Int) = if (getItem(position) is Item.Header) TYPE_HEADER else TYPE_ENTRY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = if (viewType == TYPE_HEADER) R.layout.item_header else R.layout.item_entry_cast
        return ItemViewHolder(inflater.inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Item.Header -> (holder.itemView as TextView).text = item.title
            is Item.Entry -> {
                val image = ViewCompat.requireViewById<ImageView>(holder.itemView, R.id.image_entry_cast)
                val title = ViewCompat.requireViewById<TextView>(holder.itemView, R.id.title_entry_cast)
                val value = item.value
                // Only Web entries show a picture. Visibility is set on every bind because a
                // recycled row may have shown a Web before.
                image.isVisible = value is Web
                if (value is Web) image.setImageResource(value.preview)
                // A Cast shows its title and a Web its name; any other value leaves the title
                // empty.
                title.text = if (value is Cast) value.title else (value as? Web)?.name
                // The listener is replaced on each bind, so a recycled row publishes the value it
                // now shows.
                holder.itemView.setOnSingleClickListener { selected.onNext(value) }
            }
        }
    }

    companion object {
        /** Headers take a whole row of the grid. */
        const val TYPE_HEADER = 0
        const val TYPE_ENTRY = 1
    }
}
