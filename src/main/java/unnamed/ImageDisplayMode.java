/*
 * Two-valued setting for showing or hiding an image, each constant carrying the string "show" or
 * "hide" returned by getValue; the companion's fromBoolean picks the constant from a flag.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ImageDisplayMode {
    SHOW_IMAGE("show"),
    HIDE_IMAGE("hide");

    /**
     * Cached, read-only list of both constants in declaration order, handed out by getEntries.
     */
    private static final EnumEntries<ImageDisplayMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final ImageDisplayMode fromBoolean(boolean showImage) {
            // true maps to SHOW_IMAGE ("show") and false to HIDE_IMAGE ("hide").
            return showImage ? ImageDisplayMode.SHOW_IMAGE : ImageDisplayMode.HIDE_IMAGE;
        }
    }

    ImageDisplayMode(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ImageDisplayMode> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
