package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Remembered back-icon click handler. It only forwards to the captured onNavigationClicked.
 */
final class NavigationClickAction extends Lambda<Unit> implements Function0<Unit> {
    final Function0<Unit> onNavigationClicked;

    NavigationClickAction(Function0<Unit> onNavigationClicked) {
        super(0);
        this.onNavigationClicked = onNavigationClicked;
    }

    public final void perform() {
        this.onNavigationClicked.invoke();
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
