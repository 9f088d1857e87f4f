package unnamed

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Retrofit for a Fire TV's remote API: its self-signed HTTPS, and the API key on every call. */
object RetrofitBuilder {

    fun getRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            RetrofitClientFactory.tvClient()
                .addInterceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder()
                            .header(FireTvApi.API_KEY_HEADER, FireTvApi.API_KEY)
                            .build()
                    )
                }
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
