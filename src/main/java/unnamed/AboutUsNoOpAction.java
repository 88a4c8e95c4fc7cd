/*
 * A Kotlin no-argument function type held as one shared INSTANCE: invoke runs the empty perform
 * and returns Unit, so calling it has no effect and allocates nothing.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Shared do-nothing callback, the default action for AboutUsLayout.
 */
final class AboutUsNoOpAction extends Lambda implements Function0 {

    @NotNull
    public static final AboutUsNoOpAction INSTANCE = new AboutUsNoOpAction();

    AboutUsNoOpAction() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
