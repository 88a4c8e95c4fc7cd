package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ToStreamKt {
    @NotNull
    public static final <T> FlowableAdapter<T> toStream(@NotNull StreamSource<T> $this$toStream) {
        // Fails fast when the source is null, before an adapter wraps it.
        cz5.f($this$toStream, "$this$toStream");
        return new FlowableAdapter<>($this$toStream);
    }
}
