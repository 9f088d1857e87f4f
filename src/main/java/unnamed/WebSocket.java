/*
 * Defines a WebSocket connection: text and binary sends, queue size, a close with code and reason,
 * an immediate cancel, and a Factory that opens one for an OkHttp Request and listener.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.WebSocketListener;
import okio.ByteString;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebSocket {

    @NotNull
    Request request();

    long queueSize();

    boolean send(@NotNull String text);

    boolean sendBytes(@NotNull ByteString bytes);

    boolean close(int code, @Nullable String reason);

    void cancel();

    public static interface Factory {

        @NotNull
        WebSocket newWebSocket(@NotNull Request request, @NotNull WebSocketListener listener);
    }
}
