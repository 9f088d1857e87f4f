package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a Roku request off the main thread and hands its outcome to the callback on the main
 * thread. Requests go one at a time in the order given, so typed letters reach the TV as typed.
 */
public class RokuRequestTask {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "roku-request");
        thread.setDaemon(true);
        return thread;
    });

    private final RokuRequest<?> request;
    private final RokuRequestCallback callback;

    public RokuRequestTask(RokuRequest<?> request, RokuRequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    public void execute(RokuRequestType type) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            RokuRequest.Result sent = request.send(type);
            Result result = new Result(sent.getValue(), sent.getError());
            mainThread.post(() -> {
                if (result.error == null) {
                    callback.onResult(type, result);
                } else {
                    callback.onError(result);
                }
            });
        });
    }

    /** The answer read, or the error that stopped the request. */
    public static final class Result {
        public final Object value;
        public final Exception error;

        public Result(Object value, Exception error) {
            this.value = value;
            this.error = error;
        }
    }
}
