/*
 * Wraps a LanguageTagProvider as an identifier whose text is the provider's language tag. equals,
 * hashCode and toString all work on that text, so two instances with different providers but the
 * same tag are equal.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OpaqueId {
    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final LanguageTagProvider raw;

    public OpaqueId(@NotNull LanguageTagProvider raw) {
        this.raw = raw;
    }

    @NotNull
    public final LanguageTagProvider getRaw() {
        return this.raw;
    }

    @NotNull
    public final String asString() {
        return this.raw.getLanguageTag();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == null) {
            return false;
        } else if (other instanceof OpaqueId) {
            if (this == other) {
                return true;
            }

            // Compares tags rather than providers, matching hashCode, which hashes the same
            // string.
            return Intrinsics.areEqual(asString(), ((OpaqueId) other).asString());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return asString().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return this.asString();
    }

    public OpaqueId(@NotNull String raw) {
        // Parses the string through the shared LanguageTagRegistry before wrapping the result.
        this(LanguageTagRegistry.get().parse(raw));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final OpaqueId getEmpty() {
            // Returns the first entry of the registry's default list.
            return LanguageTagRegistry.get().getDefault().get(0);
        }

        private Companion() {
        }
    }
}
