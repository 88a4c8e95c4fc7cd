/*
 * A FontFamilyResolver subtype identified only by its typeface: equals, hashCode and toString all
 * read that one field. The superclass values passed by the protected constructor, false and null,
 * play no part in them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedFontFamily extends FontFamilyResolver {

    @NotNull
    private FontTypeface typeface;

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoadedFontFamily)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.typeface, ((LoadedFontFamily)other).typeface);
        }
    }

    public int hashCode() {
        return this.typeface.hashCode();
    }

    @NotNull
    public final FontTypeface getTypeface() {
        return this.typeface;
    }

    @NotNull
    public String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }

    protected LoadedFontFamily() {
        super(false, null);
    }
}
