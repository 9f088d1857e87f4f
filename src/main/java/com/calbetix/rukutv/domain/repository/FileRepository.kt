package com.calbetix.rukutv.domain.repository

import com.calbetix.rukutv.domain.model.SyncFileProgress
import io.reactivex.subjects.Subject

/** The phone's photos, videos and audio files. */
interface FileRepository {

    enum class FileCategory {
        Photo,
        Video,
        Audio,
    }

    /** Reads the files of [category]; the result comes through [syncProgress]. */
    fun syncFiles(category: FileCategory)

    /** The listing's state, starting with the last one. */
    fun syncProgress(): Subject<SyncFileProgress>
}
