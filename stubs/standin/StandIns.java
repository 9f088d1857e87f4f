// Shared by the stand-ins in stubs/ for the libraries the registry does not serve: one place where
// every stand-in records what it was asked, and the main-looper hand-off their callbacks use.
package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What the stand-ins were asked, in order. Each entry is "[tag] request", for example
 * "[ConnectSDK 127.0.0.1] KeyControl.up()"; the same line is printed to System.out. Tests read
 * (and may clear) {@link #requests}.
 */
public final class StandIns {
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StandIns() {
    }

    /** Prints and records one request under the given tag. */
    public static void record(String tag, String request) {
        String line = "[" + tag + "] " + request;
        System.out.println(line);
        requests.add(line);
    }

    /** The recorded requests whose tag starts with the given prefix, e.g. "ConnectSDK". */
    public static List<String> requests(String tagPrefix) {
        List<String> found = new ArrayList<>();
        synchronized (requests) {
            for (String line : requests) {
                if (line.startsWith("[" + tagPrefix)) {
                    found.add(line);
                }
            }
        }
        return found;
    }

    /** Runs the callback on the main looper, as the libraries answer their listeners. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
