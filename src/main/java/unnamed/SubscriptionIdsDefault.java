package unnamed;

import java.util.List;

/**
 * Supplies the one-element subscription id list that init passes to the connector.
 */
public final class SubscriptionIdsDefault extends nd6<List<? extends String>> implements uo4<List<? extends String>> {
    public static final SubscriptionIdsDefault INSTANCE = new SubscriptionIdsDefault();

    public SubscriptionIdsDefault() {
        super(0);
    }

    @Override
    @ey7
    public final List<String> invoke() {
        return rl1.k("");
    }
}
