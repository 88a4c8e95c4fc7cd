package unnamed;

import androidx.databinding.BaseObservable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * The automatic night mode settings as the auto night mode screen binds them (its "data"
 * variable), read from and written to ThemeManager. Each change notifies the binding through the
 * property's id: 1 enabled, 4 brightness threshold, 18 location, 21/22 schedule from/to, 27/28
 * sunrise/sunset, 29 mode.
 */
public final class NightModeController extends BaseObservable {
    @NotNull
    private final ThemeManager themeManager;

    @Inject
    public NightModeController(@NotNull ThemeManager themeManager) {
        this.themeManager = themeManager;
    }

    /** On when the theme follows a rule (system, schedule, local time or brightness) rather than a fixed day or night. */
    public boolean isEnabled() {
        ThemeMode mode = this.themeManager.getCurrentTheme();
        return mode != ThemeMode.DAY && mode != ThemeMode.NIGHT;
    }

    /**
     * Turning it on follows the system theme; turning it off keeps the theme that shows now.
     */
    public void setEnabled(boolean enabled) {
        if (enabled) {
            this.themeManager.setTheme(ThemeMode.SYSTEM);
        } else {
            this.themeManager.setTheme(this.themeManager.isNightModeActive() ? ThemeMode.NIGHT : ThemeMode.DAY);
        }
        notifyPropertyChanged(1);
        notifyPropertyChanged(29);
    }

    @NotNull
    public ThemeMode getMode() {
        return this.themeManager.getCurrentTheme();
    }

    /** A mode is chosen only while automatic night mode is on. */
    public void setMode(@NotNull ThemeMode mode) {
        if (isEnabled()) {
            this.themeManager.setTheme(mode);
            notifyPropertyChanged(29);
        }
    }

    @NotNull
    public String getLocation() {
        return this.themeManager.getLocality2();
    }

    /** Sunset and sunrise at the last known location, in minutes of the day (local time mode's night). */
    public int getSunsetTime() {
        return this.themeManager.getLocalStart();
    }

    public int getSunriseTime() {
        return this.themeManager.getLocalEnd();
    }

    /** Stores the place and its sun times for the local time mode. */
    public void updateLocation(double latitude, double longitude) {
        this.themeManager.updateLocation(latitude, longitude);
        notifyPropertyChanged(18);
        notifyPropertyChanged(27);
        notifyPropertyChanged(28);
    }

    public int getScheduleFrom() {
        return this.themeManager.getScheduledStart();
    }

    public void setScheduleFrom(int minutes) {
        this.themeManager.setScheduledStart(minutes);
        notifyPropertyChanged(21);
    }

    public int getScheduleTo() {
        return this.themeManager.getScheduledEnd();
    }

    public void setScheduleTo(int minutes) {
        this.themeManager.setScheduledEnd(minutes);
        notifyPropertyChanged(22);
    }

    public int getBrightnessThreshold() {
        return this.themeManager.getBrightnessThreshold();
    }

    public void setBrightnessThreshold(int threshold) {
        this.themeManager.setBrightnessThreshold(threshold);
        notifyPropertyChanged(4);
    }
}
