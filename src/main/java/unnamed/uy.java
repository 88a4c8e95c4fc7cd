/*
 * Static precondition checks that return normally, or return their argument, when a condition
 * holds, and throw otherwise. a and b throw IllegalArgumentException, f and g throw
 * IllegalStateException, e throws NullPointerException on null, and h and i throw
 * IllegalStateException on null.
 */
package unnamed;

import android.text.TextUtils;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

public final class uy {
  @Pure
  public static void a(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  @Pure
  public static void b(boolean expression, Object errorMessage) {
    if (!expression) {
      // String.valueOf turns a null message into the text "null" instead of failing.
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  /**
   * Accepts index in the half-open range from start to end. For example, c(4, 0, 5) returns 4,
   * while c(5, 0, 5) throws IndexOutOfBoundsException.
   */
  @Pure
  public static int c(int index, int start, int end) {
    if (index < start || index >= end) {
      throw new IndexOutOfBoundsException();
    }
    return index;
  }

  @EnsuresNonNull("#1")
  @Pure
  public static String d(String string) {
    // TextUtils.isEmpty is true for both null and a zero-length string, so both are rejected here.
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException();
    }
    return string;
  }

  @EnsuresNonNull("#1")
  @Pure
  public static <T> T e(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  @Pure
  public static void f(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  @Pure
  public static void g(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  @EnsuresNonNull("#1")
  @Pure
  public static <T> T h(T reference) {
    if (reference == null) {
      throw new IllegalStateException();
    }
    return reference;
  }

  @EnsuresNonNull("#1")
  @Pure
  public static <T> T i(T reference, Object errorMessage) {
    if (reference == null) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
    return reference;
  }
}
