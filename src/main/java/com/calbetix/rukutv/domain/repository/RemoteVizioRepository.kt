/*
 * Declares suspending pairing and control calls built on the vizio API models. Connecting a device
 * returns a pair response, submitting a code uses a submit-pair body, and a pairing is cancelled
 * by IP address with that body. Control takes a code set, code and action, and app launches take
 * an app body; both return untyped results, and every result is nullable.
 */
package com.calbetix.rukutv.domain.repository

import com.connectsdk.device.ConnectableDevice
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.AppBody
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.ResponseCancel
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.ResponseConnect
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.ResponsePair
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.SubmitPairBody

interface RemoteVizioRepository {

    suspend fun connectDevice(device: ConnectableDevice): ResponsePair?

    suspend fun submitCode(body: SubmitPairBody): ResponseConnect?

    suspend fun cancelPair(ipAddress: String, body: SubmitPairBody): ResponseCancel?

    suspend fun control(codeSet: Int, code: Int, action: String): Any?

    suspend fun launchApp(body: AppBody): Any?
}
