package com.calbetix.rukutv.feature.main.remote.firetv.api.model

import com.google.gson.annotations.SerializedName

/** Asks the TV to show a PIN, naming the remote that asks. */
data class PinDisplayBody(
    @SerializedName("friendlyName") val friendlyName: String = "TV Remote"
)

/** The PIN the user read from the TV. */
data class PinVerifyBody(
    @SerializedName("pin") val pin: String
)

/** Text typed into the TV's focused field. */
data class KeyboardBody(
    @SerializedName("text") val text: String
)
