/*
 * A PagedItems that also carries start and end bounds; the list goes to PagedItems with null as
 * the second argument, and the bounds are stored as given, with no check that start is not greater
 * than end.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RangeList<T> extends PagedItems<T> {
    private final int start;
    private final int end;

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    public RangeList(int start, int end, @NotNull List<? extends T> items) {
        super(items, null);
        Intrinsics.checkNotNullParameter(items, "items");
        this.start = start;
        this.end = end;
    }
}
