package com.calbetix.rukutv.feature.cast

import com.samsung.multiscreen.Error
import com.samsung.multiscreen.Result

// The outcome of starting playback on a Samsung TV is not acted upon.
class CastMediaCallback : Result<Boolean> {
    /**
     * Playback errors from playContent are ignored; nothing retries or reports.
     */
    override fun onError(error: Error?) {
    }

    override fun onSuccess(result: Boolean?) {
    }

}
