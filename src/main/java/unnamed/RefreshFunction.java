/*
 * Bound function reference that calls `refresh()` on the AllTopicsViewModel it was built with.
 * Pull-to-refresh uses it as its callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class RefreshFunction
extends FunctionReferenceImpl
implements Function0 {
    RefreshFunction(Object object) {
        // The receiver object is stored on the reference. Declaring the owner class makes the cast
        // in `callRefresh` require an AllTopicsViewModel.
        super(0, object, AllTopicsViewModel.class, "refresh", "refresh()V", 0);
    }

    @Override
    public Object invoke() {
        this.callRefresh();
        return Unit.INSTANCE;
    }

    public final void callRefresh() {
        ((AllTopicsViewModel) this.receiver).refresh();
    }
}
