/*
 * Chooses the app's night mode from a stored theme choice and applies it through
 * AppCompatDelegate. The theme is kept in SessionStorage as an enum ordinal, together with start
 * and end times in minutes of the day and a brightness threshold in percent. Each setter writes
 * storage and then runs applyTheme again. For the time-based modes, applyTheme cancels any pending
 * switch, sets the current mode and posts one delayed runnable that flips the mode at the next
 * boundary. refreshLocationTheme asks LocationService for a location, stores the computed times
 * and a place name, and falls back to the day theme when no location is available.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatDelegate;

import com.elbelia.android.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeManager {
    @NotNull
    private final Context context;

    @NotNull
    private final SessionStorage sessionStorage;

    @NotNull
    private final LocationService locationService;

    /**
     * Bound to the looper of the constructing thread, or to the main looper when that thread has
     * none. Posted switches run on that looper.
     */
    @NotNull
    private final Handler handler;

    // Posted while it is night; switches to day mode when the night ends.
    @NotNull
    private final Runnable nightRunnable;

    // Posted while it is day; switches to night mode when the night starts.
    @NotNull
    private final Runnable dayRunnable;

    public ThemeManager(@NotNull Context context, @NotNull SessionStorage sessionStorage, @NotNull LocationService locationService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(locationService, "locationService");
        this.context = context;
        this.sessionStorage = sessionStorage;
        this.locationService = locationService;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper == null ? Looper.getMainLooper() : looper);
        this.nightRunnable = () -> applyDayMode();
        this.dayRunnable = () -> applyNightMode();
    }

    /**
     * These times are minutes since midnight; isNightTime compares them with the current time
     * converted by toMinutes.
     */
    public final int getScheduledStart() {
        return this.sessionStorage.getMinLength();
    }

    public final int getScheduledEnd() {
        return this.sessionStorage.getSpacing();
    }

    /**
     * A percentage from 0 to 100, compared against the screen brightness after it is scaled from
     * 0–255 in isBrightnessBelowThreshold.
     */
    public final int getBrightnessThreshold() {
        return this.sessionStorage.getSortOrder();
    }

    public final int getLocalStart() {
        return this.sessionStorage.getThemeIndex();
    }

    public final int getLocalEnd() {
        return this.sessionStorage.getMaxLength();
    }

    @NotNull
    public final String getLocality2() {
        return this.sessionStorage.getLanguageCode();
    }

    /**
     * Each setter persists its value and reapplies the theme at once, which also cancels and
     * reschedules any pending switch.
     */
    public final void setScheduledStart(int minutes) {
        this.sessionStorage.setFontScale(minutes);
        applyTheme();
    }

    public final void setScheduledEnd(int minutes) {
        this.sessionStorage.setMaxLength(minutes);
        applyTheme();
    }

    public final void setBrightnessThreshold(int threshold) {
        this.sessionStorage.setLayoutMode(threshold);
        applyTheme();
    }

    public final void updateLocation(double latitude, double longitude) {
        try {
            // Failures are caught and logged. An empty address list fails at get(0) before
            // anything is stored. A null place name fails at checkNotNull after the two sun times
            // have already been written.
            int[] sunTimes = SunriseSunsetCalculator.computeSunTimes(latitude, longitude);
            List<Address> addresses = (new Geocoder(this.context, Locale.getDefault())).getFromLocation(latitude, longitude, 1);
            Intrinsics.checkNotNull(addresses);
            // Takes the first non-null of locality, sub-admin area, admin area and country name,
            // in that order.
            String locality = addresses.get(0).getLocality();
            if (locality == null) {
                locality = addresses.get(0).getSubAdminArea();
                if (locality == null) {
                    locality = addresses.get(0).getAdminArea();
                    if (locality == null) {
                        locality = addresses.get(0).getCountryName();
                    }
                }
            }

            this.sessionStorage.setPageSize(sunTimes[0]);
            this.sessionStorage.setSpacing(sunTimes[1]);

            SessionStorage storage = this.sessionStorage;
            Intrinsics.checkNotNull(locality);
            storage.setRegion(locality);
            applyTheme();
        } catch (Exception e) {
            AppLogger.error(e);
        }

    }

    public final void setTheme(@NotNull ThemeMode theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.sessionStorage.setMinLength(theme.ordinal());
        applyTheme();
    }

    /**
     * True for the three modes whose result depends on the clock or on screen brightness.
     */
    public final boolean needsAutoUpdate() {
        return this.getCurrentTheme() == ThemeMode.SCHEDULED || this.getCurrentTheme() == ThemeMode.LOCAL_TIME || this.getCurrentTheme() == ThemeMode.ADAPTIVE;
    }

    private final void cancelScheduledUpdates() {
        this.handler.removeCallbacks(this.nightRunnable);
        this.handler.removeCallbacks(this.dayRunnable);
    }

    public final void applyTheme() {
        // Both pending runnables are cancelled first, so a mode change never leaves an old switch
        // queued. Only the time-based branch posts a new one.
        this.cancelScheduledUpdates();
        switch (this.getCurrentTheme()) {
            case DAY:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case NIGHT:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case SYSTEM:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
            case LOCAL_TIME:
            case SCHEDULED:
                if (this.isNightTime()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }

                this.scheduleNextSwitch();
                break;
            // Brightness is sampled only at this moment and nothing is scheduled, so a brightness
            // change takes effect on the next applyTheme call.
            case ADAPTIVE:
                if (this.isBrightnessBelowThreshold()) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
        }

    }

    @NotNull
    public final String getThemeName() {
        int resId;
        // DAY and NIGHT share one manual label. Any value that reaches the last branch without
        // matching a known mode throws.
        if (this.getCurrentTheme() != ThemeMode.DAY && this.getCurrentTheme() != ThemeMode.NIGHT) {
            if (this.getCurrentTheme() == ThemeMode.SYSTEM) {
                resId = R.string.theme_system;
            } else if (this.getCurrentTheme() == ThemeMode.LOCAL_TIME) {
                resId = R.string.theme_local_time;
            } else if (this.getCurrentTheme() == ThemeMode.SCHEDULED) {
                resId = R.string.theme_scheduled;
            } else {
                if (this.getCurrentTheme() != ThemeMode.ADAPTIVE) {
                    throw new IllegalStateException("Unknown current theme " + this.getCurrentTheme());
                }

                resId = R.string.theme_adaptive;
            }
        } else {
            resId = R.string.theme_manual;
        }

        String name = this.context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
        return name;
    }

    /**
     * Indexes ThemeMode.values() with the stored int, so that int must be a valid ordinal. A value
     * out of range throws ArrayIndexOutOfBoundsException, and reordering the enum changes what
     * saved values mean.
     */
    @NotNull
    public final ThemeMode getCurrentTheme() {
        return ThemeMode.values()[this.sessionStorage.getFontSize()];
    }

    public final boolean isNightModeActive() {
        boolean isNight;
        switch (this.getCurrentTheme()) {
            case DAY:
                isNight = false;
                break;
            case NIGHT:
                isNight = true;
                break;
            case SYSTEM:
                int uiMode = this.context.getResources().getConfiguration().uiMode;
                isNight = (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                break;
            case LOCAL_TIME:
            case SCHEDULED:
                isNight = this.isNightTime();
                break;
            case ADAPTIVE:
                isNight = this.isBrightnessBelowThreshold();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return isNight;
    }

    /**
     * Night is the half-open window from start up to end in minutes of the day. It wraps past
     * midnight when end is less than start, and equal bounds mean night all day.
     */
    private final boolean isNightTime() {
        int start;
        int end;
        // LOCAL_TIME reads its own pair of stored bounds; every other mode reads the scheduled
        // pair.
        if (this.getCurrentTheme() == ThemeMode.LOCAL_TIME) {
            start = this.sessionStorage.getThemeIndex();
        } else {
            start = this.sessionStorage.getMinLength();
        }

        if (this.getCurrentTheme() == ThemeMode.LOCAL_TIME) {
            end = this.sessionStorage.getMaxLength();
        } else {
            end = this.sessionStorage.getSpacing();
        }

        Calendar calendar = Calendar.getInstance();
        int now = this.toMinutes(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        boolean result;
        // With start 1320 (22:00) and end 420 (07:00), a time of 1380 is night because it is at or
        // after start, 300 is night because it is before end, and 600 is day. With start 480 and
        // end 1020, a time of 600 is night.
        if (end == start) {
            result = true;
        } else if (end > start && now >= start && now < end) {
            result = true;
        } else {
            result = end < start && (now >= start || now < end);
        }

        return result;
    }

    private final void scheduleNextSwitch() {
        int start;
        if (this.getCurrentTheme() == ThemeMode.LOCAL_TIME) {
            start = this.sessionStorage.getThemeIndex();
        } else {
            start = this.sessionStorage.getMinLength();
        }

        int end;
        if (this.getCurrentTheme() == ThemeMode.LOCAL_TIME) {
            end = this.sessionStorage.getMaxLength();
        } else {
            end = this.sessionStorage.getSpacing();
        }

        // Equal bounds mean it is night all day, so there is no boundary to schedule.
        if (end == start) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        long now = (long)this.toMinutes(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        long untilStart = (long)start - now;
        long minuteMillis = 60000;
        // A negative difference wraps by one day (1440 minutes). With start 1320 and now 1380, the
        // difference is -60, which becomes 1380 minutes and then 82,800,000 ms.
        untilStart = untilStart < 0L ? untilStart + 1440 : untilStart;
        untilStart *= minuteMillis;
        long untilEnd = (long)end - now;
        untilEnd = untilEnd < 0L ? untilEnd + 1440 : untilEnd;
        untilEnd *= minuteMillis;
        // Subtracting the elapsed seconds lands the switch at the start of the boundary minute.
        // With end 420 at 06:59:30, the delay is 60,000 − 30,000 = 30,000 ms.
        int seconds = calendar.get(Calendar.SECOND);
        // At night only the end boundary is posted, and by day only the start. Each runnable sets
        // the mode once and posts nothing further, so later boundaries need another applyTheme
        // call.
        if (this.isNightTime()) {
            this.handler.postDelayed(this.nightRunnable, untilEnd - seconds * 1000);
        } else {
            this.handler.postDelayed(this.dayRunnable, untilStart - seconds * 1000);
        }

    }

    /**
     * For example, 22:30 gives 22 * 60 + 30 = 1350.
     */
    private final int toMinutes(int hours, int minutes) {
        return hours * 60 + minutes;
    }

    private final boolean isBrightnessBelowThreshold() {
        try {
            // Scales the 0–255 system brightness to a percentage using integer division. For
            // example, 128 gives 12800 / 255 = 50, which is below a threshold of 60.
            return Settings.System.getInt(this.context.getContentResolver(), "screen_brightness") * 100 / 255 < this.sessionStorage.getSortOrder();
        } catch (Throwable throwable) {
            // Propagates the checked exception unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Does nothing unless the current mode is LOCAL_TIME. With location off it falls back to DAY
     * at once. Otherwise the result arrives later through the callbacks, which either store the
     * location and reapply the theme or fall back to DAY.
     */
    public final void refreshLocationTheme() {
        if (this.getCurrentTheme() == ThemeMode.LOCAL_TIME) {
            if (!this.locationService.isLocationEnabled()) {
                this.setTheme(ThemeMode.DAY);
            } else {
                LocationSuccessCallback onSuccess = new LocationSuccessCallback();
                LocationFailureCallback onFailure = new LocationFailureCallback();
                this.locationService.getCurrentLocation(onSuccess, onFailure);
            }
        }

    }

    /**
     * These change only the process-wide default night mode and leave stored settings untouched,
     * so the stored theme stays time-based.
     */
    private static final void applyNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    private static final void applyDayMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * The cast to the inferred type variable lets a checked exception such as a missing setting
     * escape without a throws clause. No RuntimeException is ever returned; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adapts the one-argument Kotlin function type: invoke casts its argument to Location and
     * returns Unit. A null location falls back to DAY instead of updating.
     */
    private final class LocationSuccessCallback extends Lambda implements Function1 {
        LocationSuccessCallback() {
            super(1);
        }

        public final void onLocationReceived(@Nullable Location location) {
            if (location != null) {
                ThemeManager.this.updateLocation(location.getLatitude(), location.getLongitude());
            } else {
                ThemeManager.this.setTheme(ThemeMode.DAY);
            }

        }

        @Override
        public Object invoke(Object location) {
            this.onLocationReceived((Location)location);
            return Unit.INSTANCE;
        }
    }

    /**
     * Zero-argument counterpart, used when no location could be obtained; it always switches to
     * DAY.
     */
    private final class LocationFailureCallback extends Lambda implements Function0 {
        LocationFailureCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.onLocationUnavailable();
            return Unit.INSTANCE;
        }

        public final void onLocationUnavailable() {
            ThemeManager.this.setTheme(ThemeMode.DAY);
        }
    }
}
