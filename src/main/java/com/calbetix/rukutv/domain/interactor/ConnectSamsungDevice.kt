/*
 * When executed, emits the current time once and, as a side effect of that emission, asks the
 * remote Samsung repository to connect the paired device with its string.
 */
package com.calbetix.rukutv.domain.interactor

import com.connectsdk.device.ConnectableDevice
import com.calbetix.rukutv.domain.repository.RemoteSamsungRepository
import javax.inject.Inject
import io.reactivex.Observable

class ConnectSamsungDevice @Inject constructor(
    private val remoteSamsungRepo: RemoteSamsungRepository
) : Interactor<Pair<ConnectableDevice, String>>() {
    public override fun buildObservable(params: Pair<ConnectableDevice, String>): Observable<*> {
        return Observable.just(System.currentTimeMillis()).doOnNext({
            remoteSamsungRepo.connectDevice(params.first, params.second)
        })
    }
}
