package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calbetix.rukutv.domain.model.RemoteKeypad
import com.calbetix.rukutv.domain.model.RemoteKeypadVizio
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A grid of keypad keys, each drawn as its label on a key background; a tap publishes the key on
 * [itemClicks].
 */
abstract class LabelKeypadAdapter<T : Any>(keys: List<T>) : ItemListAdapter<T, KeypadItemBinding>() {

    /** Handed on by the remote's pager adapter; taps reach [itemClicks] either way. */
    var enabled = true

    private val clicks: PublishSubject<T> = PublishSubject.create()

    val itemClicks: Observable<T> get() = clicks

    init {
        setItems(keys)
    }

    abstract fun labelOf(key: T): String

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(KeypadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = KeypadItemBinding.bind(holder.itemView)
        val key = getItem(position)
        binding.preview.setImageDrawable(
            KeyLabelDrawable(labelOf(key), holder.itemView.context.attrColor(android.R.attr.textColorPrimary))
        )
        binding.viewClicks.setOnSingleClickListener { clicks.onNext(key) }
    }
}

/** The number keys of the Samsung and Android TV keypad page. */
class KeypadAdapter : LabelKeypadAdapter<RemoteKeypad>(RemoteKeypad.entries) {
    override fun labelOf(key: RemoteKeypad) = key.label
}

/** The keys of the Vizio keypad page. */
class KeypadVizioAdapter : LabelKeypadAdapter<RemoteKeypadVizio>(RemoteKeypadVizio.entries) {
    override fun labelOf(key: RemoteKeypadVizio) = key.label
}
