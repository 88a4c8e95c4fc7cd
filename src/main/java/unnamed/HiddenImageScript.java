/*
 * Writes a fixed browser script into a raw-HTML scope that, on a click of any element with class
 * jsHiddenImageTrigger, reveals the enclosing hidden image. It is a one-argument function object
 * with no captured state, so the single INSTANCE serves every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class HiddenImageScript extends Lambda implements Function1 {

  public static final HiddenImageScript INSTANCE = new HiddenImageScript();

  HiddenImageScript() {
    super(1);
  }

  public final void applyHiddenImageScript(@NotNull Unsafe $this$unsafe) {
    Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
    // The handler climbs to the nearest .jsHiddenImage ancestor, drops its is-active class, hides
    // its .jsHiddenImageContainer, and copies the img's data-src-original attribute into src, so
    // the image named there is loaded.
    $this$unsafe.unaryPlus("const hiddenImageTriggers = document.querySelectorAll(\n"
        + "  \".jsHiddenImageTrigger\"\n"
        + ");\n"
        + "hiddenImageTriggers.forEach(hiddenImageTrigger => {\n"
        + "  hiddenImageTrigger.addEventListener(\"click\", (e) => {\n"
        + "    var image = e.target.closest(\".jsHiddenImage\");\n"
        + "    image.classList.remove(\"is-active\");\n"
        + "    image\n"
        + "      .querySelector(\".jsHiddenImageContainer\")\n"
        + "      .style.display = \"none\";\n"
        + "    image.querySelector(\"img\").src =\n"
        + "      image.querySelector(\"img\").dataset.srcOriginal;\n"
        + "  });\n"
        + "});       ");
  }

  @Override
  public Object invoke(Object scope) {
    this.applyHiddenImageScript((Unsafe) scope);
    return Unit.INSTANCE;
  }
}
