package unnamed;

import java.util.List;
import java.util.ListIterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ListRemoveKt {
    /**
     * Removes up to count elements walking backwards from endIndex, so those just before endIndex go
     * first; stops early when the start is reached, so asking for more than exist is not an error.
     */
    public static final <T> void removeLastElements(@NotNull List<T> list, int count, int endIndex) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        boolean hasPrevious = true;
        // A negative count is rejected before the iterator is created, so an invalid request never
        // touches the list.
        if (!(count >= 0)) {
            throw new IllegalArgumentException(("Requested element count " + count + " is less than zero.").toString());
        }
        // endIndex must lie in 0..size, or listIterator throws IndexOutOfBoundsException.
        ListIterator<T> listIterator = list.listIterator(endIndex);
        while (true) {
            if (!(count > 0 ? hasPrevious : false)) {
                return;
            }
            if (listIterator.hasPrevious()) {
                listIterator.previous();
                // remove() after previous() drops the element just passed, leaving the cursor in
                // place for the next step.
                listIterator.remove();
                count--;
            } else {
                hasPrevious = false;
            }
        }
    }

    // Bit 2 of the mask means the end index was omitted and defaults to the list size.
    public static void removeLastElements$default(List list, int count, int endIndex, int mask, Object obj) {
        if ((mask & 2) != 0) {
            endIndex = list.size();
        }
        removeLastElements(list, count, endIndex);
    }
}
