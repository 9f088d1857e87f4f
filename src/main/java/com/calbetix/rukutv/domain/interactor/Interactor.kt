package com.calbetix.rukutv.domain.interactor

import unnamed.AndroidSchedulers
import unnamed.CompositeDisposable
import unnamed.Disposable
import unnamed.Observable
import unnamed.Schedulers
import unnamed.plusAssign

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
     * items are ignored.
     */
    fun execute(params: Params, onComplete: () -> Unit = { }) {

        var observer: Observable<*> = buildObservable(params)

        val disposable = observer
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { onComplete() }
            .subscribe { }

        // Kept so dispose() stops every running execution; once disposed, the composite disposes
        // new additions at once.
        disposables += disposable
    }
}
