/*
 * Stateless zero-argument function object, shared through INSTANCE, that supplies the subscription
 * id list BillingManagerImpl lazily builds and hands to its connector.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionIdsDefault extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
    public static final SubscriptionIdsDefault INSTANCE = new SubscriptionIdsDefault();

    public SubscriptionIdsDefault() {
        super(0);
    }

    @Override
    @NotNull
    public final List<String> invoke() {
        // A one-element list; the lazy delegate calls this once and reuses the list.
        return CollectionsKt.listOf("");
    }
}
