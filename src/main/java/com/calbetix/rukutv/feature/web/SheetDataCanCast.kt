/*
 * Shows a bottom sheet that lists media items found by WebActivity and sends a tapped item to the
 * navigator for casting. The items property can be set before or after the sheet opens. setupViews
 * copies it into the adapter when the view is built, and later assignments refresh the adapter
 * only while the dialog is showing. Each row's click is pushed into the adapter's subject, and the
 * sheet listens to it until ON_DESTROY. For each selection it shows the activity's loading
 * indicator and calls castMedia with a download flag. setItems turns extracted links into these
 * items.
 */
package com.calbetix.rukutv.feature.web

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.calbetix.rukutv.databinding.SheetDataCanCastBinding
import com.calbetix.rukutv.databinding.SheetDataCanCastItemBinding
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import unnamed.AppResources
import unnamed.BaseBottomSheet
import unnamed.ItemListAdapter
import unnamed.ItemViewHolder
import unnamed.Navigator
import unnamed.Toaster
import unnamed.clearImage
import unnamed.loadImage
import unnamed.onSingleClick
import unnamed.setLightNavigationBar

@AndroidEntryPoint
class SheetDataCanCast @Inject constructor(): BaseBottomSheet<SheetDataCanCastBinding>(SheetDataCanCastBinding::inflate) {
    @Inject
    lateinit var navigator: Navigator
    private val adapter by lazy { DataAdapter() }

    var items: List<WebActivity.MediaData.Item> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Jika dialog sudah terbuka, langsung update.
            // Jika belum, setupRecycler akan menangani penyiapannya.
            if (dialog?.isShowing == true) {
                Toaster.runOnUiThread {
                    adapter.updateItems(value)
                    adapter.notifyDataSetChanged()
                }
            }
        }

    override fun isExpandable() = false

    /** Opens the sheet over [activity], unless it is already open. */
    fun show(activity: FragmentActivity) {
        // Does nothing while the fragment is already attached, so a repeated call does not add a
        // second sheet under the same tag.
        if (!isAdded) show(activity.supportFragmentManager, TAG)
    }

    override fun setupViews() {
        // The recycler is set up before subscribing so the adapter holds the current items. The
        // subscription must exist before any tap, because the subject does not replay earlier
        // clicks.
        setupRecycler()
        initObservable()
        setupCloseButton()
    }

    private fun initObservable() {
        adapter.selections.`as`(
            AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
            )
        ).subscribe { offer ->
            val activity = activity as? WebActivity ?: return@subscribe
            val allowedTypes = resources.getStringArray(AppResources.ArrayRes.video_types).toList()
            val excludedFormats = listOf(".jpg", ".webp", ".png", ".jpeg")
            // Both tests are substring checks on the whole URL, query included. If video_types
            // held "mp4", then ".../clip.mp4?x=1" would download, but ".../clip.mp4.jpg" would not
            // because of the image exclusion.
            val shouldDownload = allowedTypes.firstOrNull { offer.url.contains(it) } != null &&
                    excludedFormats.none { offer.url.contains(it) }
            activity.setLoadingVisible(visible = true)
            navigator.castMedia(
                activity = activity,
                fileName = offer.fileName,
                extension = offer.extension,
                url = offer.url,
                shouldDownload = shouldDownload,
            )
        }
    }

    private fun setupRecycler() {
        // With no dialog, the navigation bar styling is skipped and only the list is set up.
        dialog?.let {
            it.window?.run {
                setNavigationBarColor(Color.WHITE)
                setLightNavigationBar(this)
            }
        }
        binding.recyclerView.run {
            setHasFixedSize(true)
            // Items are passed in before the adapter is attached, so the first layout already
            // shows them and no notify call is needed.
            this@SheetDataCanCast.adapter.updateItems(items)
            adapter = this@SheetDataCanCast.adapter
        }
    }

    private fun setupCloseButton() {
        binding.close.onSingleClick { dismiss() }
    }

    class DataAdapter : ItemListAdapter<WebActivity.MediaData.Item, SheetDataCanCastItemBinding>() {
        /**
         * Emits only to current subscribers. Here that is the sheet's subscription from
         * initObservable.
         */
        val selections: Subject<WebActivity.MediaData.Item> = PublishSubject.create()

        fun updateItems(list: List<WebActivity.MediaData.Item>) {
            items = list
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            return ItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(AppResources.LayoutRes.sheet_data_can_cast_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = itemAt(position)
            SheetDataCanCastItemBinding.bind(holder.itemView).run {
                val context = root.context
                // Clears the image first so a recycled row does not keep showing the previous
                // thumbnail while the new one loads.
                image.clearImage()
                image.loadImage(item.thumbnail)
                // An mp4 with duration "1:20" shows "Tap to cast video • 1:20". An mp4 with no
                // duration shows "Tap to cast video", a png shows "Tap to cast photo", and any
                // other format shows its file name.
                description.text = if (item.format
                    == "mp4" && !item.duration
                        .isNullOrEmpty()
                ) {
                    "Tap to cast video \u2022 ${item.duration}"
                } else {
                    when (item.format) {
                        "mp4" -> "Tap to cast video"
                        "png" -> "Tap to cast photo"
                        else -> item.fileName
                    }
                }
                link.text = item.url
                // Uses the same test as shouldDownload in initObservable, so the video marker
                // appears exactly on the rows that would be downloaded. The two must be changed
                // together.
                val showVideo = context.resources.getStringArray(AppResources.ArrayRes.video_types)
                    .toList().firstOrNull { item.url.contains(it) } != null && listOf(
                        ".jpg", ".webp", ".png", ".jpeg"
                    ).none { item.url.contains(it) }
                video.visibility = if (showVideo) View.VISIBLE else View.GONE
                // The divider is hidden only under the last row. With 3 items, position 2 has
                // none.
                divider.visibility = if (position == currentItems().lastIndex) View.GONE else View.VISIBLE
                root.onSingleClick(animate = false) { selections.onNext(item) }
            }
        }
    }
}

private const val TAG = "SheetDataCanCast"

fun WebActivity.getSheetDataCanCast() = sheetDataCanCast

/** Lists [links] in the sheet: a link's title (or its file name), type and thumbnail. */
fun SheetDataCanCast.setItems(links: List<WebActivity.ExtractResult.ExtractedLink>) {
    items = links.map { link ->
        val isImage = link.ext == "png"
        WebActivity.MediaData.Item(
            fileName = link.nameValue.ifEmpty {
                link.urlCastValue.substringBefore('?').substringAfterLast('/')
            },
            extension = link.ext,
            url = link.urlCastValue,
            thumbnail = if (isImage) link.urlCastValue else link.thumbnailValue,
            format = link.ext,
        )
    }
}

fun SheetDataCanCast.getItems() = items
