/*
 * Functional interface that turns a View into a Recomposer. The Companion holds one shared default
 * factory, which delegates to RecomposerViewTags.createRecomposer.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.Recomposer;

public interface RecomposerFactory {

    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        @NotNull
        private static final RecomposerFactory DEFAULT_FACTORY = view -> createDefaultRecomposer(view);

        private Companion() {
        }

        // the mask 3 leaves both optional arguments at their defaults
        private static final Recomposer createDefaultRecomposer(View view) {
            return RecomposerViewTags.createRecomposer(view, null, null, 3, null);
        }

        @NotNull
        public final RecomposerFactory getDefaultFactory() {
            return DEFAULT_FACTORY;
        }
    }

    /**
     * Called with a view and must return a non-null Recomposer for it.
     */
    @NotNull
    Recomposer wrap(@NotNull View view);
}
