package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Draw block that does nothing.
final class EmptyDrawScopeBlock extends Lambda implements Function1 {
   public static final EmptyDrawScopeBlock INSTANCE = new EmptyDrawScopeBlock();

   EmptyDrawScopeBlock() {
      super(1);
   }

   public final void invoke(@NotNull androidx.compose.ui.graphics.GraphicsLayerScope scope) {
   }

   @Override
   public Object invoke(Object scope) {
      this.invoke((androidx.compose.ui.graphics.GraphicsLayerScope)scope);
      // The generic invoke must still return a value, so it returns Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
