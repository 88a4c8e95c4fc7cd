/*
 * Click action remembered by the top bar. Both `invoke` and `perform` just call the captured
 * navigation callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class NavigationClickAction
extends Lambda
implements Function0 {
    /**
     * The screen's navigation callback, fixed at construction. A new instance is made when that
     * callback changes.
     */
    final Function0<Unit> onNavigationClicked;

    NavigationClickAction(Function0<Unit> onNavigationClicked) {
        super(0);
        this.onNavigationClicked = onNavigationClicked;
    }

    @Override
    public Object invoke() {
        this.navigate();
        return Unit.INSTANCE;
    }

    public final void navigate() {
        this.onNavigationClicked.invoke();
    }

    public final void perform() {
        this.onNavigationClicked.invoke();
    }
}
