package com.calbetix.rukutv.feature.main.remote.vizio.api.model

import com.google.gson.annotations.SerializedName

/**
 * The pairing start request. The TV ties the pairing to DEVICE_ID, which the later pair and cancel
 * requests send again (as [SubmitPairBody.deviceID]); DEVICE_NAME is what the TV shows.
 */
data class DeviceBody(
    @SerializedName("DEVICE_ID") val deviceId: String,
    @SerializedName("DEVICE_NAME") val deviceName: String
)
