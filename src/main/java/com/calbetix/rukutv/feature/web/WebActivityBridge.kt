/*
 * Connects a MediaResourceDetector to WebActivity by filtering detected videos and images per site
 * and per TV type, then queuing them into the activity's shared link list. Resets are forwarded to
 * ResourceMonitor. The SSL hook installs the activity's socket factory as the process-wide
 * HttpsURLConnection default. The site filters test the page given to the constructor, not the
 * page argument of each callback.
 */
package com.calbetix.rukutv.feature.web

import javax.net.ssl.HttpsURLConnection
import unnamed.MediaResourceDetector
import unnamed.ResourceMonitor
import unnamed.Toaster
import unnamed.isFireTv
import unnamed.isSamsungTv
import unnamed.isVizioTv

class WebActivityBridge(
    private val activity: WebActivity,
    url: String,
    private val page: String,
    userAgent: String,
) : MediaResourceDetector(activity, url, page, userAgent) {

    override fun onVideoFound(
        urlCanCast: String,
        name: String,
        page: String,
        size: String,
        type: String,
    ) {
        // Parse size to long; falls back to 0 when parsing fails
        val parsedSize = Toaster.runSafely(step = SizeParser(size))
        // A size of "150000" stays 150000, which is below the 204800-byte threshold, so on a
        // Facebook page it is dropped; an unparsable size becomes 0 and is dropped there too.
        val sizeNum = parsedSize ?: 0L
        if (activity.checkPlayeurUrl(this.page)) {
            return
        }
        if (activity.checkFacebookUrl(this.page) && sizeNum <= 200 * 1024) {
            return
        }
        if (isSamsungTv(activity.configApp.selectedTvType()) && activity.checkInstagramUrl(this.page)) {
            return
        }
        // On Pinterest pages Fire TV skips both .m3u8 and .vtt URLs, while Vizio below skips only
        // .m3u8.
        if (isFireTv(activity.configApp.selectedTvType()) && activity.checkPinterestUrl(this.page)
            && (urlCanCast.contains(".m3u8") || urlCanCast.contains(".vtt"))
        ) {
            return
        }
        if (isVizioTv(activity.configApp.selectedTvType()) && activity.checkPinterestUrl(this.page)
            && urlCanCast.contains(".m3u8")
        ) {
            return
        }
        Toaster.runSafely(
            step = VideoAddIfNew(
                activity, urlCanCast, name, this.page, size, type,
            )
        )
    }

    override fun onImageFound(urlCanCast: String, name: String, page: String) {
        // All three image filters apply only when the selected TV type is Samsung; other types
        // pass every image through.
        if (isSamsungTv(activity.configApp.selectedTvType()) && urlCanCast.contains(".webp")) {
            return
        }
        if (isSamsungTv(activity.configApp.selectedTvType()) && activity.checkBlockedImageUrl(urlCanCast)) {
            return
        }
        if (isSamsungTv(activity.configApp.selectedTvType()) && activity.checkImgurUrl(urlCanCast)) {
            return
        }
        Toaster.runSafely(
            step = ImageAddIfNew(activity, urlCanCast, name, this.page)
        )
    }

    override fun onResourceReset() {
        ResourceMonitor.reset()
    }

    override fun applySslFactory(enable: Boolean) {
        HttpsURLConnection.setDefaultSSLSocketFactory(activity.sslSocketFactory)
    }
}
