/*
 * Static helpers that turn java.time Month and DayOfWeek values into localized display names for a
 * given Locale. Each one first rejects null arguments through Kotlin's parameter checks.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.Month;
import java.time.format.TextStyle;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleFormatKt {
   public static final String getFullMonthName(@NotNull Month month, @NotNull Locale locale) {
      Intrinsics.checkNotNullParameter(month, "<this>");
      Intrinsics.checkNotNullParameter(locale, "locale");
      // FULL_STANDALONE asks for the month's name as used on its own, as in a calendar header,
      // rather than the form used inside a full date.
      return month.getDisplayName(TextStyle.FULL_STANDALONE, locale);
   }

   public static final String getShortDayName(@NotNull DayOfWeek day, @NotNull Locale locale) {
      Intrinsics.checkNotNullParameter(day, "<this>");
      Intrinsics.checkNotNullParameter(locale, "locale");
      return day.getDisplayName(TextStyle.SHORT, locale);
   }

   @NotNull
   public static final String getShortMonthName(@NotNull Month month, @NotNull Locale locale) {
      Intrinsics.checkNotNullParameter(month, "<this>");
      Intrinsics.checkNotNullParameter(locale, "locale");
      String displayName = month.getDisplayName(TextStyle.SHORT, locale);
      // Re-checks the result so the method's @NotNull return contract fails here, with this
      // message, if getDisplayName ever produced null.
      Intrinsics.checkNotNullExpressionValue(displayName, "this.getDisplayName(java\u2026.TextStyle.SHORT, locale)");
      return displayName;
   }
}
