package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Mutable target that the shared setter singletons in Companion write into. Each setter takes the
 * builder first and the value second.
 */
public interface ContentBuilder {
    void setBorder(@NotNull si3 density);

    void setColorScheme(@NotNull ux1 data);

    void setConfiguration(@NotNull TextDirection3 config);

    void setLevel(int selected);

    void setModifier(@NotNull androidx.compose.ui.e modifier);

    void setShape(@NotNull s57 policy);

    void setTypography(@NotNull TimedMetrics metrics);

    @NotNull Companion DEFAULT = Companion.INSTANCE;

    /**
     * Holds one stateless instance per property. All of them are created once, in the static
     * block, when Companion is first used.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        @NotNull private static final ClickListenerCallback<ContentBuilder> defaultProvider;
        @NotNull private static final ClickListenerCallback<ContentBuilder> alternateProvider;
        @NotNull private static final s35<ContentBuilder, androidx.compose.ui.e, pec> modifierSetter;
        @NotNull private static final s35<ContentBuilder, si3, pec> borderSetter;
        @NotNull private static final s35<ContentBuilder, ux1, pec> colorSetter;
        @NotNull private static final s35<ContentBuilder, s57, pec> shapeSetter;
        @NotNull private static final s35<ContentBuilder, TextDirection3, pec> configSetter;
        @NotNull private static final s35<ContentBuilder, TimedMetrics, pec> typeSetter;
        @NotNull private static final s35<ContentBuilder, Integer, pec> levelSetter;

        static {
            // The double cast through the raw type is needed because the generic types differ. It
            // is unchecked at runtime, so a wrong product type only fails where it is used as a
            // ContentBuilder.
            defaultProvider = (ClickListenerCallback<ContentBuilder>) (ClickListenerCallback) LayoutNode2.Companion.getFactory();
            alternateProvider = (ClickListenerCallback<ContentBuilder>) (ClickListenerCallback) ContentDefaultFactory.INSTANCE;
            // The setters are shared singletons, so the getters below always return the same
            // instance.
            modifierSetter = ContentModifierSetter.INSTANCE;
            borderSetter = ContentBorderSetter.INSTANCE;
            colorSetter = ContentColorSetter.INSTANCE;
            shapeSetter = ContentShapeSetter.INSTANCE;
            configSetter = ContentConfigSetter.INSTANCE;
            typeSetter = ContentTypeSetter.INSTANCE;
            levelSetter = ContentIntSetter.INSTANCE;
        }

        private Companion() {}

        @NotNull public final ClickListenerCallback<ContentBuilder> getDefaultProvider() {
            return defaultProvider;
        }

        /**
         * The value is boxed to Integer here and unboxed again in ContentIntSetter.
         */
        @NotNull public final s35<ContentBuilder, Integer, pec> getLevelSetter() {
            return levelSetter;
        }

        @NotNull public final s35<ContentBuilder, si3, pec> getBorderSetter() {
            return borderSetter;
        }

        @NotNull public final s35<ContentBuilder, TextDirection3, pec> getConfigSetter() {
            return configSetter;
        }

        @NotNull public final s35<ContentBuilder, s57, pec> getShapeSetter() {
            return shapeSetter;
        }

        @NotNull public final s35<ContentBuilder, androidx.compose.ui.e, pec> getModifierSetter() {
            return modifierSetter;
        }

        @NotNull public final s35<ContentBuilder, ux1, pec> getColorSetter() {
            return colorSetter;
        }

        @NotNull public final s35<ContentBuilder, TimedMetrics, pec> getTypeSetter() {
            return typeSetter;
        }
    }
}
