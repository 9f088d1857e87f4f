package com.calbetix.rukutv.domain.model

import com.google.gson.annotations.SerializedName

/** One app installed on a Fire TV, as its app list gives it. */
data class AppInfo(
    @SerializedName("appId") val appId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("iconArtSmallUri") val iconArtSmallUri: String?
)

/**
 * A Fire TV's answer: its description. The PIN verify answer carries the client token there,
 * which the later calls send back.
 */
data class AppResponse(
    @SerializedName("description") val token: String?
)
