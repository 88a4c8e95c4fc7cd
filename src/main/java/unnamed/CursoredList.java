package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A page of items with the cursor that asks for the next page (null or empty at the end). The
 * older screens read it as items and cursor.
 */
public class CursoredList<T> extends NewCursoredList<T> {

    public CursoredList(@NotNull List<? extends T> list, @Nullable String cursor) {
        super((List<T>) list, cursor);
    }

    @NotNull
    public final List<T> getItems() {
        return getList();
    }

    @Nullable
    public final String getCursor() {
        return getNextCursor();
    }
}
