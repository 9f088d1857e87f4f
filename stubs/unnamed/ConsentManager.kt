// Stand-in for the app's wrapper over Google's UMP consent SDK (not served by the Maven registry).
// No consent form is shown: the request answers with no error, and ads may not be requested.
package unnamed

import android.app.Activity
import android.content.Context
import standin.StandIns

class ConsentManager private constructor() {

    /** Why gathering consent failed. */
    class FormError(val errorCode: Int, val message: String)

    /**
     * Gathers the user's consent, then calls [onDone] on the main looper with null (no error).
     * The request is printed and recorded in standin.StandIns.requests under "[UMP]".
     */
    fun requestConsent(activity: Activity, onDone: (FormError?) -> Unit) {
        StandIns.record("UMP", "requestConsent(${activity.javaClass.simpleName})")
        StandIns.post { onDone(null) }
    }

    /** Whether consent allows requesting ads: never, with no consent gathered. */
    fun canRequestAds(): Boolean = false

    companion object {
        private val instance = ConsentManager()

        fun getInstance(context: Context): ConsentManager = instance
    }
}
