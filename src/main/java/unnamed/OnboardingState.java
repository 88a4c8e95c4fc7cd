/*
 * Two onboarding states, each carrying its string code; Gson reads and writes each state by that
 * same code.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum OnboardingState {
    @SerializedName("1")
    MODAL_HAS_NOT_OPENED("1"),
    @SerializedName("2")
    MODAL_HAS_BEEN_OPENED("2");

    /**
     * Built once from values(); getEntries returns this shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OnboardingState> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    private final String state;

    OnboardingState(String str) {
        this.state = str;
    }

    @NotNull
    public final String getState() {
        return this.state;
    }
}
