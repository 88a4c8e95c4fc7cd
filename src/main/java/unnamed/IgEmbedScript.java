/*
 * Writes a browser snippet that installs window.__igEmbedLoaded as a callback forwarding each
 * loaded item, with the captured minimum width, to setIgMinimunWidth.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class IgEmbedScript extends Lambda implements Function1 {

  IgEmbedScript(int minimumWidth) {
    super(1);
    this.$minimumWidth = minimumWidth;
  }

  final int $minimumWidth;

  public final void applyIgEmbedScript(@NotNull Unsafe $this$unsafe) {
    Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
    // The int is concatenated as decimal text, so a width of 320 yields
    // setIgMinimunWidth(320,loadedItem); the called function is looked up only when the callback
    // runs.
    $this$unsafe.unaryPlus("\n"
        + "                        window.__igEmbedLoaded = function( loadedItem ) {\n"
        + "                            setIgMinimunWidth(" + $minimumWidth + ",loadedItem)\n"
        + "                        };");
  }

  @Override
  public Object invoke(Object scope) {
    this.applyIgEmbedScript((Unsafe) scope);
    return Unit.INSTANCE;
  }
}
