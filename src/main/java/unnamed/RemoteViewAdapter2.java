package unnamed;

import javax.inject.Inject;

/**
 * The pager adapter of the Samsung, Android TV and Vizio remotes: the second class named
 * RemoteViewAdapter, under the name its callers give it.
 */
public final class RemoteViewAdapter2 extends unnamed.remote.RemoteViewAdapter {
    @Inject
    public RemoteViewAdapter2() {
        super();
    }
}
