package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable pair of a result and its error holder; both are declared non-null.
 */
public final class ResultPair {
  @NotNull
  private final ResultValue result;

  @NotNull
  private final ErrorMessageHolder errorHolder;

  public ResultPair(@NotNull ResultValue result, @NotNull ErrorMessageHolder errorHolder) {
    this.result = result;
    this.errorHolder = errorHolder;
  }

  @NotNull
  public final ResultValue getResult() {
    return this.result;
  }

  @NotNull
  public final ErrorMessageHolder getErrorHolder() {
    return this.errorHolder;
  }
}
