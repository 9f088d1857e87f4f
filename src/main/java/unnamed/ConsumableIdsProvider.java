package unnamed;

import java.util.List;

/**
 * These four ids must match the subscription handlers' switch cases, or purchases are ignored.
 */
public final class ConsumableIdsProvider extends nd6<List<? extends String>> implements uo4<List<? extends String>> {
    public static final ConsumableIdsProvider INSTANCE = new ConsumableIdsProvider();

    public ConsumableIdsProvider() {
        super(0);
    }

    @Override
    @ey7
    public final List<String> invoke() {
        return rl1.O(new String[]{"tv_3day_yearly_trial", "buy_year", "buymonth", "buy_weekend_trial"});
    }
}
