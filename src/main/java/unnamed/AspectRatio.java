/*
 * Enumerates two aspect ratios, each with a numeric id, a float value and integer width and height
 * terms; Gson reads and writes each constant as the string given in its @SerializedName.
 * fromDimensions maps a width and height pair to a constant and matches only the exact pair 16 and
 * 9, so 32 by 18 or 9 by 16 gives ONE_TO_ONE. The static method forwards to the companion, and
 * getEntries returns a list built once from values().
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AspectRatio {
    @SerializedName("0")
    ONE_TO_ONE(0, 1.0f, 1, 1),
    @SerializedName("1")
    SIXTEEN_TO_NINE(1, 1.77f, 16, 9);

    private static final EnumEntries<AspectRatio> entries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int id;
    private final int ratioHeight;
    private final int ratioWidth;
    private final float value;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Anything other than 16:9 falls back to 1:1.
        @NotNull
        public final AspectRatio fromDimensions(int width, int height) {
            AspectRatio aspectRatio = AspectRatio.SIXTEEN_TO_NINE;
            return (width == aspectRatio.getRatioWidth() && height == aspectRatio.getRatioHeight()) ? aspectRatio : AspectRatio.ONE_TO_ONE;
        }

        private Companion() {
        }
    }

    /**
     * The companion's fromDimensions as a static, as @JvmStatic gives it, for Kotlin callers.
     */
    @NotNull
    public static AspectRatio fromDimensions(int width, int height) {
        return Companion.fromDimensions(width, height);
    }

    @NotNull
    public static EnumEntries<AspectRatio> getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }

    public final int getRatioHeight() {
        return this.ratioHeight;
    }

    public final int getRatioWidth() {
        return this.ratioWidth;
    }

    public final float getValue() {
        return this.value;
    }

    /**
     * Arguments come as id, value, width, height, so each constant above lists its width term
     * before its height term.
     */
    AspectRatio(int id, float value, int ratioWidth, int ratioHeight) {
        this.id = id;
        this.value = value;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }
}
