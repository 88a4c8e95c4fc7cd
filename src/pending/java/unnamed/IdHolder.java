package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder: the id is final and never reassigned after construction.
 */
public final class IdHolder {

    @NotNull
    private final Identifier id;

    public IdHolder(@NotNull final Identifier id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @NotNull
    public final Identifier getId() {
        return id;
    }

}
