// Stand-in for AdMob's RequestConfiguration (play-services-ads, not served by the Maven registry).
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

/** Settings for every ad request, such as the devices that get test ads. */
public final class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    @Override
    public String toString() {
        return "RequestConfiguration(testDeviceIds=" + testDeviceIds + ")";
    }

    public static final class Builder {
        private List<String> testDeviceIds = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            this.testDeviceIds = new ArrayList<>(testDeviceIds);
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
