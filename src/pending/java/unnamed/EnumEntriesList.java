/*
 * Presents an enum's constants array as a read-only list whose lookups use each constant's ordinal
 * instead of scanning the array. The Object-typed contains, indexOf and lastIndexOf return false
 * or -1 for non-enum values and pass the rest to the typed versions. The typed versions compare
 * the element with what zx.Q returns for its ordinal. Serialization writes an o64 built from the
 * same array in place of this list.
 */
package unnamed;

import java.io.Serializable;

import kotlin.collections.AbstractList;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;

final class EnumEntriesList<T extends Enum<T>> extends AbstractList implements EnumEntries<T>, Serializable {
    @NotNull
    private final T[] entries;

    public EnumEntriesList(@NotNull T[] entries) {
        Intrinsics.checkNotNullParameter(entries, "entries");
        this.entries = entries;
    }

    private final Object writeReplace() {
        return new o64(this.entries);
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        return contains((T) (Enum) element);
    }

    @Override
    public int e() {
        // Reports the number of entries in the array.
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return indexOf((T) (Enum) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        return lastIndexOf((T) (Enum) element);
    }

    // An entry is present when the array holds it at its own ordinal.
    public boolean contains(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        return ((Enum) zx.Q(this.entries, element.ordinal())) == element;
    }

    @Override
    @NotNull
    public T get(int index) {
        AbstractList.c.b(index, this.entries.length);
        return this.entries[index];
    }

    public int indexOf(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        int ordinal = element.ordinal();
        Enum r0 = (Enum) zx.Q(this.entries, ordinal);
        // If the element found for that ordinal is a different object, the element is treated as
        // absent.
        if (r0 != element) {
            return -1;
        }
        return ordinal;
    }

    public int lastIndexOf(@NotNull T element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // Delegates to indexOf, which returns either the element's ordinal or -1.
        return indexOf(element);
    }
}
