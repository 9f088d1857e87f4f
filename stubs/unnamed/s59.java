// Stand-in for the purchase connector library's one-time purchase listener (see uc5): prices,
// failure, purchased, restored.
package unnamed;

import java.util.List;
import java.util.Map;

public interface s59 {
    void b(Map<String, ? extends List<wk2.a>> iapKeyPrices);

    void a(String error);

    void e(wk2.b purchaseInfo);

    void f(wk2.b purchaseInfo);
}
