/*
 * Each object holds one-line setters that take a target and a value and store the value in one
 * field of the target. @JvmStatic lets Java call them as static methods, without going through
 * INSTANCE. Of the eight _GeneratedInjector interfaces, six return the activity they receive and
 * two return nothing. Some interfaces carry their setters in a companion object instead of a
 * separate object. The three Factory objects build an instance with its no-arg constructor and set
 * no fields, so the matching Injector must fill those fields before the fields are read. No setter
 * checks its value, and calling a setter again replaces the earlier value.
 */
package unnamed

import com.basic.common.base.LsThemedActivity
import com.basic.common.widget.LsTextView
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.interactor.ConnectSamsungDevice
import com.calbetix.rukutv.domain.interactor.ControlSamsungChannel
import com.calbetix.rukutv.domain.interactor.ControlSamsungDevice
import com.calbetix.rukutv.domain.interactor.SyncFiles
import com.calbetix.rukutv.domain.manager.BillingManager
import com.calbetix.rukutv.domain.manager.PermissionManager
import com.calbetix.rukutv.domain.repository.FileRepository
import com.calbetix.rukutv.domain.repository.RemoteFireTvRepository
import com.calbetix.rukutv.domain.repository.RemoteVizioRepository
import com.calbetix.rukutv.feature.WelcomeBackActivity
import com.calbetix.rukutv.feature.capture.CaptureActivity
import com.calbetix.rukutv.feature.cast.CastActivity
import com.calbetix.rukutv.feature.device.DeviceActivity
import com.calbetix.rukutv.feature.file.FileActivity
import com.calbetix.rukutv.feature.iap.IapActivity
import com.calbetix.rukutv.feature.image_online.ImageOnlineActivity
import com.calbetix.rukutv.feature.iptv.IPTVActivity
import com.calbetix.rukutv.feature.iptv.sample.SampleIPTVActivity
import com.calbetix.rukutv.feature.main.MainActivity
import com.calbetix.rukutv.feature.splash.SplashActivity
import com.calbetix.rukutv.feature.web.SheetDataCanCast
import com.calbetix.rukutv.feature.web.WebActivity
import com.calbetix.rukutv.feature.web.cast.CastWebActivity

// The members injectors that DaggerAppComponent calls, one per injected class, each method
// filling one @Inject field. The activity injectors are also the entry points through which the
// Hilt_ base activities inject themselves.

interface MainActivity_GeneratedInjector { fun injectMainActivity(activity: MainActivity): MainActivity }
interface SplashActivity_GeneratedInjector { fun injectSplashActivity(activity: SplashActivity): SplashActivity }
interface WebActivity_GeneratedInjector { fun injectWebActivity(activity: WebActivity): WebActivity }
interface CastWebActivity_GeneratedInjector { fun injectCastWebActivity(activity: CastWebActivity): CastWebActivity }
interface IPTVActivity_GeneratedInjector { fun injectIPTVActivity(activity: IPTVActivity): IPTVActivity }
interface SampleIPTVActivity_GeneratedInjector { fun injectSampleIPTVActivity(activity: SampleIPTVActivity): SampleIPTVActivity }
/**
 * This interface and the next name their method inject and return Unit, unlike the six above, so a
 * caller cannot chain on the result.
 */
interface WelcomeBackActivity_GeneratedInjector { fun inject(activity: WelcomeBackActivity) }
interface CaptureActivity_GeneratedInjector { fun inject(activity: CaptureActivity) }

/**
 * Thirteen setters that store on the App object itself. Three of them are dialog fields:
 * pairCodeCastTvDialog, pairCodeVizioTvDialog and connectedDialog.
 */
object AppInjector {
    /**
     * The field is called configApp in every class in this file that receives an AppConfig.
     */
    @JvmStatic fun injectAppConfig(app: App, value: AppConfig) { app.configApp = value }
    @JvmStatic fun injectPermissionManager(app: App, value: PermissionManager) { app.permissionManager = value }
    /**
     * App keeps its PrefStore in prefs. Some fragments and WelcomeBackActivity use pref, so search
     * for both names when tracing where the store is set.
     */
    @JvmStatic fun injectPrefStore(app: App, value: PrefStore) { app.prefs = value }
    @JvmStatic fun injectNavigator(app: App, value: Navigator) { app.navigator = value }
    @JvmStatic fun injectBillingManager(app: App, value: BillingManager) { app.billingManager = value }
    @JvmStatic fun injectLoadingDialog(app: App, value: LoadingDialog) { app.loadingDialog = value }
    @JvmStatic fun injectDeviceDao(app: App, value: DeviceDao) { app.deviceDao = value }
    @JvmStatic fun injectConnectSamsungDevice(app: App, value: ConnectSamsungDevice) { app.connectSamsungDevice = value }
    @JvmStatic fun injectRemoteVizioRepository(app: App, value: RemoteVizioRepository) { app.remoteVizioRepository = value }
    @JvmStatic fun injectAdbUtil(app: App, value: AdbUtil) { app.adbUtil = value }
    @JvmStatic fun injectPairCodeCastTvDialog(app: App, value: PairCodeCastTvDialog) { app.pairCodeCastTvDialog = value }
    @JvmStatic fun injectPairCodeVizioTvDialog(app: App, value: PairCodeVizioTvDialog) { app.pairCodeVizioTvDialog = value }
    @JvmStatic fun injectConnectedDialog(app: App, value: ConnectedDialog) { app.connectedDialog = value }
}

/** Every app activity's settings store. */
object BaseActivityInjector {
    /**
     * Typed on LsThemedActivity rather than a concrete activity, so one setter covers any subclass
     * through the base class's prefs field.
     */
    @JvmStatic fun injectPrefStore(activity: LsThemedActivity, value: PrefStore) { activity.prefs = value }
}

/**
 * Writes the same prefs field as BaseActivityInjector.injectPrefStore, so when both run on one
 * activity, the value passed last is kept.
 */
object PrefsInjector {
    @JvmStatic fun injectPrefs(activity: LsThemedActivity, value: PrefStore) { activity.prefs = value }
}

object MainActivityInjector {
    @JvmStatic fun injectAppConfig(a: MainActivity, value: AppConfig) { a.configApp = value }
    @JvmStatic fun injectNavigator(a: MainActivity, value: Navigator) { a.navigator = value }
    /**
     * The method name says PairCodeVizioTvDialog, but the field is pairCodeVizioDialog, the same
     * name ConnectDeviceDialog uses.
     */
    @JvmStatic fun injectPairCodeVizioTvDialog(a: MainActivity, value: PairCodeVizioTvDialog) { a.pairCodeVizioDialog = value }
    @JvmStatic fun injectPairCodeFireTvDialog(a: MainActivity, value: PairCodeFireTvDialog) { a.pairCodeFireTvDialog = value }
}

object SplashActivityInjector {
    @JvmStatic fun injectNavigator(a: SplashActivity, value: Navigator) { a.navigator = value }
    @JvmStatic fun injectBillingManager(a: SplashActivity, value: BillingManager) { a.billingManager = value }
    @JvmStatic fun injectAppConfig(a: SplashActivity, value: AppConfig) { a.configApp = value }
}

object WelcomeBackActivityInjector {
    /**
     * Stores into pref, singular, not prefs.
     */
    @JvmStatic fun injectPrefStore(a: WelcomeBackActivity, value: PrefStore) { a.pref = value }
}

object CaptureActivityInjector {
    @JvmStatic fun injectPermissionManager(a: CaptureActivity, value: PermissionManager) { a.permissionManager = value }
    @JvmStatic fun injectNavigator(a: CaptureActivity, value: Navigator) { a.navigator = value }
}

interface CastActivityInjector {
    fun injectCastActivity(activity: CastActivity): CastActivity

    companion object {
        /**
         * CastActivity takes a FileListAdapter, while FileActivity and the file fragments take a
         * FileAdapter. They are different types.
         */
        @JvmStatic fun injectFileAdapter(a: CastActivity, value: FileListAdapter) { a.fileAdapter = value }
        @JvmStatic fun injectAppConfig(a: CastActivity, value: AppConfig) { a.configApp = value }
        /**
         * The LoadingDialog goes to dialogLoading here, in FileActivity and in AllFragment, but to
         * loadingDialog on App.
         */
        @JvmStatic fun injectLoadingDialog(a: CastActivity, value: LoadingDialog) { a.dialogLoading = value }
    }
}

object CastWebActivityInjector {
    @JvmStatic fun injectAppConfig(a: CastWebActivity, value: AppConfig) { a.configApp = value }
}

/**
 * Declares only the whole-activity inject method, with no per-field setters in this file.
 */
interface DeviceActivityInjector {
    fun injectDeviceActivity(activity: DeviceActivity): DeviceActivity
}

interface FileActivityInjector {
    fun injectFileActivity(activity: FileActivity): FileActivity

    companion object {
        /**
         * FileActivity has seven setters, more than any other activity here. Its FileRepository is
         * stored as fileRepo.
         */
        @JvmStatic fun injectSyncFiles(a: FileActivity, value: SyncFiles) { a.syncFiles = value }
        @JvmStatic fun injectPermissionManager(a: FileActivity, value: PermissionManager) { a.permissionManager = value }
        @JvmStatic fun injectFileAdapter(a: FileActivity, value: FileAdapter) { a.fileAdapter = value }
        @JvmStatic fun injectNavigator(a: FileActivity, value: Navigator) { a.navigator = value }
        @JvmStatic fun injectAppConfig(a: FileActivity, value: AppConfig) { a.configApp = value }
        @JvmStatic fun injectLoadingDialog(a: FileActivity, value: LoadingDialog) { a.dialogLoading = value }
        @JvmStatic fun injectFileRepository(a: FileActivity, value: FileRepository) { a.fileRepo = value }
    }
}

object IPTVActivityInjector {
    @JvmStatic fun injectNavigator(a: IPTVActivity, value: Navigator) { a.navigator = value }
    @JvmStatic fun injectAppConfig(a: IPTVActivity, value: AppConfig) { a.configApp = value }
}

object SampleIPTVActivityInjector {
    @JvmStatic fun injectAppConfig(a: SampleIPTVActivity, value: AppConfig) { a.configApp = value }
    /**
     * SampleIPTVActivity is the only class here that receives an AppLifecycleHelper.
     */
    @JvmStatic fun injectAppLifecycleHelper(a: SampleIPTVActivity, value: AppLifecycleHelper) { a.appLifecycleHelper = value }
}

interface IapActivityInjector {
    fun injectIapActivity(activity: IapActivity): IapActivity

    companion object {
        /**
         * BillingManager is also set on App and SplashActivity, and IapActivity receives its own
         * reference.
         */
        @JvmStatic fun injectBillingManager(a: IapActivity, value: BillingManager) { a.billingManager = value }
        @JvmStatic fun injectAppConfig(a: IapActivity, value: AppConfig) { a.configApp = value }
        @JvmStatic fun injectNavigator(a: IapActivity, value: Navigator) { a.navigator = value }
    }
}

interface ImageOnlineActivityInjector {
    fun injectImageOnlineActivity(activity: ImageOnlineActivity): ImageOnlineActivity

    companion object {
        @JvmStatic fun injectAppConfig(a: ImageOnlineActivity, value: AppConfig) { a.configApp = value }
        @JvmStatic fun injectNavigator(a: ImageOnlineActivity, value: Navigator) { a.navigator = value }
        /**
         * The GoogleSearchApi lands in a field named googleSearchApiImpl.
         */
        @JvmStatic fun injectGoogleSearchApi(a: ImageOnlineActivity, value: GoogleSearchApi) { a.googleSearchApiImpl = value }
        @JvmStatic fun injectImageOnlineAdapter(a: ImageOnlineActivity, value: ImageOnlineAdapter) { a.imageOnlineAdapter = value }
    }
}

object WebActivityInjector {
    @JvmStatic fun injectAppConfig(a: WebActivity, value: AppConfig) { a.configApp = value }
    @JvmStatic fun injectNavigator(a: WebActivity, value: Navigator) { a.navigator = value }
    /**
     * WebActivity receives a ready SheetDataCanCast here rather than one built by
     * SheetDataCanCastFactory.
     */
    @JvmStatic fun injectSheetDataCanCast(a: WebActivity, value: SheetDataCanCast) { a.sheetDataCanCast = value }
}

object SheetDataCanCastInjector {
    /**
     * Navigator is the only field this file sets on the sheet.
     */
    @JvmStatic fun injectNavigator(f: SheetDataCanCast, value: Navigator) { f.navigator = value }
}

object SheetDataCanCastFactory {
    /**
     * Returns a new sheet on each call with navigator not yet set.
     * SheetDataCanCastInjector.injectNavigator must run on it before navigator is used.
     */
    @JvmStatic fun newInstance() = SheetDataCanCast()
}

object PairCodeVizioTvDialogInjector {
    /**
     * The Vizio pairing dialog's only setter: its RemoteVizioRepository field keeps the full type
     * name.
     */
    @JvmStatic fun injectRemoteVizioRepository(d: PairCodeVizioTvDialog, value: RemoteVizioRepository) { d.remoteVizioRepository = value }
}

object PairCodeVizioTvDialogFactory {
    /**
     * Each call builds a separate dialog, and remoteVizioRepository stays unset until the injector
     * above runs.
     */
    @JvmStatic fun newInstance() = PairCodeVizioTvDialog()
}

object PairCodeFireTvDialogInjector {
    /**
     * The Fire TV repository field is remoteFireTvRepo here and in RemoteFireTvFragment,
     * ChannelFragment and ConnectDeviceDialog.
     */
    @JvmStatic fun injectRemoteFireTvRepository(d: PairCodeFireTvDialog, value: RemoteFireTvRepository) { d.remoteFireTvRepo = value }
    @JvmStatic fun injectPrefStore(d: PairCodeFireTvDialog, value: PrefStore) { d.prefs = value }
}

object PairCodeFireTvDialogFactory {
    /**
     * Returns a new dialog whose remoteFireTvRepo and prefs are both unset until the two setters
     * above fill them.
     */
    @JvmStatic fun newInstance() = PairCodeFireTvDialog()
}

/**
 * AllFragment and AlbumFragment share FileRepository, FileAdapter and Navigator. Only AllFragment
 * also takes AppConfig and a LoadingDialog. Both store the adapter in a field named adapter.
 */
object AllFragmentInjector {
    @JvmStatic fun injectFileRepository(f: AllFragment, value: FileRepository) { f.fileRepo = value }
    @JvmStatic fun injectFileAdapter(f: AllFragment, value: FileAdapter) { f.adapter = value }
    @JvmStatic fun injectNavigator(f: AllFragment, value: Navigator) { f.navigator = value }
    @JvmStatic fun injectAppConfig(f: AllFragment, value: AppConfig) { f.configApp = value }
    @JvmStatic fun injectLoadingDialog(f: AllFragment, value: LoadingDialog) { f.dialogLoading = value }
}

object AlbumFragmentInjector {
    @JvmStatic fun injectFileRepository(f: AlbumFragment, value: FileRepository) { f.fileRepo = value }
    @JvmStatic fun injectFileAdapter(f: AlbumFragment, value: FileAdapter) { f.adapter = value }
    @JvmStatic fun injectNavigator(f: AlbumFragment, value: Navigator) { f.navigator = value }
}

object CastFragmentInjector {
    @JvmStatic fun injectNavigator(f: CastFragment, value: Navigator) { f.navigator = value }
    @JvmStatic fun injectAppConfig(f: CastFragment, value: AppConfig) { f.configApp = value }
    @JvmStatic fun injectPrefStore(f: CastFragment, value: PrefStore) { f.prefs = value }
    /**
     * The CastAdapter goes to castAdapter, and PrefStore goes to prefs.
     */
    @JvmStatic fun injectCastAdapter(f: CastFragment, value: CastAdapter) { f.castAdapter = value }
}

object RemoteFragmentInjector {
    @JvmStatic fun injectNavigator(f: RemoteFragment, value: Navigator) { f.navigator = value }
    @JvmStatic fun injectPrefStore(f: RemoteFragment, value: PrefStore) { f.prefs = value }
    @JvmStatic fun injectAppConfig(f: RemoteFragment, value: AppConfig) { f.configApp = value }
}

object SettingFragmentInjector {
    @JvmStatic fun injectNavigator(f: SettingFragment, value: Navigator) { f.navigator = value }
    @JvmStatic fun injectPrefStore(f: SettingFragment, value: PrefStore) { f.prefs = value }
    @JvmStatic fun injectAppConfig(f: SettingFragment, value: AppConfig) { f.configApp = value }
}

object RemoteRokuFragmentInjector {
    @JvmStatic fun injectAppConfig(f: RemoteRokuFragment, value: AppConfig) { f.configApp = value }
    @JvmStatic fun injectNavigator(f: RemoteRokuFragment, value: Navigator) { f.navigator = value }
    /**
     * The Roku fragment takes both a ChannelAdapter and a KeyAdapter. The Fire TV fragment below
     * takes only a KeyAdapter.
     */
    @JvmStatic fun injectChannelAdapter(f: RemoteRokuFragment, value: ChannelAdapter) { f.channelAdapter = value }
    @JvmStatic fun injectKeyAdapter(f: RemoteRokuFragment, value: KeyAdapter) { f.keyAdapter = value }
    @JvmStatic fun injectPrefStore(f: RemoteRokuFragment, value: PrefStore) { f.prefs = value }
}

object RemoteLGFragmentInjector {
    @JvmStatic fun injectAppConfig(f: RemoteLGFragment, value: AppConfig) { f.configApp = value }
    @JvmStatic fun injectNavigator(f: RemoteLGFragment, value: Navigator) { f.navigator = value }
    /**
     * The LG fragment receives ControlSamsungChannel and its own RemoteLGViewAdapter type, while
     * the Samsung, Vizio and Chromecast fragments share RemoteViewAdapter.
     */
    @JvmStatic fun injectControlSamsungChannel(f: RemoteLGFragment, value: ControlSamsungChannel) { f.controlSamsungChannel = value }
    @JvmStatic fun injectRemoteViewAdapter(f: RemoteLGFragment, value: RemoteLGViewAdapter) { f.remoteViewAdapter = value }
    @JvmStatic fun injectPrefStore(f: RemoteLGFragment, value: PrefStore) { f.prefs = value }
}

object RemoteSamsungFragmentInjector {
    @JvmStatic fun injectAppConfig(f: RemoteSamsungFragment, value: AppConfig) { f.configApp = value }
    @JvmStatic fun injectControlSamsungDevice(f: RemoteSamsungFragment, value: ControlSamsungDevice) { f.controlSamsungDevice = value }
    @JvmStatic fun injectControlSamsungChannel(f: RemoteSamsungFragment, value: ControlSamsungChannel) { f.controlSamsungChannel = value }
    @JvmStatic fun injectRemoteViewAdapter(f: RemoteSamsungFragment, value: RemoteViewAdapter) { f.remoteViewAdapter = value }
    @JvmStatic fun injectNavigator(f: RemoteSamsungFragment, value: Navigator) { f.navigator = value }
    /**
     * The Samsung, Vizio and Chromecast fragments store PrefStore in pref. Every other fragment
     * here uses prefs.
     */
    @JvmStatic fun injectPrefStore(f: RemoteSamsungFragment, value: PrefStore) { f.pref = value }
}

object RemoteVizioFragmentInjector {
    @JvmStatic fun injectAppConfig(f: RemoteVizioFragment, value: AppConfig) { f.configApp = value }
    @JvmStatic fun injectControlSamsungChannel(f: RemoteVizioFragment, value: ControlSamsungChannel) { f.controlSamsungChannel = value }
    @JvmStatic fun injectRemoteViewAdapter(f: RemoteVizioFragment, value: RemoteViewAdapter) { f.remoteViewAdapter = value }
    @JvmStatic fun injectNavigator(f: RemoteVizioFragment, value: Navigator) { f.navigator = value }
    @JvmStatic fun injectRemoteVizioRepository(f: RemoteVizioFragment, value: RemoteVizioRepository) { f.remoteVizioRepository = value }
    @JvmStatic fun injectPrefStore(f: RemoteVizioFragment, value: PrefStore) { f.pref = value }
}

object RemoteChromeCastFragmentInjector {
    @JvmStatic fun injectAppConfig(f: RemoteChromeCastFragment, value: AppConfig) { f.configApp = value }
    /**
     * AdbUtil is set here, on ChannelFragment and on App.
     */
    @JvmStatic fun injectAdbUtil(f: RemoteChromeCastFragment, value: AdbUtil) { f.adbUtil = value }
    @JvmStatic fun injectRemoteViewAdapter(f: RemoteChromeCastFragment, value: RemoteViewAdapter) { f.remoteViewAdapter = value }
    @JvmStatic fun injectNavigator(f: RemoteChromeCastFragment, value: Navigator) { f.navigator = value }
    @JvmStatic fun injectPrefStore(f: RemoteChromeCastFragment, value: PrefStore) { f.pref = value }
}

object RemoteFireTvFragmentInjector {
    @JvmStatic fun injectAppConfig(f: RemoteFireTvFragment, value: AppConfig) { f.configApp = value }
    @JvmStatic fun injectNavigator(f: RemoteFireTvFragment, value: Navigator) { f.navigator = value }
    @JvmStatic fun injectKeyAdapter(f: RemoteFireTvFragment, value: KeyAdapter) { f.keyAdapter = value }
    @JvmStatic fun injectPrefStore(f: RemoteFireTvFragment, value: PrefStore) { f.prefs = value }
    @JvmStatic fun injectRemoteFireTvRepository(f: RemoteFireTvFragment, value: RemoteFireTvRepository) { f.remoteFireTvRepo = value }
}

/**
 * Thirteen setters, the most of any fragment here: six brand channel adapters, each in its own
 * field with the brand in the middle of the name, plus AdbUtil, ControlSamsungChannel,
 * RemoteVizioRepository and RemoteFireTvRepository alongside the common config, navigator and
 * prefs.
 */
object ChannelFragmentInjector {
    @JvmStatic fun injectRokuChannelAdapter(f: ChannelFragment, value: RokuChannelAdapter) { f.channelRokuAdapter = value }
    @JvmStatic fun injectChromecastChannelAdapter(f: ChannelFragment, value: ChromecastChannelAdapter) { f.channelChromecastAdapter = value }
    @JvmStatic fun injectLgChannelAdapter(f: ChannelFragment, value: LgChannelAdapter) { f.channelLGAdapter = value }
    @JvmStatic fun injectSamsungChannelAdapter(f: ChannelFragment, value: SamsungChannelAdapter) { f.channelSamsungAdapter = value }
    @JvmStatic fun injectFireChannelAdapter(f: ChannelFragment, value: FireChannelAdapter) { f.channelFireAdapter = value }
    @JvmStatic fun injectVizioChannelAdapter(f: ChannelFragment, value: VizioChannelAdapter) { f.channelVizioAdapter = value }
    @JvmStatic fun injectAppConfig(f: ChannelFragment, value: AppConfig) { f.configApp = value }
    @JvmStatic fun injectNavigator(f: ChannelFragment, value: Navigator) { f.navigator = value }
    @JvmStatic fun injectPrefStore(f: ChannelFragment, value: PrefStore) { f.prefs = value }
    @JvmStatic fun injectAdbUtil(f: ChannelFragment, value: AdbUtil) { f.adbUtil = value }
    @JvmStatic fun injectControlSamsungChannel(f: ChannelFragment, value: ControlSamsungChannel) { f.controlSamsungChannel = value }
    @JvmStatic fun injectRemoteVizioRepository(f: ChannelFragment, value: RemoteVizioRepository) { f.remoteVizioRepository = value }
    @JvmStatic fun injectRemoteFireTvRepository(f: ChannelFragment, value: RemoteFireTvRepository) { f.remoteFireTvRepo = value }
}

/**
 * Eight setters, three of which give the dialog the cast, Vizio and Fire TV pairing dialog
 * instances passed in here.
 */
object ConnectDeviceDialogInjector {
    @JvmStatic fun injectAppConfig(d: ConnectDeviceDialog, value: AppConfig) { d.configApp = value }
    @JvmStatic fun injectDeviceDao(d: ConnectDeviceDialog, value: DeviceDao) { d.deviceDao = value }
    @JvmStatic fun injectConnectSamsungDevice(d: ConnectDeviceDialog, value: ConnectSamsungDevice) { d.connectSamsungDevice = value }
    @JvmStatic fun injectPrefStore(d: ConnectDeviceDialog, value: PrefStore) { d.prefs = value }
    @JvmStatic fun injectPairCodeCastTvDialog(d: ConnectDeviceDialog, value: PairCodeCastTvDialog) { d.pairCodeCastTvDialog = value }
    /**
     * Same field name, pairCodeVizioDialog, as MainActivity, not the name in the method.
     */
    @JvmStatic fun injectPairCodeVizioTvDialog(d: ConnectDeviceDialog, value: PairCodeVizioTvDialog) { d.pairCodeVizioDialog = value }
    @JvmStatic fun injectPairCodeFireTvDialog(d: ConnectDeviceDialog, value: PairCodeFireTvDialog) { d.pairCodeFireTvDialog = value }
    @JvmStatic fun injectRemoteFireTvRepository(d: ConnectDeviceDialog, value: RemoteFireTvRepository) { d.remoteFireTvRepo = value }
}

/**
 * The one setter in this file whose target is a view rather than an activity, fragment or dialog.
 * It stores the TextPresenter in textPresenter.
 */
object LsTextViewInjector {
    @JvmStatic fun injectTextPresenter(view: LsTextView, value: TextPresenter) { view.textPresenter = value }
}
