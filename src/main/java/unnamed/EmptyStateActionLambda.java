/*
 * Wraps a Function0 so that invoking this lambda calls the stored action once and returns Unit;
 * the empty-state button remembers it as its onClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class EmptyStateActionLambda extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> action;

    EmptyStateActionLambda(Function0<Unit> function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
