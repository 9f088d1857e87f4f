package unnamed;

import java.util.List;

/** Handles HTTP/2 frames. */
public interface Http2Reader {
    /**
     * Receives each decoded frame in turn, plus read failures through onFailure.
     */
    interface FrameHandler {
        void onHeaders(boolean inFinished, boolean outFinished,
                       int streamId, int associatedStreamId, List<HeaderEntry> headerBlock, HeaderBlockMode action);

        void onStreamDetail(int streamId, String method, ByteData request, String path, int statusCode, long mills);

        void onData(boolean inFinished, int streamId, FrameSource source);

        void onRstStream(int streamId, StreamErrorCode errorCode);

        void onSettings(boolean clearPrevious, PeerSettings settings);

        /**
         * The 8-byte PING payload arrives split into two ints.
         */
        void onPing(boolean ack, int payload1, int payload2);

        /**
         * Per HTTP/2, the last stream id the sender of GOAWAY may have processed. Higher streams
         * were not handled.
         */
        void onGoAway(int lastGoodStreamId, StreamErrorCode errorCode, ByteData debugData);

        /**
         * Per HTTP/2, stream id 0 means the update applies to the whole connection.
         */
        void onWindowUpdate(int streamId, long windowSizeIncrement);

        void onPriority(int streamId, int dependencyId, int weight, boolean exclusive);

        void onPushPromise(int streamId, int promisedStreamId, List<HeaderEntry> requestHeaders);

        void onFailure(Exception e);

        void onSettingsAck();
    }
}
