/*
 * Writes an inline script that adds a click handler to each .jsHiddenImageTrigger present when the
 * script runs, so that a click reveals the image the trigger sits in. The handler finds the
 * nearest .jsHiddenImage ancestor of the clicked element and removes its is-active class. It then
 * hides its .jsHiddenImageContainer and sets the img src to the URL held in its data-src-original
 * attribute.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class HiddenImageScriptBlock extends Lambda implements Function1 {
   public static final HiddenImageScriptBlock INSTANCE = new HiddenImageScriptBlock();

   HiddenImageScriptBlock() {
      super(1);
   }

   public final void appendHiddenImageScript(@NotNull Unsafe $this$unsafe) {
      Intrinsics.checkNotNullParameter($this$unsafe, "$this$unsafe");
      $this$unsafe.unaryPlus("const hiddenImageTriggers = document.querySelectorAll(\n  \".jsHiddenImageTrigger\"\n);\nhiddenImageTriggers.forEach(hiddenImageTrigger => {\n  hiddenImageTrigger.addEventListener(\"click\", (e) => {\n    var image = e.target.closest(\".jsHiddenImage\");\n    image.classList.remove(\"is-active\");\n    image\n      .querySelector(\".jsHiddenImageContainer\")\n      .style.display = \"none\";\n    image.querySelector(\"img\").src =\n      image.querySelector(\"img\").dataset.srcOriginal;\n  });\n});       ");
   }

   @Override
   public Object invoke(Object o) {
      this.appendHiddenImageScript((Unsafe)o);
      return Unit.INSTANCE;
   }
}
