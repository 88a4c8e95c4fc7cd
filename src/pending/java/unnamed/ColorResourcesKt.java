/*
 * Composable helper that resolves a color resource id to a long color value, using the Context
 * read from LocalContext.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ColorResourcesKt {
    public static final long colorResource(int id, @Nullable Composer composer, int i) {
        // The start and end markers are both guarded by isTraceInProgress, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1777644873, i, -1, "androidx.compose.ui.res.colorResource (ColorResources.android.kt:36)");
        }
        Context context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // From API 23 the lookup goes through se1.a.a; older releases read Resources.getColor and
        // pass the int through ge1.b.
        long colorResource = Build.VERSION.SDK_INT >= 23 ? se1.a.a(context, id) : ge1.b(context.getResources().getColor(id));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colorResource;
    }
}
