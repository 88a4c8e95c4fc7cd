/*
 * Holds a static debug flag that is always false and a static array of four ThreadLocal
 * DecimalFormat slots, both set up at class load.
 */
package unnamed;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

public final class ThreadLocalDecimalFormats {
  private static final boolean debugEnabled;

  static {
    debugEnabled = false;
  }

  @NotNull
  private static final ThreadLocal<DecimalFormat>[] decimalFormatCache;

  public static final boolean isDebugEnabled() {
    return debugEnabled;
  }

  static {
    int size = 4;
    ThreadLocal<DecimalFormat>[] threadLocalArray = new ThreadLocal[size];
    int i = 0;

    for(int length = threadLocalArray.length; i < length; ++i) {
      // Each slot starts empty, and get returns null for a thread until that thread sets a value.
      threadLocalArray[i] = new ThreadLocal();
    }

    decimalFormatCache = threadLocalArray;
  }
}
