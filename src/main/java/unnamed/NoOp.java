/*
 * Provides one static method with an empty body, doing nothing.
 */
package unnamed;

public final class NoOp {
   public static void doNothing() {
   }
}
