/*
 * Rebuilds the cast sheet's items for the page in the web view, putting the link extracted for
 * that exact URL first and then listed links from the same page. It then updates the links button
 * to match.
 */
package com.calbetix.rukutv.feature.web

import com.calbetix.rukutv.feature.web.WebActivity.ExtractResult
import unnamed.R

internal class LinkListUpdater(
    private val activity: WebActivity,
) : () -> Unit {
    override fun invoke() {
        val binding = activity.binding
        val url = binding.webView.url ?: return

        val downloadableUrl = activity.extractedLinks[url] as? ExtractResult.ExtractedLink
        val urlList = mutableListOf<ExtractResult.ExtractedLink>()

        if (downloadableUrl != null) {
            urlList.addAll(listOf(downloadableUrl))
        }

        val currentPageUrl = url
        val validUrls = activity.linkList.filter { it.pageUrl == currentPageUrl }

        urlList.addAll(validUrls)

        activity.getSheetDataCanCast().setItems(urlList)

        // With no items the button stops accepting clicks and shows the empty icon; otherwise it
        // is clickable with the found icon.
        binding.btnLinks.isClickable =
            activity.getSheetDataCanCast().getItems().isNotEmpty()

        binding.imgLinks.setImageResource(
            if (activity.getSheetDataCanCast().getItems().isNotEmpty()) {
                R.drawable.ic_links_found
            } else {
                R.drawable.ic_links_empty
            }
        )
    }
}
