/*
 * Holds a fixed NodeList as its session and always reports itself inactive. toString falls back to
 * the inherited default.
 */
package unnamed;

import kotlinx.coroutines.NodeList;
import org.jetbrains.annotations.NotNull;

public final class InactiveSource implements SessionHolder {

  @NotNull private final NodeList source;

  public InactiveSource(NodeList __source) {
    source = __source;
  }

  @Override
  public NodeList getSession() {
    return source;
  }

  @Override
  public boolean isActive() {
    return false;
  }

  @Override
  @NotNull
  public String toString() {
    return super.toString();
  }
}
