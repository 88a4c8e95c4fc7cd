/*
 * Checks how AppEnvironment.Companion.fromValue maps a stored environment key to an environment:
 * exact lowercase keys select staging or the web-branches forum, and the default key maps to LIVE.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stored environment key decides whether the application start takes the LIVE path
 * (ElbeliaForumApplication.createAppModule).
 */
@RunWith(RobolectricTestRunner.class)
public class AppEnvironmentTest {

    @Test
    public void storedKeySelectsTheEnvironmentAndTheDefaultKeyIsLive() {
        assertSame(AppEnvironment.Staging.INSTANCE, AppEnvironment.Companion.fromValue("staging"));
        assertEquals(EnvironmentType.STAGING, AppEnvironment.Companion.fromValue("staging").getEnvironment());
        assertEquals(EnvironmentType.WEBBRANCHES_FORUM,
                AppEnvironment.Companion.fromValue("webbranchesforum").getEnvironment());
        assertEquals(EnvironmentType.LIVE,
                AppEnvironment.Companion.fromValue("DEFAULT_ELBELIA_ENVIRONMENT").getEnvironment());
        // The lookup is case-sensitive, so a capitalised "Staging" throws IllegalStateException
        // instead of falling back to LIVE.
        assertThrows(IllegalStateException.class, () -> AppEnvironment.Companion.fromValue("Staging"));
    }
}
