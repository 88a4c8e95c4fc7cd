/*
 * Extends Compose's Measurable with node state, an optional parent, an integer cache keyed by
 * LayoutKey, layout state, invalidation and layout requests, attach status, a layout observer and
 * detach.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Measurable;

public interface LayoutNode extends Measurable {
    @NotNull
    ViewPropertyTracker getNodeState();

    @Nullable
    LayoutNode getParent();

    @NotNull
    Map<LayoutKey, Integer> getCacheMap();

    void invalidate();

    void requestLayout();

    boolean isAttached();

    @NotNull
    LayoutState getLayoutState();

    void observeLayout(@NotNull Function1<? super LayoutNode, Unit> observer);

    void detach();
}
