/*
 * Describes a builder whose setters take a modifier, density, local map, measure policy,
 * configuration, metrics and an int level. Its companion, reached as DEFAULT, holds two
 * no-argument providers and one shared function object per setter, each of which just calls the
 * matching method. Callers can therefore pass setters around as values instead of calling the
 * builder directly.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;

public interface ContentBuilder {
    void setBorder(@NotNull Density density);

    void setColorScheme(@NotNull CompositionLocalMap data);

    void setConfiguration(@NotNull TextDirection3 config);

    void setLevel(int selected);

    void setModifier(@NotNull androidx.compose.ui.Modifier modifier);

    void setShape(@NotNull androidx.compose.ui.layout.MeasurePolicy policy);

    void setTypography(@NotNull TimedMetrics metrics);

    /**
     * DEFAULT and Companion.INSTANCE are the same object.
     */
    @NotNull Companion DEFAULT = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        @NotNull private static final Function0<ContentBuilder> defaultProvider;
        @NotNull private static final Function0<ContentBuilder> alternateProvider;
        @NotNull private static final Function2<ContentBuilder, androidx.compose.ui.Modifier, Unit> modifierSetter;
        @NotNull private static final Function2<ContentBuilder, Density, Unit> borderSetter;
        @NotNull private static final Function2<ContentBuilder, CompositionLocalMap, Unit> colorSetter;
        @NotNull private static final Function2<ContentBuilder, androidx.compose.ui.layout.MeasurePolicy, Unit> shapeSetter;
        @NotNull private static final Function2<ContentBuilder, TextDirection3, Unit> configSetter;
        @NotNull private static final Function2<ContentBuilder, TimedMetrics, Unit> typeSetter;
        @NotNull private static final Function2<ContentBuilder, Integer, Unit> levelSetter;

        static {
            // Both providers are cast through raw Function0 because they are declared to yield
            // LayoutNode; the cast is unchecked, so a type mismatch only shows when a result is
            // used as a ContentBuilder.
            defaultProvider = (Function0<ContentBuilder>) (Function0) androidx.compose.ui.node.LayoutNode.Companion.getFactory();
            alternateProvider = (Function0<ContentBuilder>) (Function0) ContentDefaultFactory.INSTANCE;
            modifierSetter = ContentModifierSetter.INSTANCE;
            borderSetter = ContentBorderSetter.INSTANCE;
            colorSetter = ContentColorSetter.INSTANCE;
            shapeSetter = ContentShapeSetter.INSTANCE;
            configSetter = ContentConfigSetter.INSTANCE;
            typeSetter = ContentTypeSetter.INSTANCE;
            // levelSetter unboxes its Integer argument, so a null level throws.
            levelSetter = ContentIntSetter.INSTANCE;
        }

        private Companion() {}

        /**
         * Returns the LayoutNode companion's factory, not ContentDefaultFactory, which is held as
         * alternateProvider.
         */
        @NotNull public final Function0<ContentBuilder> getDefaultProvider() {
            return defaultProvider;
        }

        @NotNull public final Function2<ContentBuilder, Integer, Unit> getLevelSetter() {
            return levelSetter;
        }

        @NotNull public final Function2<ContentBuilder, Density, Unit> getBorderSetter() {
            return borderSetter;
        }

        @NotNull public final Function2<ContentBuilder, TextDirection3, Unit> getConfigSetter() {
            return configSetter;
        }

        @NotNull public final Function2<ContentBuilder, androidx.compose.ui.layout.MeasurePolicy, Unit> getShapeSetter() {
            return shapeSetter;
        }

        @NotNull public final Function2<ContentBuilder, androidx.compose.ui.Modifier, Unit> getModifierSetter() {
            return modifierSetter;
        }

        @NotNull public final Function2<ContentBuilder, CompositionLocalMap, Unit> getColorSetter() {
            return colorSetter;
        }

        @NotNull public final Function2<ContentBuilder, TimedMetrics, Unit> getTypeSetter() {
            return typeSetter;
        }
    }
}
