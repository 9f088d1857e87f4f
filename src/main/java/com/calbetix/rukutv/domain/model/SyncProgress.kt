package com.calbetix.rukutv.domain.model

/** Where the search for TVs stands. */
sealed class SyncProgress {
    /** No search is being started; [devices] TVs were known when the last one was asked for. */
    data class Idle(val devices: Int) : SyncProgress()

    /** A new search is being asked of the network. */
    object Running : SyncProgress()
}
