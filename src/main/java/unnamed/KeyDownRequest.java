/*
 * Describes an HTTP POST whose path is /keydown/ followed by the given key, appended as it is,
 * sent to the base request's address.
 */
package unnamed;

public class KeyDownRequest
extends BaseRequest {
    public String key;

    public KeyDownRequest(String address, String key) {
        super(address);
        this.key = key;
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    public String getPath() {
        return "/keydown/" + this.key;
    }
}
