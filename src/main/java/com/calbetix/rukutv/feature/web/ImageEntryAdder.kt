/*
 * Appends an image entry, recorded with a "png" extension and no size, to the shared link list and
 * then pushes a reload signal to subscribers.
 */
package com.calbetix.rukutv.feature.web

import com.calbetix.rukutv.feature.web.WebActivity.ExtractResult

internal class ImageEntryAdder(
    private val activity: WebActivity,
    private val name: String,
    private val urlCanCast: String,
    private val page: String,
) : () -> Unit {
    override fun invoke() {
        activity.linkList.add(
            ExtractResult.ExtractedLink(
                urlValue = urlCanCast,
                pageUrl = page,
                urlCastValue = urlCanCast,
                nameValue = name,
                ext = "png",
                size = null,
            )
        )
        // The signal follows the add so observers see the new entry.
        activity.reloadSubject.onNext(Unit)
    }
}
