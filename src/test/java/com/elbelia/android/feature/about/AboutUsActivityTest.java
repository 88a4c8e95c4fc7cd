package com.elbelia.android.feature.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import unnamed.AppTestSupport;
import unnamed.LocationServiceImpl;
import unnamed.RendererFactory;
import unnamed.ScreenTexts;
import unnamed.ThemeManager;
import unnamed.ThemeMode;

/** The About page as the drawer's "about us" item opens it (DrawerFragment, MainActivity.openAboutUs), the drawer's theme switch, and its items. */
public class AboutUsActivityTest extends ForumAppTest {

    @Test
    public void theDrawersAboutItemOpensTheAboutPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // DebounceClickListener drops clicks in the first 500 ms of the (emulated) clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        main.findViewById(R.id.txt_about_us).performClick();
        // The main screen's first start also opens its showcase tour and more; the About page comes last.
        Intent started = shadowOf(main).getNextStartedActivity();
        while (started != null && (started.getComponent() == null
                || !AboutUsActivity.class.getName().equals(started.getComponent().getClassName()))) {
            started = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(AboutUsActivity.class.getName(), started.getComponent().getClassName());

        Activity about = Robolectric.buildActivity(AboutUsActivity.class, started).setup().get();
        String title = about.getString(R.string.aboutus_title);
        waitFor(() -> AppTestSupport.composeShowsText(about, title));
    }

    /** The theme switch: the drawer's night mode toggle turns the app dark and keeps it. */
    @Test
    public void theDrawersNightModeToggleTurnsTheAppDark() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        try {
            main.findViewById(R.id.toggle_night_mode).performClick();
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals(ThemeMode.NIGHT, new ThemeManager(main, new RendererFactory().createRenderer(main),
                    new LocationServiceImpl(main)).getCurrentTheme());
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    /** The drawer offers no environment selection (EnvironmentSelectionActivity, a developer switch that ends the app). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDrawerShowsNoEnvironmentItem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = ScreenTexts.of(main.getWindow().getDecorView());
        ScreenTexts.save(main.getWindow().getDecorView(), "drawer");
        assertTrue(texts.toString(), texts.contains("About us"));
        assertFalse(texts.toString(), texts.contains("Environment selection"));
    }
}
