package com.calbetix.rukutv.feature.main.remote.vizio.api.model

import com.google.gson.annotations.SerializedName

/** The answer to the pairing start; its item is there when the TV shows a PIN. */
data class ResponsePair(
    @SerializedName("STATUS") val status: ResponseStatus,
    @SerializedName("ITEM") val item: PairItem?
)

data class PairItem(
    @SerializedName("PAIRING_REQ_TOKEN") val pairingReqToken: Long,
    @SerializedName("CHALLENGE_TYPE") val challengeType: Long
)
