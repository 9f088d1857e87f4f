/*
 * Declares Retrofit PUT calls against a TV's API, each path relative to the base URL of the
 * Retrofit instance that creates it. Pairing starts with connectDevice, then submitCode sends the
 * code or cancelPair ends the attempt; control and launchApp carry a token in the AUTH header.
 * Every method returns an unexecuted Call.
 */
package unnamed

import com.calbetix.rukutv.feature.main.remote.vizio.api.model.AppBody
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.DeviceBody
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.KeyControlBody
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.ResponseCancel
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.ResponseConnect
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.ResponsePair
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.SubmitPairBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

/** A Vizio TV's SmartCast API (HTTPS, port 7345): pairing, then keys and apps with the paired token. */
interface VizioApiService {

    @PUT("pairing/start")
    fun connectDevice(@Body body: DeviceBody): Call<ResponsePair>

    @PUT("pairing/pair")
    fun submitCode(@Body body: SubmitPairBody): Call<ResponseConnect>

    @PUT("pairing/cancel")
    fun cancelPair(@Body body: SubmitPairBody): Call<ResponseCancel>

    /**
     * The trailing slash is kept in the resolved path, so requests go to key_command/ exactly.
     */
    @PUT("key_command/")
    fun control(@Header("AUTH") authToken: String, @Body body: KeyControlBody): Call<Any>

    @PUT("app/launch")
    fun launchApp(@Header("AUTH") authToken: String, @Body body: AppBody): Call<Any>
}
