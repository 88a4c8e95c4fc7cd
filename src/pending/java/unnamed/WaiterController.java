/*
 * Exposes a visibility status, hide, and show, which takes bounds and four click callbacks that
 * may each be null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface WaiterController {
    @NotNull
    VisibilityState getStatus();

    void hide();

    void show(@NotNull CategoryList bounds, @Nullable Function0<Unit> onClickMessage, @Nullable Function0<Unit> onClickOption, @Nullable Function0<Unit> onClickLegend, @Nullable Function0<Unit> onClickExtra);
}
