/*
 * A contract for a resource that can be opened, asked whether it is open, and closed.
 */
package unnamed;

public interface ResourceHandle {

    void open();

    boolean isOpen();

    void close();


}
