/*
 * Appends the captured text to the HTML output unchanged, through the kotlinx.html Unsafe
 * receiver; invoke casts its argument to Unsafe and returns Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class UnsafeTextBlock extends Lambda implements Function1 {
   final String text;

   UnsafeTextBlock(String text) {
      super(1);
      this.text = text;
   }

   public final void appendText(@NotNull Unsafe $this$unsafe) {
      Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
      $this$unsafe.unaryPlus(this.text);
   }

   @Override
   public Object invoke(Object o) {
      this.appendText((Unsafe)o);
      return Unit.INSTANCE;
   }
}
