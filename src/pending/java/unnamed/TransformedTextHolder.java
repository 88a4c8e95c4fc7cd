/*
 * Immutable pair of annotated text and its offset mapping. Equality, hashing and the string form
 * are all built from exactly these two fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransformedTextHolder {
    @NotNull
    private final TextOffsetMapping offsetMapping;
    @NotNull
    private final AnnotatedText text;

    public TransformedTextHolder(@NotNull AnnotatedText text, @NotNull TextOffsetMapping textOffsetMapping) {
        this.text = text;
        this.offsetMapping = textOffsetMapping;
    }

    @NotNull
    public final TextOffsetMapping getOffsetMapping() {
        return this.offsetMapping;
    }

    @NotNull
    public final AnnotatedText getText() {
        return this.text;
    }

    @Override
    @NotNull
    public String toString() {
        // The label reads "TransformedText", not the class name.
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ")";
    }

    @Override
    public int hashCode() {
        // Uses the multiplier 31 over text then offsetMapping, the same two fields equals
        // compares, so equal holders get equal hashes. It calls hashCode on both fields directly,
        // so both must be non-null.
        return (this.text.hashCode() * 31) + this.offsetMapping.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransformedTextHolder)) {
            return false;
        }
        // Both fields must be equal, and order matters: text is compared first, then
        // offsetMapping.
        return Intrinsics.areEqual(this.text, ((TransformedTextHolder) other).text) && Intrinsics.areEqual(this.offsetMapping, ((TransformedTextHolder) other).offsetMapping);
    }
}
