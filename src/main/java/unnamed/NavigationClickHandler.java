/*
 * Zero-argument function object that forwards each invocation to the wrapped onNavigationClicked
 * callback and returns Unit. CommunityIndexScreen remembers one per callback for its top bar.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class NavigationClickHandler extends Lambda implements Function0 {
    final Function0<Unit> $onNavigationClicked;

    NavigationClickHandler(Function0<Unit> onNavigationClicked) {
        super(0);
        this.$onNavigationClicked = onNavigationClicked;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        this.$onNavigationClicked.invoke();
    }
}
