/*
 * Kotlin extension toStream, exposed as a static method, that wraps a non-null StreamSource in a
 * new FlowableAdapter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ToStreamKt {
    @NotNull
    public static final <T> FlowableAdapter<T> toStream(@NotNull StreamSource<T> $this$toStream) {
        Intrinsics.checkNotNullParameter($this$toStream, "$this$toStream");
        return new FlowableAdapter<>($this$toStream);
    }
}
