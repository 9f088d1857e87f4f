/*
 * Builds a link from the chosen format, with the format's file size and an empty thumbnail
 * fallback. It caches the link under the page URL, signals reloadSubject and shows it with cast
 * false.
 */
package com.calbetix.rukutv.feature.web

import com.yausername.youtubedl_android.mapper.VideoFormat
import com.yausername.youtubedl_android.mapper.VideoInfo

fun WebActivity.handleVideoInfoFormatSuspend(
    videoInfo: VideoInfo,
    urlCanCast: String,
    url: String,
    videoFormat: VideoFormat
): WebActivity.ExtractResult.ExtractedLink {
    // Same cap as the other builders: a cache of 10 or more is cleared, then one entry is added.
    if (extractedLinks.size >= 10) {
        extractedLinks.clear()
    }
    val extractedLink = WebActivity.ExtractResult.ExtractedLink(
        title = videoInfo.title ?: "Cast video",
        thumbnail = videoInfo.thumbnail ?: "",
        url = urlCanCast,
        pageUrl = url,
        extension = "mp4",
        size = videoFormat.fileSize
    )
    this.extractedLinks[url] = extractedLink
    reloadSubject.onNext(Unit)
    showVideoCast(extractedLink,false)
    return extractedLink
}
