/*
 * Shows the synced files in a list and casts a tapped file to the connected device, shrinking
 * videos first. Each sync-progress emission from the repository can pick a layout manager, fill
 * the injected adapter and toggle the progress bar. Taps from the adapter's click subject lead
 * either to the device dialog or to casting. For a video, resizeVideo reads its size, compresses a
 * copy whose longer side is 512 px and reports the new file or null through a callback; the
 * loading dialog then closes and the new or original path is cast. Both subscriptions end at
 * ON_DESTROY.
 */
package unnamed

import android.app.Activity
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbetix.rukutv.databinding.FragmentAllBinding
import com.calbetix.rukutv.domain.model.SyncFileProgress
import com.calbetix.rukutv.domain.repository.FileRepository
import com.uber.autodispose.android.lifecycle.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllFragment : BindingFragment<FragmentAllBinding>(BindingInflater) {

    @Inject
    lateinit var fileRepo: FileRepository

    @Inject
    lateinit var adapter: FileAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var dialogLoading: LoadingDialog

    /**
     * The adapter is attached before subscribing, so items set by the first Idle emission go to a
     * recycler that already has its adapter.
     */
    override fun onViewReady() {
        initRecyclerView()
        initObservable()
    }

    private fun initObservable() {
        fileRepo.syncProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { progress ->
                if (progress is SyncFileProgress.Idle) {
                    // Only the first file decides the layout for the whole list. An empty list
                    // gets a 4-column grid, and a first file that is neither image nor video gets
                    // a single-column list.
                    val file = progress.data.firstOrNull()
                    val layoutManager =
                        when {
                            file == null -> GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
                            !file.isImage() && !file.isVideo() -> LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                            else -> GridLayoutManager(
                                requireContext(),
                                4,
                                RecyclerView.VERTICAL,
                                false
                            )
                        }
                    // A new layout manager is built and set on every Idle emission, even when the
                    // layout kind is unchanged.
                    binding.recyclerView.layoutManager = layoutManager

                    adapter.setItems(progress.data)
                }
                // This runs for every emission, not only Idle, so the bar follows the running flag
                // throughout a sync.
                binding.progress.isVisible = progress.running
            }

        adapter.itemClicks
            .autoDispose(this, Lifecycle.Event.ON_DESTROY)
            .subscribe { file ->
                val activity = activity ?: return@subscribe
                // With no connected device the tap opens the dialog, and nothing is cast or
                // compressed.
                if (configApp.connectedDevice() == null) {
                    navigator.showDialogFragment(this@AllFragment)
                } else {
                    // Only videos go through compression. Every other file is cast from its
                    // original path straight away.
                    if (file.isVideo()) {
                        lifecycleScope.launch(Dispatchers.Main) {
                            dialogLoading.showLoading(this@AllFragment)
                            // The loading dialog stays up until the compression callback runs.
                            resizeVideo(activity, file.path) { resized ->
                                lifecycleScope.launch(Dispatchers.Main) {
                                    // Dismissal and navigation are posted to the main dispatcher
                                    // because the callback is invoked from the CompressCallback
                                    // methods.
                                    dialogLoading.dismiss()
                                    // A null result from a failed compression or a missing output
                                    // path falls back to casting the uncompressed file.
                                    if (resized != null) {
                                        navigator.openCast(resized.path)
                                    }
                                    else{
                                        navigator.openCast(file.path)
                                    }

                                }
                            }
                        }

                    } else navigator.openCast(file.path)
                }
            }

    }

    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
    }

    /**
     * Invokes callback once per finished compression, with the output file on success or null on
     * failure.
     */
    fun resizeVideo(activity: Activity, path: String, callback: (File?) -> Unit) {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        // A missing width or height entry becomes 0 instead of failing.
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        // The retriever is released once both dimensions are read and before compression starts.
        retriever.release()

        // Scale so that the longer side becomes 512 px
        val scale = if (width > height) 512f / width else 512f / height

        // Example: 1920x1080 gives a scale of 512/1920, so the size becomes 512x288. A portrait
        // 720x1280 video scales by 512/1280 = 0.4 to 288x512.
        val newWidth = (width * scale).toInt()
        val newHeight = (height * scale).toInt()

        "Width: $width --- NewWidth: $newWidth"
        "Height: $height --- NewHeight: $newHeight"

        // Compresses this single file into the "my_videos" folder under a millisecond-timestamp
        // name, at very low quality and limited to the computed size.
        VideoCompressor.compress(
            activity,
            listOf(Uri.fromFile(File(path))),
            isStreamable = false,
            saveAt = OutputFolder("my_videos"),
            configureWith = CompressConfig(
                CompressQuality.VERY_LOW,
                false,
                maxHeight = newHeight.toDouble(),
                fixWidth = newWidth.toDouble(),
                compressionFileName = listOf("${System.currentTimeMillis()}.mp4")
            ),
            listener = object : CompressCallback {
                // Progress, start and cancel events take no action here.
                override fun onProgress(index: Int, progressPercent: Float) {}
                override fun onStart(index: Int) {}
                override fun onCancel(index: Int) {}
                override fun onSuccess(index: Int, size: Long, path: String?) {
                    lifecycleScope.launch(Dispatchers.Main) {

                    }
                    // A success with no output path is reported as null, like a failure.
                    if (path != null) {
                        callback(File(path))
                    }
                    else callback(null)
                }

                override fun onFailure(index: Int, failureMessage: String) {
                    lifecycleScope.launch(Dispatchers.Main) {}
                    // The failure message is dropped. The caller only sees null and casts the
                    // original file.
                    callback(null)
                }

            }
        )
    }


}
