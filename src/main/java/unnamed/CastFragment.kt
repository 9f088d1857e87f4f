/*
 * Shows a grid of media and web cast targets, and the grid's contents follow the currently
 * connected device. Each device change from the app config updates the device label and icon and
 * rebuilds the adapter items. Selections from the adapter pass through premium and connection
 * checks before going to the navigator. Tapping the device area either opens the connection dialog
 * or offers to disconnect. A camera capture returns through onActivityResult and is handed on as a
 * file path for casting.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.model.Cast
import com.calbetix.rukutv.domain.model.CastType
import com.calbetix.rukutv.domain.model.Web
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CastFragment : BaseFragment<FragmentCastInMainBinding>(CastBindingInflater){

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var castAdapter: CastAdapter

    /**
     * Built by DisconnectDialogFactory on first access, so each fragment instance reuses one
     * dialog across taps.
     */
    val disconnectDialog: DisconnectDialog by lazy(DisconnectDialogFactory)

    private fun initObservable() {
        // Observed on the main thread because the handler writes to views; this subscription and
        // the selection one below are disposed at ON_DESTROY.
        configApp.deviceChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { connectableDevice ->
                binding.imgDevice.setImageResource( if (connectableDevice.device == null) AppResources.DrawableRes.iconDisconnected else AppResources.DrawableRes.iconConnected)
                // A null device means nothing is connected, so the label shows the not-connected
                // string instead of a display name.
                if (connectableDevice.device == null) {
                    binding.tvDeviceName.text = getString(AppResources.StringRes.notConnected)
                } else {
                    binding.tvDeviceName.text =  AppExtKt.getDisplayName(connectableDevice.device)
                }

                val audio = Cast.entries.toMutableList()
                // IPTV is the only media entry removed, and only for Roku devices.
                if (AppExtKt.isRoku(connectableDevice.device)) audio.remove(Cast.IPTV)

              // Branch order matters: Roku gets no web entries, Samsung loses six, any other
              // connected device loses Instagram and Snapchat, and with no device every web entry
              // stays.
              val web =  when{
                   AppExtKt.isRoku(connectableDevice.device) -> mutableListOf<Web>()
                   AppExtKt.isSamsungTv(connectableDevice.device) -> Web.entries.toMutableList().apply {
                       removeAll(listOf(Web.Twitch, Web.Twitter, Web.ShareChat, Web.Imgur, Web.Instagram, Web.PiXaBay))}
                   connectableDevice.device != null -> Web.entries.toMutableList().apply { removeAll(listOf(Web.Instagram, Web.Snapchat)) }
                   else -> Web.entries.toMutableList()}

                // A section header is added only when its list is non-empty, so on Roku the grid
                // shows just the Cast media section.
                val items = mutableListOf<CastAdapter.Item>()

                // Section: Cast media
                if (audio.isNotEmpty()) {
                    items.add(CastAdapter.Item.Header("Cast media"))
                    items.addAll(audio.map { CastAdapter.Item.Entry(it) })
                }

                // Section: Cast web
                if (web.isNotEmpty()) {
                    items.add(CastAdapter.Item.Header("Cast web"))
                    items.addAll(web.map { CastAdapter.Item.Entry(it) })
                }

                // Update adapter.
                castAdapter.setItems(items)
            }

        // Handle selected item (Cast or Web)
        castAdapter.selections()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe { item -> onCastSelected(item) }
    }

    private fun onCastSelected(item: Any?) {
        when {
            // Premium is checked first, so a non-premium user reaches the purchase screen even
            // with no device connected.
            !prefs.isPremium().get() -> navigator.openIap()
            configApp.connectedDevice() == null -> navigator.showDialogFragment(this)
            item is Cast -> {
                when (item) {
                    Cast.Photo -> navigator.openFile(CastType.Photo)
                    Cast.Video -> navigator.openFile(CastType.Video)
                    Cast.Audio -> navigator.openFile(CastType.Audio)
                    Cast.IPTV  -> navigator.openIptv()
                    Cast.ImageOnline -> navigator.openImageOnline()
                    // The capture result comes back to onActivityResult under this request code.
                    Cast.Camera -> navigator.openCaptureFromFragment(this, CAMERA_REQUEST_CODE)
                    else -> { }
                }
            }
            item is Web -> navigator.openWeb(item)
        }
    }


    private fun initRecyclerView() {
        val rv = binding.rvCast
        rv.setHasFixedSize(true)

        val isTablet =  rv.resources.getBoolean( AppResources.BoolRes.bool_a)
        // When the boolean resource is true the grid uses 5 columns, otherwise 3.
        val spanCount = if (isTablet) 5 else 3

        val layoutManager = GridLayoutManager(requireContext(), spanCount, RecyclerView.VERTICAL, false).apply {
            // Headers (view type 0) span the full row
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Headers take the full spanCount, so each section starts on its own row; with 3
                // columns a header fills one row and entries follow three per row.
                override fun getSpanSize(position: Int): Int =
                    if (castAdapter.getItemViewType(position) == CastAdapter.TYPE_HEADER)  spanCount
                    else 1
            }
        }

        rv.layoutManager = layoutManager
        rv.adapter = castAdapter
    }

    private fun initClickListeners() {
        listOf( binding.layoutDevice,binding.imgDevice)
            .forEach { it.setOnClickListener(::onButtonClick) }
    }

    private fun onButtonClick(v: View) {
        when {
            (v == binding.layoutDevice || v == binding.imgDevice) && configApp.connectedDevice() == null -> {
                navigator.showDialogFragment(this)
            }

            (v == binding.layoutDevice || v == binding.imgDevice) && configApp.connectedDevice() != null -> {
               // The title is the friendly name if non-empty, else the model name, else RokuTv;
               // confirming disconnects the old device, and a detached fragment shows no dialog.
               disconnectDialog.showPairDialog(activity?:return, configApp.connectedDevice()?.let { it.friendlyName?.takeIf { item ->item.isNotEmpty()  } ?: it.modelName } ?: "RokuTv"){
                   App.getInstance().disconnectOldDevice()
               }
            }

            !prefs.isPremium().get() -> navigator.openIap()

            configApp.connectedDevice() == null -> navigator.showDialogFragment(this)

        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // Activity result for camera capture
    // ─────────────────────────────────────────────────────────────────────────────

    companion  object{
        const val CAMERA_REQUEST_CODE = 1001
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for CAMERA_REQUEST_CODE is handled, and a missing data Uri
        // skips handling.
        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri ->
                val ctx = activity ?: return
                val file = UriFileResolver.resolve(uri, ctx)?.takeIf { it.exists() } ?: return
                navigator.openCast(file.path, false, true)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The grid and its span lookup are set up before the subscriptions start filling the adapter.
     */
    override fun setupViews() {
        initRecyclerView()
        initObservable()
        initClickListeners()
    }

}
