/*
 * Adds an image link to the shared list unless one with the same cast URL is already present,
 * trimming the list first so it stays bounded.
 */
package com.calbetix.rukutv.feature.web

import unnamed.Toaster

internal class ImageAddIfNew(
    private val activity: WebActivity,
    private val urlCanCast: String,
    private val name: String,
    private val page: String,
) : () -> Unit {
    override fun invoke() {
        Toaster.runSafely(step = ImageEntryTrimmer(activity))

        val list = activity.linkList
        // Duplicates are matched on urlCastValue alone, ignoring name and page.
        if (list.any { it.urlCastValue == urlCanCast }) {
        } else {
            "Image found 2: UrlCanCast: $urlCanCast, Name: $name, View Url: $page"
            Toaster.runSafely(
                step = ImageEntryAdder(activity, name, urlCanCast, page),
            )
        }
    }
}
