package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Shared do-nothing callback, used for the title tap in the variant without a deleter.
 */
final class DeletedThreadNoOpCallback extends Lambda implements Function0 {
    public static final DeletedThreadNoOpCallback instance = new DeletedThreadNoOpCallback();

    DeletedThreadNoOpCallback() {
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
