/*
 * Single-method contract for something that can be told to shut down.
 */
package unnamed;

public interface Shutdownable {

    void shutdown();
}
