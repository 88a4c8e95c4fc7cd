/*
 * Immutable value that records whether an error was handled, a message for it and the caught
 * Throwable; equality, hashing and text form cover all three fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

final class ErrorHandlingResult {
  @NotNull
  private final String errorMessage;
  @NotNull
  private final Throwable capturedError;
  private final boolean isHandled;

  public ErrorHandlingResult(boolean isHandled, @NotNull String errorMessage, @NotNull Throwable capturedError) {
    // Both object arguments are rejected with an exception when null, so their getters never
    // return null.
    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
    Intrinsics.checkNotNullParameter(capturedError, "capturedError");
    this.isHandled = isHandled;
    this.errorMessage = errorMessage;
    this.capturedError = capturedError;
  }

  @NotNull
  public final Throwable getCapturedError() {
    return this.capturedError;
  }

  @NotNull
  public final String getErrorMessage() {
    return this.errorMessage;
  }

  public final boolean isHandled() {
    return this.isHandled;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ErrorHandlingResult)) {
      return false;
    } else {
      ErrorHandlingResult that = (ErrorHandlingResult)other;
      if (this.isHandled != that.isHandled) {
        return false;
      } else if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
        return false;
      } else {
        // Throwable does not override equals, so two results holding distinct exception objects
        // compare unequal even if the exceptions look identical.
        return Intrinsics.areEqual(this.capturedError, that.capturedError);
      }
    }
  }

  @Override
  public int hashCode() {
    // Folds the three field hashes with multiplier 31 in the same order equals compares them, so
    // equal results hash alike.
    return (Boolean.hashCode(this.isHandled) * 31 + this.errorMessage.hashCode()) * 31 + this.capturedError.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return "ErrorHandlingResult(isHandled=" + this.isHandled + ", errorMessage=" + this.errorMessage + ", capturedError=" + this.capturedError + ")";
  }
}
