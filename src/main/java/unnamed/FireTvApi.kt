package unnamed

import com.calbetix.rukutv.domain.model.AppInfo
import com.calbetix.rukutv.domain.model.AppResponse
import com.calbetix.rukutv.feature.main.remote.firetv.api.model.KeyboardBody
import com.calbetix.rukutv.feature.main.remote.firetv.api.model.PinDisplayBody
import com.calbetix.rukutv.feature.main.remote.firetv.api.model.PinVerifyBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A Fire TV's remote API. [pair] wakes its remote service through DIAL (HTTP, port 8009); the
 * rest is HTTPS on port 8080, the calls after pairing with the client token the PIN gave.
 */
interface FireTvApi {

    @POST("apps/FireTVRemote")
    suspend fun pair(): Response<Unit>

    @POST("v1/FireTV/pin/display")
    fun displayPin(@Body body: PinDisplayBody): Call<AppResponse>

    @POST("v1/FireTV/pin/verify")
    fun verifyPin(@Body body: PinVerifyBody): Call<AppResponse>

    @GET("v1/FireTV/apps")
    fun getApps(@Header(CLIENT_TOKEN) appToken: String): Call<List<AppInfo>>

    @POST("v1/FireTV/app/{appId}")
    fun launchApp(@Header(CLIENT_TOKEN) appToken: String, @Path("appId") appID: String): Call<AppResponse>

    /** A remote key, e.g. home, back, menu, dpad_up, select. */
    @POST("v1/FireTV")
    fun sendRemote(@Header(CLIENT_TOKEN) appToken: String, @Query("action") appID: String): Call<AppResponse>

    @POST("v1/FireTV/text")
    fun sendKeyboard(@Header(CLIENT_TOKEN) appToken: String, @Body body: KeyboardBody): Call<AppResponse>

    companion object {
        const val CLIENT_TOKEN = "X-Client-Token"
        const val API_KEY_HEADER = "X-Api-Key"
        const val API_KEY = "0987654321"
    }
}
