package com.calbetix.rukutv.feature.main.remote.vizio.api.model

import com.google.gson.annotations.SerializedName

/** The PIN shown on the TV, sent back with the challenge type and token the pairing start gave. */
data class SubmitPairBody(
    @SerializedName("DEVICE_ID") val deviceID: String,
    @SerializedName("RESPONSE_VALUE") val pin: String,
    @SerializedName("CHALLENGE_TYPE") val challengeType: Int,
    @SerializedName("PAIRING_REQ_TOKEN") val pairingReqToken: Int
)
