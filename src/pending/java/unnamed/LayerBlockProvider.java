package unnamed;

import org.jetbrains.annotations.NotNull;

public interface LayerBlockProvider {

  /**
   * Returns a function that takes androidx.compose.ui.graphics.d and returns Unit.
   */
  @NotNull
  Function1<androidx.compose.ui.graphics.d, Unit> getLayerBlock();
}
