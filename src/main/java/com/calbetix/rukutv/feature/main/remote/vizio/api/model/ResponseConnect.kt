package com.calbetix.rukutv.feature.main.remote.vizio.api.model

import com.google.gson.annotations.SerializedName

/** The answer to the PIN; on SUCCESS its item holds the token the key and app calls send. */
data class ResponseConnect(
    @SerializedName("STATUS") val status: ResponseStatus,
    @SerializedName("ITEM") val item: ConnectItem
)

data class ConnectItem(
    @SerializedName("AUTH_TOKEN") val authToken: String
)
