package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Interface represent that a data model has body
 */
public interface HasBody {
  /**
   * Implementations must never return null.
   */
  @NotNull
  Object getBody();
}
