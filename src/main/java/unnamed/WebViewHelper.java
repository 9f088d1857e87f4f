package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The hosts that the in-app browser does not treat as content (ad and tracking servers), read once
 * from the web_blocked_hosts array. A URL is allowed unless its host is one of them or lies under
 * one of them.
 */
public final class WebViewHelper {

    private static final Set<String> blockedHosts = new HashSet<>();

    private WebViewHelper() {
    }

    public static synchronized void init(Context context) {
        if (blockedHosts.isEmpty()) {
            blockedHosts.addAll(Arrays.asList(
                    context.getResources().getStringArray(com.calbetix.rukutv.R.array.web_blocked_hosts)));
        }
    }

    public static synchronized boolean isAllowed(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return true;
        }
        host = host.toLowerCase(Locale.ROOT);
        for (String blocked : blockedHosts) {
            if (host.equals(blocked) || host.endsWith("." + blocked)) {
                return false;
            }
        }
        return true;
    }
}
