package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.calbetix.rukutv.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/** The images an online search found; tapping one emits its link on [queries]. */
class ImageOnlineAdapter @Inject constructor() : ItemListAdapter<String, Any>() {

    private val tapped: Subject<String> = PublishSubject.create()

    /** The link of each tapped image. */
    fun queries(): Observable<String> = tapped

    /** Shows [links] in place of the images shown so far. */
    fun updateList(links: List<String>) = setItems(links)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_cast, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val link = getItem(position)
        val image = ViewCompat.requireViewById<ImageView>(holder.itemView, R.id.image_online_cast)
        Glide.with(image).load(link).centerCrop().error(R.drawable.img_error).into(image)
        holder.itemView.setOnSingleClickListener { tapped.onNext(link) }
    }
}
