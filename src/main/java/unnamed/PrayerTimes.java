/*
 * Value object grouping date and hijriDate strings, a selected City and a list of PrayerTime
 * entries. The constructor and the three setters reject null through Intrinsics checks. The list
 * reference is fixed, while the other three fields can be replaced. equals and hashCode both cover
 * all four fields, so a mutated instance stops matching its earlier hash.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PrayerTimes {
   @NotNull
   private String date;
   @NotNull
   private String hijriDate;
   @NotNull
   private City selectedCity;
   /**
    * Stored exactly as passed in, with no copy, so changes to the caller's list show through
    * getPrayerTimes, equals and hashCode.
    */
   @NotNull
   private final List<PrayerTime> prayerTimes;

   public PrayerTimes(@NotNull String date, @NotNull String hijriDate, @NotNull City selectedCity, @NotNull List<PrayerTime> prayerTimes) {
      super();
      // All four checks run before any assignment, so a null argument leaves no partly built
      // object.
      Intrinsics.checkNotNullParameter(date, "date");
      Intrinsics.checkNotNullParameter(hijriDate, "hijriDate");
      Intrinsics.checkNotNullParameter(selectedCity, "selectedCity");
      Intrinsics.checkNotNullParameter(prayerTimes, "prayerTimes");
      this.date = date;
      this.hijriDate = hijriDate;
      this.selectedCity = selectedCity;
      this.prayerTimes = prayerTimes;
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
   public final List<PrayerTime> getPrayerTimes() {
      return this.prayerTimes;
   }

   @NotNull
   public final City getSelectedCity() {
      return this.selectedCity;
   }

   public final void setDate(@NotNull String date) {
      // The check reports the parameter under the name "<set-?>", not "date".
      Intrinsics.checkNotNullParameter(date, "<set-?>");
      this.date = date;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Uses instanceof; since the class is final, only PrayerTimes instances can match.
      if (this == other) {
         return true;
      } else if (!(other instanceof PrayerTimes)) {
         return false;
      } else {
         PrayerTimes that = (PrayerTimes)other;
         if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         } else if (!Intrinsics.areEqual(this.hijriDate, that.hijriDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.selectedCity, that.selectedCity)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.prayerTimes, that.prayerTimes);
         }
      }
   }

   public final void setHijriDate(@NotNull String hijriDate) {
      Intrinsics.checkNotNullParameter(hijriDate, "<set-?>");
      this.hijriDate = hijriDate;
   }

   public final void setSelectedCity(@NotNull City selectedCity) {
      Intrinsics.checkNotNullParameter(selectedCity, "<set-?>");
      this.selectedCity = selectedCity;
   }

   @Override
   public int hashCode() {
      // Four-field fold with multiplier 31; changing a field through a setter changes this value,
      // so don't mutate an instance while it is a key in a hash-based collection.
      return (((this.date.hashCode() * 31 + this.hijriDate.hashCode()) * 31 + this.selectedCity.hashCode()) * 31 + this.prayerTimes.hashCode());
   }

   @Override
   @NotNull
   public String toString() {
      String date = this.date;
      String hijriDate = this.hijriDate;
      City selectedCity = this.selectedCity;
      List prayerTimes = this.prayerTimes;
      // The printed label is "PrayerInfo", not the class name.
      return "PrayerInfo(date=" + date + ", hijriDate=" + hijriDate + ", selectedCity=" + selectedCity + ", prayerTimes=" + prayerTimes + ")";
   }
}
