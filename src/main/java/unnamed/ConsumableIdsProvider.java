/*
 * Stateless zero-argument function object, shared through INSTANCE, that gives
 * BillingManagerImpl's lazy delegate its four consumable product ids.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConsumableIdsProvider extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
    public static final ConsumableIdsProvider INSTANCE = new ConsumableIdsProvider();

    public ConsumableIdsProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final List<String> invoke() {
        // The delegate calls this once, so the same list is reused afterwards.
        return CollectionsKt.listOf(new String[]{"tv_3day_yearly_trial", "buy_year", "buymonth", "buy_weekend_trial"});
    }
}
