package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class TagTextWriter extends Lambda implements Function1 {
    final String tag;

    TagTextWriter(String tag) {
        super(1);
        this.tag = tag;
    }

    public final void writeText(@NotNull UnsafeWriter unsafe) {
        Intrinsics.checkNotNullParameter(unsafe, "$this$unsafe");
        unsafe.writeRawText(this.tag);
    }

    @Override
    public Object invoke(Object obj) {
        writeText((UnsafeWriter) obj);
        return Unit.INSTANCE;
    }
}
