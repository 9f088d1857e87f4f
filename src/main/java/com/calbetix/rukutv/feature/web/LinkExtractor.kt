/*
 * Looks at the page currently shown in the web view and gathers candidate links for it: the link
 * extracted under that exact URL, followed by every listed link recorded for that page. It picks
 * the first candidate whose cast URL matches a configured cast pattern and is not an image. That
 * candidate goes to the activity's video cast, together with the result of checkTiktokUrl. If the
 * web view has no URL or nothing qualifies, it returns without acting.
 */
package com.calbetix.rukutv.feature.web

import com.calbetix.rukutv.feature.web.WebActivity.ExtractResult
import unnamed.R

internal class LinkExtractor(
    private val activity: WebActivity,
) : () -> Unit {
    override fun invoke() {
        val currentSize = activity.extractedLinks.size
        "ExtractLink link: $currentSize"

        val binding = activity.binding
        val url = binding.webView.url ?: return

        // The as? cast gives null when the entry is missing or is another ExtractResult kind, so
        // only a real ExtractedLink is placed first.
        val downloadableUrl = activity.extractedLinks[url] as? ExtractResult.ExtractedLink
        val urlList = mutableListOf<ExtractResult.ExtractedLink>()

        if (downloadableUrl != null) {
            urlList.addAll(listOf(downloadableUrl))
        }

        val currentPageUrl = url
        val filteredLinks = activity.linkList.filter { it.pageUrl == currentPageUrl }

        urlList.addAll(filteredLinks)

        var selectedM3U8Url: ExtractResult.ExtractedLink? = null
        for (link in urlList) {
            val domains = activity.resources.getStringArray(R.array.cast_link_patterns)

            // A link matching a pattern but containing ".png" is skipped and the next candidate is
            // tried.
            if (domains.any { link.urlCastValue.contains(it) }) {
                if (link.urlCastValue.contains(".jpg")
                    || link.urlCastValue.contains(".webp")
                    || link.urlCastValue.contains(".png")
                    || link.urlCastValue.contains(".jpeg")
                ) {
                    continue
                }
                selectedM3U8Url = link
                break
            }
        }

        if (selectedM3U8Url == null) return

        activity.showVideoCast(selectedM3U8Url!!, activity.checkTiktokUrl(url))
    }
}
