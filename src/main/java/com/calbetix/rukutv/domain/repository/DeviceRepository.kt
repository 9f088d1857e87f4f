/*
 * Starts a device sync, optionally forced, and reports its progress as an RxJava stream.
 */
package com.calbetix.rukutv.domain.repository

import com.calbetix.rukutv.domain.model.SyncProgress
import io.reactivex.Observable

interface DeviceRepository {
    fun syncDevices(force: Boolean = false)

    fun syncProgress(): Observable<SyncProgress>
}
