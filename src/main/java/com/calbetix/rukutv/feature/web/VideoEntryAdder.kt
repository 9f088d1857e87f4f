/*
 * Appends a video entry whose extension is the given type and whose size is the byte count
 * formatted by humanReadableByteCountSI, then signals a reload.
 */
package com.calbetix.rukutv.feature.web

import com.calbetix.rukutv.feature.web.WebActivity.ExtractResult
import unnamed.humanReadableByteCountSI

internal class VideoEntryAdder(
    private val activity: WebActivity,
    private val name: String,
    private val urlCanCast: String,
    private val page: String,
    private val type: String,
    private val size: String,
) : () -> Unit {
    override fun invoke() {
        activity.linkList.add(
            ExtractResult.ExtractedLink(
                urlValue = urlCanCast,
                pageUrl = page,
                urlCastValue = urlCanCast,
                nameValue = name,
                ext = type,
                size = size.toLong().humanReadableByteCountSI(),
            )
        )
        activity.reloadSubject.onNext(Unit)
    }
}
