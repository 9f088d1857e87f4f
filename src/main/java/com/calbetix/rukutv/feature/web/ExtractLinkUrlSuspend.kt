/*
 * Runs the extractor on a page URL and forwards its video info and media list to handleVideoInfo
 * with the cast flag. A thrown error, a null result or missing video info clears the cached link
 * and stops.
 */
package com.calbetix.rukutv.feature.web

import unnamed.UrlExtractor

suspend fun WebActivity.extractLinkUrlSuspend(url: String, cast: Boolean) {
    // Stores the empty placeholder for this URL before extraction suspends.
    extractedLinks[url] = WebActivity.ExtractResult.ExtractEmpty
    val data = try {
        UrlExtractor().extractUrl(url)
    } catch (e: Exception) {
        clearCachedLink(url)
        println("Error: $e")
        e.printStackTrace()
        null
    }

    if (data == null) {
        clearCachedLink(url)
        return
    }

    val (videoInfo, mediaList) = data
    val info = videoInfo
    if (info == null) {
        clearCachedLink(url)
        return
    }
    println("VideoInfo: $info")
    handleVideoInfo(url, info, mediaList, cast)
}
