/*
 * Reads fields of a table laid out in a ByteBuffer by offset. init records the table position and
 * its vtable, offset looks up a field slot, and indirect, vector and vectorLength follow stored
 * relative int offsets.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FlatTable {

    Utf8Codec accessor = Utf8Codec.getDefault();
    protected ByteBuffer buffer;

    private int vtableStart;
    private int vtableLength;
    protected int position;

    protected int indirect(int offset) {
        return offset + buffer.getInt(offset);
    }
    protected int offset(int vtableOffset) {
        // A slot at or beyond vtableLength returns 0 instead of reading past the vtable.
        return vtableOffset < vtableLength ? buffer.getShort(vtableStart + vtableOffset) : 0;
    }
    protected void init(int _i, ByteBuffer _bb) {

        buffer = _bb;
        if (buffer != null) {
            position = _i;
            // Subtracts the int stored at the table position from that position to find the
            // vtable, whose first short is its length; a null buffer zeroes all three fields.
            vtableStart = position - buffer.getInt(position);
            vtableLength = buffer.getShort(vtableStart);
        }
        else {
            position = 0;
            vtableStart = 0;
            vtableLength = 0;
        }
    }

    protected int vector(int offset) {
        offset += position;
        offset += buffer.getInt(offset);
        return offset + 4; // 长度之后
    }

    protected int vectorLength(int offset) {
        offset += position;
        offset += buffer.getInt(offset);
        return buffer.getInt(offset);
    }

}
