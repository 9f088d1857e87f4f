// Stand-in for the purchase connector library's billing-client connection listener (see uc5).
package unnamed;

public interface ek0 {
    void a(boolean isInitializationSuccess, int responseCode);
}
