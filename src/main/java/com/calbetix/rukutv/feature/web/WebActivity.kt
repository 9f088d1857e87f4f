/*
 * Hosts an in-app browser for one Web entry chosen by an intent extra, watches what each page
 * loads, and offers a castable media link in a banner. Page progress and resource loads feed two
 * Rx subjects whose throttled output merges into tiktokSubject; after a 3-second debounce that
 * reaches extractLinkUrl. extractLinkUrl reuses a cached result from extractedLinks, or asks
 * YoutubeDL on an IO thread and then shows the banner. extractedLinks is written from the main
 * thread, a background thread and the extraction coroutine, so iteration happens under its lock,
 * and reloadSubject re-reads it at 1- and 3-second samples. Back and forward use two URL stacks
 * that are filled when a page reaches 100% progress, not the WebView's own history.
 */
package com.calbetix.rukutv.feature.web

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.calbetix.rukutv.domain.model.Web
import com.uber.autodispose.android.lifecycle.autoDispose
import com.yausername.youtubedl_android.YoutubeDL
import com.yausername.youtubedl_android.mapper.VideoInfo

import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.net.MalformedURLException
import java.net.URL
import java.util.Collections
import java.util.Stack
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.net.ssl.SSLSocketFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.AppColors
import unnamed.AppConfig
import unnamed.AppResources
import unnamed.ExtractFormat
import unnamed.Navigator
import unnamed.WebBinding
import unnamed.UrlAllowCache
import unnamed.UrlAllowCache.WebViewConfigurer
import unnamed.clearImage
import unnamed.getColorCompat
import unnamed.hideKeyboard
import unnamed.keyboardVisibilityFlow
import unnamed.loadImage
import unnamed.loadTiktokImage
import unnamed.safeCall
import unnamed.setOnSingleClickListener
import unnamed.show
import unnamed.tint
import unnamed.Toaster
import unnamed.humanReadableByteCountSI

/**
 * Hilt injects the lateinit fields below during super.onCreate, so configApp, navigator and
 * sheetDataCanCast can be used from the rest of onCreate onwards.
 */
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity() {

    /**
     * Inflated on first access. onCreate reaches it first through setContentView, and every later
     * view reference goes through this same instance.
     */
    val binding by lazy { WebBinding.inflate(layoutInflater) }
    private val webOrdinal by lazy { intent.getIntExtra(ORDINAL_KEY, Web.Youtube.ordinal) }
    /**
     * An ordinal outside Web.entries, e.g. 99, falls back to Youtube, as does a missing extra
     * through the default on the line above.
     */
    private val web by lazy { Web.entries.getOrElse(webOrdinal) { Web.Youtube } }
    /**
     * Latest (page URL, load progress) pair from handleUrl. The seed ("", 0) and goBack's reset
     * are dropped by the progress filter in initObservable, while urlSubject's filter and
     * showVideoCastInfo read the current value directly.
     */
    private val urlProgressSubject: BehaviorSubject<Pair<String, Int>> =
        BehaviorSubject.createDefault("" to 0)
    /**
     * Page URL behind each loaded resource; its current value is what showVideoCastInfo compares
     * TikTok links against.
     */
    private val urlSubject: BehaviorSubject<String> =
        BehaviorSubject.createDefault("")
    /**
     * Page URL plus whether it is a TikTok URL; this is the one input to extraction, fed by both
     * subjects above.
     */
    private val tiktokSubject: BehaviorSubject<Pair<String, Boolean>> =
        BehaviorSubject.createDefault("" to false)
    /**
     * Maps a page URL to its extraction result. A null value marks a page that was seen but not
     * resolved, and extractLinkUrl treats it like a missing key and extracts again. Several
     * threads write to it, so iterate it only inside synchronized(extractedLinks).
     */
    val extractedLinks: MutableMap<String, ExtractResult?> = Collections.synchronizedMap(hashMapOf())
    /**
     * Main-thread snapshot of the ExtractUrl values, rebuilt on each 1-second reload sample.
     */
    private val extractedLinkList: ArrayList<ExtractResult.ExtractUrl> = arrayListOf()
    val sslSocketFactory by lazy { SSLSocketFactory.getDefault() as SSLSocketFactory }
    val reloadSubject = PublishSubject.create<Unit>()
    /** Videos and images captured from the pages' resources, oldest first. Main thread only. */
    val linkList: ArrayList<ExtractResult.ExtractedLink> = arrayListOf()
    /**
     * Set when the banner is tapped to open the cast screen; nothing in this class resets it.
     */
    var videoCastVisible = false
    /**
     * The banner's current link, kept for the cast screen when viewInfoVideoCast is tapped:
     * currentUrl is the page and currentUrlCast the media URL.
     */
    private var currentTitle = ""
    private var currentUrlCast = ""
    private var currentUrl = ""

    @Inject
    lateinit var configApp: AppConfig

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var sheetDataCanCast: SheetDataCanCast

    /**
     * Result of looking up a page: ExtractEmpty, a generic ExtractedLink, or ExtractUrl. A
     * non-null value that is not ExtractUrl still stops extractLinkUrl from extracting that page
     * again.
     */
    sealed class ExtractResult {
        /**
         * Maps onto the base with url = urlCast and pageUrl = url. So the data class's url is the
         * page, while the inherited urlValue and urlCastValue both hold urlCast. Example:
         * ExtractUrl(url = "p", urlCast = "m") has url "p", urlValue "m" and pageUrl "p".
         */
        data class ExtractUrl(
            val title: String,
            val thumbnail: String,
            val urlCast: String,
            val url: String,
            val type: String,
            val size: String?
        ) : ExtractedLink(title = title, thumbnail = thumbnail, url = urlCast, pageUrl = url, extension = type, size = size)

        object ExtractEmpty : ExtractResult()

        /**
         * A castable link found for a page: [urlCastValue] is what the TV is sent and [pageUrl] the
         * page it was found on. Built under the found video's names (title, url, extension) or
         * under the captured link's (nameValue, urlValue, ext).
         */
        open class ExtractedLink(
            nameValue: String = "",
            urlValue: String = "",
            ext: String = "",
            title: String = nameValue,
            thumbnail: String = "",
            url: String = urlValue,
            val urlCastValue: String = url,
            val pageUrl: String,
            extension: String = ext,
            size: String?,
        ) : ExtractResult() {
            /** A found video whose size is given in bytes. */
            constructor(
                title: String,
                thumbnail: String,
                url: String,
                pageUrl: String,
                extension: String,
                size: Long
            ) : this(
                title = title,
                thumbnail = thumbnail,
                url = url,
                pageUrl = pageUrl,
                extension = extension,
                size = size.humanReadableByteCountSI()
            )

            /**
             * Explicit names win over the captured-link defaults. ExtractedLink(nameValue = "a",
             * pageUrl = "p", size = null) gives nameValue "a", but adding title = "b" gives "b".
             * urlValue and urlCastValue both default to url.
             */
            val nameValue = title
            val urlValue = url
            val thumbnailValue = thumbnail
            val ext = extension
            val sizeValue = size
        }
    }

    /** What a page offers for casting, as the found-media sheet lists it. */
    class MediaData {
        /**
         * One listed entry; duration stays null unless the caller supplies it.
         */
        data class Item(
            val fileName: String,
            val extension: String,
            val url: String,
            val thumbnail: String,
            val format: String,
            val duration: String? = null,
        )
    }


    /**
     * The top of backStack is the page currently shown, and entries are pushed when a page reaches
     * 100% progress in setupWebView. forwardStack holds pages left by goBack and is emptied
     * whenever a new page is pushed.
     */
    private val backStack = Stack<String>()
    private val forwardStack = Stack<String>()

    /**
     * The content view is set before any binding view is configured. The WebView is configured
     * (TikTok with its own user agent) and starts loading before the Rx pipelines and click
     * listeners are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.title.text = web.name

        binding.run {
            if (web == Web.Tiktok) {
                WebViewConfigurer.Builder(this@WebActivity).configureWithUserAgent(
                    binding.webView,
                    getString(AppResources.StringRes.userAgentTiktok)
                )
            } else {
                WebViewConfigurer.Builder(this@WebActivity).configure(binding.webView)
            }

            setupWebView(web.url)
        }

        initObservable()
        listenerView()
    }

    private fun initObservable() {
        // Shows the cancel button only while the soft keyboard is up. The collector is tied to
        // lifecycleScope and stops when the activity is destroyed.
        binding.root.keyboardVisibilityFlow()
            .onEach { visible ->
                binding.run {
                    cancel.isVisible = visible
                }
            }.launchIn(lifecycleScope)

        // Drives extraction from page progress. Only finished loads (100) of pages other than the
        // start page pass, repeats of the same pair are dropped, and at most one result per 3
        // seconds goes on. Example: progress 40, 80, 100 for a watch page gives a single emission
        // at 100.
        urlProgressSubject
            .filter { it.first != web.url }
            .filter { it.second == 100 }
            .distinctUntilChanged { first, second ->
                first.first == second.first &&
                        first.second == second.second
            }
            .throttleFirst(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                tiktokSubject.onNext(it.first to it.first.isTiktokUrl())
            }

        // Drives extraction from resource loads. The page URL passes only when it differs from
        // both the latest progress URL and the start page; then at most one URL per 3 seconds goes
        // on, and only if it changed since the last one. It also writes the address bar.
        urlSubject
            .filter { it != urlProgressSubject.value?.first }
            .filter { it != web.url }
            .throttleFirst(3, TimeUnit.SECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe { url ->
                binding.website.setText(url)
                tiktokSubject.onNext(url to url.isTiktokUrl())
            }

        // skip(1) drops the ("", false) seed that BehaviorSubject replays on subscription.
        // debounce waits until 3 seconds pass with no new page, so pages passed through quickly
        // are never extracted; only the last one is.
        tiktokSubject
            .skip(1)
            .debounce(3, TimeUnit.SECONDS)
            .autoDispose(this)
            .subscribe { (url, extract) ->
                extractLinkUrl(url, extract)
            }

        // There are two samplers of reloadSubject. sample emits the latest signal once per window
        // and nothing in quiet windows, so a burst of reloads costs one run per second here and
        // one per 3 seconds below.
        reloadSubject
            .sample(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                // The list is rebuilt inside the map's lock because iterating a synchronizedMap's
                // values while other threads write to it would race.
                safeCall {
                    extractedLinkList.clear()
                    synchronized(extractedLinks) {
                        extractedLinkList.addAll(extractedLinks.values.filterIsInstance<ExtractResult.ExtractUrl>())
                    }
                }
                Toaster.runSafely(step = LinkListUpdater(this))
            }

        reloadSubject
            .sample(3, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDispose(this)
            .subscribe {
                safeCall {
                    runCatching {
                        // Iterates a copy taken under the lock. Each cached ExtractUrl goes back
                        // through extractLinkUrl with its page URL, which finds it cached and only
                        // re-shows the banner; the TikTok flag is judged from the map key.
                        synchronized(extractedLinks) { extractedLinks.toMap() }.forEach {
                            if (it.value is ExtractResult.ExtractUrl) {
                                extractLinkUrl(
                                    url = (it.value as ExtractResult.ExtractUrl).url,
                                    tiktok = it.key.contains("tiktok.com")
                                )
                            }
                        }
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
                Toaster.runSafely(step = LinkExtractor(this))
            }
    }

    private fun listenerView() {
        // System back walks the page stack. When one entry or none is left, goBack(true) finishes
        // the activity.
        onBackPressedDispatcher.addCallback(this) {
            if (backStack.isNotEmpty()) {
                goBack(true)
            } else {
                finish()
            }
        }

        binding.close.setOnSingleClickListener { finish() }

        binding.cancel.setOnSingleClickListener { hideKeyboard(binding.website) }

        // Only the Go key loads, and only non-empty text; the text goes to loadUrl as typed, with
        // no scheme added. Returning false for anything else leaves the key to the default
        // handling.
        binding.website.setOnEditorActionListener { _, actionId, _ ->

            if (actionId == EditorInfo.IME_ACTION_GO) {
                val url = binding.website.text.toString().takeIf { it.isNotEmpty() }

                url?.let {
                    binding.webView.loadUrl(it)
                    hideKeyboard(binding.website)
                    return@setOnEditorActionListener true
                }
            }

            return@setOnEditorActionListener false
        }

        // Opens the cast screen with the fields that showVideoCastInfo stored last.
        binding.viewInfoVideoCast.setOnSingleClickListener(animate = false) {
            videoCastVisible = true

            navigator.openCastWeb(
                this@WebActivity,
                currentTitle,
                currentUrl,
                currentUrlCast,
                true
            )
        }

        // Hiding the banner also lifts the guards in showVideoCastInfo, which skip new links only
        // while the banner is visible.
        binding.closeVideoCast.setOnSingleClickListener {
            binding.viewInfoVideoCast.visibility = View.GONE
        }

        binding.viewBack.setOnSingleClickListener {
            goBack(false)
        }

        binding.viewPlay.setOnSingleClickListener {
            sheetDataCanCast.show(this)
        }

        binding.viewNext.setOnSingleClickListener {
            goForward()
        }
    }

    /**
     * Stores null instead of removing the key. The page stays listed in the map, and
     * extractLinkUrl extracts it again because it treats null like absence.
     */
    private fun removeCachedLink(url: String) {
        extractedLinks[url] = null
    }

    /**
     * Public entry to removeCachedLink for callers outside this class.
     */
    fun clearCachedLink(url: String) = removeCachedLink(url)

    /** Shows [link] in the found-video banner; callable from any thread. */
    fun showVideoCast(link: ExtractResult.ExtractedLink, tiktok: Boolean) = runOnUiThread {
        // A link that is not an ExtractUrl is rebuilt field by field: nameValue becomes title,
        // urlCastValue becomes urlCast, pageUrl becomes url and ext becomes type.
        // showVideoCastInfo's page checks then run against pageUrl.
        showVideoCastInfo(
            link as? ExtractResult.ExtractUrl ?: ExtractResult.ExtractUrl(
                title = link.nameValue,
                thumbnail = link.thumbnailValue,
                urlCast = link.urlCastValue,
                url = link.pageUrl,
                type = link.ext,
                size = link.sizeValue
            ),
            tiktok
        )
    }

    /** Fades the progress indicator in or out; callable from any thread. */
    fun setLoadingVisible(visible: Boolean) = runOnUiThread {
        // The same 250 ms fade that extractLinkUrl and showVideoCastInfo apply to focusView.
        binding.focusView.animate()
            .alpha(if (visible) 1f else 0f)
            .setDuration(250)
            .start()
    }

    /**
     * Public wrappers over the private host checks below; each is a plain substring test on the
     * whole URL.
     */
    fun checkTiktokUrl(url: String) = url.isTiktokUrl()

    fun checkPlayeurUrl(url: String) = url.isPlayeurUrl()

    fun checkFacebookUrl(url: String) = url.isFacebookUrl()

    fun checkInstagramUrl(url: String) = url.isInstagramUrl()

    fun checkPinterestUrl(url: String) = url.isPinterestUrl()

    fun checkImgurUrl(url: String) = url.isImgurUrl()

    /** Whether [url] is on a host the browser does not treat as content (ads, trackers). */
    fun checkBlockedImageUrl(url: String) = !UrlAllowCache.isUrlAllowed(binding.webView, url)

    /**
     * Moves the top forward page back onto backStack and loads it. When it reaches 100%, its URL
     * already tops backStack, so it is not pushed again and the rest of forwardStack survives.
     */
    private fun goForward() {
        if (forwardStack.isNotEmpty()) {
            val currentUrl = forwardStack.pop()
            if (currentUrl.isNotEmpty()) {
                backStack.push(currentUrl)

                binding.webView.loadUrl(currentUrl)
            }
        }
    }

    /**
     * Example: backStack [A, B] and forwardStack [] become [A] and [B], and A is loaded. With one
     * entry or none left, only a call with finish = true closes the activity; the toolbar button
     * then does nothing.
     */
    private fun goBack(finish: Boolean) {
        // Resets the progress value so that urlSubject's filter and showVideoCastInfo's non-TikTok
        // check compare against an empty URL until the next page reports progress.
        urlProgressSubject.onNext("" to 0)

        if (backStack.size > 1) {
            val currentUrl = backStack.pop()
            if (currentUrl.isNotEmpty()) {
                if (currentUrl.isNotEmpty()) {
                    // A URL equal to forwardStack's top is not pushed a second time.
                    if (forwardStack.isEmpty()) {
                        forwardStack.push(currentUrl)
                    } else {
                        if (forwardStack.peek() != currentUrl) {
                            forwardStack.push(currentUrl)
                        }
                    }
                }

                val activeUrl = backStack.peek()

                binding.webView.loadUrl(activeUrl)
            }
        } else if (finish) {
            finish()
        }
    }

    /**
     * Back needs two entries because the top entry is the page on screen. Disabled buttons are
     * also made non-clickable, tinted with the disabled color and dimmed to 70% alpha.
     */
    private fun updateNavigationButtons() {
        val canGoBack = backStack.size > 1
        val canGoNext = forwardStack.isNotEmpty()

        binding.run {
            viewBack.isClickable = canGoBack
            back.tint(getColorCompat(if (canGoBack) AppColors.color.iconEnabled else AppColors.color.iconDisabled))
            back.alpha = if (canGoBack) 1f else 0.7f

            viewNext.isClickable = canGoNext
            next.tint(getColorCompat(if (canGoNext) AppColors.color.iconEnabled else AppColors.color.iconDisabled))
            next.alpha = if (canGoNext) 1f else 0.7f
        }
    }

    /**
     * onCreate passes web.url; the default applies only when no argument is given.
     */
    private fun setupWebView(url: String = "https://www.youtube.com/") {
        val webChromeClient: WebChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // originalUrl is the URL first requested for the current page, before any
                // redirect; progress ticks without one are ignored.
                view.originalUrl?.let { webViewUrl ->

                    binding.website.setText(webViewUrl)

                    handleUrl(webViewUrl, newProgress)

                    // Only a finished load changes the stacks. A URL different from the top is a
                    // new page, so it is pushed and the forward pages are dropped. A page reached
                    // by goBack or goForward matches the top and leaves both stacks as they are.
                    if (newProgress == 100) {
                        if (webViewUrl.isNotEmpty()) {
                            if (backStack.isEmpty()) {
                                backStack.push(webViewUrl)
                            } else {
                                if (backStack.peek() != webViewUrl) {
                                    backStack.push(webViewUrl)
                                    // A new page ends the way forward.
                                    forwardStack.clear()
                                }
                            }
                        }

                        updateNavigationButtons()
                    }
                }
            }
        }

        binding.webView.webChromeClient = webChromeClient

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onLoadResource(view: WebView?, url: String?) {
                // Called for every resource the page fetches, not just the page itself. Resources
                // reported before the page has a URL and a title are skipped.
                val currentPageUrl = view?.url ?: return
                val title = view.title ?: return

                url?.let {
                    urlSubject.onNext(currentPageUrl)
                    // Each resource URL is handed to WebActivityBridge together with its page URL
                    // and the WebView's user agent string.
                    WebActivityBridge(this@WebActivity, it, currentPageUrl, view.settings.userAgentString).start()

                    // On these pages an .mp4 resource is cached at once as the page's castable
                    // link, so extractLinkUrl shows it without calling YoutubeDL.
                    if (currentPageUrl.isBitchuteUrl() && url.endsWith(".mp4")) {
                        safeCall {
                            extractedLinks[currentPageUrl] = ExtractResult.ExtractUrl(
                                title = title,
                                thumbnail = "",
                                urlCast = it,
                                url = currentPageUrl,
                                type = "mp4",
                                size = null
                            )
                        }
                    } else {
                        // Otherwise, a placeholder null entry is added off the main thread if the
                        // page has none. The check and the write share the map's lock, so an entry
                        // added in the meantime is not overwritten.
                        object : Thread() {
                            override fun run() {
                                synchronized(extractedLinks) {
                                    if (!extractedLinks.containsKey(currentPageUrl)) {
                                        removeCachedLink(currentPageUrl)
                                    }
                                }
                            }
                        }.start()
                    }

                    super.onLoadResource(view, url)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Any failed resource, not only the main page, clears the WebView's cache (disk
                // files included) and its own back history; backStack and forwardStack are not
                // touched.
                binding.webView.clearCache(true)
                binding.webView.clearHistory()

                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true cancels the load, so a request without a URL is dropped.
                val uri = request?.url ?: return true

                if (uri.toString().startsWith("intent://")) {
                    try {
                        val context = binding.webView.context
                        val intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                        if (intent != null) {
                            // Web content may only open activities that accept browsable links
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing component and selector leaves resolution to action, data
                            // and categories, so the link cannot name a specific activity.
                            intent.component = null
                            intent.selector = null

                            val packageManager: PackageManager = context.packageManager
                            val info = packageManager.resolveActivity(
                                intent, PackageManager.MATCH_DEFAULT_ONLY
                            )

                            // An intent that itself targets http or https is not started. Its
                            // browser_fallback_url, if any, is loaded in this WebView, and the
                            // original load is cancelled either way.
                            val scheme = intent.scheme
                            if ("http" == scheme || "https" == scheme) {
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                    ?: return true
                                binding.webView.loadUrl(fallbackUrl)

                                return true
                            }

                            // The activity is started if it resolves; otherwise an http or https
                            // fallback URL is opened as a browsable ACTION_VIEW.
                            if (info != null) {
                                context.startActivity(intent)
                            } else {
                                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                val browserIntent =
                                    Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)).addCategory(Intent.CATEGORY_BROWSABLE)
                                if (browserIntent.scheme == "http" || browserIntent.scheme == "https") {
                                    context.startActivity(browserIntent)
                                }
                            }

                            return true
                        }
                    } catch (e: Exception) {
                        return false
                    }
                } else {
                    return super.shouldOverrideUrlLoading(view, request)
                }

                return false
            }
        }

        binding.webView.loadUrl(url)
    }

    /**
     * The WebView's history is saved into the same bundle; backStack and forwardStack are not
     * saved.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super<Hilt_WebActivity>.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super<Hilt_WebActivity>.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }

    /**
     * safeCall wraps the clearing, and the superclass call runs after it.
     */
    override fun onDestroy() {
        safeCall {
            extractedLinks.clear()

            extractedLinkList.clear()

            backStack.clear()
        }

        super<Hilt_WebActivity>.onDestroy()
    }

    /**
     * Runs on the main thread. A cached ExtractUrl is shown at once; any other non-null value
     * makes let yield Unit, so run is skipped and nothing happens. Only a missing or null entry
     * shows the spinner and asks YoutubeDL on an IO thread, and a failed getInfo becomes null and
     * ends without a result.
     */
    private fun extractLinkUrl(url: String, tiktok: Boolean) {
        lifecycleScope.launch(Dispatchers.Main) {
            extractedLinks[url]?.let {
                if (it is ExtractResult.ExtractUrl) {
                    withContext(Dispatchers.Main) {
                        showVideoCastInfo(it, tiktok)
                    }
                }
            } ?: run {
                binding.focusView.animate()
                    .alpha(1f)
                    .setDuration(250)
                    .start()

                withContext(Dispatchers.IO) {
                    runCatching { YoutubeDL.getInstance().getInfo(url) }
                        .getOrNull()
                        ?.let { videoInfo ->
                            processExtractedVideo(url, videoInfo, emptyList(), tiktok)
                        }
                }
            }
        }
    }

    /**
     * Switches back to the main thread so the cache write, the reload signal and the banner update
     * happen in that order; empty strings replace null VideoInfo fields. The reload makes both
     * samplers refresh the list and re-run extraction from the cache.
     */
    private suspend fun processExtractedVideo(
        url: String,
        videoInfo: VideoInfo,
        extractFormats: List<ExtractFormat>,
        isTiktok: Boolean
    ) {
        withContext(Dispatchers.Main) {
            val link = ExtractResult.ExtractUrl(
                title = videoInfo.title.orEmpty(),
                thumbnail = videoInfo.thumbnail.orEmpty(),
                urlCast = videoInfo.url.orEmpty(),
                url = url,
                type = videoInfo.ext.orEmpty(),
                size = null
            )
            extractedLinks[url] = link
            reloadSubject.onNext(Unit)
            showVideoCastInfo(link, isTiktok)
        }
    }

    /**
     * Feeds urlProgressSubject on every progress tick of http and https pages, filtered by host.
     * Some hosts pass only on a media path (a youtube.com URL only with watch?v), Google and Yahoo
     * pages never pass, and everything else always does. The checks are substring tests taken in
     * this order, so the first match decides.
     */
    private fun handleUrl(url: String, progress: Int) {
        if (isValidUrl(url)) {
            if (url.isYoutubeUrl()) {
                if (url.contains("watch?v")) {
                    urlProgressSubject.onNext(url to progress)
                }
            } else if (url.isTwitchUrl()) {
                if (url.contains("/clip/")) {
                    urlProgressSubject.onNext(url to progress)
                }
            } else if (url.isImdbUrl()) {
                if (url.contains("/list/") ||
                    url.contains("/video/")
                ) {
                    urlProgressSubject.onNext(url to progress)
                }
            } else if (url.isXUrl()) {
                if (url.contains("/status/") ||
                    url.contains("/mediaviewer")
                ) {
                    urlProgressSubject.onNext(url to progress)
                }
            } else if (url.isDailymotionUrl()) {
                if (url.contains("/video/")) {
                    urlProgressSubject.onNext(url to progress)
                }
            } else if (url.isSharechatUrl()) {
                if (url.contains("/video/")) {
                    urlProgressSubject.onNext(url to progress)
                }
            } else if (url.isGoogleUrl()) {
                // Google pages are not extracted
            } else if (url.isYahooUrl()) {
                // Yahoo pages are not extracted
            } else if (url.isPinterestUrl()) {
                if (url.contains("/pin/")) {
                    urlProgressSubject.onNext(url to progress)
                }
            } else if (url.isVeohUrl()) {
                if (url.contains("/watch/")) {
                    urlProgressSubject.onNext(url to progress)
                }
            } else if (url.isTiktokUrl()) {
                if (url.contains("/video/")) {
                    urlProgressSubject.onNext(url to progress)
                }
            } else if (url.isFacebookUrl()) {
                if (url.contains("/watch/")) {
                    urlProgressSubject.onNext(url to progress)
                }
            } else if (url.isIfunnyUrl()) {
                urlProgressSubject.onNext(url to progress)
            } else if (url.isSnapchatUrl()) {
                urlProgressSubject.onNext(url to progress)
            } else if (url.isImgurUrl()) {
                urlProgressSubject.onNext(url to progress)
            } else if (url.isTumblrUrl()) {
                urlProgressSubject.onNext(url to progress)
            } else if (url.isBitchuteUrl()) {
                urlProgressSubject.onNext(url to progress)
            } else if (url.isPlayeurUrl()) {
                urlProgressSubject.onNext(url to progress)
            } else if (url.isPixabayUrl()) {
                urlProgressSubject.onNext(url to progress)
            } else if (url.isInstagramUrl()) {
                urlProgressSubject.onNext(url to progress)
            } else {
                urlProgressSubject.onNext(url to progress)
            }
        }
    }

    /**
     * Image links are ignored whenever the cast URL contains one of these extensions anywhere.
     */
    private fun showVideoCastInfo(link: ExtractResult.ExtractUrl, tiktok: Boolean) {
        if (!link.urlCast.contains(".jpg") &&
            !link.urlCast.contains(".webp") &&
            !link.urlCast.contains(".png") &&
            !link.urlCast.contains(".jpeg")
        ) {
            // While the banner is visible, a link for another page is dropped. Non-TikTok links
            // must match the latest progress URL, and TikTok links the latest page URL from
            // resource loads. A hidden banner accepts any link.
            if (binding.viewInfoVideoCast.visibility == View.VISIBLE &&
                !tiktok &&
                link.url != urlProgressSubject.value?.first
            ) {
                return
            }

            if (binding.viewInfoVideoCast.visibility == View.VISIBLE &&
                tiktok &&
                link.url != urlSubject.value
            ) {
                return
            }

            // These fields are stored for the banner's click, and the spinner fades out once the
            // banner is shown.
            currentTitle = link.title
            currentUrlCast = link.urlCast
            currentUrl = link.url

            binding.videoCastThumb.apply {
                clearImage()

                if (tiktok) {
                    loadTiktokImage(link.thumbnail)
                } else {
                    loadImage(link.thumbnail)
                }
            }

            binding.videoCastUrl.text = link.urlCast

            binding.viewInfoVideoCast.visibility = View.VISIBLE

            binding.focusView.animate()
                .alpha(0f)
                .setDuration(250)
                .start()
        }
    }

    /**
     * Host checks match the text anywhere in the URL, path and query included.
     */
    private fun String.isBitchuteUrl() = contains("bitchute.com")

    private fun String.isDailymotionUrl() = contains("dailymotion.com")

    private fun String.isFacebookUrl() = contains("facebook.com")

    private fun String.isGoogleUrl() = contains("google.com")

    private fun String.isIfunnyUrl() = contains("ifunny.co")

    private fun String.isImdbUrl() = contains("imdb.com")

    private fun String.isImgurUrl() = contains("imgur.com")

    private fun String.isInstagramUrl() = contains("instagram.com")

    private fun String.isPixabayUrl() = contains("pixabay.com")

    private fun String.isPinterestUrl() = contains("pinterest.com")

    private fun String.isPlayeurUrl() = contains("playeur.com")

    private fun String.isSharechatUrl() = contains("sharechat.com")

    private fun String.isSnapchatUrl() = contains("snapchat.com")

    private fun String.isTiktokUrl() = contains("tiktok.com")

    private fun String.isTumblrUrl() = contains("tumblr.com")

    private fun String.isTwitchUrl() = contains("twitch.tv")

    private fun String.isXUrl() = contains("x.com")

    private fun String.isVeohUrl() = contains("veoh.com")

    private fun String.isYahooUrl() = contains("yahoo.com")

    private fun String.isYoutubeUrl() = contains("youtube.com")

    /**
     * java.net.URL throws MalformedURLException for schemes it has no handler for, so about:blank
     * returns false here, while an ftp: URL parses but fails the protocol check.
     */
    private fun isValidUrl(urlString: String): Boolean {
        return try {
            val url = URL(urlString)
            url.protocol == "http" || url.protocol == "https"
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Intent extra key for the Web ordinal that webOrdinal reads.
     */
    companion object {
        const val ORDINAL_KEY = "WEB_ORDINAL_EXTRA"
    }
}
