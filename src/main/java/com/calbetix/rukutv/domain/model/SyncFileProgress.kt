package com.calbetix.rukutv.domain.model

import java.io.File

/** The state of the file listing: running while the media store is read, then idle with its files. */
sealed class SyncFileProgress(val running: Boolean) {

    /** The files last read, newest first. */
    data class Idle(val data: List<File>) : SyncFileProgress(false)

    object Running : SyncFileProgress(true)
}
