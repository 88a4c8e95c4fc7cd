/*
 * Immutable pair of a label producer and a no-argument action; the producer takes a Composer and
 * an int and returns a String. Equality, hashing and the text form all cover both fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ModerationMenuItem {
    @NotNull
    private final Function2<Composer, Integer, String> stringResources;
    @NotNull
    private final Function0<Unit> action;

    /**
     * Both arguments must be non-null. The label function is stored under a narrower generic type
     * through an unchecked cast, which changes nothing at run time.
     */
    public ModerationMenuItem(@NotNull Function2<? super Composer, ? super Integer, String> stringResources, @NotNull Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(stringResources, "stringResources");
        Intrinsics.checkNotNullParameter(action, "action");
        this.stringResources = (Function2<Composer, Integer, String>) stringResources;
        this.action = action;
    }

    @NotNull
    public final Function0<Unit> getAction() {
        return this.action;
    }

    @NotNull
    public final Function2<Composer, Integer, String> getStringResources() {
        return this.stringResources;
    }

    /**
     * Two items match only when both function objects are equal under their own equals.
     */
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ModerationMenuItem)) {
            return false;
        }
        ModerationMenuItem moderationMenuItem = (ModerationMenuItem) object;
        if (!Intrinsics.areEqual(this.stringResources, moderationMenuItem.stringResources)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, moderationMenuItem.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as 31 × h1 + h2; for example, hashes 2 and 5 give 67.
        return (this.stringResources.hashCode() * 31) + this.action.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        Function2<Composer, Integer, String> function2 = this.stringResources;
        Function0<Unit> function0 = this.action;
        return "ModerationMenuItem(stringResources=" + function2 + ", action=" + function0 + ")";
    }
}
