/*
 * Compose helpers that look up string and plural resources by id for the current composition. When
 * tracing is active, each wraps its lookup in trace start and end calls, using a fixed key and
 * label per function. getString2 takes the context from the composition locals and also reads the
 * configuration local, while the other helpers go through ResourcesKt.resources.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import java.util.Arrays;

public final class StringResourcesKt {
    @NotNull
    public static final String getString2(int resId, @Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-176762646, changed, -1, "androidx.compose.material3.getString (Strings.android.kt:30)");
        }
        // The configuration value is read and discarded; consuming the local ties this call to
        // configuration changes, so the string is looked up again after, for example, a locale
        // change.
        composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
        String string = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()).getResources().getString(resId);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return string;
    }

    @NotNull
    public static final String stringResource(int i, @Nullable Composer composer, int i2) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1223887937, i2, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:32)");
        }
        String string = ResourcesKt.resources(composer, 0).getString(i);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return string;
    }

    @NotNull
    public static final String stringResource(int i, @NotNull Object[] formatArgs, @Nullable Composer composer, int i2) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2071230100, i2, -1, "androidx.compose.ui.res.stringResource (StringResources.android.kt:46)");
        }
        // formatArgs is copied before being passed as varargs, so the formatter gets its own
        // array.
        String string = ResourcesKt.resources(composer, 0).getString(i, Arrays.copyOf(formatArgs, formatArgs.length));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return string;
    }

    @NotNull
    public static final String pluralStringResource(int i, int i2, @NotNull Object[] formatArgs, @Nullable Composer composer, int i3) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(523207213, i3, -1, "androidx.compose.ui.res.pluralStringResource (StringResources.android.kt:88)");
        }
        // i2 is the quantity that selects the plural form, and the format args are copied as in
        // stringResource.
        String quantityString = ResourcesKt.resources(composer, 0).getQuantityString(i, i2, Arrays.copyOf(formatArgs, formatArgs.length));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return quantityString;
    }
}
