package com.calbetix.rukutv.feature.web

import android.app.Activity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import unnamed.Navigator
import unnamed.Toaster

/**
 * Casts a link found on a page. A video file ([shouldDownload]) is first downloaded to the cache
 * as "[fileName].[extension]" and cast from there through CastActivity (the TV could not send the
 * page's headers itself). Anything else goes to CastWebActivity by its address: as a photo when
 * [extension] is an image type, else as a video (an HLS playlist, which cannot be served from a
 * copy, or a stream whose address shows no file type). A WebActivity's loading indicator is
 * hidden once the cast has been handed on.
 */
fun Navigator.castMedia(
    activity: Activity,
    fileName: String,
    extension: String,
    url: String,
    shouldDownload: Boolean,
) {
    if (!shouldDownload || url.contains(".m3u8")) {
        (activity as? WebActivity)?.setLoadingVisible(false)
        openCastWeb(activity, fileName, url, url, extension.lowercase() !in PHOTO_EXTENSIONS)
        return
    }
    thread(name = "castMedia") {
        val file = runCatching { downloadToCache(activity, url, fileName, extension) }
            .onFailure { it.printStackTrace() }
            .getOrNull()
        activity.runOnUiThread {
            (activity as? WebActivity)?.setLoadingVisible(false)
            if (file != null) {
                openCast(file.path)
            } else {
                Toaster.show(activity, "Could not load this video, please try again!")
            }
        }
    }
}

private val PHOTO_EXTENSIONS = setOf("png", "jpg", "jpeg", "webp", "gif", "bmp")

/**
 * Copies [url] to the cache directory. The name keeps only letters, digits and dots, which is the
 * name CastActivity looks for in the cache before re-encoding a file.
 */
private fun downloadToCache(activity: Activity, url: String, fileName: String, extension: String): File {
    val base = fileName.substringBeforeLast(".$extension").replace("[^A-Za-z0-9.]".toRegex(), "")
        .ifEmpty { "video${System.currentTimeMillis()}" }
    val file = File(activity.cacheDir, "$base.${extension.ifEmpty { "mp4" }}")
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.instanceFollowRedirects = true
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        if (connection.responseCode !in 200..299) error("HTTP ${connection.responseCode} for $url")
        connection.inputStream.use { input -> file.outputStream().use { input.copyTo(it) } }
    } finally {
        connection.disconnect()
    }
    return file
}
