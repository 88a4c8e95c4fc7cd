/*
 * Static argument guards that return the checked value on success and throw NullPointerException
 * or IllegalArgumentException on failure.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class Preconditions4 {
  public static <T> T requireNotNull(@Nullable T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }

    return reference;
  }

  /**
   * String.valueOf turns a null errorMessage into the text "null".
   */
  public static <T> T checkNotNull(@Nullable T reference, @Nullable Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }

    return reference;
  }

  public static String checkNotEmpty(@Nullable final String string,
      @Nullable Object errorMessage) {
    // A null string fails first, with NullPointerException. Only a non-null but empty string
    // reaches checkArgument, which throws IllegalArgumentException.
    checkNotNull(string, errorMessage);
    checkArgument(!TextUtils.isEmpty(string), errorMessage);
    return string;
  }

  public static String checkNotEmptyIfPresent(@Nullable final String string,
      @Nullable Object errorMessage) {
    // A null string passes and is returned as null; only a present value must be non-empty.
    if (string != null) {
      checkNotEmpty(string, errorMessage);
    }

    return string;
  }

  public static void checkArgument(boolean expression, @Nullable Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static void checkArgumentFormat(boolean expression, String errorMessage,
      @Nullable Object... errorMessageArgs) {
    if (!expression) {
      throw new IllegalArgumentException(String.format(errorMessage, errorMessageArgs));
    }
  }
}
