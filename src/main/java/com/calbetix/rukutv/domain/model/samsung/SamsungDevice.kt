package com.calbetix.rukutv.domain.model.samsung

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A Samsung TV the app has connected to: its address and the token its remote socket gave. */
@Entity
data class SamsungDevice(
    @PrimaryKey val ipAddress: String,
    val token: String?
)
