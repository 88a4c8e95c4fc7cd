/*
 * Checks the saved keyboard height. With nothing stored it is 300 dp converted to pixels and
 * rounded. Once a value is stored under keyboard_height in the keyboard preferences, that value
 * comes back unchanged.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyboardHeightProviderTest {

    @Test
    public void savedHeightFallsBackTo300dpUntilAHeightIsStored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KeyboardHeightProvider provider = new KeyboardHeightProvider(activity);
        float density = activity.getResources().getDisplayMetrics().density;

        // Adding .5 before the int cast rounds to the nearest pixel: density 2.625 gives 787.5 +
        // .5 = 788.
        assertEquals((int) (300 * density + .5f), provider.getSavedKeyboardHeight(activity));

        // commit() writes synchronously, so the read below sees 640.
        activity.getSharedPreferences("keyboard", Context.MODE_PRIVATE).edit().putInt("keyboard_height", 640).commit();
        assertEquals(640, provider.getSavedKeyboardHeight(activity));
    }
}
