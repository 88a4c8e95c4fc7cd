/*
 * Holds a verbatim string as a value object: equality and hash depend only on that string, so two
 * annotations built from the same text are equal and hash alike, and toString shows the text.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class VerbatimTtsAnnotation
extends NonInstantiableBase {
    @NotNull
    private final String verbatim;

    public VerbatimTtsAnnotation(@NotNull String string) {
        super(null);
        this.verbatim = string;
    }

    @NotNull
    public final String getVerbatim() {
        return this.verbatim;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        String string;
        if (this == object) {
            return true;
        }
        if (!(object instanceof VerbatimTtsAnnotation)) {
            return false;
        }
        // Compares the text alone; nothing from the base class takes part in equality.
        if (!Intrinsics.areEqual((Object)this.verbatim, (Object)(string = ((VerbatimTtsAnnotation)object).verbatim))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ')';
    }
}
