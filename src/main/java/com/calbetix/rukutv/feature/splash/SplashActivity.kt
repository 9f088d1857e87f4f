/*
 * Shows a splash screen, gathers ad consent, starts the Mobile Ads SDK, fetches Firebase Remote
 * Config, and then hands off to the next screen. onCreate emits one value into a PublishSubject
 * that is delayed by one second, and its subscriber asks ConsentManager for consent. The consent
 * callback then fetches remote config, and the fetch result sets the App-wide ad flags before
 * calling startAppFlow. startAppFlow may show a full-screen ad before it navigates and finishes.
 * Two AtomicBoolean guards keep ad setup and the post-splash flow to one run each, because both
 * can be reached from more than one callback.
 */
package com.calbetix.rukutv.feature.splash

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.manager.AnalyticManager
import com.calbetix.rukutv.domain.manager.BillingManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivitySplashBinding
import unnamed.AppConfig
import unnamed.ConsentManager
import unnamed.Navigator
import unnamed.Toaster

@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity() {
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var configApp: AppConfig

    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Carries the single start signal from onCreate to the delayed subscriber that runs the
     * consent step.
     */
    private val subject = PublishSubject.create<Unit>()
    /**
     * Set by the first initializeAds call, because both the consent callback and the immediate
     * check in the subscriber may reach it.
     */
    private val adsInitialized = AtomicBoolean(false)
    /**
     * Set by the first startAppFlow call, so the first-open events, navigation and finish run at
     * most once.
     */
    private val flowStarted = AtomicBoolean(false)
    
    private val consentManager: ConsentManager by lazy {
        ConsentManager.getInstance(this)
    }
    
    companion object {
        private fun onRemoteConfigFetched(
            remote: FirebaseRemoteConfig,
            activity: SplashActivity,
            task: Task<Boolean>
        ) {
            if (task.isSuccessful) {
                // isAllAds gates the other two flags: takeIf yields null when it is false, so the
                // elvis gives false. For example, isAllAds false with the full-splash key true
                // still stores isFullSplash as false. On a failed fetch, all three flags keep
                // their earlier values.
                App.app.isAllAds = remote.getBoolean("isAllAds")
                val fullSplash = remote.getBoolean("isFullSplash_28_11_2024").takeIf { App.app.isAllAds } ?: false
                App.app.isFullSplash = fullSplash

                val bannerHome = remote.getBoolean("isBannerHome_28_11_2024").takeIf { App.app.isAllAds } ?: false
                App.app.isBannerHome = bannerHome
            }
            // The flow starts whether or not the fetch succeeded, unless the splash was closed.
            if (!activity.isFinishing) activity.startAppFlow()
        }

        /**
         * Walks every adapter entry in the initialization status and formats its name, description
         * and latency.
         */
        private fun logAdapterStatus(initializationStatus: InitializationStatus) {
            val statusMap = initializationStatus.adapterStatusMap
            statusMap.keys.forEach { adapter ->
                val status = statusMap[adapter]
                String.format(
                    "Adapter name: %s, Description: %s, Latency: %d",
                    adapter,
                    status!!.description,
                    status.latency
                )
            }
        }
    }

    /**
     * Back closes the splash without navigating onward, and later callbacks check isFinishing
     * before they start the flow.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // The old device is disconnected only when AppConfig returns a saved device.
        if (configApp.getSavedDevice() != null) {
            App.app.disconnectOldDevice()
        }

        // The one-second delay keeps the splash visible before consent starts, and the
        // subscription is disposed at ON_DESTROY so a destroyed activity never runs the consent
        // step.
        subject
            .delay(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable<Unit>(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
            .subscribe {
                Toaster.runSafely {
                    // Request consent information update
                    consentManager.requestConsent(this) { error ->
                        if (error != null) {
                            String.format("%s: %s", error.errorCode, error.message)
                        }

                        // Check if we can initialize ads
                        if (consentManager.canRequestAds()) {
                            initializeAds()
                        }

                        // Remote config is fetched only after the consent callback returns, even
                        // when it reports an error, so navigation always waits for the consent
                        // step.
                        fetchRemoteConfig()
                    }

                    // Check if ads already can be initialized
                    if (consentManager.canRequestAds()) {
                        // Consent stored from an earlier launch can allow ads before the callback
                        // fires, and adsInitialized makes the later call inside the callback a
                        // no-op.
                        initializeAds()
                    }
                }
            }
        
        // The value is emitted after subscribing, because a PublishSubject delivers only to
        // subscribers that are already present.
        subject.onNext(Unit)
    }
    
    /**
     * Initializes the Mobile Ads SDK at most once for this activity.
     */
    private fun initializeAds() {
        if (adsInitialized.getAndSet(true)) {
            return // Already initialized
        }
        
        // The Mobile Ads SDK serves test ads to the device ids listed here.
        val testDevices: MutableList<String?> = mutableListOf(
            "07C522742A963A250A7322534F3CC425",
            "4C712C2697F26CA779CD641CE8FCA5DE",
            "2F5BB4121AB2058916253F4DFA5CBD13",
            "0602D9CBAC74F8618785506234D59782",
            "4A77CC7AB3AEB4A1E2BDAC2973CBF022"
        )
        val requestConfiguration = RequestConfiguration.Builder()
            .setTestDeviceIds(testDevices)
            .build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        
        MobileAds.initialize(this) { initializationStatus ->
            logAdapterStatus(initializationStatus)
        }
    }

    /**
     * Runs the post-splash flow once: an optional full-screen ad, then navigation.
     */
    private fun startAppFlow() {
        if (flowStarted.getAndSet(true)) {
            return // Already started
        }
        
        // Flow for navigation after all processing
        val onReadyToNavigate = {
            if (prefs().firstOpen().get()) {
                Toaster.runSafely {
                    FirebaseAnalytics.getInstance(this).logEvent(
                        "registration_${Locale.getDefault().country}",
                        bundleOf()
                    )
                    Adjust.trackEvent(AdjustEvent(AnalyticManager.AdjustEventType.Registration.token))
                    prefs().firstOpen().set(false)
                }
            }

            // Navigate directly
            navigator.navigateNext()
            finish()
        }
        
        // Show full screen ad or proceed directly
        val onDone = {
            if (!prefs().premium().get() && Toaster.isNetworkAvailable(this) && App.app.isFullSplash) {
                showFullScreenAd(onReadyToNavigate)
            } else {
                onReadyToNavigate()
            }
        }
        onDone()
    }

    private fun showFullScreenAd(onDone: () -> Unit) {
        // The progress overlay covers the screen while the ad loads.
        binding.viewProgressAds.isVisible = true
        // loadAd reports success as a Boolean, and a failed load navigates straight away so the
        // splash does not hang.
        App.app.dialogInfo.loadAd(this) {
            if (it) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // After a 500 ms pause on the main thread, the overlay is hidden and the ad is
                    // shown. The coroutine belongs to lifecycleScope, so it is cancelled if the
                    // activity is destroyed.
                    delay(500)
                    binding.viewProgressAds.isVisible = false
                    App.app.dialogInfo.showAd(this@SplashActivity, false) {
                        onDone()
                    }
                }
            } else {
                onDone()
            }
        }
    }

    private fun fetchRemoteConfig() {
        val remote = Firebase.remoteConfig
        val default = remoteConfigSettings {
            // An interval of zero makes every fetch go to the server instead of using cached
            // values, and the five-second timeout bounds how long the splash waits.
            minimumFetchIntervalInSeconds = 0
            fetchTimeoutInSeconds = 5
        }
        remote.setConfigSettingsAsync(default)
        val thisActivity = this@SplashActivity
        // The listener fires on both success and failure, so onRemoteConfigFetched always gets the
        // chance to start the flow.
        remote.fetchAndActivate().addOnCompleteListener { onRemoteConfigFetched(remote, thisActivity, it) }
    }
}
