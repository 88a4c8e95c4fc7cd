/*
 * Lets callers query a running state, request shutdown, and observe state changes.
 */
package unnamed;

public interface ShutdownController {

  boolean isRunning();

  void shutdown();

  interface Listener {
    void onStateChanged(boolean isDone);
  }
}
