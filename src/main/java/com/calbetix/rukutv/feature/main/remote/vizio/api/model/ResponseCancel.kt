package com.calbetix.rukutv.feature.main.remote.vizio.api.model

import com.google.gson.annotations.SerializedName

/** The answer to a pairing cancel. */
data class ResponseCancel(
    @SerializedName("STATUS") val status: ResponseStatus
)
