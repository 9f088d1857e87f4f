/*
 * Emits the current time once and, on that emission, passes the given string to the remote Samsung
 * repository's controlDevice; Interactor.execute runs this on the io scheduler.
 */
package com.calbetix.rukutv.domain.interactor

import com.calbetix.rukutv.domain.repository.RemoteSamsungRepository
import javax.inject.Inject
import io.reactivex.Observable

class ControlSamsungDevice @Inject constructor(
    private val remoteSamsungRepo: RemoteSamsungRepository
) : Interactor<String>() {
    public override fun buildObservable(params: String): Observable<*> {
        return Observable.just(System.currentTimeMillis()).doOnNext({
            remoteSamsungRepo.controlDevice(params)
        })
    }
}
