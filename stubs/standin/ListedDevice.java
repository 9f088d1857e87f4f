// Shared by the device stand-ins in stubs/ (Connect SDK discovery, Samsung Smart View search,
// Amazon Fling discovery): the TVs "on the network" are the ones one setting lists.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One TV listed in the system property {@code rukutv.devices}, as if it had answered on the
 * network.
 *
 * <p>Format: entries separated by ';', each {@code ip:port:serviceId:modelName:friendlyName}
 * (the friendly name is the rest of the entry and may hold ':'; a TV that reports none is listed
 * as {@code ip:port:serviceId:modelName}; blank entries are skipped). The
 * service id and model name are what the app's brand checks read:
 * <ul>
 * <li>Roku: service "Roku", a listed Roku model, e.g. {@code 127.0.0.1:8060:Roku:3960X:Living Room Roku}</li>
 * <li>Samsung: service "DLNA", model starting with Q, U, P, L, H or K, e.g. {@code 127.0.0.1:8001:DLNA:QN55Q60:Samsung TV}</li>
 * <li>LG webOS: service "DIAL", a model starting with none of those letters, e.g. {@code 127.0.0.1:3000:DIAL:OLED55C1:LG TV}</li>
 * <li>Fire TV: service "DIAL", model starting with AFT or AEOHY, e.g. {@code 127.0.0.1:8009:DIAL:AFTMM:Fire TV}</li>
 * <li>Chromecast / Android TV: service "Chromecast", model "Chromecast", e.g. {@code 127.0.0.1:8008:Chromecast:Chromecast:Bedroom TV}</li>
 * <li>Vizio: service "Chromecast", a Vizio model, e.g. {@code 127.0.0.1:7345:Chromecast:P65Q9-H1:Vizio TV}</li>
 * </ul>
 * Runs and tests list 127.0.0.1 only.
 */
public final class ListedDevice {
    public static final String PROPERTY = "rukutv.devices";

    public final String ipAddress;
    public final int port;
    public final String serviceId;
    public final String modelName;
    public final String friendlyName;

    public ListedDevice(String ipAddress, int port, String serviceId, String modelName, String friendlyName) {
        this.ipAddress = ipAddress;
        this.port = port;
        this.serviceId = serviceId;
        this.modelName = modelName;
        this.friendlyName = friendlyName;
    }

    /** The devices the setting lists now; read anew on every call. */
    public static List<ListedDevice> all() {
        List<ListedDevice> devices = new ArrayList<>();
        String setting = System.getProperty(PROPERTY, "");
        for (String entry : setting.split(";")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            String[] parts = entry.trim().split(":", 5);
            if (parts.length < 4) {
                throw new IllegalArgumentException(PROPERTY + ": expected ip:port:serviceId:modelName[:friendlyName], got \"" + entry + "\"");
            }
            devices.add(new ListedDevice(parts[0], Integer.parseInt(parts[1]), parts[2], parts[3], parts.length == 5 ? parts[4] : null));
        }
        return devices;
    }

    /** The name the TV shows itself under: the friendly name, or the model name when it has none. */
    public String displayName() {
        return friendlyName == null || friendlyName.isEmpty() ? modelName : friendlyName;
    }

    /** A TV that answers a Samsung Smart View search. */
    public boolean isSamsung() {
        return (serviceId.equals("DLNA") || serviceId.equals("DIAL")) && modelStartsWith("Q", "U", "P", "L", "H", "K");
    }

    /** A TV that answers an Amazon Fling discovery. */
    public boolean isFireTv() {
        return serviceId.equals("DIAL") && modelStartsWith("AFT", "AEOHY");
    }

    private boolean modelStartsWith(String... prefixes) {
        String model = modelName.toLowerCase(Locale.ROOT);
        for (String prefix : prefixes) {
            if (model.startsWith(prefix.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
