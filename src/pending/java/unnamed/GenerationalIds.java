package unnamed;

import org.jetbrains.annotations.NotNull;

/** Factory methods to create an {@link IdInfo} from a {@link GenerationalId}. */
public final class GenerationalIds {

  /**
   * Copies the id and generation from generationalId and attaches the page id.
   */
  @NotNull
  public static final IdInfo fromGenerationalId(@NotNull GenerationalId generationalId, int pageId) {
    return new IdInfo(generationalId.getId(), generationalId.getGeneration(), pageId);
  }
}
