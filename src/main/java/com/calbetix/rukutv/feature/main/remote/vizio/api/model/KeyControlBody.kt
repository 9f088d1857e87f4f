package com.calbetix.rukutv.feature.main.remote.vizio.api.model

import com.google.gson.annotations.SerializedName

/** A key command: the keys to press, in order. */
data class KeyControlBody(
    @SerializedName("KEYLIST") val keyList: List<KeyList>
)

/** One key by its code set and code, with its action (KEYPRESS, KEYDOWN or KEYUP). */
data class KeyList(
    @SerializedName("CODESET") val codeSet: Int,
    @SerializedName("CODE") val code: Int,
    @SerializedName("ACTION") val action: String
)
