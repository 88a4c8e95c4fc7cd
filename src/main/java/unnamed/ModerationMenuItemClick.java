/*
 * Wraps a menu item and a hide callback as a no-argument function that runs the item's action,
 * then the hide callback, and returns Unit. If the action throws, onHide is not reached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ModerationMenuItemClick extends Lambda implements Function0 {
    final ModerationMenuItem item;
    final Function0<Unit> onHide;

    @Override
    public Object invoke() {
        invokeItemAndHide();
        return Unit.INSTANCE;
    }

    ModerationMenuItemClick(ModerationMenuItem item, Function0<Unit> onHide) {
        super(0);
        this.item = item;
        this.onHide = onHide;
    }

    public final void invokeItemAndHide() {
        this.item.getAction().invoke();
        this.onHide.invoke();
    }
}
