/*
 * Writes a fixed browser script into a raw-HTML scope that, on a click of the jsHiddenVideoTrigger
 * element, hides the enclosing video's container and shows its play icon. The single INSTANCE is
 * shared because nothing is captured.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class HiddenVideoScript extends Lambda implements Function1 {

  public static final HiddenVideoScript INSTANCE = new HiddenVideoScript();

  HiddenVideoScript() {
    super(1);
  }

  public final void applyHiddenVideoScript(@NotNull Unsafe $this$unsafe) {
    Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
    // querySelector returns only the first match, so only one trigger on the page gets this
    // listener, unlike the image script, which wires every trigger.
    $this$unsafe.unaryPlus("const hiddenVideoTrigger = document.querySelector(\n"
        + "  \".jsHiddenVideoTrigger\"\n"
        + ");\n"
        + "hiddenVideoTrigger.addEventListener(\"click\", (e) => {\n"
        + "  var video = e.target.closest(\".jsHiddenVideo\");\n"
        + "  video.classList.remove(\"is-active\");\n"
        + "  video\n"
        + "    .querySelector(\".jsHiddenVideoContainer\")\n"
        + "    .style.display = \"none\";\n"
        + "  video\n"
        + "    .querySelector(\".play-icon\")\n"
        + "    .style.display = \"block\";\n"
        + "});           ");
  }

  @Override
  public Object invoke(Object scope) {
    this.applyHiddenVideoScript((Unsafe) scope);
    return Unit.INSTANCE;
  }
}
