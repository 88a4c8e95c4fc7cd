/*
 * Interface whose companion builds four SharedValues instances from SharedValuesFactory (light,
 * dark, medium and high-contrast) once, when the companion class is initialized; getDefault
 * returns the light one, and COMPANION exposes the companion singleton through the interface.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface SharedValues {
    final class Companion {
        @NotNull
        private static final SharedValues lightColors;

        @NotNull
        private static final SharedValues darkColors;

        @NotNull
        private  static final SharedValues mediumColors;

        @NotNull
        private static final SharedValues highContrastColors;

        static final Companion INSTANCE;

        @NotNull
        public final SharedValues getDefault() {

            return SharedValues.Companion.lightColors;
        }

        private Companion() {
        }

        static {
            INSTANCE = new Companion();

            lightColors = SharedValuesFactory.lightColors();

            darkColors = SharedValuesFactory.darkColors();

            mediumColors = SharedValuesFactory.mediumColors();

            highContrastColors = SharedValuesFactory.highContrastColors();
        }
    }
    @NotNull
    Companion COMPANION = Companion.INSTANCE;
}
