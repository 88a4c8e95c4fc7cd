package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes a single non-null TopicKey to whoever holds this provider.
 */
public interface ComponentProvider {
  @NotNull
  TopicKey provide();
}
