package unnamed

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Path

/** A Samsung TV's app service on port 8001. */
interface ChannelApiService {

    /** Starts the app [id]; the TV answers true when it did. */
    @POST("api/v2/applications/{id}")
    fun launchChannel(@Path("id") id: String): Call<Boolean>
}
