/*
 * One-argument function that writes its captured text into a kotlinx.html raw-HTML scope exactly
 * as given.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class TextScript extends Lambda implements Function1 {

  TextScript(String text) {
    super(1);
    this.$text = text;
  }

  final String $text;

  public final void writeText(@NotNull Unsafe $this$unsafe) {
    Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
    // The text is fixed at construction, so each invocation writes the same string.
    $this$unsafe.unaryPlus(this.$text);
  }

  @Override
  public Object invoke(Object scope) {
    this.writeText((Unsafe) scope);
    return Unit.INSTANCE;
  }
}
