// Stand-in for Adjust's AdjustEvent (not served by the Maven registry).
package com.adjust.sdk;

/** One event to track, named by its token, with an optional revenue. */
public class AdjustEvent {
    private final String eventToken;
    private Double revenue;
    private String currency;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public String getEventToken() {
        return eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return revenue == null ? eventToken : eventToken + ", revenue=" + revenue + " " + currency;
    }
}
