/*
 * Shows a subscription purchase screen with a weekly and a yearly plan, letting the user pick one
 * and start a purchase through the injected BillingManager. The chosen plan lives in a
 * BehaviorSubject, and a distinct-until-changed subscription redraws the plan cards and the
 * continue label from it. Prices from billingManager.subscriptionPrices() are stored through
 * prefs() and shown as full and per-day amounts. When the premium preference turns true, the
 * screen returns RESULT_OK and closes. All Rx subscriptions are tied to the activity lifecycle
 * through AutoDispose, and billingManager.init() runs only after they are in place.
 */
package com.calbetix.rukutv.feature.iap

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.view.isVisible
import com.calbetix.rukutv.domain.manager.BillingManager
import java.util.concurrent.TimeUnit
import unnamed.ActivityIapBinding
import dagger.hilt.android.AndroidEntryPoint
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AppConfig
import com.uber.autodispose.AutoDispose
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import unnamed.Navigator
import io.reactivex.Observable
import unnamed.PriceFormatter
import unnamed.R
import io.reactivex.subjects.Subject
import unnamed.SystemBars
import androidx.activity.addCallback
import unnamed.clickGroup
import unnamed.clicks
import unnamed.color
import unnamed.safeCall
import unnamed.tintText

@AndroidEntryPoint
class IapActivity : Hilt_IapActivity() {
    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var navigator: Navigator

    /**
     * A BehaviorSubject keeps the latest plan id, so blockingFirst() in the continue handler
     * returns the current choice at once instead of waiting. The default makes the yearly plan
     * selected before any click or price load.
     */
    private val selectedPlan: Subject<String> = BehaviorSubject.createDefault("buy_year")

    /**
     * Lazy, so the binding is first inflated by setContentView in onCreate, and every later view
     * access reuses that instance.
     */
    private val binding by lazy { ActivityIapBinding.inflate(layoutInflater) }

    /**
     * Gates the back callback, which swallows back presses until this is true. It is set both by a
     * premium emission and by the two-second close timer.
     */
    private var purchased = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBars.setLightAppearance(this, false)
        window.navigationBarColor = Color.parseColor("#140920")
        setContentView(binding.root)

        animateContinueButton()
        initObservable()
        setupClickListeners()
    }

    private fun initObservable() {
        // Only true values pass, so a false premium flag does nothing. A true value marks the
        // screen purchased, reports RESULT_OK to the caller and closes it.
        prefs().premium().asObservable().filter { it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { purchased = true; setResult(Activity.RESULT_OK); finish() }

        // Allow closing the screen after a short delay
        Observable.timer(2L, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // From here on, the close button and back both go through the back callback, which
                // sets RESULT_OK and finishes.
                purchased = true
                binding.close.isVisible = true
            }

        // distinctUntilChanged skips redraws when the same plan is pushed again, such as the
        // "buy_year" sent after each price load while yearly is already selected.
        selectedPlan.distinctUntilChanged()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { updateSelection(it) }

        billingManager.subscriptionPrices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // A null map is skipped, and product ids other than the two matched below are
                // ignored. Only the first offer of each product is used, and a product with no
                // offers falls back to 0.0 and "USD".
                it?.forEach { (productId, offers) ->
                    val firstOffer = offers.firstOrNull()
                    val price = firstOffer?.price ?: 0.0 // giá cho gói này,
                    val currencySymbol = firstOffer?.currency ?: "USD" // ký hiệu tiền tệ,

                    when (productId) {
                        "buy_year" -> {
                            val pricePerYear = price.toFloat()
                            prefs().yearlyPrice().set(pricePerYear)
                            prefs().yearlyCurrency().set(currencySymbol)

                            // Example: a yearly price of 36.5 gives 36.5 / 365 = 0.1 per day,
                            // shown next to the yearly total.
                            val pricePerDay = pricePerYear / 365f

                            binding.textYearlyPrice.text = "${PriceFormatter.format(pricePerYear, currencySymbol)}/year"
                            binding.textYearlyPerDay.text = "${PriceFormatter.format(pricePerDay, currencySymbol)}/day"
                        }

                        "buy_weekend_trial" -> {
                            val pricePerWeek = price.toFloat()
                            prefs().weeklyPrice().set(pricePerWeek)
                            prefs().weeklyCurrency().set(currencySymbol)

                            // Example: a weekly price of 7.0 gives 7.0 / 7 = 1.0 per day.
                            val pricePerDay = pricePerWeek / 7f

                            binding.textWeeklyPrice.text = "${PriceFormatter.format(pricePerWeek, currencySymbol)}/week"
                            binding.textWeeklyPerDay.text = "${PriceFormatter.format(pricePerDay, currencySymbol)}/day"
                        }
                    }
                }

                // Every price emission resets the selection to yearly, even if the user picked
                // weekly before the prices arrived.
                selectedPlan.onNext("buy_year")
            }

        billingManager.init()
    }

    private fun animateContinueButton() {
        // Animate the continue button
        val continueButton = binding.viewContinue
        pulseView(continueButton)
    }

    private fun setupClickListeners() {
        // While purchased is false, this enabled callback consumes back presses and does nothing,
        // so back cannot leave the screen during the first two seconds unless premium turns true.
        onBackPressedDispatcher.addCallback(this) {
            if (purchased) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        binding.run {
            // Tapping a plan card both selects it and starts its purchase at once. The continue
            // button buys whichever plan is currently selected.
            clickGroup(viewWeekly, viewYearly, viewContinue).setOnClickListener { view ->
                when (view) {
                    viewWeekly -> {
                        selectedPlan.onNext("buy_weekend_trial")
                        billingManager.buy(this@IapActivity, "buy_weekend_trial", "subs")
                    }

                    viewYearly -> {
                        selectedPlan.onNext("buy_year")
                        billingManager.buy(this@IapActivity, "buy_year", "subs")
                    }

                    // Reads the current plan twice from the BehaviorSubject. The second read picks
                    // the product type: "inapp" for one specific id and "subs" otherwise, so both
                    // plans this screen can select are bought as subscriptions.
                    viewContinue -> {
                        billingManager.buy(
                            this@IapActivity,
                            selectedPlan.blockingFirst(),
                            if (selectedPlan.blockingFirst() == "lifetimee") "inapp" else "subs"
                        )
                    }
                }
            }

            close.setOnClickListener {
                // Routes through the back dispatcher, so closing gets the same purchased check and
                // RESULT_OK as a back press.
                onBackPressedDispatcher.onBackPressed()
            }

            termsOfUse.clicks {
                navigator.openTermsOfUse()
            }
            privacyPolicy.clicks {
                navigator.openPrivacyPolicy()
            }
        }
    }

    /**
     * Only the two known ids restyle the cards; any other value leaves them unchanged. The
     * continue label is still set, using the yearly text for everything except the weekly trial.
     */
    private fun updateSelection(plan: String) {
        binding.apply {
            if (plan == "buy_year") {
                checkWeekly.setImageDrawable(null)
                checkYearly.setImageResource(R.drawable.ic_plan_check)
                viewWeekly.setBackgroundResource(R.drawable.bg_plan_unselected)
                viewWeekly.tintText(Color.WHITE)
                viewYearly.setBackgroundResource(R.drawable.bg_plan_selected)
                viewYearly.tintText(color(R.color.plan_selected_text))

            } else if (plan == "buy_weekend_trial") {
                checkWeekly.setImageResource(R.drawable.ic_plan_check)
                checkYearly.setImageDrawable(null)
                viewWeekly.setBackgroundResource(R.drawable.bg_plan_selected)
                viewWeekly.tintText(color(R.color.plan_selected_text))
                viewYearly.setBackgroundResource(R.drawable.bg_plan_unselected)
                viewYearly.tintText(Color.WHITE)
            }
            textContinue.text = getString(
                if (plan == "buy_weekend_trial") R.string.iap_action_trial
                else R.string.iap_action_yearly
            )
        }
    }

    fun pulseView(view: View) {
        // Five keyframes over 1000 ms give four 250 ms swings between 97% and 103% size. The cycle
        // starts and ends at 97%, so each restart continues without a jump.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.97f, 1.03f, 0.97f, 1.03f, 0.97f)
        scaleX.duration = 1000L

        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.97f, 1.03f, 0.97f, 1.03f, 0.97f)
        scaleY.duration = 1000L

        scaleX.interpolator = AccelerateDecelerateInterpolator()
        scaleY.interpolator = AccelerateDecelerateInterpolator()

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleX, scaleY)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Restart the pulse after a short pause
            override fun onAnimationEnd(animation: Animator) {
                safeCall {
                    // Waits 300 ms before restarting, so a full cycle is about 1.3 s and keeps
                    // repeating until the screen is destroyed.
                    Handler(Looper.getMainLooper()).postDelayed({
                        safeCall {
                            if (!isDestroyed) animatorSet.start()
                        }
                    }, 300L)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Starts the first cycle; every later cycle is started from onAnimationEnd.
        animatorSet.start()
    }

}
