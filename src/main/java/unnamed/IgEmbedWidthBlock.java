/*
 * Emits a script that defines window.__igEmbedLoaded as a callback passing the captured width and
 * the loaded item to the page function setIgMinimunWidth.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class IgEmbedWidthBlock extends Lambda implements Function1 {
   final int width;

   IgEmbedWidthBlock(int width) {
      super(1);
      this.width = width;
   }

   public final void appendEmbedScript(@NotNull Unsafe $this$unsafe) {
      Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
      // The int is concatenated as decimal text, so a width of 320 produces
      // setIgMinimunWidth(320,loadedItem).
      $this$unsafe.unaryPlus("\n                        window.__igEmbedLoaded = function( loadedItem ) {\n                            setIgMinimunWidth(" + this.width + ",loadedItem)\n                        };");
   }

   @Override
   public Object invoke(Object o) {
      this.appendEmbedScript((Unsafe)o);
      return Unit.INSTANCE;
   }
}
