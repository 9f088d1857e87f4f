/*
 * Hands an extract result to showVideoCast; callers must pass an ExtractedLink, since any other
 * result fails the cast.
 */
package com.calbetix.rukutv.feature.web

fun WebActivity.extractLinkUrlCastSuspend(
    extractedLink: WebActivity.ExtractResult,
    cast: Boolean
) {
    this.showVideoCast(extractedLink as WebActivity.ExtractResult.ExtractedLink, cast)
}
