package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.calbetix.rukutv.domain.model.FireTVRemoteKey
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** A key of the list as the Roku remote reads it: its ECP key, or null for the options entry. */
class RokuKeyItem(val key: FireTVRemoteKey, val keyValues: RokuKey?)

/**
 * The key list of the Roku and Fire TV remotes, the keys of [FireTVRemoteKey]. A tap is
 * published on [clicks] and handed to the key listener as the Roku key it stands for.
 */
class KeyAdapter : ItemListAdapter<FireTVRemoteKey, KeypadItemBinding>() {

    private val clickSubject: PublishSubject<FireTVRemoteKey> = PublishSubject.create()
    private var keyListener: (RokuKeyItem) -> Unit = {}

    val clicks: Observable<FireTVRemoteKey> get() = clickSubject

    init {
        setItems(FireTVRemoteKey.values().toList())
    }

    fun setKeyListener(listener: (RokuKeyItem) -> Unit) {
        keyListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(KeypadItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val key = getItem(position)
        val binding = KeypadItemBinding.bind(holder.itemView)
        binding.preview.setImageResource(key.preview)
        binding.preview.contentDescription = key.name
        binding.viewClicks.setOnSingleClickListener {
            clickSubject.onNext(key)
            keyListener(RokuKeyItem(key, rokuKeyOf(key)))
        }
    }

    private fun rokuKeyOf(key: FireTVRemoteKey): RokuKey? = when (key) {
        FireTVRemoteKey.Back -> RokuKey.BACK
        FireTVRemoteKey.Home -> RokuKey.HOME
        FireTVRemoteKey.Menu -> RokuKey.INFO
        FireTVRemoteKey.Prev -> RokuKey.REV
        FireTVRemoteKey.PlayOrPause -> RokuKey.PLAY
        FireTVRemoteKey.Skip -> RokuKey.FWD
        FireTVRemoteKey.Keyboard -> null
        // The Roku remote starts voice input on this entry.
        FireTVRemoteKey.Voice -> RokuKey.VOLUME_UP
        FireTVRemoteKey.Mute -> RokuKey.VOLUME_MUTE
    }
}
