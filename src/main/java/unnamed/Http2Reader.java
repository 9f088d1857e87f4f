/*
 * Declares the callbacks through which an HTTP/2 frame reader reports each decoded frame, with the
 * frame's fields already split into parameters. One method exists per frame kind: headers, data,
 * reset, settings and their acknowledgement, ping, goaway, window update, priority and push
 * promise, plus per-stream detail and failures.
 */
package unnamed;

import java.util.List;

import com.squareup.okhttp.internal.framed.ErrorCode;
import com.squareup.okhttp.internal.framed.Header;
import com.squareup.okhttp.internal.framed.HeadersMode;
import com.squareup.okhttp.internal.framed.Settings;
import okio.BufferedSource;
import okio.ByteString;

/** Handles HTTP/2 frames. */
public interface Http2Reader {
    /**
     * A single handler receives every frame kind, so an implementation must define all these
     * methods.
     */
    interface FrameHandler {
        void onHeaders(boolean inFinished, boolean outFinished,
                       int streamId, int associatedStreamId, List<Header> headerBlock, HeadersMode action);

        void onStreamDetail(int streamId, String method, ByteString request, String path, int statusCode, long mills);

        void onData(boolean inFinished, int streamId, BufferedSource source);

        void onRstStream(int streamId, ErrorCode errorCode);

        void onSettings(boolean clearPrevious, Settings settings);

        /**
         * The 8-byte PING payload arrives as two 32-bit halves.
         */
        void onPing(boolean ack, int payload1, int payload2);

        void onGoAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData);

        void onWindowUpdate(int streamId, long windowSizeIncrement);

        void onPriority(int streamId, int dependencyId, int weight, boolean exclusive);

        void onPushPromise(int streamId, int promisedStreamId, List<Header> requestHeaders);

        void onFailure(Exception e);

        void onSettingsAck();
    }
}
