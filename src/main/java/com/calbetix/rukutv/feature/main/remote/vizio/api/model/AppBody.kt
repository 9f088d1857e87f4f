package com.calbetix.rukutv.feature.main.remote.vizio.api.model

import com.google.gson.annotations.SerializedName

/** An app launch: the app by its namespace and id. */
data class AppBody(
    @SerializedName("VALUE") val value: Value
)

data class Value(
    @SerializedName("MESSAGE") val message: String = "",
    @SerializedName("NAME_SPACE") val nameSpace: Int,
    @SerializedName("APP_ID") val appID: String
)
