/*
 * Wraps a single Composer as a value-like class. Equality, hash and string form are delegated to
 * static helpers that take the raw Composer, so the same logic works on the wrapper or on the bare
 * composer.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmInline;
import androidx.compose.runtime.Composer;

@JvmInline
public final class SkippableUpdater<T> {

    @NotNull
    private final Composer composer;

    private SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    public static final SkippableUpdater ofComposer(Composer composer) {

        return new SkippableUpdater<>(composer);

    }

    /**
     * Returns the composer unchanged.
     */
    @NotNull
    public static <T> Composer identityComposer(@NotNull Composer composer) {

        return composer;

    }

    /**
     * Equal only to another SkippableUpdater whose composer matches by Intrinsics.areEqual, which
     * also treats two nulls as equal.
     */
    public static boolean equalsComposer(Composer composer, Object other) {

        if (!(other instanceof SkippableUpdater)) {

            return false;

        }

        if (!Intrinsics.areEqual(composer, ((SkippableUpdater) other).getComposer())) {

            return false;

        }

        return true;

    }

    public static int hashCodeOf(Composer composer) {

        return composer.hashCode();

    }

    public static String toStringOf(Composer composer) {

        // Produces text such as "SkippableUpdater(composer=" followed by the composer's own string
        // and ")".
        return new StringBuilder().append("SkippableUpdater(composer=").append(composer).append(")").toString();

    }

    @Override
    public boolean equals(Object o) {

        return equalsComposer(composer, o);

    }

    public final Composer getComposer() {

        return composer;

    }

    @Override
    public int hashCode() {

        return hashCodeOf(composer);

    }

    @Override
    public String toString() {

        return toStringOf(composer);

    }

}
