/*
 * Trims the shared link list, then adds a video entry carrying its size and type through
 * VideoEntryAdder unless an entry with the same cast URL exists.
 */
package com.calbetix.rukutv.feature.web

import unnamed.Toaster

internal class VideoAddIfNew(
    private val activity: WebActivity,
    private val urlCanCast: String,
    private val name: String,
    private val page: String,
    private val size: String,
    private val type: String,
) : () -> Unit {
    override fun invoke() {
        Toaster.runSafely(step = VideoEntryTrimmer(activity))

        val list = activity.linkList
        // Matching is by cast URL only, so a later sighting with a different size is not recorded.
        if (list.any { it.urlCastValue == urlCanCast }) {
        } else {
            "Video found 2: UrlCanCast: $urlCanCast, Name: $name, View Url: $page, Size: $size, Type: $type"
            Toaster.runSafely(
                step = VideoEntryAdder(activity, name, urlCanCast, page, type, size),
            )
        }
    }
}
