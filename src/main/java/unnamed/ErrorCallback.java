/*
 * Callback that receives an error reported as one string message.
 */
package unnamed;

public interface ErrorCallback {

    void onError(String error);
}
