/*
 * Emits the current time once and, on that emission, asks the device repository to sync devices
 * with the given flag, off the main thread.
 */
package com.calbetix.rukutv.domain.interactor

import com.calbetix.rukutv.domain.repository.DeviceRepository
import javax.inject.Inject
import io.reactivex.Observable

class SyncDevices @Inject constructor(
    private val deviceRepo: DeviceRepository
) : Interactor<Boolean>() {
    public override fun buildObservable(params: Boolean): Observable<*> {
        return Observable.just(System.currentTimeMillis()).doOnNext({
            deviceRepo.syncDevices(params)
        })
    }
}
