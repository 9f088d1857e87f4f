// Stand-in for Connect SDK's MediaInfo (not served by the Maven registry).
package com.connectsdk.core;

/** What a media player is asked to show: the media URL, its MIME type and an optional title. */
public class MediaInfo {
    private final String url;
    private final String mimeType;
    private final String title;

    private MediaInfo(Builder builder) {
        this.url = builder.url;
        this.mimeType = builder.mimeType;
        this.title = builder.title;
    }

    @Override
    public String toString() {
        return url + ", " + mimeType + (title == null ? "" : ", title=" + title);
    }

    public static class Builder {
        private final String url;
        private final String mimeType;
        private String title;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
