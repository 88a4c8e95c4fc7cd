/*
 * Function1 over kotlinx.html Unsafe that writes raw JavaScript defining window.__igEmbedLoaded, a
 * callback that passes the captured minWidth and the loaded item to setIgMinimunWidth.
 * PostListRenderer.renderBody creates it with the effective screen width only when that width is
 * 320 or less.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class IgEmbedScriptWriter extends Lambda implements
        Function1 {
    final int minWidth;

    IgEmbedScriptWriter(int i) {
        super(1);
        this.minWidth=i;
    }

    public final void b(@NotNull Unsafe unsafe) {
        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
        unsafe.unaryPlus("\n                        window.__igEmbedLoaded = function( loadedItem ) {\n                            setIgMinimunWidth("
                + minWidth + ",loadedItem)\n                        };");
    }

    @Override
    public Object invoke(Object obj) {
        b((Unsafe) obj);
        return Unit.INSTANCE;
    }

}
