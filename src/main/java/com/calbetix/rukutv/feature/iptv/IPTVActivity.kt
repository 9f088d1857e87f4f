/*
 * Shows a menu with a bare toolbar, a close button and three sample entries. Each entry asks the
 * navigator to open a sample under its own label. Close goes through the back dispatcher, so both
 * paths end in finish.
 */
package com.calbetix.rukutv.feature.iptv

import android.os.Bundle
import androidx.activity.addCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ActivityIptvBinding
import unnamed.AppConfig
import unnamed.Navigator
import unnamed.setThrottledClick

@AndroidEntryPoint
class IPTVActivity : Hilt_IPTVActivity() {

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var configApp: AppConfig
    private val binding by lazy { ActivityIptvBinding.inflate(layoutInflater) }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Both the up arrow and the title are hidden.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupListeners() {
        // The callback is tied to this activity's lifecycle and finishes the screen on a back
        // press.
        onBackPressedDispatcher.addCallback(this) { finish() }
        // Close triggers the back dispatcher instead of calling finish directly, so it runs the
        // same callback as a back press.
        binding.close.setThrottledClick { onBackPressedDispatcher.onBackPressed() }
        binding.viewSample1.setThrottledClick {
            navigator.openSampleIptv("Sample1")
        }
        binding.viewSample2.setThrottledClick {
            navigator.openSampleIptv("Sample2")
        }
        binding.viewSample3.setThrottledClick {
            navigator.openSampleIptv("Sample3")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setupToolbar()
        setupListeners()
    }
}
