package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The backing fields are named against their getters: the field content backs getKey, and the
 * field key backs getContent.
 */
public final class LazyListItemSpec implements dl6.a {
    @Nullable
    private final e35<Integer, Object> content;
    @Nullable
    private final e35<Integer, a6b> span;
    @NotNull
    private final w35<tn6, Integer, yw1, Integer, pec> key;
    @NotNull
    private final e35<Integer, Object> type;

    /**
     * Mapped by position: the first argument goes to getKey and may be null, the second to
     * getType, the third to getSpan and may be null, the fourth to getContent.
     */
    public LazyListItemSpec(@Nullable e35<? super Integer, ? extends Object> function1, @NotNull e35<? super Integer, ? extends Object> function12, @Nullable e35<? super Integer, a6b> function13, @NotNull w35<? super tn6, ? super Integer, ? super yw1, ? super Integer, pec> function4) {
        this.content = (e35<Integer, Object>) function1;
        this.type = (e35<Integer, Object>) function12;
        this.span = (e35<Integer, a6b>) function13;
        this.key = (w35<tn6, Integer, yw1, Integer, pec>) function4;
    }

    @Nullable
    public e35<Integer, Object> getKey() {
        return this.content;
    }

    @NotNull
    public e35<Integer, Object> getType() {
        return this.type;
    }

    @Nullable
    public final e35<Integer, a6b> getSpan() {
        return this.span;
    }

    @NotNull
    public final w35<tn6, Integer, yw1, Integer, pec> getContent() {
        return this.key;
    }
}
