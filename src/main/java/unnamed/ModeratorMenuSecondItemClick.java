/*
 * Wraps an event callback as a no-argument function; each call sends LandingAction.DismissDialog
 * to that callback once and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.elbelia.android.communitylanding.LandingAction;

final class ModeratorMenuSecondItemClick extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Receives the action on every invocation; it is set once in the constructor.
     */
    final Function1<? super LandingAction, Unit> onEvent;

    ModeratorMenuSecondItemClick(Function1<? super LandingAction, Unit> function1) {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
        this.onEvent = function1;
    }

    @Override
    public Unit invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
        this.onEvent.invoke(LandingAction.DismissDialog.INSTANCE);
    }
}
