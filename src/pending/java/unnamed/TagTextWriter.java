package unnamed;

import org.jetbrains.annotations.NotNull;

final class TagTextWriter extends LambdaBase implements Function1 {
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
