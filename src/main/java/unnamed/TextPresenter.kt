package unnamed

import android.content.Context
import javax.inject.Inject

/** What the app's text views may show about the app and the phone. */
class TextPresenter @Inject constructor(
    val prefs: PrefStore,
    val deviceHelper: DeviceHelper,
    val appInfo: AppInfo
)

/** The phone the app runs on. */
class DeviceHelper @Inject constructor(val context: Context)

/** This app, as its package manager knows it. */
class AppInfo @Inject constructor(val context: Context)
