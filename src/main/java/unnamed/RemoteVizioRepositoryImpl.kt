/*
 * Talks to a Vizio TV over HTTPS on port 7345 through Retrofit. Pairing starts with connectDevice
 * and then goes to submitCode or cancelPair, while key presses and app launches go through control
 * and launchApp. One VizioApiService is cached in a field and shared by every call except
 * connectDevice, which clears it so the next call builds a service for the host it is given. The
 * key and app calls read the host and auth token from App.app.prefs. When the host is empty or the
 * request fails, they emit Unit on configApp.eventSubject and return Unit instead of a response.
 */
package unnamed

import com.connectsdk.device.ConnectableDevice
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.repository.RemoteVizioRepository
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.AppBody
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.DeviceBody
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.KeyControlBody
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.KeyList
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.ResponseCancel
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.ResponseConnect
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.ResponsePair
import com.calbetix.rukutv.feature.main.remote.vizio.api.model.SubmitPairBody
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.await

@Singleton
class VizioRemoteRepositoryImpl @Inject constructor(
    private val configApp:AppConfig
) : RemoteVizioRepository {

    /**
     * Built lazily by whichever of submitCode, cancelPair, control or launchApp runs first after a
     * clear. It keeps that call's base URL until connectDevice sets it to null again.
     */
    private var service: VizioApiService? = null

    override suspend fun connectDevice(device: ConnectableDevice): ResponsePair? {
        val ipAddress = "https://${device.ipAddress}:7345/"
        return try {
            // Drop the cached service; pairing uses a fresh one that is not kept
            service = null
            // The device's ipAddress serves both as the host and as the deviceId sent in
            // DeviceBody, and modelName becomes deviceName.
            RetrofitClientFactory.create(ipAddress).create(VizioApiService::class.java)!!.connectDevice(body = DeviceBody(
                deviceId = device.ipAddress,
                deviceName = device.modelName
            )).await()

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure gives null rather than throwing; a cancellation goes on to the caller.
            null
        }
    }

    override suspend fun submitCode(body: SubmitPairBody): ResponseConnect? {
        // The host comes from body.deviceID, but it is only used when no service is cached yet.
        val ipAddress = "https://${body.deviceID}:7345/"
        return try {
            if(service == null ) service = RetrofitClientFactory.create(ipAddress).create(VizioApiService::class.java)
            service!!.submitCode(body = body).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun cancelPair(s: String, body: SubmitPairBody): ResponseCancel? {
        // Here s is the host, used only if no service is cached.
        val ipAddress = "https://$s:7345/"
        return try {
            if(service == null ) service = RetrofitClientFactory.create(ipAddress).create(VizioApiService::class.java)
            service!!.cancelPair(body = body).await()

        } catch (e: CancellationException) {
            throw e
        }catch (e:Exception){
            null
        }
    }

    override suspend fun control(c:Int,d:Int,f:String): Any? {
        val ip = App.app.prefs.ipAddress.get()
        // An empty stored host skips the request and builds no service: listeners on eventSubject
        // get Unit, and the caller gets Unit rather than a response.
        if(ip.isEmpty()) {
            configApp.eventSubject.onNext(Unit)
            return Unit
        }
        val ipAddress = "https://$ip:7345/"
        if(service == null) service = RetrofitClientFactory.create(ipAddress).create(VizioApiService::class.java)
        // Each call sends a list of exactly one KeyList, built from c, d and f in that order.
        val body = KeyControlBody(listOf(KeyList(c,d,f)))
        return try {
            // The auth token is read from prefs on every call, so a token saved after pairing is
            // used without rebuilding the service.
            service!!.control(authToken = App.app.prefs.authToken.get(), body = body).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e:Exception) {
            // Failures are logged and signalled the same way as a missing host, so callers cannot
            // tell the two cases apart from the return value.
            e.printStackTrace()
            configApp.eventSubject.onNext(Unit)
            return Unit
        }
    }

    override suspend fun launchApp(c:AppBody): Any? {
        val ip = App.app.prefs.ipAddress.get()
        if(ip.isEmpty()) {
            configApp.eventSubject.onNext(Unit)
            return Unit
        }
        val ipAddress = "https://$ip:7345/"
        if(service == null) service = RetrofitClientFactory.create(ipAddress).create(VizioApiService::class.java)
        return try {
            // Mirrors control but passes the given AppBody through unchanged.
            service!!.launchApp(authToken = App.app.prefs.authToken.get(), body = c).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e:Exception) {
            e.printStackTrace()
            configApp.eventSubject.onNext(Unit)
            return Unit
        }
    }
}
