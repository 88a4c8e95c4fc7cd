/*
 * Immutable value holder for a prayer-info screen: a date string, a Hijri date string, the
 * selected City and a list of PrayerTimeViewData. Every field is non-null, which the constructor
 * and copy both check. copy and copy$default build new instances instead of changing this one.
 * equals and hashCode both use all four fields.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerInfoUIState {

    @NotNull
    private final String date;

    @NotNull
    private final String hijriDate;

    @NotNull
    private final List<PrayerTimeViewData> prayerTimes;

    @NotNull
    private final City selectedCity;

    /**
     * The argument order (date, hijriDate, selectedCity, prayerTimes) differs from the field
     * order, so callers must pass city before the list. The list is stored by reference.
     */
    public PrayerInfoUIState(@NotNull String date, @NotNull String hijriDate, @NotNull City selectedCity, @NotNull List<PrayerTimeViewData> prayerTimes) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(hijriDate, "hijriDate");
        Intrinsics.checkNotNullParameter(selectedCity, "selectedCity");
        Intrinsics.checkNotNullParameter(prayerTimes, "prayerTimes");
        this.date = date;
        this.hijriDate = hijriDate;
        this.selectedCity = selectedCity;
        this.prayerTimes = prayerTimes;
    }

    /**
     * Each mask bit keeps the current value of one field: 1 date, 2 hijriDate, 4 selectedCity, 8
     * prayerTimes. Example: mask 6 keeps hijriDate and selectedCity from state and takes the
     * passed date and prayerTimes; marker is not read.
     */
    public static PrayerInfoUIState copy$default(PrayerInfoUIState state, String date, String hijriDate, City selectedCity, List prayerTimes, int mask, Object marker) {
        if ((mask & 1) != 0) {
            date = state.date;
        }
        if ((mask & 2) != 0) {
            hijriDate = state.hijriDate;
        }
        if ((mask & 4) != 0) {
            selectedCity = state.selectedCity;
        }
        if ((mask & 8) != 0) {
            prayerTimes = state.prayerTimes;
        }
        return state.copy(date, hijriDate, selectedCity, prayerTimes);
    }

    @NotNull
    public final PrayerInfoUIState copy(@NotNull String date, @NotNull String hijriDate, @NotNull City selectedCity, @NotNull List<PrayerTimeViewData> prayerTimes) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(hijriDate, "hijriDate");
        Intrinsics.checkNotNullParameter(selectedCity, "selectedCity");
        Intrinsics.checkNotNullParameter(prayerTimes, "prayerTimes");
        return new PrayerInfoUIState(date, hijriDate, selectedCity, prayerTimes);
    }

    @NotNull
    public final String getDate() {
        return this.date;
    }

    @NotNull
    public final String getHijriDate() {
        return this.hijriDate;
    }

    @NotNull
    public final List<PrayerTimeViewData> getPrayerTimes() {
        return this.prayerTimes;
    }

    @NotNull
    public final City getSelectedCity() {
        return this.selectedCity;
    }

    public int hashCode() {
        // Combines the four field hashes with multiplier 31 in the order date, hijriDate,
        // selectedCity, prayerTimes, matching the fields that equals compares.
        return (((((this.date.hashCode() * 31) + this.hijriDate.hashCode()) * 31) + this.selectedCity.hashCode()) * 31) + this.prayerTimes.hashCode();
    }

    @NotNull
    public String toString() {
        return "PrayerInfoUIState(date=" + this.date + ", hijriDate=" + this.hijriDate + ", selectedCity=" + this.selectedCity + ", prayerTimes=" + this.prayerTimes + ")";
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrayerInfoUIState)) {
            return false;
        }
        PrayerInfoUIState otherState = (PrayerInfoUIState) other;
        // Intrinsics.areEqual is null-tolerant equals, so list equality here follows the list's
        // own equals.
        if (Intrinsics.areEqual(this.date, otherState.date) && Intrinsics.areEqual(this.hijriDate, otherState.hijriDate) && Intrinsics.areEqual(this.selectedCity, otherState.selectedCity) && Intrinsics.areEqual(this.prayerTimes, otherState.prayerTimes)) {
            return true;
        }
        return false;
    }
}
