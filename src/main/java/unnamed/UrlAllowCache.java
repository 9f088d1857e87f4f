/*
 * Memoizes per-URL allow decisions from WebViewHelper in a static map shared by all callers. It
 * also provides a configurer that applies a fixed group of WebView settings. Constructing the
 * configurer, or its Builder subclass, calls WebViewHelper.init with the context.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class UrlAllowCache {

    // Results are computed once per URL and then served from this map
    public static Map<String, Boolean> cache = new HashMap<>();


    /**
     * containsKey is checked instead of a null result from get, so a false answer is cached too.
     * For example, the first call for a URL asks WebViewHelper and stores false, and the second
     * call returns false from the map.
     */
    public static boolean isUrlAllowed(WebView webView, String url) {
        if (!cache.containsKey(url)) {
            boolean allow = WebViewHelper.isAllowed(url);
            cache.put(url, allow);
            return allow;
        } else {
            return cache.get(url);
        }
    }

    public static class WebViewConfigurer {

        public Context context;

        public WebViewConfigurer(Context context) {
            // init runs before the context is stored, so WebViewHelper is set up as soon as any
            // configurer exists.
            WebViewHelper.init(context);
            this.context = context;
        }

        public void configure(WebView webView) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // LOAD_NO_CACHE loads pages from the network and ignores the HTTP cache.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDisplayZoomControls(false);
            // Built-in zoom with the display controls off allows pinch zoom without on-screen zoom
            // buttons.
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setDomStorageEnabled(true);
        }

        /**
         * Applies the same settings as configure, plus a user agent; a change to one method must
         * be copied to the other to keep them in step.
         */
        public void configureWithUserAgent(WebView webView, String userAgent) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setDomStorageEnabled(true);
            // A null or empty string makes WebView fall back to its default user agent.
            webSettings.setUserAgentString(userAgent);
        }

        /** The configurer under the name its callers build it by. */
        public static class Builder extends WebViewConfigurer {
            public Builder(Context context) {
                super(context);
            }
        }
    }
}
