/*
 * Hosts a four-page ViewPager with a bottom tab row and reacts to the device streams exposed by
 * the injected AppConfig. A selected page goes through pageSubject into tab recoloring, and a tab
 * click moves the pager without animation. Connection states drive the loading and prompt dialogs,
 * and two event streams open pairing-code dialogs for the current device. On create it either
 * opens a screen for result 1001, when introShown is false, or schedules the review prompt. A
 * review is requested at most once per ratingPrompted flag, and the banner appears only under the
 * conditions in updateBannerVisibility.
 */
package com.calbetix.rukutv.feature.main

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.play.core.review.ReviewManagerFactory
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.model.ConnectState
import com.connectsdk.service.capability.TextInputControl
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import unnamed.ActivityMainBinding
import unnamed.AppConfig
import unnamed.CastFragment
import unnamed.ChannelFragment
import unnamed.KeyboardDialog
import unnamed.LoadingDialog
import unnamed.Navigator
import unnamed.PairCodeFireTvDialog
import unnamed.PairCodeVizioTvDialog
import unnamed.PromptDialog
import unnamed.RemoteFragment
import unnamed.SettingFragment
import unnamed.ViewPagerAdapter
import unnamed.isNetworkAvailable
import unnamed.resolveColor
import unnamed.runSafe
import unnamed.setColor

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Carries the selected page index from onPageSelected to the tab colors; a PublishSubject
     * emits nothing at start, so colors change only after a page selection is reported.
     */
    private val pageSubject = PublishSubject.create<Int>()
    /**
     * Held as a field so the same instance is both the pager's third page and reachable from
     * outside the activity.
     */
    val pagerFragment: CastFragment by lazy { CastFragment() }

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var pairCodeVizioDialog: PairCodeVizioTvDialog

    @Inject
    lateinit var pairCodeFireTvDialog: PairCodeFireTvDialog

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog() }
    private val promptDialog: PromptDialog by lazy { PromptDialog() }


    /**
     * Created on first use, when loadAndShowRating launches its request.
     */
    val reviewManager by lazy { ReviewManagerFactory.create(this) }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1001 matches the request code passed to openIapForResult in onCreate; only a RESULT_OK
        // return leads to the rating prompt.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            loadAndShowRating()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // While introShown is false the rating prompt waits for that result instead of the
        // one-second timer below.
        if (!prefs.introShown.get()) {
            navigator.openIapForResult(this, 1001)
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                delay(1000)
                loadAndShowRating()
            }
        }

        expireDailyCache()
        setupViewPager()
        initObservable()
        setupListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so changes to network or ad settings are picked
        // up.
        updateBannerVisibility()
    }

    /**
     * Indices follow the page order in setupViewPager; for example, tab 2 paints the cast icon and
     * text with the primary color and the other three with the tertiary one, and an index outside
     * 0..3 leaves all four inactive.
     */
    private fun updateTabColors(tab: Int) {
        val colorActive = resolveColor(android.R.attr.textColorPrimary)
        val colorInactive = resolveColor(android.R.attr.textColorTertiary)
        binding.apply {
            imageRemote.setColor(if (tab == 0) colorActive else colorInactive)
            textRemote.setTextColor(if (tab == 0) colorActive else colorInactive)
            imageChannel.setColor(if (tab == 1) colorActive else colorInactive)
            textChannel.setTextColor(if (tab == 1) colorActive else colorInactive)
            imageCast.setColor(if (tab == 2) colorActive else colorInactive)
            textCast.setTextColor(if (tab == 2) colorActive else colorInactive)
            imageSetting.setColor(if (tab == 3) colorActive else colorInactive)
            textSetting.setTextColor(if (tab == 3) colorActive else colorInactive)
        }
    }

    private fun initObservable() {
        pageSubject
            .distinctUntilChanged()
            .autoDispose(scope())
            .subscribe { updateTabColors(it) }

        configApp.eventSubject
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope())
            .subscribe {
                // The event payload is ignored; the dialog opens only when a current device is
                // set.
                configApp.currentDevice?.let { pairCodeVizioDialog.show(this, it) }
            }

        configApp.events
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope())
            .subscribe {
                configApp.currentDevice?.let { pairCodeFireTvDialog.show(this, it) }
            }

        configApp.stateChanges
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .autoDispose(scope())
            .subscribe { state ->
                when (state) {
                    ConnectState.CONNECTING -> loadingDialog.show(this)
                    ConnectState.CONNECTED -> {
                        // The connecting flag lets the prompt sequence run once while it stays
                        // true; nothing here resets it, so later CONNECTED emissions are ignored.
                        if (!configApp.connecting) {
                            configApp.connecting = true
                            lifecycleScope.launch(Dispatchers.Main) {
                                loadingDialog.hide()
                                promptDialog.show(this@MainActivity)
                                delay(2000)
                                promptDialog.hide()
                                // connectionReady fires only after the prompt has been shown for
                                // two seconds and then hidden.
                                configApp.connectionReady.onNext(Unit)
                            }
                        }
                    }

                    ConnectState.ERROR -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The loading dialog closes one second after the error; any other
                            // state leaves the dialogs as they are.
                            delay(1000)
                            loadingDialog.hide()
                        }
                    }

                    else -> {}
                }
            }
    }


    private fun setupViewPager() {
        binding.viewPager.apply {
            val viewPagerAdapter = ViewPagerAdapter(supportFragmentManager).apply {
                // The order given here fixes the indices 0..3 used by the tab clicks and
                // updateTabColors.
                addFragments(
                    RemoteFragment(), ChannelFragment(), pagerFragment, SettingFragment()
                )
            }
            adapter = viewPagerAdapter
            // With four pages this keeps every page alive instead of destroying it when off
            // screen.
            offscreenPageLimit = 4
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    pageSubject.onNext(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    private fun setupListeners() {
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back always closes the activity, whichever page is showing.
                finish()
            }
        })
        // Passing false jumps without smooth scrolling; onPageSelected still reports a change of
        // page, so the tab colors follow.
        binding.tabRemote.setOnClickListener { binding.viewPager.setCurrentItem(0, false) }
        binding.tabChannel.setOnClickListener { binding.viewPager.setCurrentItem(1, false) }
        binding.tabCast.setOnClickListener { binding.viewPager.setCurrentItem(2, false) }
        binding.tabSetting.setOnClickListener { binding.viewPager.setCurrentItem(3, false) }
    }


    fun loadAndShowRating() {
        if (prefs.ratingPrompted.get()) return
        // The flag is set before the request, so a failed or empty review flow is never retried.
        prefs.ratingPrompted.set(true)

        lifecycleScope.launch(Dispatchers.Main) {
            delay(250)
            try {
                val request = reviewManager.requestReviewFlow()
                // A null ReviewInfo ends the coroutine without launching the flow.
                val reviewInfo = request.await() ?: return@launch
                try {
                    reviewManager.launchReviewFlow(this@MainActivity, reviewInfo).await()
                } catch (e: Exception) {
                    // Failures of either step are only printed; the user sees nothing.
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateBannerVisibility() {
        // The banner needs all three conditions: introShown still false, a network connection and
        // ads enabled.
        if (!prefs.introShown.get() && isNetworkAvailable(this) && App.instance.isAdsEnabled()) {
            loadBannerAdmob()
        } else {
            binding.viewAd.isVisible = false
        }
    }

    fun loadBannerAdmob() {
        runSafe {
            binding.viewAd.isVisible = true
            binding.viewBanner.isVisible = true
            binding.banner.root.isVisible = true
            binding.banner.shimmer.startShimmer()
            // The placeholder is hidden and its shimmer stopped only when isLoaded is true; on
            // failure the shimmer keeps running inside a visible ad area.
            App.instance.adManager.loadBanner(this, binding.viewGroupAd) { isLoaded ->
                if (isLoaded) {
                    binding.banner.root.isVisible = false
                    binding.banner.shimmer.stopShimmer()
                }
            }
        }
    }

    /** Lets the user type text for the current TV: what is entered goes to its text input. */
    fun showKeyboard() {
        // The text is dropped when there is no current device or it lacks a TextInputControl
        // capability.
        KeyboardDialog().apply {
            setTextListener { text ->
                configApp.currentDevice?.getCapability(TextInputControl::class.java)?.sendText(text)
            }
        }.show(supportFragmentManager, KeyboardDialog::class.java.name)
    }

    // Clears the daily counters once a full day has passed since the stored timestamp.
    fun expireDailyCache() {
        val now = System.currentTimeMillis()
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an Int; with a timestamp stored at
        // 10:00 one day, a call at 10:00 the next day gives exactly that difference and clears all
        // three entries.
        if (now - prefs.timestamp.get() >= 24 * 60 * 60 * 1000) {
            prefs.timestamp.delete()
            prefs.dailyItems.delete()
            prefs.dailyExtras.delete()
        }
    }

}
