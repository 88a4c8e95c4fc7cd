/*
 * Every method does nothing. findKeyIndex always returns -1 whatever key is given, and logCount
 * ignores its value.
 */
package unnamed;

/** No-op implementation. */
public final class NoOpLogger {

  public static void logMessage(String message) {}

  public static int findKeyIndex(String key) {
    return -1;
  }

  public static void logMessage(String message, Object p1, Object p2) {}

  public static void logMessage(String message, Object p1, Object p2, Object p3) {}

  public static void reset() {}

  public static void logCount(String name, int value) {}
}
