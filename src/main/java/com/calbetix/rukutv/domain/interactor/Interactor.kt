package com.calbetix.rukutv.domain.interactor

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Reactive interactor that provides callbacks upon completion.
 */
abstract class Interactor<Params> : Disposable {

    private val disposables = CompositeDisposable()

    abstract fun buildObservable(params: Params): Observable<*>

    override fun dispose() = disposables.dispose()

    override fun isDisposed(): Boolean = disposables.isDisposed

    /**
     * The built work runs on the io scheduler and onComplete runs on the main thread; emitted
     * items are ignored, and an error is printed without onComplete.
     */
    fun execute(params: Params, onComplete: () -> Unit = { }) {

        var observer: Observable<*> = buildObservable(params)

        val disposable = observer
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { onComplete() }
            .subscribe({ }, { it.printStackTrace() })

        // Kept so dispose() stops every running execution; once disposed, the composite disposes
        // new additions at once.
        disposables += disposable
    }
}
