/*
 * Caps the shared link list: once it holds 30 or more entries, the five oldest at the front are
 * removed, so 30 becomes 25.
 */
package com.calbetix.rukutv.feature.web

internal class EntryTrimmer(
    private val activity: WebActivity,
) : () -> Unit {
    override fun invoke() {
        if (activity.linkList.size >= 30) {
            repeat(5) {
                if (activity.linkList.isNotEmpty()) {
                    activity.linkList.removeAt(0)
                }
            }
        }
    }
}
