/*
 * Immutable holder for one WorkManager WorkGenerationalId; the constructor rejects null through
 * Kotlin's parameter check, and getId returns that same reference.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class IdHolder {

    @NotNull
    private final WorkGenerationalId id;

    public IdHolder(@NotNull final WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    @NotNull
    public final WorkGenerationalId getId() {
        return id;
    }

}
