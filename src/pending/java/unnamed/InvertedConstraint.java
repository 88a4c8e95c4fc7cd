/*
 * Constraint controller: c negates the tracker's value read as a Boolean, and b takes its answer
 * from the work spec's j.f().
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class InvertedConstraint extends ConstraintController {
    @Override
    public boolean c(Object value) {
        // Unboxing a null value throws NullPointerException.
        return invert((Boolean) value);
    }

    @Override
    public boolean b(@NotNull WorkSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "workSpec");
        return spec.j.f();
    }

    public InvertedConstraint(@NotNull ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    public boolean invert(boolean value) {
        return !value;
    }
}
