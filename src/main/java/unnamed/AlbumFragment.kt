package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbetix.rukutv.databinding.FragmentAllBinding
import com.calbetix.rukutv.domain.model.SyncFileProgress
import com.calbetix.rukutv.domain.repository.FileRepository
import com.calbetix.rukutv.feature.file.FileActivity
import com.uber.autodispose.android.lifecycle.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject

/**
 * The Recent page of the file screen: the albums (folders) holding the listed files, the one with
 * the newest file first. Tapping an album shows its files on the file screen, which casts them.
 */
class AlbumFragment : BindingFragment<FragmentAllBinding>(BindingInflater) {

    @Inject
    lateinit var fileRepo: FileRepository

    @Inject
    lateinit var adapter: FileAdapter

    @Inject
    lateinit var navigator: Navigator

    private var albums: Map<File, List<File>> = emptyMap()

    override fun onViewReady() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        fileRepo.syncProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { progress ->
                if (progress is SyncFileProgress.Idle) {
                    // The files come newest first, and grouping keeps the order of first sight.
                    albums = progress.data.groupBy { it.parentFile ?: it }
                    adapter.setItems(albums.keys.toList())
                }
                binding.progress.isVisible = progress.running
            }
        adapter.itemClicks
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { album ->
                (activity as? FileActivity)?.showFiles(album, albums[album].orEmpty())
            }
    }
}

typealias RecentFragment = AlbumFragment
