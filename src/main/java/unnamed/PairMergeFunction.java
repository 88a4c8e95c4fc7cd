/*
 * Merges two AccessibilityActions into a new one, taking the label and the action each from the
 * first argument when it has them and from the second otherwise. A single shared instance is
 * exposed through the static field.
 */
package unnamed;

import androidx.compose.ui.semantics.AccessibilityAction;
import kotlin.Function;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class PairMergeFunction extends Lambda<AccessibilityAction<Function<? extends Boolean>>> implements Function2<AccessibilityAction<Function<? extends Boolean>>, AccessibilityAction<Function<? extends Boolean>>, AccessibilityAction<Function<? extends Boolean>>> {
    public static final PairMergeFunction instance = new PairMergeFunction();

    public PairMergeFunction() {
        super(2);
    }

    @Override
    @Nullable
    public final AccessibilityAction<Function<? extends Boolean>> invoke(@Nullable AccessibilityAction<Function<? extends Boolean>> a, @NotNull AccessibilityAction<Function<? extends Boolean>> b) {
        // If a is null, both parts come from b; if a has a label but no action, the result pairs
        // a's label with b's action.
        return new AccessibilityAction(a == null || a.getLabel() == null ? b.getLabel() : a.getLabel(), a == null || a.getAction() == null ? b.getAction() : a.getAction());
    }
}
