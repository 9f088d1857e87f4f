package unnamed

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

/** The settings store as the DI graph builds it; callers also call it Prefs. */
@Singleton
class PrefStore @Inject constructor(rx: RxSharedPreferences) : Prefs(rx)

/**
 * The app's settings, one [Preference] per key. A value that callers read under more than one
 * name is one key: every name returns the preference of that key.
 */
open class Prefs(private val rx: RxSharedPreferences) {

    /** Written by billing; the paywall, the ads and every premium gate read it. */
    fun isPremium(): Preference<Boolean> = rx.getBoolean("isPremium", false)
    @get:JvmName("isPremiumValue")
    val isPremium get() = isPremium()
    fun premium() = isPremium()
    fun remoteEnabled() = isPremium()
    val remoteEnabled get() = isPremium()
    fun castEnabled() = isPremium()
    val connected get() = isPremium()

    fun purchasedProductId(): Preference<String> = rx.getString("purchasedProductId", "")
    fun firstOpen(): Preference<Boolean> = rx.getBoolean("firstOpen", true)
    val introShown: Preference<Boolean> get() = rx.getBoolean("introShown", false)
    val ratingPrompted: Preference<Boolean> get() = rx.getBoolean("ratingPrompted", false)
    val timestamp: Preference<Long> get() = rx.getLong("timestamp", 0L)
    val dailyItems: Preference<Int> get() = rx.getInteger("dailyItems", 0)
    val dailyExtras: Preference<Int> get() = rx.getInteger("dailyExtras", 0)

    // Vizio pairing: the PIN dialog writes these, the remote reads them.
    fun vizioIpAddress(): Preference<String> = rx.getString("vizioIpAddress", "")
    val ipAddress get() = vizioIpAddress()
    fun vizioAuthToken(): Preference<String> = rx.getString("vizioAuthToken", "")
    val authToken get() = vizioAuthToken()
    fun pairingReqToken(): Preference<Int> = rx.getInteger("pairingReqToken", 0)
    val vizioDeviceId get() = pairingReqToken()
    fun challengeType(): Preference<Int> = rx.getInteger("challengeType", 0)
    val vizioChallengeType get() = challengeType()
    fun vizioPairStatus(): Preference<Int> = rx.getInteger("vizioPairStatus", -1)

    // Fire TV pairing
    fun fireTvToken(): Preference<String> = rx.getString("fireTvToken", "")
    val token get() = fireTvToken()
    fun fireTvIpAddress(): Preference<String> = rx.getString("fireTvIpAddress", "")
    fun castAddress() = fireTvIpAddress()

    // Plan prices as the paywall last showed them; the purchase analytics read them.
    fun yearlyPrice(): Preference<Float> = rx.getFloat("yearlyPrice", 0f)
    fun yearlyCurrency(): Preference<String> = rx.getString("yearlyCurrency", "")
    fun yearPrice() = yearlyPrice()
    fun yearCurrency() = yearlyCurrency()
    fun weeklyPrice(): Preference<Float> = rx.getFloat("weeklyPrice", 0f)
    fun weeklyCurrency(): Preference<String> = rx.getString("weeklyCurrency", "")
    fun weekTrialPrice() = weeklyPrice()
    fun weekTrialCurrency() = weeklyCurrency()
    fun yearTrialPrice(): Preference<Float> = rx.getFloat("yearTrialPrice", 0f)
    fun yearTrialCurrency(): Preference<String> = rx.getString("yearTrialCurrency", "")
    fun monthPrice(): Preference<Float> = rx.getFloat("monthPrice", 0f)
    fun monthCurrency(): Preference<String> = rx.getString("monthCurrency", "")
    fun lifetimePrice(): Preference<Float> = rx.getFloat("lifetimePrice", 0f)
    fun lifetimeCurrency(): Preference<String> = rx.getString("lifetimeCurrency", "")
}
