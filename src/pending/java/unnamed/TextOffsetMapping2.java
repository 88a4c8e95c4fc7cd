/*
 * Defines conversions between original and transformed text offsets, along with transforms for
 * span styles and text. The Companion holds one shared implementation, exposed through
 * getIdentity, that passes every call to OffsetMappingDefaults along with itself.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.text.font.FontWeight;

public interface TextOffsetMapping2 {

    static public final class Companion {

        static final Companion INSTANCE = new Companion();

        @NotNull
        private static final TextOffsetMapping2 identity = new TextOffsetMapping2() {
            @Override
            public int originalToTransformed(int offset) {
                return OffsetMappingDefaults.originalToTransformed(this, offset);
            }

            @Override
            public FontFamilyResolver transformSpanStyles(FontFamilyResolver resolver) {
                return OffsetMappingDefaults.transformSpanStyles(this, resolver);
            }

            @Override
            public int transformedToOriginal(int offset) {
                return OffsetMappingDefaults.transformedToOriginal(this, offset);
            }

            @Override
            public FontWeight transformText(FontWeight text) {
                return OffsetMappingDefaults.transformText(this, text);
            }
        };

        private Companion() {
        }

        @NotNull
        public final TextOffsetMapping2 getIdentity() {
            return identity;
        }
    }

    @NotNull
    TextOffsetMapping2.Companion DEFAULT = TextOffsetMapping2.Companion.INSTANCE;

    /**
     * originalToTransformed and transformedToOriginal map offsets in opposite directions.
     */
    int originalToTransformed(int offset);

    @Nullable
    FontFamilyResolver transformSpanStyles(@Nullable FontFamilyResolver resolver);

    int transformedToOriginal(int offset);

    @NotNull
    FontWeight transformText(@NotNull FontWeight text);
}
