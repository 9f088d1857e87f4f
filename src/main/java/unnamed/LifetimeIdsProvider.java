/*
 * Stateless zero-argument function object, shared through INSTANCE, that yields the one-id list
 * BillingManagerImpl passes to its connector as non-consumable ids.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LifetimeIdsProvider extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
    public static final LifetimeIdsProvider INSTANCE = new LifetimeIdsProvider();

    public LifetimeIdsProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final List<String> invoke() {
        // Returns an immutable one-element list.
        return CollectionsKt.listOf("lifetimee");
    }
}
