/*
 * Picks a castable stream for a page and passes it to one of three link builders on the IO
 * dispatcher. Without cast, the formats in the video info are used when the media list is empty,
 * and the media list otherwise. With cast, a video id is extracted and the video and thumbnail
 * URLs are derived from it. Any missing piece clears the cached link and returns.
 */
package com.calbetix.rukutv.feature.web

import com.yausername.youtubedl_android.mapper.VideoInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MediaStream
import unnamed.UrlExtractor

suspend fun WebActivity.handleVideoInfoSuspend(
    cast: Boolean,
    url: String,
    mediaList: List<MediaStream>,
    videoInfo: VideoInfo
) {
    if (cast.not()) {
        if (mediaList.isEmpty()) {
            println("VideoInfo 2: $videoInfo")
            val formats2 = videoInfo.formats
            // Keeps mp4 formats that have a URL without .m3u8 and picks the largest pixel area;
            // for example, 1280x720 (921600) beats 640x360 (230400). A null URL makes the check
            // false, and null formats give null.
            val format = formats2?.filter { videoFormat ->
                videoFormat.ext == "mp4" && videoFormat.url?.contains(".m3u8") == false
            }?.maxByOrNull { videoFormat ->
                videoFormat.width * videoFormat.height
            }

            if (format != null) {
                val urlCanCast = format.url ?: run {
                    clearCachedLink(url)
                    return
                }
                val width = format.width
                val height = format.height
                println("Format width: $width - height: $height")
                println("Url can cast: $urlCanCast")
                withContext(Dispatchers.IO) {
                    handleVideoInfoFormatSuspend(videoInfo, urlCanCast, url, format)
                }
            } else {
                clearCachedLink(url)
            }
        } else {
            println("VideoInfo 3: $videoInfo")
            // This loop only logs each stream's index, container and URL; selection happens below.
            mediaList.forEachIndexed { index, media ->
                println("Index: $index")
                val container = media.container
                println("Container: $container")
                val mediaUrl = media.url
                println("Url: $mediaUrl")
            }
            // The first mp4 entry with a url without .m3u8 wins in list order, with no size
            // comparison.
            val canCastMedia = run {
                mediaList.forEach { media ->
                    if (media.container == "mp4" && media.url
                            ?.contains(".m3u8") == false
                    ) return@run media
                }
                // With no match, the elvis branch clears the cache, and its return exits
                // handleVideoInfoSuspend itself, because run is inline.
                return@run null
            } ?: run {
                clearCachedLink(url)
                return
            }
            val urlCanCast = run {
                val urlCast = canCastMedia.url ?: run {
                    clearCachedLink(url)
                    return
                }
                println("Url can cast: $urlCast")
                urlCast
            }
            withContext(Dispatchers.IO) {
                handleVideoInfoMediaSuspend(videoInfo, urlCanCast, url, canCastMedia)
            }
        }
    } else {
        // The cast path ignores mediaList and formats entirely; a null id clears the cache and
        // returns.
        val youtubeId = run {
            UrlExtractor().extractVideoId(url)
        } ?: run {
            clearCachedLink(url)
            return
        }

        val videoUrl = UrlExtractor().getVideoUrl(youtubeId)
        val thumbnailUrl = UrlExtractor().getThumbnailUrl(youtubeId)
        println("Video id: $youtubeId - $videoUrl - $thumbnailUrl")

        // videoInfo still supplies the title here.
        withContext(Dispatchers.IO) {
            handleVideoInfoDefaultSuspend(videoInfo, thumbnailUrl, videoUrl, url)
        }
    }

}

/**
 * Reorders the arguments into handleVideoInfoSuspend, which extractLinkUrlSuspend reaches through
 * this entry.
 */
suspend fun WebActivity.handleVideoInfo(
    url: String,
    videoInfo: VideoInfo,
    mediaList: List<MediaStream>,
    cast: Boolean
) = handleVideoInfoSuspend(cast, url, mediaList, videoInfo)
