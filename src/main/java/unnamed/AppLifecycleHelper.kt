package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/** Ties clean-up work to the lifecycle of a screen. */
class AppLifecycleHelper @Inject constructor() {

    /** Runs [block] once [owner] is destroyed. */
    fun onDestroy(owner: LifecycleOwner, block: () -> Unit) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) block()
        })
    }
}
