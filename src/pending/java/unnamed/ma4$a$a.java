/*
 * Singleton Kotlin lambda that narrows a CoroutineContext.Element to ma4: it returns the element
 * cast to ma4 when it is one, otherwise null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

final class ma4$a$a extends Lambda<ma4> implements Function1<CoroutineContext.Element, ma4> {

    public static final ma4$a$a c = new ma4$a$a();

    ma4$a$a() {
        // Arity 1, matching Function1.
        super(1);
    }

    @Override
    @Nullable
    public final ma4 invoke(@NotNull CoroutineContext.Element element) {
        return element instanceof ma4 ? (ma4) element : null;
    }
}
