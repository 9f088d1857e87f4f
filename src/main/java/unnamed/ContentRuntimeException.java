/*
 * An unchecked Android runtime exception that carries only a message and no cause.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class ContentRuntimeException extends AndroidRuntimeException {
    public ContentRuntimeException(String message) {
        super(message);
    }
}
