/*
 * Shared one-argument text callback that discards its input after a non-null check, so a null
 * argument throws. The screen gives it to the thread title field, so edits there never change the
 * shown title.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class NoOpTextCallback extends Lambda implements Function1 {
    public static final NoOpTextCallback INSTANCE = new NoOpTextCallback();

    NoOpTextCallback() {
        super(1);
    }

    public final void acceptText(@NotNull String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        acceptText((String) o);
        return Unit.INSTANCE;
    }
}
