package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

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
        ThemeManager themes = new ThemeManager(context, new RendererFactory().createRenderer(context), new ConfigProviderImpl(context));

        themes.setScheduledStart(22 * 60);
        themes.setScheduledEnd(5 * 60);
        themes.setBrightnessThreshold(40);
        themes.setTheme(ThemeMode.SCHEDULED);

        // A second store over the same preferences file reads back what the first one wrote.
        ThemeManager reread = new ThemeManager(context, new RendererFactory().createRenderer(context), new ConfigProviderImpl(context));
        assertEquals(ThemeMode.SCHEDULED, reread.getCurrentTheme());
        assertEquals(22 * 60, reread.getScheduledStart());
        assertEquals(5 * 60, reread.getScheduledEnd());
        assertEquals(40, reread.getBrightnessThreshold());
    }
}
