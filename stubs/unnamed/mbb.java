// Stand-in for the purchase connector library's subscription listener (see uc5): prices, failure,
// purchased, restored.
package unnamed;

import java.util.List;
import java.util.Map;

public interface mbb {
    void b(Map<String, ? extends List<wk2.a>> iapKeyPrices);

    void a(String error);

    void c(wk2.b purchaseInfo);

    void d(wk2.b purchaseInfo);
}
