/*
 * Lists the device's photos, videos or audio for casting, with the kind chosen by the CastType
 * intent extra. onCreate checks that extra, then either starts the file sync or asks for storage
 * permission; a denial sends the user to the app's settings screen, and the return from there
 * either loads the files or closes the screen. The screen has a two-page pager and a file list:
 * showFiles swaps the pager for the list, and back swaps it back. A picked file goes to the cast
 * screen, but videos are first shrunk by compressAndOpen, and with no connected device a dialog is
 * shown instead.
 */
package com.calbetix.rukutv.feature.file

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.calbetix.rukutv.domain.interactor.SyncFiles
import com.calbetix.rukutv.domain.manager.PermissionManager
import com.calbetix.rukutv.domain.model.CastType
import com.calbetix.rukutv.domain.model.SyncFileProgress
import com.calbetix.rukutv.domain.repository.FileRepository
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject
import unnamed.AllFragment
import unnamed.AppConfig
import unnamed.CompressCallback
import unnamed.CompressConfig
import unnamed.CompressQuality
import unnamed.DialogUtils
import unnamed.FileAdapter
import unnamed.FileBinding
import unnamed.FilePagerAdapter
import unnamed.FileUtils
import unnamed.LoadingDialog
import unnamed.Navigator
import unnamed.OutputFolder
import unnamed.R
import unnamed.RecentFragment
import unnamed.TabViews
import unnamed.Toaster
import unnamed.VideoCompressor
import unnamed.isChromeCast
import unnamed.isFireTv
import unnamed.isLgTv
import unnamed.isRoku
import unnamed.isSamsungTv

@AndroidEntryPoint
class FileActivity : Hilt_FileActivity() {

    @Inject
    lateinit var syncFiles: SyncFiles

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var fileAdapter: FileAdapter

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var dialogLoading: LoadingDialog

    @Inject
    lateinit var fileRepo: FileRepository

    /**
     * The safe cast gives null when the extra is missing or of another type. onCreate finishes on
     * null, which is what the later castType!! calls rely on.
     */
    private val castType by lazy {
        intent.getSerializableExtra(EXTRA_CAST_TYPE) as? CastType
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later use
     * sees the same views.
     */
    private val binding by lazy {
        FileBinding.inflate(layoutInflater)
    }

    companion object {
        const val EXTRA_CAST_TYPE = "CAST_TYPE_EXTRA"
        const val REQUEST_STORAGE = 1
        const val REQUEST_SETTINGS = 1
    }

    /**
     * Index 0 tints the first tab; any other index, including values above 1, tints the second.
     */
    private fun highlightTab(index: Int = 0) {
        if (index == 0) {
            tintFirstTab()
        } else {
            tintSecondTab()
        }
    }

    private fun startLoadingFiles() {
        // Video and Audio map to their own categories; any other CastType falls through to Photo,
        // matching the title chosen in setupViews.
        syncFiles.execute(
            when (castType) {
                CastType.Video -> FileRepository.FileCategory.Video
                CastType.Audio -> FileRepository.FileCategory.Audio
                else -> FileRepository.FileCategory.Photo
            }
        )
    }

    private fun observeFileSelection() {
        // Subscribed in onCreate, so AutoDispose disposes it at the matching onDestroy and no
        // selection reaches a destroyed activity.
        fileAdapter.fileSelections()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {

                // With no connected device there is nowhere to cast, so the dialog is shown and
                // the file is not opened.
                if (configApp.connectedDevice() == null) {
                    navigator.showDialog(this)
                } else if (FileUtils.isVideo(it)) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // The loading dialog stays up until the compression callback below
                        // dismisses it.
                        DialogUtils.show(dialogLoading, this@FileActivity)
                        compressAndOpen(activity = this@FileActivity, path = it.path) { path ->
                            lifecycleScope.launch(Dispatchers.Main) {
                                dialogLoading.dismiss()
                                // A null result means compression failed or gave no path, so the
                                // original file is cast instead.
                                if (path != null) {
                                    navigator.openCast(path.path)
                                } else {
                                    navigator.openCast(it.path)
                                }
                            }
                        }
                    }
                } else {
                    navigator.openCast(it.path)
                }
            }
    }

    private fun setupViews() {
        binding.title.text = when (castType) {
            CastType.Video -> "Video"
            CastType.Audio -> "Audio"
            else -> "Photo"
        }

        // The page order, All then Recent, must match the tab indices 0 and 1 used by the tab
        // clicks and onPageSelected.
        FilePagerAdapter(supportFragmentManager).apply {
            addFragments(
                AllFragment(),
                RecentFragment(),
            )
            binding.viewPager.adapter = this
        }
        // This is the same adapter whose selections observeFileSelection listens to, so picks in
        // the list go through the cast logic.
        binding.recyclerView.adapter = fileAdapter
        highlightTab()
    }

    private fun setupListeners() {
        onBackPressedDispatcher.addCallback(this) {
            // While the file list is showing, back restores the title and the pager instead of
            // leaving; only from the pager does back finish the activity.
            if (binding.recyclerView.isVisible) {
                binding.title.text = when (castType) {
                    CastType.Video -> "Video"
                    CastType.Audio -> "Audio"
                    else -> "Photo"
                }
                binding.recyclerView.isVisible = false
                binding.pressControl.isVisible = true
                binding.viewPager.isVisible = true
            } else {
                finish()
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Both a swipe and a tab click end up here, since setting currentItem also fires this
            // callback.
            override fun onPageSelected(position: Int) {
                highlightTab(position)
            }
        })

        TabViews.of(binding.firstTab, binding.secondTab).setOnClickListener {
            when {
                it == binding.firstTab -> binding.viewPager.currentItem = 0
                it == binding.secondTab -> binding.viewPager.currentItem = 1
            }
        }

        // Routed through the dispatcher so the toolbar button and the system back key share the
        // callback above.
        binding.back.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Reads the video's size, scales its longer side to maxSize, and compresses to a
     * timestamp-named mp4. onDone gets the output File, or null on failure or when no output path
     * is given.
     */
    fun compressAndOpen(activity: Activity, path: String, maxSize: Int = 768, onDone: (File?) -> Unit) {
        val mmr = MediaMetadataRetriever().apply { setDataSource(path) }
        val videoWidth = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
        val videoHeight = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
        mmr.release()

        // Scale so that the longer side equals maxSize
        val ratio = if (videoWidth > videoHeight) {
            maxSize.toFloat() / videoWidth.toFloat()
        } else {
            maxSize.toFloat() / videoHeight.toFloat()
        }
        val newWidth = (videoWidth * ratio).toInt()
        val newHeight = (videoHeight * ratio).toInt()

        "Width: $videoWidth --- NewWidth: $newWidth"
        "Height: $videoHeight --- NewHeight: $newHeight"

        val uris = listOf(Uri.fromFile(File(path)))
        val outputFile = OutputFolder("my_videos")
        // The millisecond timestamp gives each call its own file name in the output folder.
        val outputFileName = listOf("${System.currentTimeMillis()}.mp4")
        val compressionConfig = CompressConfig(
            compressQuality = CompressQuality.VERY_LOW,
            keepOriginalResolution = false,
            maxHeight = newHeight.toDouble(),
            fixWidth = newWidth.toDouble(),
            compressionFileName = outputFileName,
        )

        val listener = object : CompressCallback {
            override fun onStart(index: Int) {
            }

            override fun onSuccess(index: Int, size: Long, path: String?) {
                if (path != null) {
                    onDone.invoke(File(path))
                } else {
                    onDone.invoke(null)
                }
            }

            override fun onFailure(index: Int, failureMessage: String) {
                onDone.invoke(null)
            }

            override fun onProgress(index: Int, progressPercent: Float) {
            }

            override fun onCancel(index: Int) {
            }
        }

        VideoCompressor.compress(
            context = activity,
            srcUri = uris,
            isStreamable = false,
            saveAt = outputFile,
            listener = listener,
            configureWith = compressionConfig,
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This is the return from the settings screen opened in onRequestPermissionsResult; if
        // permission is now granted, files load and the method returns early.
        if (requestCode == REQUEST_SETTINGS && permissionManager.hasStorage(castType!!)) {
            startLoadingFiles()
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        // Still no permission after visiting settings, so the screen cannot show anything and
        // closes.
        if (requestCode == REQUEST_SETTINGS && permissionManager.hasStorage(castType!!).not()) {
            Toaster.show(this, "Please accept permission storage to using feature!")
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Without a valid cast type no category or title can be picked, so the activity closes
        // before any setup.
        if (castType == null) {
            Toaster.show(this, "Something wrong, please check again!")
            finish()
            return
        }
        if (permissionManager.hasStorage(castType!!)) {
            startLoadingFiles()
        } else {
            // The answer arrives in onRequestPermissionsResult. The views are still set up below,
            // so the screen renders while the request is pending.
            permissionManager.requestStorage(this, castType!!, REQUEST_STORAGE)
        }

        setupViews()

        observeFileSelection()
        setupListeners()
    }

    override fun onDestroy() {
        // Resets the repository's sync progress to Idle with an empty list before teardown.
        fileRepo.syncProgress().onNext(SyncFileProgress.Idle(emptyList()))
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_STORAGE && permissionManager.hasStorage(castType!!)) {
            startLoadingFiles()
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // On denial, opens this app's system details page; the result comes back through
        // onActivityResult with REQUEST_SETTINGS.
        if (requestCode == REQUEST_STORAGE && permissionManager.hasStorage(castType!!).not()) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                setData(Uri.parse("package:" + packageName))
            }
            startActivityForResult(intent, REQUEST_SETTINGS)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Called with a folder and its files. It switches from the pager to the list and titles it
     * with the folder name, or with the cast type when no folder is given.
     */
    fun showFiles(category: File?, files: List<File>) {
        binding.title.text = category?.name ?: when (castType) {
            CastType.Video -> "Video"
            CastType.Audio -> "Audio"
            else -> "Photo"
        }

        // Only the first file picks the layout: an empty list or an image or video first file
        // gives a 4-column grid, while anything else, such as audio, gives a single-column list.
        val firstFile = files.firstOrNull()
        binding.recyclerView.layoutManager = if (firstFile == null) {
            GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        } else if (FileUtils.isImage(firstFile) || FileUtils.isVideo(firstFile)) {
            GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        } else {
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }

        fileAdapter.setFiles(files)

        binding.recyclerView.isVisible = true
        binding.pressControl.isVisible = false
        binding.viewPager.isVisible = false
    }

    /**
     * The active tab gets a color keyed to the connected device's kind and the other tab is
     * cleared. Roku and an unknown or absent device both use the primary color.
     */
    fun tintSecondTab() {
        val tabColor = when {
            configApp.connectedDevice().isSamsungTv() -> Color.parseColor("#DDEFFF")
            configApp.connectedDevice().isChromeCast() -> Color.parseColor("#3EAEFF")
            configApp.connectedDevice().isRoku() -> getColor(R.color.primary)
            configApp.connectedDevice().isFireTv() -> Color.parseColor("#212121")
            configApp.connectedDevice().isLgTv() -> Color.parseColor("#E4423D")
            else -> getColor(R.color.primary)
        }

        binding.secondTab.setCardBackgroundColor(tabColor)
        binding.firstTab.setCardBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Mirrors tintSecondTab with the tabs swapped; only the Samsung color differs between the two.
     */
    fun tintFirstTab() {
        val tabColor = when {
            configApp.connectedDevice().isSamsungTv() -> Color.parseColor("#5AA7EC")
            configApp.connectedDevice().isChromeCast() -> Color.parseColor("#3EAEFF")
            configApp.connectedDevice().isRoku() -> getColor(R.color.primary)
            configApp.connectedDevice().isFireTv() -> Color.parseColor("#212121")
            configApp.connectedDevice().isLgTv() -> Color.parseColor("#E4423D")
            else -> getColor(R.color.primary)
        }
        binding.firstTab.setCardBackgroundColor(tabColor)
        binding.secondTab.setCardBackgroundColor(Color.TRANSPARENT)
    }
}
