/*
 * Builds the link for the cast path, caches it under the page URL, signals reloadSubject and shows
 * it with cast true. Its thumbnail falls back to the derived thumbnail URL when the info has none,
 * and it has no size.
 */
package com.calbetix.rukutv.feature.web

import com.yausername.youtubedl_android.mapper.VideoInfo

fun WebActivity.handleVideoInfoDefaultSuspend(
    videoInfo: VideoInfo,
    thumbnailOfVideo: String,
    urlCanCast: String,
    url: String
): WebActivity.ExtractResult.ExtractedLink {
    // At 10 or more entries the whole cache is emptied before adding, so it holds at most 10
    // afterwards.
    if (extractedLinks.size >= 10) {
        extractedLinks.clear()
    }
    val extractedLink = WebActivity.ExtractResult.ExtractedLink(
        title = videoInfo.title ?: "Cast video",
        thumbnail = videoInfo.thumbnail ?: thumbnailOfVideo,
        url = urlCanCast,
        pageUrl = url,
        extension = "mp4",
        size = null
    )
    this.extractedLinks[url] = extractedLink
    reloadSubject.onNext(Unit)
    showVideoCast(extractedLink,true)
    return extractedLink
}
