// Stand-in for the in-app purchase connector library (a JitPack library, not served) over Google
// Play Billing (not served either), under the minified names the app calls it by. It is the store:
// it lists the app's products with prices from the setting `rukutv.billing.prices`
// ("productId=price currency,..."), and a purchase never succeeds: no product is owned unless a
// test's own call to setOwned() says so.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class uc5 {
    private static final String DEFAULT_PRICES =
            "buy_year=29.99 USD,buy_weekend_trial=4.99 USD,buymonth=9.99 USD,tv_3day_yearly_trial=29.99 USD,lifetimee=49.99 USD";
    private static final Set<String> owned = new HashSet<>();

    private final List<String> nonConsumableKeys;
    private final List<String> consumableKeys;
    private final List<String> subscriptionKeys;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<s59> purchaseListeners = new ArrayList<>();
    private final List<mbb> subscriptionListeners = new ArrayList<>();

    /** Marks [productId] as bought; only tests call this. */
    public static void setOwned(String productId, boolean isOwned) {
        if (isOwned) owned.add(productId); else owned.remove(productId);
    }

    public uc5(Context context, List<String> nonConsumableKeys, List<String> consumableKeys,
               List<String> subscriptionKeys, String key, boolean enableLogging, Prefs prefs,
               Subject<Boolean> premiumState, int mask, Object marker) {
        this.nonConsumableKeys = nonConsumableKeys;
        this.consumableKeys = consumableKeys;
        this.subscriptionKeys = subscriptionKeys;
    }

    /** Adds a connection listener; the stand-in store is always reachable. */
    public void a(ek0 listener) {
        main.post(() -> listener.a(true, 0));
    }

    /** Adds a listener for one-time products: their prices, then the ones already owned. */
    public void b(s59 listener) {
        purchaseListeners.add(listener);
        main.post(() -> {
            listener.b(prices(nonConsumableKeys));
            for (String id : nonConsumableKeys) if (owned.contains(id)) listener.f(new wk2.b(id));
        });
    }

    /** Adds a listener for subscriptions: their prices, then the ones already owned. */
    public void c(mbb listener) {
        subscriptionListeners.add(listener);
        main.post(() -> {
            listener.b(prices(subscriptionKeys));
            for (String id : subscriptionKeys) if (owned.contains(id)) listener.d(new wk2.b(id));
        });
    }

    /** Subscribes to [productId]: bought only when the product is owned. */
    public static void l(uc5 connector, Activity activity, String productId, String offerId, List<String> tags,
                         int mask, Object marker) {
        System.out.println("[Billing stand-in] subscribe " + productId);
        for (mbb listener : connector.subscriptionListeners) {
            if (owned.contains(productId)) listener.c(new wk2.b(productId));
            else listener.a("not_purchased");
        }
    }

    /** Buys the one-time product [productId]: bought only when the product is owned. */
    public static void g(uc5 connector, Activity activity, String productId, String offerId, List<String> tags,
                         int mask, Object marker) {
        System.out.println("[Billing stand-in] purchase " + productId);
        for (s59 listener : connector.purchaseListeners) {
            if (owned.contains(productId)) listener.e(new wk2.b(productId));
            else listener.a("not_purchased");
        }
    }

    private static Map<String, List<wk2.a>> prices(List<String> keys) {
        Map<String, String> table = new LinkedHashMap<>();
        for (String entry : System.getProperty("rukutv.billing.prices", DEFAULT_PRICES).split(",")) {
            String[] parts = entry.trim().split("=", 2);
            if (parts.length == 2) table.put(parts[0].trim(), parts[1].trim());
        }
        Map<String, List<wk2.a>> result = new LinkedHashMap<>();
        for (String key : keys) {
            String price = table.get(key);
            if (price == null) continue;
            String[] parts = price.split(" ");
            result.put(key, Collections.singletonList(
                    new wk2.a(Double.parseDouble(parts[0]), parts.length > 1 ? parts[1] : "USD")));
        }
        return result;
    }
}
