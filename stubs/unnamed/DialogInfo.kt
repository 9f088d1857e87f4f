// Stand-in for the app's full-screen (interstitial) ad, shown behind a dialog with this title and
// message (AdMob is not served, and no ad network is reached here): no ad ever loads.
package unnamed

import android.app.Activity

class DialogInfo(val title: String, val message: String) {
    /** Loads the ad; [onLoaded] hears that none loaded. */
    fun loadAd(activity: Activity, onLoaded: (Boolean) -> Unit) {
        println("[AdMob stand-in] full-screen ad requested")
        onLoaded(false)
    }

    /** Shows a loaded ad; with none loaded, [onClosed] runs at once. */
    fun showAd(activity: Activity, reload: Boolean, onClosed: () -> Unit) = onClosed()
}
