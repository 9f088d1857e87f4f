// Stand-in for the app's AdMob banner loader (AdMob is not served, and no ad network is reached
// here): no banner ever loads.
package unnamed

import android.app.Activity
import android.view.ViewGroup

class AdManager {
    /** Asks for a banner in [container]; [onLoaded] hears that none loaded. */
    fun loadBanner(activity: Activity, container: ViewGroup, onLoaded: (Boolean) -> Unit) {
        println("[AdMob stand-in] banner requested")
        onLoaded(false)
    }
}
