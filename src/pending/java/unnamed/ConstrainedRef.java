/*
 * Pairs an h02 reference with a constraint function, capturing the reference's c() result once at
 * construction and returning it from A0.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ConstrainedRef implements dh6
{
    @NotNull
    private final h02 reference;
    @NotNull
    private final Function1<g02, Unit> constraint;
    @NotNull
    private final Object value;

    public ConstrainedRef(@NotNull h02 ref,
            @NotNull Function1<? super g02, Unit> constrain)
    {
        Intrinsics.checkNotNullParameter(ref, "ref");
        Intrinsics.checkNotNullParameter(constrain, "constrain");
        this.reference = ref;
        this.constraint = (Function1<g02, Unit>) constrain;
        // The value is captured once, so A0 keeps returning it even if c() later returns something
        // else.
        this.value = (Object) this.reference.c();
    }

    @Override
    @NotNull
    public Object A0()
    {
        return this.value;
    }

    @NotNull
    public final Function1<g02, Unit> getConstraint()
    {
        return this.constraint;
    }

    @NotNull
    public final h02 getReference()
    {
        return this.reference;
    }

    @Override
    public boolean equals(@Nullable Object other)
    {
        if (other instanceof ConstrainedRef)
        {
            // Equality calls c() again instead of using the captured value, and compares the
            // constraint through the function object's own equals.
            var id = (Object) this.reference.c();
            var that = (ConstrainedRef) other;
            if (Intrinsics.areEqual(id, that.reference.c()) && Intrinsics.areEqual(
                    this.constraint, that.constraint))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // This uses the same two inputs as equals, so the two stay consistent; a c() hash of 7 and
        // a constraint hash of 3 give 7 * 31 + 3 = 220.
        return reference.c()
                .hashCode() * 31 + this.constraint.hashCode();
    }
}
