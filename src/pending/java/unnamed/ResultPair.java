/*
 * Immutable holder pairing a ResultValue with a Compose SnackbarHostState; both are set once in
 * the constructor, are never reassigned, and are read through the two getters.
 */
package unnamed;

import androidx.compose.material.SnackbarHostState;
import org.jetbrains.annotations.NotNull;

public final class ResultPair {
  @NotNull
  private final ResultValue result;

  @NotNull
  private final SnackbarHostState errorHolder;

  public ResultPair(@NotNull ResultValue result, @NotNull SnackbarHostState errorHolder) {
    this.result = result;
    this.errorHolder = errorHolder;
  }

  @NotNull
  public final ResultValue getResult() {
    return this.result;
  }

  @NotNull
  public final SnackbarHostState getErrorHolder() {
    return this.errorHolder;
  }
}
