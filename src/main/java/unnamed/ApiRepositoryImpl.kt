/*
 * Builds a Retrofit client on each call, aimed at port 8001 of the given IP, and asks it to launch
 * a channel by key. Progress is published on AppConfig's shared channelState. LOADING is sent
 * before the request, then SUCCESS, or ERROR when the reply is false or the call throws. A false
 * reply also shows a toast.
 */
package unnamed

import android.content.Context
import com.calbetix.rukutv.R
import com.calbetix.rukutv.domain.model.ChannelState
import com.calbetix.rukutv.domain.repository.ApiRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.await
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class ApiRepositoryImpl @Inject constructor(
    private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val configApp: AppConfig
) : ApiRepository {

    override fun launchChannel(ip: String, key: String) {
        val apiKey = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("http://$ip:8001/")
            .build()
            .create(ChannelApiService::class.java)
            .launchChannel(key)
        // Any exception that escapes the coroutine's own catch block is only logged as a printed
        // stack trace.
        val exceptionHandler = LaunchExceptionHandler(CoroutineExceptionHandler)
        configApp.channelState.onNext(ChannelState.LOADING)
        CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            try {
                val response = apiKey.await()
                // The reply body is read as a Boolean, and false counts as a failure even though
                // the request itself completed.
                if (response) {
                    configApp.channelState.onNext(ChannelState.SUCCESS)
                } else {
                    launch(Dispatchers.Main) { // Switch to the main thread
                        Toaster.show(context, context.getString(R.string.failed_rtv))
                    }
                    // The toast runs in a child coroutine on Main, so ERROR is emitted without
                    // waiting for the toast to appear.
                    configApp.channelState.onNext(ChannelState.ERROR)
                }
            } catch (e: Exception) {
                configApp.channelState.onNext(ChannelState.ERROR)
            }
        }
    }
}
