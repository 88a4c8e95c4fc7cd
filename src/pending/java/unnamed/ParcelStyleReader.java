/*
 * Decodes a Base64 string into an Android Parcel and reads a Compose SpanStyle from it as a series
 * of tagged entries. readAnnotatedString loops over one-byte tags from 1 to 12, and each tag
 * selects a style property and a reader for its value. The private helpers read bytes, ints,
 * floats and longs straight from the parcel, so every read advances the shared data position.
 * Values go into a SpanStyleBuilder, which is built when at most one byte remains or when a value
 * is cut short.
 */
package unnamed;

import android.os.Parcel;
import android.util.Base64;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

/**
 * Reads a span style from a Base64-encoded parcel.
 */
public final class ParcelStyleReader {
    @NotNull
    private final Parcel parcel;

    private final int available() {
        return this.parcel.dataAvail();
    }

    /**
     * Consumes four bytes, which matches the check for tag 8.
     */
    private final float readDp() {
        return BaselineShift.identity(this.readFloat());
    }

    private final byte readByte() {
        return this.parcel.readByte();
    }

    private final float readFloat() {
        return this.parcel.readFloat();
    }

    private final int readInt() {
        return this.parcel.readInt();
    }

    private final Shadow readSpanStyle() {
        // Java evaluates the arguments left to right: the color (an 8-byte long), then the x and y
        // offsets, then the blur radius as floats. That is 20 bytes, as checked for tag 12.
        return new Shadow(this.readPackedValue(), FloatPairUtils.packFloats(this.readFloat(), this.readFloat()), this.readFloat(), null);
    }

    private final String readString() {
        String value = this.parcel.readString();
        return value;
    }

    private final TextDecoration readTextDecoration() {
        // Tests the underline and line-through mask bits of one int. Both bits set give a combined
        // decoration, one bit gives that decoration alone, and neither gives none.
        int flags = this.readInt();
        TextDecoration.Companion decorations = TextDecoration.Companion;
        boolean hasUnderline;
        if ((decorations.getUnderline().getMask() & flags) != 0) {
            hasUnderline = true;
        } else {
            hasUnderline = false;
        }

        boolean hasLineThrough;
        if ((flags & decorations.getLineThrough().getMask()) != 0) {
            hasLineThrough = true;
        } else {
            hasLineThrough = false;
        }

        return hasUnderline && hasLineThrough ? decorations.combine(CollectionsKt.listOfAll(new TextDecoration[]{decorations.getUnderline(), decorations.getLineThrough()})) : (hasUnderline ? decorations.getUnderline() : (hasLineThrough ? decorations.getLineThrough() : decorations.getNone()));
    }

    private final Offset readOffset() {
        // Reads two floats, x then y, eight bytes in all, which matches tag 9's check.
        return new Offset(this.readFloat(), this.readFloat());
    }

    private final long readRawLong() {
        // Reads one 8-byte parcel long and passes it through PackedUnits.unpack; readPackedValue
        // then applies Color.unpack.
        return PackedUnits.unpack(this.parcel.readLong());
    }

    public final long readPackedValue() {
        return Color.unpack(this.readRawLong());
    }

    public final int readFontStyle() {
        // Byte 1 means italic; 0 and any other value give normal.
        byte style = this.readByte();
        return style == 0 ? FontStyle.Companion.getNormal() : (style == 1 ? FontStyle.Companion.getItalic() : FontStyle.Companion.getNormal());
    }

    public final int readFontSynthesis() {
        byte synthesis = this.readByte();
        // 0 maps to none, 1 to all, 2 to weight and 3 to style; any other byte falls back to none.
        return synthesis == 0 ? FontSynthesis.Companion.getNone() : (synthesis == 1 ? FontSynthesis.Companion.getAll() : (synthesis == 3 ? FontSynthesis.Companion.getStyle() : (synthesis == 2 ? FontSynthesis.Companion.getWeight() : FontSynthesis.Companion.getNone())));
    }

    @NotNull
    public final FontWeight readTextAlign() {
        // Consumes one four-byte int as the weight value.
        return new FontWeight(this.readInt());
    }

    @NotNull
    public final SpanStyle readAnnotatedString() {
        SpanStyleBuilder contact = new SpanStyleBuilder(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16383, null);

        // Each entry is a one-byte tag followed by its value; reading stops at a truncated value.
        label166:
        while(true) {
            while(true) {
                // With at most one byte left, no tag and value can follow, so the style read so
                // far is returned; an empty parcel yields a style with only defaults.
                if (this.parcel.dataAvail() <= 1) {
                    return contact.build();
                }

                byte item = this.readByte();
                // A tag outside 1 to 12 matches no case and reads no value, so the next byte is
                // treated as a tag.
                switch(item) {
                    case 1:
                        // Each available() check compares the bytes after the tag with the size
                        // that tag's value needs; too few leaves through label166 and builds what
                        // was read so far.
                        if (this.available() < 8) {
                            break label166;
                        }

                        contact.setColor(this.readPackedValue());
                        break;
                    case 2:
                        // Five bytes cover the unit byte and the float that readTextUnit may read.
                        if (this.available() < 5) {
                            break label166;
                        }

                        contact.setFontSize(this.readTextUnit());
                        break;
                    case 3:
                        if (this.available() < 4) {
                            break label166;
                        }

                        contact.setFontWeight(this.readTextAlign());
                        break;
                    case 4:
                        if (this.available() < 1) {
                            break label166;
                        }

                        contact.setFontStyle(FontStyle.box(this.readFontStyle()));
                        break;
                    case 5:
                        if (this.available() < 1) {
                            break label166;
                        }

                        contact.setFontSynthesis(FontSynthesis.box(this.readFontSynthesis()));
                        break;
                    case 6:
                        // A string entry has no length check here; parcel.readString reads its own
                        // length prefix.
                        contact.setFontFamily(this.readString());
                        break;
                    case 7:
                        if (this.available() < 5) {
                            break label166;
                        }

                        contact.setLetterSpacing(this.readTextUnit());
                        break;
                    case 8:
                        if (this.available() < 4) {
                            break label166;
                        }

                        contact.setBaselineShift(BaselineShift.box(this.readDp()));
                        break;
                    case 9:
                        if (this.available() < 8) {
                            break label166;
                        }

                        contact.setOffset(this.readOffset());
                        break;
                    case 10:
                        if (this.available() < 8) {
                            break label166;
                        }

                        contact.setBackground(this.readPackedValue());
                        break;
                    case 11:
                        if (this.available() < 4) {
                            break label166;
                        }

                        contact.setTextDecoration(this.readTextDecoration());
                        break;
                    case 12:
                        if (this.available() < 20) {
                            break label166;
                        }

                        contact.setShadow(this.readSpanStyle());
                        break;
                }
            }
        }

        // Reached only through break label166, when a value is truncated.
        return contact.build();
    }

    public final long readTextUnit() {
        // Unit byte 1 means sp and 2 means em; any other byte is unspecified and gives a zero
        // TextUnit. The float is read only for sp or em, so an unspecified entry consumes one byte
        // even though the tag check asks for five.
        byte mask = this.readByte();
        long unit;
        if (mask == 1) {
            unit = TextUnit.Companion.getSp();
        } else if (mask == 2) {
            unit = TextUnit.Companion.getEm();
        } else {
            unit = TextUnit.Companion.getUnspecified();
        }

        return TextUnit.areEqual(unit, TextUnit.Companion.getUnspecified()) ? TextUnitDefaults.Companion.getZero() : TextUnitKt.timesFloat(this.readFloat(), unit);
    }

    public ParcelStyleReader(@NotNull String raw) {
        Parcel obtained = Parcel.obtain();
        this.parcel = obtained;
        // Flag 0 is Base64.DEFAULT.
        byte[] byteArray = Base64.decode(raw, 0);
        this.parcel.unmarshall(byteArray, 0, byteArray.length);
        // unmarshall leaves the position at the end of the data, so resetting it to 0 lets reading
        // start at the first tag.
        this.parcel.setDataPosition(0);
    }
}
