/*
 * Exposes a kotlinx coroutines Flow emitting values of type T.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowProvider<T> {
    Flow<T> getFlow();
}
