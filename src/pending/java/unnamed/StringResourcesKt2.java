/*
 * Looks up a localized string for a key while composing, inside a replaceable group with optional
 * trace events around the lookup. The key is compared against seven keys from the StringKeys
 * companion, each mapped to one string resource.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.elbelia.android.R;

public final class StringResourcesKt2 {
    @NotNull
    public static final String getString(int key, @Nullable Composer composer, int dirty) {
        // This group is closed by the endReplaceableGroup call just before the return, so the only
        // exit from the method leaves the composer balanced.
        composer.startReplaceableGroup(-726638443);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-726638443, dirty, -1, "androidx.compose.material.getString (Strings.android.kt:24)");
        }

        // Reading the configuration subscribes this call to configuration changes, so the text is
        // looked up again after a locale change even though the value itself is unused.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // Resources come from the LocalContext composition local, so the strings follow that
        // context's current locale.
        Resources resources = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()).getResources();
        StringKeys.Companion companion = StringKeys.Companion;
        // Keys are tested in order and the first match wins; a key matching none of the seven
        // returns an empty string instead of throwing.
        String key2 = StringKeys.equalsKey(key, companion.getNavigationMenu())
                ? resources.getString(R.string.navigation_menu)
                : StringKeys.equalsKey(key, companion.getCloseDrawer()) ? resources.getString(R.string.close_drawer)
                : StringKeys.equalsKey(key, companion.getCloseSheet()) ? resources.getString(R.string.close_sheet)
                : StringKeys.equalsKey(key, companion.getDefaultErrorMessage()) ? resources.getString(R.string.default_error_message)
                : StringKeys.equalsKey(key, companion.getExposedDropdownMenu()) ? resources.getString(R.string.dropdown_menu)
                : StringKeys.equalsKey(key, companion.getSliderRangeStart()) ? resources.getString(R.string.range_start)
                : StringKeys.equalsKey(key, companion.getSliderRangeEnd()) ? resources.getString(R.string.range_end) : "";

        // This end event pairs with the start event above, since both check the same trace flag.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        composer.endReplaceableGroup();
        return key2;
    }
}
