package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LayerBlockProvider {

  /**
   * Returns a function that takes androidx.compose.ui.graphics.GraphicsLayerScope and returns Unit.
   */
  @NotNull
  Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit> getLayerBlock();
}
