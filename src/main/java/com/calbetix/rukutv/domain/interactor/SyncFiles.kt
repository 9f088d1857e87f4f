/*
 * Emits the current time once and, on that emission, asks the file repository to sync files of the
 * given category; an exception there reaches execute's error handler.
 */
package com.calbetix.rukutv.domain.interactor

import com.calbetix.rukutv.domain.repository.FileRepository
import javax.inject.Inject
import io.reactivex.Observable

class SyncFiles @Inject constructor(
    private val fileRepository: FileRepository
) : Interactor<FileRepository.FileCategory>() {
    public override fun buildObservable(params: FileRepository.FileCategory): Observable<*> {
        return Observable.just(System.currentTimeMillis()).doOnNext({
            fileRepository.syncFiles(params)
        })
    }
}
