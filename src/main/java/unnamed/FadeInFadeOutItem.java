/*
 * Fixed pair that ties a key of any type to a composable transition function, which takes a
 * content lambda, a Composer and an int. Equality and hashing use both parts, so two items with
 * the same key but different transition objects are unequal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

final class FadeInFadeOutItem<T> {

    private final T key;

    @NotNull
    private final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> transition;

    public FadeInFadeOutItem(T key, @NotNull Function3<? super Function2<? super Composer, ? super Integer, Unit>, ? super Composer, ? super Integer, Unit> transition) {
        this.key = key;
        // The double cast through the raw Function3 narrows the wildcard parameter type to the
        // stored field type; it is unchecked and does nothing at run time.
        this.transition = (Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (Function3) transition;
    }

    public final T getKey() {
        return this.key;
    }

    @NotNull
    public final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> getTransition() {
        return this.transition;
    }

    /**
     * Returns the key alone, so Kotlin code can destructure an item into its key.
     */
    public final T component1() {
        return this.key;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FadeInFadeOutItem)) {
            return false;
        } else {
            FadeInFadeOutItem item = (FadeInFadeOutItem) other;
            if (!Intrinsics.areEqual(this.key, item.key)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.transition, item.transition);
            }
        }
    }

    @Override
    public int hashCode() {
        // A null key counts as 0, so for a null key the hash is just the transition's hash.
        int result = 0;
        T key = this.key;
        if (key != null) {
            result = key.hashCode();
        }
        return result * 31 + this.transition.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
