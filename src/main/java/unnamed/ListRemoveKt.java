package unnamed;

import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ListRemoveKt {
    /**
     * Removes up to i elements walking backwards from index i2, so the elements just before i2 go
     * first; stops early when the start is reached, so asking for more than exist is not an error.
     */
    public static final <T> void removeLastElements(@NotNull List<T> list, int i, int i2) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        boolean z = true;
        // A negative count is rejected before the iterator is created, so an invalid request never
        // touches the list.
        if (!(i >= 0)) {
            throw new IllegalArgumentException(("Requested element count " + i + " is less than zero.").toString());
        }
        // i2 must lie in 0..size, or listIterator throws IndexOutOfBoundsException.
        ListIterator<T> listIterator = list.listIterator(i2);
        while (true) {
            if (!(i > 0 ? z : false)) {
                return;
            }
            if (listIterator.hasPrevious()) {
                listIterator.previous();
                // remove() after previous() drops the element just passed, leaving the cursor in
                // place for the next step.
                listIterator.remove();
                i--;
            } else {
                z = false;
            }
        }
    }

    // Bit 2 of the mask means the end index was omitted and defaults to the list size.
    public static void removeLastElements$default(List list, int i, int i2, int i3, Object obj) {
        if ((i3 & 2) != 0) {
            i2 = list.size();
        }
        removeLastElements(list, i, i2);
    }
}
