/*
 * Builds a link from the chosen media stream, with the stream's file size, and caches it under the
 * page URL. It then signals reloadSubject and shows it with cast false.
 */
package com.calbetix.rukutv.feature.web

import com.yausername.youtubedl_android.mapper.VideoInfo
import unnamed.MediaStream

fun WebActivity.handleVideoInfoMediaSuspend(
    videoInfo: VideoInfo,
    urlCanCast: String,
    url: String,
    media: MediaStream
): WebActivity.ExtractResult.ExtractedLink {
    // A full cache of 10 or more entries is cleared wholesale, not trimmed.
    if (extractedLinks.size >= 10) {
        extractedLinks.clear()
    }
    val extractedLink = WebActivity.ExtractResult.ExtractedLink(
        title = videoInfo.title ?: "Cast video",
        thumbnail = videoInfo.thumbnail ?: "",
        url = urlCanCast,
        pageUrl = url,
        extension = "mp4",
        size = media.fileSize
    )
    this.extractedLinks[url] = extractedLink
    reloadSubject.onNext(Unit)
    showVideoCast(extractedLink,false)
    return extractedLink
}
