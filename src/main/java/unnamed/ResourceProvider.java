package unnamed;

/**
 * Has one method, so a lambda can supply the lookup from key to handle.
 */
public interface ResourceProvider {

    ResourceHandle provide(ResourceKey key);

}
