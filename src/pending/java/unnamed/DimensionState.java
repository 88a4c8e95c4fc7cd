/*
 * Builds a solver dimension from a stored base function and then applies optional start and end
 * bounds to it. resolve invokes the function with the given scope. For each bound, an explicit
 * value is used first; otherwise a reference is converted through the scope's resolveUnits.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.DpKt;

/**
 * A dimension built from a base function, with optional start and end bounds.
 */
public final class DimensionState implements LayoutDimension.Bounded, LayoutDimension {
    @NotNull
    private final Function1<TaskScope, SolverDimension> baseDimension;
    @Nullable
    private DpKt endReference;
    @Nullable
    private Object endValue;
    @Nullable
    private DpKt startReference;
    @Nullable
    private Object startValue;

    /**
     * The wildcard-typed function is cast to exact types for storage, since it only takes a
     * TaskScope and returns a SolverDimension.
     */
    public DimensionState(@NotNull Function1<? super TaskScope, ? extends SolverDimension> function1) {
        Intrinsics.checkNotNullParameter(function1, "baseDimension");
        this.baseDimension = (Function1<TaskScope, SolverDimension>) function1;
    }

    @Nullable
    public final DpKt getEndReference() {
        return this.endReference;
    }

    @Nullable
    public final Object getEndValue() {
        return this.endValue;
    }

    @Nullable
    public final DpKt getStartReference() {
        return this.startReference;
    }

    @Nullable
    public final Object getStartValue() {
        return this.startValue;
    }

    @NotNull
    public final SolverDimension resolve(@NotNull TaskScope taskScope) {
        Intrinsics.checkNotNullParameter(taskScope, "state");
        SolverDimension invoke = this.baseDimension.invoke(taskScope);
        // If both a start value and a start reference exist, only setStartValue runs. If neither
        // exists, the base dimension's start is left as built.
        if (getStartValue() != null) {
            invoke.setStartValue(getStartValue());
        } else if (getStartReference() != null) {
            DpKt startReference2 = getStartReference();
            Intrinsics.checkNotNull(startReference2);
            invoke.setStartSize(taskScope.resolveUnits(startReference2));
        }
        // End bounds follow the same precedence as start bounds.
        if (getEndValue() != null) {
            invoke.setEndValue(getEndValue());
        } else if (getEndReference() != null) {
            DpKt endReference2 = getEndReference();
            Intrinsics.checkNotNull(endReference2);
            invoke.setEndSize(taskScope.resolveUnits(endReference2));
        }
        return invoke;
    }
}
