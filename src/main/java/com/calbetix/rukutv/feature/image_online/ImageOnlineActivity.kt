/*
 * Lets the user search images online and pick one. A search key press on the field checks
 * connectivity, then calls setUpObserver four times. Each call launches a coroutine that sends the
 * field's text to googleSearchApiImpl and hands any non-null result to imageOnlineAdapter. Picks
 * emitted by the adapter are routed either to a dialog (when no API key is set) or to casting.
 * onCreate subscribes to the adapter before wiring the field, close button and list.
 */
package com.calbetix.rukutv.feature.image_online

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDispose
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ActivityImageOnlineBinding
import unnamed.AppConfig
import unnamed.GoogleSearchApi
import unnamed.ImageOnlineAdapter
import unnamed.Navigator
import unnamed.setLightNavigationBar
import unnamed.setThrottledClick

@AndroidEntryPoint
class ImageOnlineActivity : Hilt_ImageOnlineActivity() {

    @Inject lateinit var configApp: AppConfig
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var googleSearchApiImpl: GoogleSearchApi
    @Inject lateinit var imageOnlineAdapter: ImageOnlineAdapter
    private val binding by lazy { ActivityImageOnlineBinding.inflate(layoutInflater) }

    /**
     * The subscription is disposed when the activity is destroyed; a missing API key shows a
     * dialog instead of casting the picked url.
     */
    fun observeSearchQueries() {
        imageOnlineAdapter.queries()
            .autoDispose(scope(Lifecycle.Event.ON_DESTROY))
            .subscribe { url ->
                if (configApp.apiKey() == null) {
                    navigator.showDialog(this@ImageOnlineActivity)
                } else {
                    // The url is asserted non-null, so a null emission would throw here.
                    navigator.openCast(url!!, true)
                }
            }
    }

    fun setupRecycler() {
        binding.recyclerView.apply {
            setHasFixedSize(true)
            adapter = imageOnlineAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupEditorAction() {
        // Only the search IME action is handled and consumed; any other action returns false so
        // default handling runs.
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!isNetworkConnected()) {
                    binding.textNetworkSearchOnline.isVisible = true
                    binding.textNetworkSearchOnline.text = "Please check your internet connection!!"
                } else {
                    binding.progressBar.isVisible = true
                    binding.textNetworkSearchOnline.isVisible = false
                    // The range 1..31 step 10 yields 1, 11, 21 and 31, so four searches start, all
                    // with the same field text.
                    for (step in 1..31 step 10) {
                        setUpObserver(step)
                    }
                }
                // The keyboard is toggled after both the offline and the online branch.
                hideSoftKeyboard()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setupCloseButton() {
        binding.close.setThrottledClick { finish() }
    }

    fun hideSoftKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // toggleSoftInput flips the keyboard's state rather than hiding it outright, and only runs
        // while the input method is active.
        if (imm.isActive) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    fun isNetworkConnected(): Boolean {
        val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network gives false, which the editor action shows as the offline message.
        return cm.activeNetworkInfo?.isConnected ?: false
    }

    fun setUpObserver(step: Int) {
        step.toString()
        val query = binding.editSearch.text.toString()
        // An empty query launches nothing, so the progress bar set in the editor action stays
        // visible.
        if (query.isNotEmpty()) {
            // Coroutines run in lifecycleScope, so they are cancelled on destroy. With four
            // running, the first to finish hides the shared progress bar.
            lifecycleScope.launch {
                binding.progressBar.isVisible = true
                // A null result leaves the adapter's list unchanged.
                googleSearchApiImpl.search(binding.editSearch.text.toString())?.let {
                    imageOnlineAdapter.updateList(it)
                }
                binding.progressBar.isVisible = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.setLightNavigationBar()
        observeSearchQueries()
        setupCloseButton()
        setupEditorAction()
        setupRecycler()
    }
}
