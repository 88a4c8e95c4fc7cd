/*
 * Thread heat levels from 0 to 5, each bound to an int value. Gson reads and writes them as the
 * strings "0" to "5" through SerializedName. fromValue maps an int back to its constant and throws
 * IllegalArgumentException for any other number.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public enum HotThreadLevel {

    /**
     * Each serialized string is the same number given to the constructor, so JSON "3" and
     * fromValue(3) both give HOT.
     */
    @SerializedName(value = "0")
    NON_HOT_THREAD(0),
    @SerializedName(value = "1")
    WARM(1),
    @SerializedName(value = "2")
    VERY_WARM(2),
    @SerializedName(value = "3")
    HOT(3),
    @SerializedName(value = "4")
    VERY_HOT(4),
    @SerializedName(value = "5")
    ARCHIVE(5);

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries<HotThreadLevel> entries = EnumEntriesKt.enumEntries(values());


    @NotNull
    public static final Companion Companion = new Companion(null);
    private final int value;

    HotThreadLevel(int value) {
       this.value = value;
    }

    @NotNull
    public static EnumEntries<HotThreadLevel> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }

    /**
     * The Companion's fromValue as a static, the form Kotlin callers use.
     */
    @NotNull
    public static HotThreadLevel fromValue(int value) {
        return Companion.fromValue(value);
    }


    public static final class Companion {
        /**
         * Takes an unused marker argument and delegates to the private constructor; the Companion
         * field is created through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final HotThreadLevel fromValue(int value) {
            // Checks the constants in turn against their stored values: 4 gives VERY_HOT, while 6
            // or -1 falls through to the exception.
            if (value == HotThreadLevel.NON_HOT_THREAD.getValue()) {
                return HotThreadLevel.NON_HOT_THREAD;
            } else if (value == HotThreadLevel.WARM.getValue()) {
                return WARM;
            } else if (value == HotThreadLevel.VERY_WARM.getValue()) {
                return VERY_WARM;
            } else if (value == HotThreadLevel.HOT.getValue()) {
                return HOT;
            } else if (value == HotThreadLevel.VERY_HOT.getValue()) {
                return VERY_HOT;
            } else if (value == HotThreadLevel.ARCHIVE.getValue()) {
                return ARCHIVE;
            } else {
                throw new IllegalArgumentException("Unknown hot thread level: " + value);
            }
        }
    }
}
