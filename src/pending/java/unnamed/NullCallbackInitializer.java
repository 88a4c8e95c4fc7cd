/*
 * Stateless zero-argument lambda shared through INSTANCE, whose invoke always returns null.
 * CallbackStateHolder passes it when building its composition local, and super(0) records the
 * arity as zero.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class NullCallbackInitializer extends Lambda<Function1<? super Alignment2, ? extends Unit>> implements Function0<Function1<? super Alignment2, ? extends Unit>> {
    public static final NullCallbackInitializer INSTANCE = new NullCallbackInitializer();

    NullCallbackInitializer() {
        super(0);
    }

    @Override
    @Nullable
    public final Function1<Alignment2, Unit> invoke() {
        return null;
    }
}
