/*
 * Sends commands to a Fire TV device's HTTPS API on port 8080 through one Retrofit service. Each
 * call runs on the IO dispatcher and turns any exception into a null result. The service is built
 * lazily from the device address seen first and kept in a shared field, except in pinDisplay,
 * which rebuilds it for the given device. So the expected order is pinDisplay, then pinVerify,
 * then the token-bearing calls. Calls that send prefs.token also push Unit to configApp.events
 * when they fail, while the two PIN calls fail silently.
 */
package unnamed

import com.connectsdk.device.ConnectableDevice
import com.calbetix.rukutv.domain.model.AppInfo
import com.calbetix.rukutv.domain.model.AppResponse
import com.calbetix.rukutv.domain.repository.RemoteFireTvRepository
import com.calbetix.rukutv.feature.main.remote.firetv.api.model.KeyboardBody
import com.calbetix.rukutv.feature.main.remote.firetv.api.model.PinDisplayBody
import com.calbetix.rukutv.feature.main.remote.firetv.api.model.PinVerifyBody
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.await

@Singleton
class RemoteFireTvRepositoryImpl @Inject constructor(
    private val configApp: AppConfig,
    private val prefs: Prefs
) : RemoteFireTvRepository {

    /**
     * Shared by all methods and only rebuilt when null, or by pinDisplay, so a later call with a
     * different device still goes to the address the client was first built with.
     */
    private var service : FireTvApi? = null

    override suspend fun getApp(device: ConnectableDevice): List<AppInfo>? {
        return withContext(Dispatchers.IO) {
            // The URL is only used when service is still null, so it is ignored on every call
            // after the first.
            val baseURL = "https://${device.ipAddress}:8080"
            try {
                if (service == null) {
                    service = RetrofitBuilder.getRetrofit(baseURL).create(FireTvApi::class.java)
                }
                // await suspends until the call completes and throws on a non-2xx response or a
                // network error, which the catch turns into null.
                service!!.getApps(appToken = prefs.token.get()).await()
            } catch (e: Exception) {
                // Emits Unit on configApp.events for every failure, whatever exception caused it.
                configApp.events.onNext(Unit)
                null
            }
        }
    }

    override suspend fun openApp(device: ConnectableDevice,appId : String): AppResponse? {
        return withContext(Dispatchers.IO) {
            val baseURL = "https://${device.ipAddress}:8080"
            try {
                if (service == null) {
                    service = RetrofitBuilder.getRetrofit(baseURL).create(FireTvApi::class.java)
                }
                // appId is sent as the appID parameter together with the stored token.
                service!!.launchApp(
                    appToken = prefs.token.get(),
                    appID = appId
                )
                    .await()
            } catch (e: Exception) {
                configApp.events.onNext(Unit)
                null
            }
        }
    }

    override suspend fun pinDisplay(device: ConnectableDevice): AppResponse? {
        return withContext(Dispatchers.IO) {
            val baseURL = "https://${device.ipAddress}:8080"
            try {
                // Clearing and rebuilding here makes this device's address the target for
                // pinVerify and the later calls.
                service = null
                service = RetrofitBuilder.getRetrofit(baseURL).create(FireTvApi::class.java)

                // Pairing request on port 8009; a failure here does not stop the PIN display
                try {
                 val pairService = RetrofitBuilder.getRetrofit("http://${device.ipAddress}:8009").create(FireTvApi::class.java)
                    // The result of pair() is discarded, and only an exception thrown by pair()
                    // itself is caught and printed.
                    pairService!!.pair()
                }catch (e: Exception){
                    e.printStackTrace()
                }

                // A default PinDisplayBody is sent without a token.
                service!!.displayPin(body = PinDisplayBody()).await()
            } catch (e: Exception) {
                // No event is emitted here, unlike the token-bearing calls.
                null
            }
        }
    }

    override suspend fun pinVerify(device: ConnectableDevice,pin : String): AppResponse? {
        return withContext(Dispatchers.IO) {
            val baseURL = "https://${device.ipAddress}:8080"
            try {
                if (service == null) {
                    service = RetrofitBuilder.getRetrofit(baseURL).create(FireTvApi::class.java)
                }
                // The PIN travels in PinVerifyBody, and no token is attached.
                service!!.verifyPin(body = PinVerifyBody(pin)).await()
            } catch (e: Exception) {
                null
            }
        }
    }

    override suspend fun remote(device: ConnectableDevice,key: String): AppResponse? {
        return withContext(Dispatchers.IO) {
            val baseURL = "https://${device.ipAddress}:8080"
            try {
                if (service == null) {
                    service = RetrofitBuilder.getRetrofit(baseURL).create(FireTvApi::class.java)
                }
                // The key string is sent in the appID parameter.
                service!!.sendRemote(appToken = prefs.token.get(), appID = key).await()
            } catch (e: Exception) {
                configApp.events.onNext(Unit)
                null
            }
        }
    }

    override suspend fun sendKeyboard(device: ConnectableDevice, text: String): AppResponse? {
        return withContext(Dispatchers.IO) {
            val baseURL = "https://${device.ipAddress}:8080"
            try {
                if (service == null) {
                    service = RetrofitBuilder.getRetrofit(baseURL).create(FireTvApi::class.java)
                }
                // The text is wrapped in KeyboardBody and sent with the stored token.
                service!!.sendKeyboard(
                    appToken = prefs.token.get(),
                    body = KeyboardBody(text = text)
                ).await()
            } catch (e: Exception) {
                configApp.events.onNext(Unit)
                null
            }
        }
    }
}
