/*
 * Composable getter that returns the ImageLoader found in the LocalCoilImageLoader composition
 * local, resolving a default through Coil when no loader is found. The work sits inside one
 * replaceable group with optional tracing.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class LocalCoilProvider {
    @NotNull
    public static final LocalCoilProvider INSTANCE = new LocalCoilProvider();

    @NotNull
    public final ImageLoader getCoilImageLoader(@Nullable Composer composer, int changed) {
        // The group start and end surround both consume calls, so the group stays balanced on
        // either branch.
        composer.startReplaceableGroup(-1740087199);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1740087199, changed, -1,
                    "com.skydoves.landscapist.coil.LocalCoilProvider.getCoilImageLoader (LocalCoilProvider.kt:36)");
        }
        // consume reads the local at this position in the tree, so a nearer provider takes
        // precedence over an outer one.
        ImageLoader imageLoader = composer.consume(LocalCoilProviderKt.getLocalCoilImageLoader());
        if (imageLoader == null) {
            // Falls back to the app-wide loader of the current context.
            imageLoader = Coil.imageLoader(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return imageLoader;
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private LocalCoilProvider() {
    }
}
