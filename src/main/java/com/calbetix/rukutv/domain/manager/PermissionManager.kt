package com.calbetix.rukutv.domain.manager

import android.app.Activity
import com.calbetix.rukutv.domain.model.CastType

/** The runtime permissions the cast screens need: reading media of a kind, and the camera. */
interface PermissionManager {

    fun hasStorage(castType: CastType): Boolean

    /** Asks for the storage permission of [castType]; the answer comes to the activity under [requestCode]. */
    fun requestStorage(activity: Activity, castType: CastType, requestCode: Int)

    fun hasCamera(): Boolean

    fun requestCamera(activity: Activity, requestCode: Int)
}
