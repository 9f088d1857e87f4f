/*
 * Adapters for the channel lists of the TV remotes. ChannelListAdapter holds the channels and
 * publishes a tapped one on its subject. PreviewChannelAdapter draws each channel as a drawable in
 * the Samsung channel item. NamedChannelAdapter builds tiles in code from an icon URL and a label.
 * The concrete adapters only say where the name, picture or icon of their model comes from.
 * ChannelAdapter lays out Roku shortcuts in rows of equal-width images.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calbetix.rukutv.domain.model.AppInfo
import com.calbetix.rukutv.domain.model.LGRemoteChannel
import com.calbetix.rukutv.domain.model.RemoteChannel
import com.calbetix.rukutv.domain.model.RokuRemoteChannel
import com.calbetix.rukutv.domain.model.VizioChannel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Converts dp to pixels by screen density, truncated: at density 1.5, 4 dp becomes 6 px, and at
 * 2.0, 96 dp becomes 192 px.
 */
private fun Context.dp(value: Int) =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

/** A list of channels; a tap on one is published on [channelEvents]. */
abstract class ChannelListAdapter<T : Any> : ItemListAdapter<T, Any>() {

    // Tapped channels go out here with no replay, so only current subscribers see them.
    private val channels: PublishSubject<T> = PublishSubject.create()

    fun channelEvents(): Observable<T> = channels

    fun submitList(list: List<T>) = setItems(list)

    // Used as the picture's description or the tile label; null leaves it empty.
    abstract fun nameOf(channel: T): String?

    protected fun publish(channel: T) = channels.onNext(channel)
}

/** Channels shown by their picture, as the Samsung list shows them. */
abstract class PreviewChannelAdapter<T : Any> : ChannelListAdapter<T>() {

    abstract fun previewOf(channel: T): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ItemSamsungChannelBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val channel = getItem(position)
        // The views are looked up again by bind on each call, since the holder keeps only the root
        // view.
        val binding = ItemSamsungChannelBinding.bind(holder.itemView)
        binding.imagePreview.setImageResource(previewOf(channel))
        // The picture alone stands for the channel, so its name goes into the description for
        // accessibility.
        binding.imagePreview.contentDescription = nameOf(channel)
        binding.viewClicks.setOnSingleClickListener { publish(channel) }
    }
}

/** Channels read from the TV, shown by their icon and name. */
abstract class NamedChannelAdapter<T : Any> : ChannelListAdapter<T>() {

    abstract fun iconOf(channel: T): String?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        val tile = FrameLayout(context).apply {
            // Each tile is full width and 96 dp high, with 4 dp padding on every side.
            layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dp(96))
            setPadding(context.dp(4), context.dp(4), context.dp(4), context.dp(4))
            isClickable = true
        }
        tile.addView(ImageView(context).apply {
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(Color.BLACK)
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        tile.addView(TextView(context).apply {
            gravity = Gravity.CENTER
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(Color.WHITE)
            // An ARGB value of half-transparent black behind the label. toInt is needed because
            // the literal exceeds Int's range and so is a Long.
            setBackgroundColor(0x80000000.toInt())
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        return ItemViewHolder(tile)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val channel = getItem(position)
        // Children are read by position, image at 0 and label at 1, so the order in which
        // onCreateViewHolder adds them must stay.
        val tile = holder.itemView as FrameLayout
        (tile.getChildAt(0) as ImageView).loadImage(iconOf(channel))
        (tile.getChildAt(1) as TextView).text = nameOf(channel)
        tile.setOnSingleClickListener { publish(channel) }
    }
}

/** The channels installed on the current Roku, with the icons the TV serves. */
class RokuChannelAdapter(private val configApp: AppConfig) : NamedChannelAdapter<RokuChannel>() {
    override fun nameOf(channel: RokuChannel) = channel.title
    /**
     * The icon URL is the ECP host plus /query/icon/ and the channel id. With no current device
     * the host is empty, so this yields "/query/icon/<id>".
     */
    override fun iconOf(channel: RokuChannel) = "${configApp.host}/query/icon/${channel.id}"
}

/** The apps installed on the current Fire TV. */
class FireChannelAdapter : NamedChannelAdapter<AppInfo>() {
    override fun nameOf(channel: AppInfo) = channel.name
    /**
     * Fire TV tiles use the app's small art URI as their icon.
     */
    override fun iconOf(channel: AppInfo) = channel.iconArtSmallUri
}

/** The apps an Android TV opens by link. */
class ChromecastChannelAdapter : PreviewChannelAdapter<RemoteChannel>() {
    override fun previewOf(channel: RemoteChannel) = channel.preview
    override fun nameOf(channel: RemoteChannel) = channel.title

    /**
     * Lists only the channels whose channelIdForChromecast is non-null, in the enum's declared
     * order.
     */
    fun loadChannels() = submitList(RemoteChannel.entries.filter { it.channelIdForChromecast != null })
}

class LgChannelAdapter : PreviewChannelAdapter<LGRemoteChannel>() {
    override fun previewOf(channel: LGRemoteChannel) = channel.preview
    override fun nameOf(channel: LGRemoteChannel) = channel.title
}

class VizioChannelAdapter : PreviewChannelAdapter<VizioChannel>() {
    override fun previewOf(channel: VizioChannel) = channel.preview
    override fun nameOf(channel: VizioChannel) = channel.title
}

/**
 * The channel shortcuts of the Roku remote, in rows; a tap on one is published on [itemClicks].
 */
class ChannelAdapter : ItemListAdapter<List<RokuRemoteChannel>, Any>() {

    private val clicks: PublishSubject<RokuRemoteChannel> = PublishSubject.create()

    /**
     * Emits the single shortcut tapped, not its row.
     */
    fun itemClicks(): Observable<RokuRemoteChannel> = clicks

    fun submitList(rows: List<List<RokuRemoteChannel>>) = setItems(rows)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(
        LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Each row is full width and 64 dp high.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.dp(64))
        }
    )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val row = holder.itemView as LinearLayout
        // Rows are recycled, so the previous row's images are removed before this row's are added.
        row.removeAllViews()
        getItem(position).forEach { channel ->
            row.addView(LabeledImageView(row.context).apply {
                setImageResource(channel.preview)
                scaleType = ImageView.ScaleType.FIT_XY
                contentDescription = channel.title
                val padding = context.dp(4)
                setPadding(padding, padding, padding, padding)
                setOnSingleClickListener { clicks.onNext(channel) }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
    }
}
