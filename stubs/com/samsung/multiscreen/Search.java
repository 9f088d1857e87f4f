// Stand-in for Samsung Smart View's Search (vendor jar, not served by the Maven registry): a search
// for Samsung TVs that finds the ones listed in the system property rukutv.devices (see
// standin.ListedDevice#isSamsung), reported on the main looper after start().
package com.samsung.multiscreen;

import standin.ListedDevice;
import standin.StandIns;

public class Search {
    public interface OnServiceFoundListener {
        void onFound(Service service);
    }

    public interface OnServiceLostListener {
        void onLost(Service service);
    }

    private OnServiceFoundListener foundListener;
    private OnServiceLostListener lostListener;
    private volatile boolean searching;

    Search() {
    }

    public void setOnServiceFoundListener(OnServiceFoundListener listener) {
        this.foundListener = listener;
    }

    public void setOnServiceLostListener(OnServiceLostListener listener) {
        this.lostListener = listener;
    }

    public void start() {
        StandIns.record("SmartView", "Search.start()");
        searching = true;
        for (ListedDevice listed : ListedDevice.all()) {
            if (listed.isSamsung()) {
                Service service = new Service(listed);
                StandIns.post(() -> {
                    if (searching && foundListener != null) {
                        foundListener.onFound(service);
                    }
                });
            }
        }
    }

    /** Ends the search; services found but not yet reported are not reported. */
    public void stop() {
        StandIns.record("SmartView", "Search.stop()");
        searching = false;
    }
}
