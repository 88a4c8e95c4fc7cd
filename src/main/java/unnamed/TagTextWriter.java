/*
 * Wraps a fixed string as a one-argument Kotlin lambda that writes it unescaped into a
 * kotlinx.html unsafe block.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.Unsafe;

final class TagTextWriter extends Lambda implements Function1 {
    final String tag;

    TagTextWriter(String tag) {
        super(1);
        this.tag = tag;
    }

    public final void writeText(@NotNull Unsafe unsafe) {
        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
        // The string goes out as is, so any markup in it stays live.
        unsafe.unaryPlus(this.tag);
    }

    @Override
    public Object invoke(Object obj) {
        writeText((Unsafe) obj);
        return Unit.INSTANCE;
    }
}
