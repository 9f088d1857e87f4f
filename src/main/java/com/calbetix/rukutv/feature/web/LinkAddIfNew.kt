/*
 * Trims the shared link list, then adds a default "mp4" entry through EntryAdder only when no
 * entry has the same cast URL.
 */
package com.calbetix.rukutv.feature.web

import unnamed.Toaster

internal class LinkAddIfNew(
    private val activity: WebActivity,
    private val urlCanCast: String,
    private val name: String,
    private val page: String,
) : () -> Unit {
    override fun invoke() {
        // Trimming runs before the check, so a URL whose entry was just dropped gets added again.
        Toaster.runSafely(step = EntryTrimmer(activity))

        val list = activity.linkList
        if (list.any { it.urlCastValue == urlCanCast }) {
        } else {
            Toaster.runSafely(step = EntryAdder(activity, name, urlCanCast, page))
        }
    }
}
