package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes a single non-null TopicInfo to whoever holds this provider.
 */
public interface ComponentProvider {
  @NotNull
  TopicInfo provide();
}
