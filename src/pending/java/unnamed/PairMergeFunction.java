package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class PairMergeFunction extends Lambda<AccessibilityAction<Invokable<? extends Boolean>>> implements Function2<AccessibilityAction<Invokable<? extends Boolean>>, AccessibilityAction<Invokable<? extends Boolean>>, AccessibilityAction<Invokable<? extends Boolean>>> {
    public static final PairMergeFunction instance = new PairMergeFunction();

    public PairMergeFunction() {
        super(2);
    }

    @Override
    @Nullable
    public final AccessibilityAction<Invokable<? extends Boolean>> invoke(@Nullable AccessibilityAction<Invokable<? extends Boolean>> a, @NotNull AccessibilityAction<Invokable<? extends Boolean>> b) {
        // Each field of a is used when present, with a missing field taken from b.
        return new AccessibilityAction(a == null || a.getLabel() == null ? b.getLabel() : a.getLabel(), a == null || a.getAction() == null ? b.getAction() : a.getAction());
    }
}
