package unnamed;

/** Hears the outcome of a {@link RokuRequestTask}, on the main thread. */
public abstract class RokuRequestCallback {
    public abstract void onError(RokuRequestTask.Result result);

    public abstract void onResult(RokuRequestType type, RokuRequestTask.Result result);
}
