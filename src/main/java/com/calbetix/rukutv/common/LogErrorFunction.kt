package com.calbetix.rukutv.common

/**
 * Global RxJava error handler; drops every error instead of crashing.
 */
internal object LogErrorFunction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Undeliverable errors are ignored
    }
}
