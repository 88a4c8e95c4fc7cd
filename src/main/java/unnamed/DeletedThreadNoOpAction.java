package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Shared callback that does nothing, used where a tap target is required but has no action.
 */
final class DeletedThreadNoOpAction extends Lambda implements Function0 {
    public static final DeletedThreadNoOpAction instance = new DeletedThreadNoOpAction();

    DeletedThreadNoOpAction() {
        super(0);
    }

    public final void click() {
    }

    @Override
    public Object invoke() {
        click();
        return Unit.INSTANCE;
    }
}
