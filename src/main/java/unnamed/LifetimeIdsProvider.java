package unnamed;

import java.util.List;

/**
 * Supplies the one-time id; "lifetimee" must match the purchase handlers' check.
 */
public final class LifetimeIdsProvider extends nd6<List<? extends String>> implements uo4<List<? extends String>> {
    public static final LifetimeIdsProvider INSTANCE = new LifetimeIdsProvider();

    public LifetimeIdsProvider() {
        super(0);
    }

    @Override
    @ey7
    public final List<String> invoke() {
        return rl1.k("lifetimee");
    }
}
