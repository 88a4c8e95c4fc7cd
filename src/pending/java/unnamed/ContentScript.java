/*
 * One-argument function that passes the captured ThreadPart's content to the writeText method of
 * the raw-HTML scope it is given.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class ContentScript extends Lambda implements Function1 {

  ContentScript(ThreadPart part) {
    super(1);
    this.$part = part;
  }

  final ThreadPart $part;

  public final void writeContent(@NotNull Unsafe $this$unsafe) {
    Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
    // The content is read at each invocation, not at construction, so the part's current content
    // is used.
    $this$unsafe.writeText(this.$part.getContent());
  }

  @Override
  public Object invoke(Object scope) {
    this.writeContent((Unsafe) scope);
    return Unit.INSTANCE;
  }
}
