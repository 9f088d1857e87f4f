package unnamed;

/**
 * Supplies a DataFlow of T rather than single values directly.
 */
public interface FlowProvider<T> {
    DataFlow<T> getFlow();
}
