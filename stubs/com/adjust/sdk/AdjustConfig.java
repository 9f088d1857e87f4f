// Stand-in for Adjust's AdjustConfig (not served by the Maven registry).
package com.adjust.sdk;

import android.content.Context;

/** How the tracker is set up: app token, environment, log level and event listeners. */
public class AdjustConfig {
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final String appToken;
    final String environment;
    LogLevel logLevel;
    boolean sendInBackground;
    OnEventTrackingSucceededListener succeededListener;
    OnEventTrackingFailedListener failedListener;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.appToken = appToken;
        this.environment = environment;
    }

    public void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }

    public void setOnEventTrackingSucceededListener(OnEventTrackingSucceededListener listener) {
        this.succeededListener = listener;
    }

    public void setOnEventTrackingFailedListener(OnEventTrackingFailedListener listener) {
        this.failedListener = listener;
    }

    public void enableSendingInBackground() {
        this.sendInBackground = true;
    }

    @Override
    public String toString() {
        return appToken + ", " + environment + ", logLevel=" + logLevel + ", sendInBackground=" + sendInBackground;
    }
}
