/*
 * A TextTransformation whose output text is built only from String.valueOf of the mask character
 * and a length taken from the input, with the offset mapping taken from
 * TextOffsetMapping.instance. Equality and hashing depend only on the mask character.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BulletMaskTransformation implements TextTransformation {
    private final char maskCharacter;

    public BulletMaskTransformation() {
        this((char) 0, 1, null);
    }

    @Override // unnamed.TextTransformation
    @NotNull
    public TransformedTextHolder transform(@NotNull AnnotatedText annotatedText) {
        return new TransformedTextHolder(new AnnotatedText(StringExtensions.y(String.valueOf(this.maskCharacter), annotatedText.j().length()), null, null, 6, null), TextOffsetMapping.instance.a());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletMaskTransformation)) {
            return false;
        }
        return this.maskCharacter == ((BulletMaskTransformation) obj).maskCharacter;
    }

    @Override
    public int hashCode() {
        // The char code itself is the hash, consistent with equals comparing only maskCharacter.
        return this.maskCharacter;
    }

    public BulletMaskTransformation(char c) {
        this.maskCharacter = c;
    }

    public BulletMaskTransformation(char c, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of i picks the default: the no-argument constructor passes 1, giving char code
        // 8226; with bit 0 clear, c is kept.
        this((i & 1) != 0 ? (char) 8226 : c);
    }
}
