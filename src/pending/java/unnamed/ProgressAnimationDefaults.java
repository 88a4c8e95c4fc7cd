/*
 * Holds two Compose constants created once when the class loads. One is a SpringSpec for IntOffset
 * values, made by bo.i. The other is a GraphicsLayerScope block, EmptyDrawScopeBlock.INSTANCE. The
 * getters return these same instances on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.animation.core.SpringSpec;

public final class ProgressAnimationDefaults {
   @NotNull
   private static final SpringSpec<IntOffset> springSpec;
   @NotNull
   private static final Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit> emptyDrawBlock;

   static {
      springSpec = bo.i(0.0F, 400.0F, IntOffset.b(buc.c(IntOffset.b)), 1, null);
      emptyDrawBlock = EmptyDrawScopeBlock.INSTANCE;
   }

   @NotNull
   public static final SpringSpec<IntOffset> getSpringSpec() {
      return springSpec;
   }

   @NotNull
   public static final Function1<androidx.compose.ui.graphics.GraphicsLayerScope, Unit> getEmptyDrawBlock() {
      return emptyDrawBlock;
   }
}
