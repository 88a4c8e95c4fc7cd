/*
 * Static accessors over a flat int array of node records, where node n starts at index n*5. The
 * second int of each record packs single-bit flags at bits 26 to 30 above a 26-bit value in bits 0
 * to 25. initNode writes a whole record, the setters change one field, and the getters read one
 * back; some add slot 4 to a count of set flag bits. A separate pair of helpers binary-searches an
 * ArrayList kept ascending by key to find or place an element. Every public method only forwards
 * to a private one.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;

// Each node occupies five consecutive ints: key, flags, pointer slot, extra, slot 4.
public final class PackedNodeUtils {
    /**
     * An index past the array's end throws ArrayIndexOutOfBoundsException; no bounds check is made
     * here.
     */
    public static final void setPointerSlot(int[] array, int nodeIndex, int value) {
        writePointerSlot(array, nodeIndex, value);
    }

    /**
     * Returns array.length when the record would start at or past the end of the array. Otherwise
     * it returns slot 4 plus decodeKind of flags >> 29, which is bits 29 and 30 when bit 31 is
     * clear. Example: slot 4 = 10 with both bits set gives 10 + decodeKind(3) = 12.
     */
    private static final int computeLength(int[] array, int nodeIndex) {
        int keyIndex = nodeIndex * 5;
        return (keyIndex >= array.length) ? array.length : array[keyIndex + 4] +
                decodeKind(array[keyIndex + 1] >> 29);
    }

    /**
     * 201326592 is the sum of bits 26 and 27, so this is true when either is set, the same as
     * hasFlag26 || hasFlag27.
     */
    private static final boolean checkSpecialFlag(int[] array, int nodeIndex) {
        int flags = readFlags(array, nodeIndex);
        return (flags & 201326592) != 0;
    }

    private static final boolean checkFlag26(int[] array, int nodeIndex) {
        int flags = readFlags(array, nodeIndex);
        return (flags & 67108864) != 0;
    }

    /**
     * For inputs 0 to 7 the result is the number of set bits: 5 (binary 101) gives 2, and 7 gives
     * 3. Every other input, including the negative values an arithmetic shift yields when bit 31
     * of the flags is set, falls to the default and gives 3.
     */
    private static final int decodeKind(int kind) {
        int size;
        switch (kind) {
            case 0: {
                size = 0;
                break;
            }
            case 1:
            case 2:
            case 4: {
                size = 1;
                break;
            }
            case 3:
            case 5:
            case 6: {
                size = 2;
                break;
            }
            default: {
                size = 3;
            }
        }
        return size;
    }

    /**
     * Reads int 4, which writeNode fills from its length argument.
     */
    private static final int readSlot4(int[] array, int nodeIndex) {
        int keyIndex = (nodeIndex * 5) + 4;
        return array[keyIndex];
    }

    /**
     * Returns null rather than throwing when searchNodes reports the key absent.
     */
    private static final mf findNodeAt(ArrayList<mf> nodes, int candidateKey, int numValues) {
        int index = searchNodes(nodes, candidateKey, numValues);
        return (index >= 0) ? nodes.get(index) : null;
    }

    /**
     * Returns the whole packed word, both the flag bits and the low 26-bit value.
     */
    private static final int readFlags(int[] array, int nodeIndex) {
        return array[(nodeIndex * 5) + 1];
    }

    private static final int readExtra(int[] array, int nodeIndex) {
        int keyIndex = nodeIndex * 5;
        int extraIndex = keyIndex + 3;
        return array[extraIndex];
    }

    /**
     * Tests bit 28 (268435456), which writeNode sets from isSubtreeBit.
     */
    private static final boolean checkFlag28(int[] array, int nodeIndex) {
        int flags = readFlags(array, nodeIndex);
        return (flags & 268435456) != 0;
    }

    private static final boolean checkFlag27(int[] array, int nodeIndex) {
        int flags = readFlags(array, nodeIndex);
        return (flags & 134217728) != 0;
    }

    /**
     * Tests bit 29 (536870912), which writeNode sets from valueKindBit1.
     */
    private static final boolean checkFlag29(int[] array, int nodeIndex) {
        int flags = readFlags(array, nodeIndex);
        return (flags & 536870912) != 0;
    }

    /**
     * Replaces all five ints. The flag word is rebuilt from the three booleans alone, so bits 26
     * and 27 and the low value start at zero, and int 3 is reset to 0. Example: only valueKindBit2
     * true with length 4 stores flags 1073741824, so endOffset later gives 4 + 1 = 5.
     */
    private static final void writeNode(int[] array, int nodeIndex, int key, boolean valueKindBit2, boolean valueKindBit1, boolean isSubtreeBit, int pointer, int length) {
        int bit30 = valueKindBit2 ? 1073741824 : 0;
        int bit29 = valueKindBit1 ? 536870912 : 0;
        int bit28 = isSubtreeBit ? 268435456 : 0;
        int keyIndex = nodeIndex * 5;
        array[keyIndex + 0] = key;
        array[keyIndex + 1] = bit30 | bit29 | bit28;
        array[keyIndex + 2] = pointer;
        array[keyIndex + 3] = 0;
        array[keyIndex + 4] = length;
    }

    private static final boolean checkFlag30(int[] array, int nodeIndex) {
        int flags = readFlags(array, nodeIndex);
        return (flags & 1073741824) != 0;
    }

    private static final int readKey(int[] array, int nodeIndex) {
        return array[nodeIndex * 5];
    }

    /**
     * A found index is returned as is, and an absent key's -(low + 1) becomes low. Example: keys
     * 2, 5, 9 with candidate 6 make searchNodes return -3, so the insertion point is 2.
     */
    private static final int findInsertionPoint(ArrayList<mf> nodes, int candidateKey, int numValues) {
        int index = searchNodes(nodes, candidateKey, numValues);
        return (index >= 0) ? index : -(index + 1);
    }

    /**
     * 67108863 is 2^26 - 1, so only bits 0 to 25 remain.
     */
    private static final int readValueBits(int[] array, int nodeIndex) {
        int flags = readFlags(array, nodeIndex);
        return flags & 67108863;
    }

    /**
     * Reads the same int 4 as readSlot4.
     */
    private static final int readSlotAlt(int[] array, int nodeIndex) {
        int keyIndex = (nodeIndex * 5) + 4;
        return array[keyIndex];
    }

    /**
     * Adds 1 when bit 30 is set and 0 when bits 30 and 31 are both clear.
     */
    private static final int computeEndOffset(int[] array, int nodeIndex) {
        int keyIndex = (nodeIndex * 5) + 4;
        int flags = readFlags(array, nodeIndex);
        return array[keyIndex] + decodeKind(flags >> 30);
    }

    private static final int readPointerSlot(int[] array, int nodeIndex) {
        return array[(nodeIndex * 5) + 2];
    }

    // Binary search by key; returns -(insertion point + 1) when the key is absent.
    private static final int searchNodes(ArrayList<mf> nodes, int candidateKey, int numValuesInTree) {
        int low = 0;
        int high = nodes.size() - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint right even if low + high overflows int.
            int mid = (low + high) >>> 1;
            // The list must already be ascending by this adjusted value for the halving to be
            // valid; with numValuesInTree 10, a value of -3 is compared as 7.
            int key = nodes.get(mid).a();
            // Negative keys are offset by numValuesInTree.
            key = (key < 0) ? key + numValuesInTree : key;
            int cmp = Intrinsics.compare(key, candidateKey);
            if (cmp < 0) {
                low = mid + 1;
            } else if (cmp > 0) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return -(low + 1);
    }

    /**
     * Shifts by 28, so bits 28 to 30 count. With all three set and bit 31 clear, decodeKind(7)
     * adds 3 to slot 4.
     */
    private static final int computeEndOffsetAlt(int[] array, int nodeIndex) {
        int keyIndex = (nodeIndex * 5) + 4;
        int flags = readFlags(array, nodeIndex);
        return array[keyIndex] + decodeKind(flags >> 28);
    }

    /**
     * 0xfbffffff has every bit but 26 set, so clearing leaves the other flags and the low value
     * intact.
     */
    private static final void applyFlag26(int[] array, int nodeIndex, boolean value) {
        int flagIndex = (nodeIndex * 5) + 1;
        if (value) {
            array[flagIndex] |= 67108864;
        } else {
            array[flagIndex] &= 0xfbffffff;
        }
    }

    /**
     * Int 4 is the base that nodeLength, endOffset and endOffsetAlt add to.
     */
    private static final void writeSlot4(int[] array, int nodeIndex, int value) {
        int keyIndex = (nodeIndex * 5) + 4;
        array[keyIndex] = value;
    }

    private static final void writeExtra(int[] array, int nodeIndex, int value) {
        ComposerKt.S(value >= 0);
        int keyIndex = nodeIndex * 5;
        int extraIndex = keyIndex + 3;
        array[extraIndex] = value;
    }

    /**
     * Same pattern as applyFlag26 for bit 27; 0xf7ffffff lacks only bit 27.
     */
    private static final void applyFlag27(int[] array, int nodeIndex, boolean value) {
        int flagIndex = (nodeIndex * 5) + 1;
        if (value) {
            array[flagIndex] |= 134217728;
        } else {
            array[flagIndex] &= 0xf7ffffff;
        }
    }

    /**
     * A node whose record would start at or past the end yields array.length instead of reading
     * the array.
     */
    public static final int nodeLength(int[] array, int nodeIndex) {
        return computeLength(array, nodeIndex);
    }

    /**
     * 0xfc000000 keeps bits 26 to 31, and the range passed to ComposerKt.S is 0 to 67108862, which
     * fits below them. Example: flags 1073741824 with bits 5 becomes 1073741829.
     */
    private static final void writeValueBits(int[] array, int nodeIndex, int bits) {
        ComposerKt.S(bits >= 0 && bits < 67108863);
        int flagIndex = (nodeIndex * 5) + 1;
        array[flagIndex] = bits | array[flagIndex] & 0xfc000000;
    }

    public static final boolean hasSpecialFlag(int[] array, int nodeIndex) {
        return checkSpecialFlag(array, nodeIndex);
    }

    private static final void writePointerSlot(int[] array, int nodeIndex, int value) {
        int pointerIndex = (nodeIndex * 5) + 2;
        array[pointerIndex] = value;
    }

    public static final boolean hasFlag26(int[] array, int nodeIndex) {
        return checkFlag26(array, nodeIndex);
    }

    public static final int kindSize(int kind) {
        return decodeKind(kind);
    }

    public static final int slot4(int[] array, int nodeIndex) {
        return readSlot4(array, nodeIndex);
    }

    /**
     * The raw ArrayList is passed on unchecked, so an element of another type fails with
     * ClassCastException during the search.
     */
    public static final mf findNode(ArrayList nodes, int key, int numValues) {
        return findNodeAt(nodes, key, numValues);
    }

    public static final int flags(int[] array, int nodeIndex) {
        return readFlags(array, nodeIndex);
    }

    public static final int extra(int[] array, int nodeIndex) {
        return readExtra(array, nodeIndex);
    }

    public static final boolean hasFlag28(int[] array, int nodeIndex) {
        return checkFlag28(array, nodeIndex);
    }

    public static final boolean hasFlag27(int[] array, int nodeIndex) {
        return checkFlag27(array, nodeIndex);
    }

    public static final boolean hasFlag29(int[] array, int nodeIndex) {
        return checkFlag29(array, nodeIndex);
    }

    /**
     * Call before the setters: it rewrites the flag bits, int 3 and the low value that setFlag26,
     * setFlag27, setExtra and setValueBits change.
     */
    public static final void initNode(int[] array, int nodeIndex, int key, boolean valueKindBit2, boolean valueKindBit1, boolean isSubtreeBit, int pointer, int length) {
        writeNode(array, nodeIndex, key, valueKindBit2, valueKindBit1, isSubtreeBit, pointer, length);
    }

    public static final boolean hasFlag30(int[] array, int nodeIndex) {
        return checkFlag30(array, nodeIndex);
    }

    public static final int key(int[] array, int nodeIndex) {
        return readKey(array, nodeIndex);
    }

    public static final int insertionIndex(ArrayList nodes, int key, int numValues) {
        return findInsertionPoint(nodes, key, numValues);
    }

    public static final int valueBits(int[] array, int nodeIndex) {
        return readValueBits(array, nodeIndex);
    }

    public static final int slotAlt(int[] array, int nodeIndex) {
        return readSlotAlt(array, nodeIndex);
    }

    public static final int endOffset(int[] array, int nodeIndex) {
        return computeEndOffset(array, nodeIndex);
    }

    public static final int pointerSlot(int[] array, int nodeIndex) {
        return readPointerSlot(array, nodeIndex);
    }

    public static final int search(ArrayList nodes, int key, int numValues) {
        return searchNodes(nodes, key, numValues);
    }

    public static final int endOffsetAlt(int[] array, int nodeIndex) {
        return computeEndOffsetAlt(array, nodeIndex);
    }

    public static final void setFlag26(int[] array, int nodeIndex, boolean value) {
        applyFlag26(array, nodeIndex, value);
    }

    public static final void setSlot4(int[] array, int nodeIndex, int value) {
        writeSlot4(array, nodeIndex, value);
    }

    public static final void setExtra(int[] array, int nodeIndex, int value) {
        writeExtra(array, nodeIndex, value);
    }

    public static final void setFlag27(int[] array, int nodeIndex, boolean value) {
        applyFlag27(array, nodeIndex, value);
    }

    /**
     * Changes only the low 26 bits; any flags set earlier stay as they were.
     */
    public static final void setValueBits(int[] array, int nodeIndex, int bits) {
        writeValueBits(array, nodeIndex, bits);
    }
}
