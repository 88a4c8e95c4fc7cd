/*
 * An enum of two post filters, each holding a lowercase string. getValue exposes that string and
 * Companion.fromValue turns a string back into its constant. $ENTRIES is built once from values()
 * and getEntries returns it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum PostFilter {
    UPCOMING("upcoming"),
    PAST("past");

    private static final EnumEntries<PostFilter> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final String value;

    PostFilter(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<PostFilter> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final PostFilter fromValue(@NotNull String value) {
            Intrinsics.checkNotNullParameter(value, "value");
            // Matching uses exact, case-sensitive equality. "past" gives PAST, but "PAST" or any
            // other string reaches the IllegalArgumentException below, which quotes the input.
            if (Intrinsics.areEqual(value, UPCOMING.getValue())) {
                return UPCOMING;
            }
            if (Intrinsics.areEqual(value, PAST.getValue())) {
                return PAST;
            }
            throw new IllegalArgumentException("Unknown community event filter: " + value);
        }

        private Companion() {
        }
    }
}
