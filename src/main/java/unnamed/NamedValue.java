/*
 * Immutable pair of a non-null name and a nullable value whose equals, hashCode and toString all
 * use both fields, so two instances with the same name and the same value, null included, are
 * equal and hash alike.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NamedValue {
    @Nullable
    private final Object value;
    @NotNull
    private final String name;

    public NamedValue(@NotNull String name, @Nullable Object value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        NamedValue valueElement = (NamedValue) obj;
        if (Intrinsics.areEqual(this.name, valueElement.name) && Intrinsics.areEqual(this.value, valueElement.value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a name hashing to 5 with a null value gives 5 * 31 + 0 = 155; a non-null value
        // adds its own hash instead of 0.
        int hash = this.name.hashCode() * 31;
        Object obj = this.value;
        return hash + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "ValueElement(name=" + this.name + ", value=" + this.value + ')';
    }
}
