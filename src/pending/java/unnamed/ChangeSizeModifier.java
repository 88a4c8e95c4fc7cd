/*
 * Value holder for an animated size change. It holds the alignment that anchors content, a
 * function from the starting PackedSize2 to the target size, the Transformer2 used as the
 * animation spec, and a clip flag. equals and hashCode cover all four fields in the same order, so
 * instances built from the same objects compare equal and can serve as map keys.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;

public final class ChangeSizeModifier {

    @NotNull
    private final Alignment alignment;

    @NotNull
    private final Function1<PackedSize2, PackedSize2> size;

    @NotNull
    private final Transformer2<PackedSize2> animationSpec;
    private final boolean clip;

    public ChangeSizeModifier(@NotNull Alignment alignment, @NotNull Function1<? super PackedSize2, PackedSize2> size, @NotNull Transformer2<PackedSize2> animationSpec, boolean clip) {
        this.alignment = alignment;
        // Unchecked cast that narrows the wildcard. Function1 only consumes its argument, so calls
        // with a PackedSize2 stay valid.
        this.size = (Function1<PackedSize2, PackedSize2>) size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @NotNull
    public final Alignment getAlignment() {
        return this.alignment;
    }

    @NotNull
    public final Transformer2<PackedSize2> getAnimationSpec() {
        return this.animationSpec;
    }

    public final boolean isClip() {
        return this.clip;
    }

    @NotNull
    public final Function1<PackedSize2, PackedSize2> getSize() {
        return this.size;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSizeModifier)) {
            return false;
        }
        ChangeSizeModifier other = (ChangeSizeModifier) obj;
        if (!Intrinsics.areEqual(this.alignment, other.alignment)) {
            return false;
        }
        // Unless the function's class overrides equals, this compares references. Two separately
        // created lambdas with the same body therefore make the modifiers unequal.
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, other.animationSpec)) {
            return false;
        }
        return this.clip == other.clip;
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier fold, in the same field order as equals. Boolean.hashCode gives
        // 1231 for true and 1237 for false.
        return (((((this.alignment.hashCode() * 31) + this.size.hashCode()) * 31) + this.animationSpec.hashCode()) * 31) + Boolean.hashCode(this.clip);
    }

    @Override
    @NotNull
    public String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }


}
