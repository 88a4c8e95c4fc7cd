/*
 * An immutable text style made of a color string, a font size and an alignment. The Gson keys are
 * color, font_size and align. The constructor rejects nulls, and equals, hashCode and toString all
 * use all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.android.ui.keyboardtools.newkeyboardtools.model.FontSize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TextStyleModel {

    @SerializedName("color")
    @NotNull
    private final String color;
    @SerializedName("font_size")
    @NotNull
    private final FontSize fontSize;
    @SerializedName("align")
    @NotNull
    private final TextAlignment align;

    public TextStyleModel(
            @NotNull String color,
            @NotNull FontSize fontSize,
            @NotNull TextAlignment align
    ) {
        // Each check throws before any field is assigned, so a rejected call leaves no partly
        // built object.
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(fontSize, "fontSize");
        Intrinsics.checkNotNullParameter(align, "align");
        this.color = color;
        this.fontSize = fontSize;
        this.align = align;
    }

    @NotNull
    public final TextAlignment getAlign() {
        return align;
    }

    @NotNull
    public final String getColor() {
        return color;
    }

    @NotNull
    public final FontSize getFontSize() {
        return fontSize;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof TextStyleModel)) {
            return false;
        }

        TextStyleModel that = (TextStyleModel) obj;
        // Color is compared with a null-safe equals, while fontSize and align are compared by
        // reference identity.
        if (!Intrinsics.areEqual(this.color, that.color)) {
            return false;
        }

        if (this.fontSize != that.fontSize) {
            return false;
        }

        if (this.align != that.align) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination; field hashes of 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (color.hashCode() * 31 + fontSize.hashCode()) * 31 + align.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        // Produces "TextStyleModel(color=<color>, fontSize=<fontSize>, align=<align>)" using each
        // field's own string form.
        return new StringBuilder()
                .append("TextStyleModel")
                .append("(color=")
                .append(color)
                .append(", ")
                .append("fontSize=")
                .append(fontSize)
                .append(", ")
                .append("align=")
                .append(align)
                .append(")")
                .toString();
    }
}
