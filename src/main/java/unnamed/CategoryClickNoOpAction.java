package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared do-nothing callback used as the default category click action.
 */
final class CategoryClickNoOpAction extends Lambda implements Function0 {

    public static final CategoryClickNoOpAction INSTANCE = new CategoryClickNoOpAction();

    CategoryClickNoOpAction() {
        super(0);
    }

    public final void doNothing() {
        //do nothing
    }

    /**
     * Returns Unit so callers can use it wherever a Function0 is expected.
     */
    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

}
