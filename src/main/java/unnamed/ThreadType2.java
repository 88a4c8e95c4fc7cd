package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ThreadType2 {
    /**
     * Gson reads and writes these as the JSON names "1" and "2". Keep them in step with the int
     * passed to each constructor.
     */
    @SerializedName("1")
    ACTIVE(1),
    @SerializedName("2")
    PAST(2);

    private static final EnumEntries<ThreadType2> entries = EnumEntriesKt.enumEntries(values());
    
    private final int value;

    ThreadType2(int i) {
        this.value = i;
    }

    @NotNull
    public static EnumEntries<ThreadType2> getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
