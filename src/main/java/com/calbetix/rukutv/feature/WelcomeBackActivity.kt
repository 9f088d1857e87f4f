/*
 * Shows the welcome-back screen with transparent system bars and light navigation and status bar
 * settings. It also makes leaving take two back presses. onCreate sets the lazily inflated binding
 * as content, styles the bars, then registers a back callback owned by this activity.
 */
package com.calbetix.rukutv.feature

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.calbetix.rukutv.databinding.ActivityWelcomeBackBinding
import unnamed.PrefStore
import unnamed.setLightNavigationBar
import unnamed.setLightStatusBar
import unnamed.setTransparentSystemBars
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeBackActivity : Hilt_WelcomeBackActivity() {

    @Inject lateinit var pref: PrefStore

    /**
     * Inflated on first access, which happens when onCreate passes the root to setContentView.
     */
    val binding by lazy { ActivityWelcomeBackBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupSystemBars()
        registerBackCallback()
    }

    private fun setupSystemBars() {
        setTransparentSystemBars()
        window.setLightNavigationBar()
        window.setLightStatusBar()
    }

    /**
     * While false, a back press only sets it and the activity stays open; the next one finishes.
     */
    private var exitReady = false

    fun registerBackCallback() {
        // Enabled from the start, so it takes every back press; with this activity as owner, it is
        // removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // exitReady is never reset, so any press after the first finishes the activity.
                if (!exitReady) {
                    exitReady = true
                    return
                }
                finish()
            }
        })
    }
}
