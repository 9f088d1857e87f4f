/*
 * Shows the apps or channels of the connected TV and turns a tap on one into a launch command for
 * that TV. One of six injected adapters is used, chosen by device type. initView subscribes to
 * each adapter's tap stream and to two streams of device changes, then wires the click listeners.
 * Every subscription is disposed at ON_DESTROY. When a device appears, showDevice swaps in its
 * adapter and fills it after a one-second delay. The Fire TV tap handler makes its own premium and
 * device checks inline; the other five adapters' taps pass through guardedRun.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.sessions.LaunchSession
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.databinding.FragmentChannelInMainBinding
import com.calbetix.rukutv.domain.interactor.ControlSamsungChannel
import com.calbetix.rukutv.domain.model.LGRemoteChannel
import com.calbetix.rukutv.domain.model.VizioChannel
import com.calbetix.rukutv.domain.repository.RemoteFireTvRepository
import com.calbetix.rukutv.domain.repository.RemoteVizioRepository
import com.calbetix.rukutv.feature.main.MainActivity
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.AppBody
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.Value
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class ChannelFragment :
    BaseBindingFragment<FragmentChannelInMainBinding>(FragmentChannelInMainBinding::inflate) {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var prefs: Prefs

    @Inject
    lateinit var adbUtil: AdbUtil

    @Inject
    lateinit var controlSamsungChannel: ControlSamsungChannel

    @Inject
    lateinit var remoteVizioRepository: RemoteVizioRepository

    @Inject
    lateinit var remoteFireTvRepo: RemoteFireTvRepository

    /**
     * Also the fallback adapter for a device that matches none of the type checks in showDevice.
     */
    @Inject
    lateinit var channelRokuAdapter: RokuChannelAdapter

    @Inject
    lateinit var channelChromecastAdapter: ChromecastChannelAdapter

    @Inject
    lateinit var channelLGAdapter: LgChannelAdapter

    @Inject
    lateinit var channelSamsungAdapter: SamsungChannelAdapter

    @Inject
    lateinit var channelFireAdapter: FireChannelAdapter

    @Inject
    lateinit var channelVizioAdapter: VizioChannelAdapter

    /**
     * Source of the connected device, its address, the launcher and the device-change stream; it
     * is queried afresh on each use, so every check sees the current device.
     */
    @Inject
    lateinit var configApp: AppConfig

    /**
     * The cast throws ClassCastException if the fragment is hosted by any other activity; it is
     * used only as the host for the progress dialog.
     */
    private val mainActivity: MainActivity by lazy {
        requireActivity() as MainActivity
    }

    /**
     * A single instance, shown before each LG launch and dismissed by appLaunchListener.
     */
    private val progressDialog by lazy {
        LoadingDialog()
    }
    private val disconnectDialog by lazy {
        DisconnectDialog()
    }

    /**
     * Shared by every LG launch; both callbacks dismiss the progress dialog, so it closes on
     * success and on error alike.
     */
    private val appLaunchListener = object : Launcher.AppLaunchListener {
        override fun onSuccess(session: LaunchSession) {
            progressDialog.dismiss()
        }

        override fun onError(error: ServiceCommandError) {
            progressDialog.dismiss()
            Toast.makeText(activity, R.string.msg_error, Toast.LENGTH_SHORT).show()
        }
    }

    override fun initView() {
        setupEmptyState()
        initObservables()
        setupListeners()
    }

    /**
     * Empty; the empty view is switched by the device subscription and by showDevice instead.
     */
    private fun setupEmptyState() {
    }

    /**
     * Each subscription is bound to ON_DESTROY through AndroidLifecycleScopeProvider, so it lives
     * until the fragment is destroyed, not just until the view is hidden.
     */
    private fun initObservables() {
        channelRokuAdapter.channelEvents()
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                guardedRun {
                    // Only the channel id is passed on; the request's callbacks are empty, so a
                    // failed launch gives no feedback.
                    launchRokuChannel(it.id)
                }
            }
        channelLGAdapter.channelEvents()
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                guardedRun {
                    // Only values found in LGRemoteChannel.entries go on; the progress dialog is
                    // shown before the launcher call so the listener has something to dismiss.
                    if (it in LGRemoteChannel.entries) {
                        DialogHelper.show(progressDialog, mainActivity)
                        launchLgChannel(it)
                    }
                }
            }
        channelFireAdapter.channelEvents()
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                // Makes the same two checks as guardedRun, in the same order, inside a main-thread
                // coroutine tied to lifecycleScope, where openApp is then called.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (!prefs.isPremium().get()) {
                        navigator.openPremium()
                        return@launch
                    }
                    if (configApp.getConnectedDevice() == null) {
                        navigator.openConnectDevice(this@ChannelFragment)
                        return@launch
                    }
                    // The device is read again after the null check; appId!! throws if the tapped
                    // item has no appId.
                    remoteFireTvRepo.openApp(
                        configApp.getConnectedDevice()!!,
                        it.appId!!
                    )
                }
            }
        channelSamsungAdapter.channelEvents()
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                guardedRun {
                    val device = configApp.getConnectedDevice()
                    // Skipped without feedback when the item has no Samsung channel id; otherwise
                    // the device IP and id are sent as one pair.
                    if (device != null && !it.channelIdForSamsung.isNullOrEmpty()) {
                        controlSamsungChannel.execute(device.ipAddress to it.channelIdForSamsung!!)
                    }
                }
            }
        channelChromecastAdapter.channelEvents()
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                guardedRun {
                    // The safe call means nothing is launched when androidRemoteTv is null, even
                    // though guardedRun's checks passed.
                    App.instance.androidRemoteTv?.launch(it.channelIdForChromecast)
                }
            }
        channelVizioAdapter.channelEvents()
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                guardedRun {
                    // guardedRun runs its checks at tap time, and the Vizio launch then runs in a
                    // coroutine; appID is sent as a string.
                    lifecycleScope.launch {
                        remoteVizioRepository.launchApp(
                            AppBody(
                                value = Value(
                                    nameSpace = it.nameSpace,
                                    appID = it.appID.toString()
                                )
                            )
                        )
                    }
                }
            }

        // Two subscriptions share the device stream: this one switches between list and empty view
        // and loads channels, the next one updates the header. Both observe on the main thread
        // because they touch views.
        configApp.observeDevice()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                if (it.device == null) {
                    binding.viewEmpty.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    // Only the Roku adapter is cleared; the other adapters keep their items until
                    // showDevice fills them again.
                    channelRokuAdapter.submitList(emptyList())
                } else {
                    showDevice(it.device)
                }
            }
        configApp.observeDevice()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(
                AndroidLifecycleScopeProvider.from(
                    this,
                    Lifecycle.Event.ON_DESTROY
                )
            )
            .subscribe {
                binding.image.setImageResource(if (it.device == null) R.drawable.ic_remote_disconnect else R.drawable.ic_remote_connect)
                if (it.device == null) {
                    binding.text.text = getString(R.string.title_connect_device)
                } else {
                    // friendlyName is used unless it is null or empty; for example, a friendlyName
                    // of "" with a modelName of "X" shows "X".
                    binding.text.text =
                        it.device!!.friendlyName?.takeIf { name -> name.isNotEmpty() }
                            ?: it.device!!.modelName
                }
            }
    }

    private fun setupListeners() {
        // The cast assumes a GridLayoutManager; any other layout manager throws ClassCastException
        // here.
        binding.recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Pull-to-refresh only while the list is scrolled to the top
                binding.swipeRefresh.isEnabled =
                    (recyclerView.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
            }
        })
        // A refresh re-runs showDevice for the current device; with no device it only stops the
        // spinner and shows the empty view.
        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        listOf(binding.btnConnect).forEach { v -> v.setOnClickListener { onPowerClicked(v) } }
        listOf(binding.layoutDevice, binding.image).forEach { v ->
            v.setOnClickListener { onDeviceAction(v) }
        }
    }

    /**
     * For the two views wired in setupListeners, isDeviceView is true: with no device the connect
     * screen opens, with a device the disconnect dialog opens. Any other view goes through the
     * premium check first.
     */
    private fun onDeviceAction(view: View) {
        val isDeviceView = view == binding.layoutDevice || view == binding.image
        if (isDeviceView && configApp.getConnectedDevice() == null) {
            navigator.openConnectDevice(this)
        } else if (!isDeviceView || configApp.getConnectedDevice() == null) {
            if (!prefs.isPremium().get()) {
                navigator.openPremium()
            } else if (configApp.getConnectedDevice() == null) {
                navigator.openConnectDevice(this)
            }
        } else {
            // The label follows the same friendlyName-then-modelName rule as the header;
            // deviceId!! throws if both names are missing.
            val deviceId = if (configApp.getConnectedDevice() == null) {
                "RokuTv"
            } else {
                configApp.getConnectedDevice()!!.friendlyName?.takeIf { name -> name.isNotEmpty() }
                    ?: configApp.getConnectedDevice()!!.modelName
            }

            activity?.let { act ->
                disconnectDialog.showDeviceDialog(act, deviceId!!) {
                    // Runs only when the user confirms in the dialog.
                    App.instance.disconnect()
                }
            }
        }
    }

    private fun onRefreshRequested() {
        showDevice(configApp.getConnectedDevice())
    }

    /**
     * After the premium check, both branches open the connect-device screen, so a premium user
     * always lands there, with or without a device.
     */
    private fun onPowerClicked(view: View) {
        if (!prefs.isPremium().get()) {
            navigator.openPremium()
            return
        }

        if (configApp.getConnectedDevice() == null)
            navigator.openConnectDevice(this)
        else
            navigator.openConnectDevice(this)
    }

    // Runs the action only with premium access and a connected device
    private fun guardedRun(action: () -> Unit) {
        // Premium is checked first, so a user without premium and without a device sees the
        // premium screen, not the connect screen.
        if (!prefs.isPremium().get()) {
            navigator.openPremium()
            return
        }
        if (configApp.getConnectedDevice() == null) {
            navigator.openConnectDevice(this)
            return
        }
        action()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showDevice(connectableDevice: ConnectableDevice?) {
        // With no device the spinner stops and the empty view replaces the list; no adapter is
        // changed.
        if (connectableDevice == null) {
            binding.swipeRefresh.isRefreshing = false
            binding.viewEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            return
        }
        // Captured once, so the coroutine below uses this binding even after the delay.
        val fragmentBinding = binding
        fragmentBinding.swipeRefresh.isRefreshing = true
        // The first matching type check wins; a device that matches none gets the Roku adapter,
        // but none of the loading branches below runs for it.
        binding.recyclerView.adapter = when {
            isRoku(connectableDevice) -> channelRokuAdapter
            isSamsungTv(connectableDevice) -> channelSamsungAdapter
            isChromeCast(connectableDevice) -> channelChromecastAdapter
            isFireTv(connectableDevice) -> channelFireAdapter
            isVizioTv(connectableDevice) -> channelVizioAdapter
            isLgTv(connectableDevice) -> channelLGAdapter
            else -> channelRokuAdapter
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // The list stays hidden for one second; lifecycleScope cancels the coroutine if the
            // fragment is destroyed during the wait.
            delay(1000)
            fragmentBinding.viewEmpty.visibility = View.GONE
            fragmentBinding.recyclerView.visibility = View.VISIBLE
            // Roku keeps the spinner until its channels arrive; every other type stops it here.
            if (!isRoku(connectableDevice)) {
                fragmentBinding.swipeRefresh.isRefreshing = false
            }
            when {
                isRoku(connectableDevice) -> {
                    // The loader runs on the io scheduler. Its channels are stored in configApp
                    // and handed to the adapter on the main thread, where the spinner also stops.
                    Observable.just(Unit)
                        .map { RokuChannelsLoader(context, configApp.getDeviceAddress()).call() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .autoDispose(
                            AndroidLifecycleScopeProvider.from(
                                this@ChannelFragment,
                                Lifecycle.Event.ON_DESTROY
                            )
                        )
                        .subscribe { channels ->
                            configApp.setChannels(channels)
                            channelRokuAdapter.submitList(channels)
                            fragmentBinding.swipeRefresh.isRefreshing = false
                        }
                }

                isChromeCast(connectableDevice) -> {
                    channelChromecastAdapter.loadChannels()
                }

                isSamsungTv(connectableDevice) -> {
                    channelSamsungAdapter.loadChannels()
                }

                isFireTv(connectableDevice) -> {
                    // getApp may return null, which becomes an empty list.
                    val apps = withContext(Dispatchers.Main) {
                        remoteFireTvRepo.getApp(connectableDevice)
                    }
                    channelFireAdapter.submitList(apps ?: emptyList())
                }

                isVizioTv(connectableDevice) -> {
                    // A copy of the entries is made so that WatchFree can be removed without
                    // touching the enum's list.
                    val apps = ArrayList(VizioChannel.entries)
                    apps.remove(VizioChannel.WatchFree)
                    channelVizioAdapter.submitList(apps)
                }

                isLgTv(connectableDevice) -> {
                    // LG shows every entry, matching the membership check in its tap handler.
                    channelLGAdapter.submitList(LGRemoteChannel.entries)
                }
            }
        }
    }

    /**
     * Each named channel maps to one Launcher method, called with its channelId. Nothing is
     * launched when getLauncher returns null or when the channel is any other entry.
     */
    private fun launchLgChannel(channel: LGRemoteChannel) {
        when (channel) {
            LGRemoteChannel.Netflix -> configApp.getLauncher()?.launchNetflix(channel.channelId, appLaunchListener)
            LGRemoteChannel.Youtube -> configApp.getLauncher()?.launchYouTube(channel.channelId, appLaunchListener)
            // AppleTv goes through launchAppStore with its channelId rather than through a
            // dedicated launcher method.
            LGRemoteChannel.AppleTv -> configApp.getLauncher()?.launchAppStore(channel.channelId, appLaunchListener)
            LGRemoteChannel.Hulu -> configApp.getLauncher()?.launchHulu(channel.channelId, appLaunchListener)
            LGRemoteChannel.Browser -> configApp.getLauncher()?.launchBrowser(channel.channelId, appLaunchListener)
            else -> {}
        }
    }

    // Sends a launch request for the channel to the connected Roku device
    private fun launchRokuChannel(channelId: String) {
        // The request targets the connected device's address and is executed as the launch request
        // type; both callbacks are empty, so the result is ignored.
        val launchRequest = LaunchChannelRequest(configApp.getDeviceAddress(), channelId)
        val request = RokuRequest(launchRequest, null)
        RokuRequestTask(request, object : RokuRequestCallback() {
            override fun onError(result: RokuRequestTask.Result) {
            }

            override fun onResult(type: RokuRequestType?, result: RokuRequestTask.Result?) {
            }
        }).execute(RokuRequestType.launch)
    }

    /**
     * Sends the ADB command from a coroutine on the IO dispatcher, off the main thread.
     */
    fun sendCommandToADB(code: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            adbUtil.getConnection().sendCommand(code)
        }
    }
}
