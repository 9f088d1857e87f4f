/*
 * Declares a contract that exposes an element count and an int array of values.
 */
package unnamed;

public interface ArrayHolder {
    public int size();
    public int[] values();
}
