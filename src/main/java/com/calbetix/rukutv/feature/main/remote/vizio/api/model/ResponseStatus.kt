package com.calbetix.rukutv.feature.main.remote.vizio.api.model

import com.google.gson.annotations.SerializedName

/** The STATUS block of every SmartCast answer; [result] is e.g. SUCCESS, BLOCKED or PAIRING_DENIED. */
data class ResponseStatus(
    @SerializedName("RESULT") val result: String,
    @SerializedName("DETAIL") val detail: String?
)
