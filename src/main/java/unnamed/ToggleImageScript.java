/*
 * Supplies inline script text, as a stateless one-argument Kotlin lambda, that ThreadPreviewHtml
 * places in an unescaped script tag near the end of the preview body to reveal hidden images on
 * click.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class ToggleImageScript extends Lambda implements Function1 {
    public static final ToggleImageScript INSTANCE = new ToggleImageScript();

    ToggleImageScript() {
        super(1);
    }

    public final void writeScript(@NotNull Unsafe unsafe) {
        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
        // The script runs at once, so it binds only to trigger elements parsed before it. A click
        // restores the nearest .jsHiddenImage's img src from its data-src-original attribute, the
        // one appendSingleImage sets.
        unsafe.unaryPlus("const hiddenImageTriggers = document.querySelectorAll(\n  \".jsHiddenImageTrigger\"\n);\nhiddenImageTriggers.forEach(hiddenImageTrigger => {\n  hiddenImageTrigger.addEventListener(\"click\", (e) => {\n    var image = e.target.closest(\".jsHiddenImage\");\n    image.classList.remove(\"is-active\");\n    image\n      .querySelector(\".jsHiddenImageContainer\")\n      .style.display = \"none\";\n    image.querySelector(\"img\").src =\n      image.querySelector(\"img\").dataset.srcOriginal;\n  });\n});       ");
    }

    @Override
    public Object invoke(Object obj) {
        writeScript((Unsafe) obj);
        return Unit.INSTANCE;
    }
}
