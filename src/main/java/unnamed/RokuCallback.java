package unnamed;

/** A {@link RokuRequestCallback} whose answers arrive in {@link #onSuccess}. */
public abstract class RokuCallback extends RokuRequestCallback {
    public abstract void onSuccess(RokuRequestType requestType, RokuRequestTask.Result result);

    @Override
    public void onResult(RokuRequestType type, RokuRequestTask.Result result) {
        onSuccess(type, result);
    }
}
