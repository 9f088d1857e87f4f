package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.calbetix.rukutv.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.io.File
import javax.inject.Inject

/**
 * Context is held only to start Glide image loads.
 */
class FileAdapter @Inject constructor(
    private val context: Context
) : ItemListAdapter<File, Any>() {

    /**
     * A PublishSubject does not replay, so a tap reaches only subscribers present when it happens.
     */
    private val itemSubject: Subject<File> = PublishSubject.create()
    /**
     * itemClicks and fileSelections() return the same subject.
     */
    val itemClicks: Subject<File> get() = itemSubject

    fun fileSelections(): Observable<File> = itemSubject

    fun setFiles(files: List<File>) = setItems(files)

    fun getFile(position: Int): File = getItem(position)

    /** Files that are neither images nor videos (audio, folders) are shown as rows. */
    private fun File.usesRowLayout() = !isImage() && !isVideo()

    /**
     * The view type chosen for the position decides which binding and click target the item gets.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val file = getFile(position)
        // These rows show name and formatted size. Only the imgDelete view emits the file when
        // clicked.
        if (getItemViewType(position) == TYPE_VIDEO) {
            ItemFileVideoLargeBinding.bind(holder.itemView).apply {
                textView.text = file.name
                textView1.text = FileSizeFormatter.format(file.length())
                imgDelete.setOnClickListener { onVideoClicked(file, it) }
            }
        } else ItemFileImageBinding.bind(holder.itemView).apply {
            // Images load cropped at 0.75 of the view size, and the same drawable serves as
            // placeholder and error image.
            Glide.with(context)
                .load(file.path)
                .centerCrop()
                .sizeMultiplier(0.75f)
                .placeholder(R.drawable.img_error)
                .transition(DrawableTransitionOptions().crossFade())
                .error(R.drawable.img_error)
                .into(imageView)
            // In this layout a tap anywhere on the image emits the file.
            imageView.setOnClickListener { onImageClicked(file, it) }
        }
    }

    /**
     * The layout inflated here must match the binding used in onBindViewHolder for the same view
     * type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view =
            if (viewType == TYPE_VIDEO) inflater.inflate(R.layout.item_file_video_large, parent, false)
            else inflater.inflate(R.layout.item_file_image, parent, false)
        return BaseViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Files that are neither images nor videos get TYPE_VIDEO and the large row layout. Images
        // and videos both get TYPE_IMAGE and a Glide thumbnail.
        return if (getFile(position).usesRowLayout()) TYPE_VIDEO else TYPE_IMAGE
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_IMAGE = 2
    }

    private fun onVideoClicked(file: File, view: View) {
        itemSubject.onNext(file)
    }

    private fun onImageClicked(file: File, view: View) {
        itemSubject.onNext(file)
    }

}

/**
 * Both aliases name the same FileAdapter class.
 */
typealias FileListAdapter = FileAdapter

typealias FileRouter = FileAdapter

object FileSizeFormatter {
    /**
     * Formats byte counts in SI units, using powers of 1000.
     */
    fun format(bytes: Long): String = bytes.humanReadableByteCountSI()
}
