/*
 * Immutable description of one action entry: title and icon resource ids, visible and enabled
 * flags, and a no-argument callback run on click. The five-argument constructor is the main one
 * and rejects a null callback. The mask constructor only rewrites visible and enabled before
 * delegating to it, and every getter returns its field unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionItem {
    private final int iconRes;
    private final boolean enabled;
    @NotNull
    private final Function0<Unit> onClickAction;
    private final boolean visible;
    private final int titleRes;

    public ActionItem(int titleRes, int iconRes, boolean visible, boolean enabled, @NotNull Function0<Unit> function) {
        Intrinsics.checkNotNullParameter(function, "onClickAction");
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.visible = visible;
        this.enabled = enabled;
        this.onClickAction = function;
    }

    /**
     * Defaults-mask constructor. Bit 4 forces visible to true and bit 8 forces enabled to true.
     * For example, mask 12 ignores both visible and enabled.
     */
    public ActionItem(int titleRes, int iconRes, boolean visible, boolean enabled, Function0 function, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only visible and enabled are subject to the mask; titleRes, iconRes and function pass
        // through untouched, so a null function still fails in the five-argument constructor. Mask
        // 4 with enabled=false gives visible=true, enabled=false.
        this(titleRes, iconRes, (mask & 4) != 0 ? true : visible, (mask & 8) != 0 ? true : enabled, function);
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    @NotNull
    public final Function0<Unit> getOnClickAction() {
        return this.onClickAction;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }
}
