/*
 * A MediaErrorResult singleton built with a null argument; the private constructor leaves EMPTY as
 * the only instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class EmptyContext extends MediaErrorResult {
  @NotNull
  public static final EmptyContext EMPTY;

  private EmptyContext() {
    super(null);
  }

    static {
        EMPTY = new EmptyContext();
    }
}
