package com.calbetix.rukutv.domain.model.roku

/** A Roku as its `/query/device-info` describes it. */
data class Device(
    val friendlyName: String? = null,
    val modelName: String? = null,
    val serialNumber: String? = null,
    val powerMode: String? = null,
)
