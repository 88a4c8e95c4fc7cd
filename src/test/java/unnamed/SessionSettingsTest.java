package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The session settings store as the application component binds it (RendererFactory's
 * PreferenceSessionStorage), written and read through ThemeManager's night mode settings.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionSettingsTest {

    @Test
    public void scheduledNightModeIsStoredInTheSessionSettings() {
        Context context = RuntimeEnvironment.getApplication();
        ThemeManager themes = new ThemeManager(context, new RendererFactory().createRenderer(context), new LocationServiceImpl(context));

        themes.setScheduledStart(22 * 60);
        themes.setScheduledEnd(5 * 60);
        themes.setBrightnessThreshold(40);
        themes.setTheme(ThemeMode.SCHEDULED);

        // A second store over the same preferences file reads back what the first one wrote.
        ThemeManager reread = new ThemeManager(context, new RendererFactory().createRenderer(context), new LocationServiceImpl(context));
        assertEquals(ThemeMode.SCHEDULED, reread.getCurrentTheme());
        assertEquals(22 * 60, reread.getScheduledStart());
        assertEquals(5 * 60, reread.getScheduledEnd());
        assertEquals(40, reread.getBrightnessThreshold());
    }

    @Test
    public void localTimeModeIsDayBetweenSunriseAndSunset() {
        Context context = RuntimeEnvironment.getApplication();
        SessionStorage storage = new RendererFactory().createRenderer(context);
        Calendar calendar = Calendar.getInstance();
        int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        // The sun times as ThemeManager stores them from the location: sunrise an hour ago, sunset in an hour.
        storage.setPageSize((now + 1380) % 1440);
        storage.setSpacing((now + 60) % 1440);

        new ThemeManager(context, storage, new LocationServiceImpl(context)).setTheme(ThemeMode.LOCAL_TIME);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }
}
