/*
 * Emits the current time once and, on that emission, has the Samsung channel repository launch a
 * channel with the pair's two strings, in order.
 */
package com.calbetix.rukutv.domain.interactor

import com.calbetix.rukutv.domain.repository.ChannelSamsungRepository
import javax.inject.Inject
import io.reactivex.Observable

class ControlSamsungChannel @Inject constructor(
    private val channelSamsungRepo: ChannelSamsungRepository
) : Interactor<Pair<String, String>>() {
    public override fun buildObservable(params: Pair<String, String>): Observable<*> {
        return Observable.just(System.currentTimeMillis()).doOnNext({
            channelSamsungRepo.launchChannel(params.first, params.second)
        })
    }
}
