/*
 * Emits its single Unit parameter once and, as a side effect, asks Firebase Remote Config to fetch
 * and activate values.
 */
package com.calbetix.rukutv.domain.interactor

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.Observable
import unnamed.AppConfig
import unnamed.PrefStore
import javax.inject.Inject

/** Fetches the app's remote config and makes it active. */
class SyncFirebaseConfig @Inject constructor(
    private val context: Context,
    private val configApp: AppConfig,
    private val prefs: PrefStore
) : Interactor<Unit>() {
    public override fun buildObservable(params: Unit): Observable<*> {
        // fetchAndActivate returns a Task that is not awaited, so the emission completes before
        // the fetched values are active.
        return Observable.just(params).doOnNext { Firebase.remoteConfig.fetchAndActivate() }
    }
}
