/*
 * Appends a cast link with a fixed "mp4" extension and "0 KB" size to the activity's shared link
 * list, then signals a reload.
 */
package com.calbetix.rukutv.feature.web

import com.calbetix.rukutv.feature.web.WebActivity.ExtractResult

internal class EntryAdder(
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
                ext = "mp4",
                size = "0 KB",
            )
        )
        // Emitted after the add so subscribers refresh against the updated list.
        activity.reloadSubject.onNext(Unit)
    }
}
