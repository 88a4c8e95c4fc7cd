/*
 * Adapts a no-argument callback into a Kotlin zero-arity function that runs the callback and then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class LinkClickAction extends Lambda implements Function0 {
    final Function0<Unit> callback;

    LinkClickAction(Function0<Unit> callback) {
        // Arity zero matches Function0's argument-free invoke.
        super(0);
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }

    public final void click() {
        this.callback.invoke();
    }
}
