/*
 * A single shared one-argument function that takes a kotlinx.html HEAD, changes nothing and
 * returns Unit.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.html.HEAD;

final class EmptyScopeBlock extends Lambda implements Function1 {
    public static final EmptyScopeBlock INSTANCE = new EmptyScopeBlock();

    EmptyScopeBlock() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped argument is cast to HEAD, so any other type throws ClassCastException.
        apply((HEAD) o);
        return Unit.INSTANCE;
    }

    public final void apply(@NotNull HEAD serviceContract) {
        // Default block: leaves the scope as it is.
    }
}
