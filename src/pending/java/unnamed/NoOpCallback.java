/*
 * Shared two-argument callback that ignores its anchor and menu bounds. DropdownPositionProvider
 * uses it when its callback argument is defaulted.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

final class NoOpCallback extends Lambda implements Function2 {
    public static final NoOpCallback INSTANCE;
    static {
        INSTANCE = new NoOpCallback();
    }
    public final void invoke(@NotNull IntRect anchorBounds, @NotNull IntRect menuBounds) {
        return;
    }
    @Override
    public Object invoke(Object anchorBounds, Object menuBounds) {
        invoke((IntRect) anchorBounds, (IntRect) menuBounds);
        return Unit.INSTANCE;
    }
    NoOpCallback() {
        super(2);
    }

}
