/*
 * Read side of an open-addressing map from int keys to int values; keys and values share slot
 * indexes, and metadata packs one control byte per slot, eight to a long. A control byte with its
 * high bit clear marks a full slot and holds the key's low seven hash bits. findKeyIndex compares
 * eight bytes at a time against that tag before checking the keys themselves. equals, hashCode and
 * toString all walk metadata word by word and visit only full slots; the class holds no insertion
 * code.
 */
package unnamed;

import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class IntToIntMap {
    @NotNull
    public long[] metadata;
    @NotNull
    public int[] keys;
    @NotNull
    public int[] values;
    public int size;
    public int mask;

    private IntToIntMap() {
        this.metadata = EmptyLongArrays.EMPTY;
        this.keys = IntArrays.empty();
        this.values = IntArrays.empty();
    }

    public IntToIntMap(DefaultConstructorMarker marker) {
        this();
    }

    public final boolean containsKey(int key) {
        return findKeyIndex(key) >= 0;
    }

    /**
     * Returns the slot index that holds key, or -1. Every index is ANDed with mask, so indexes
     * wrap as intended only when mask is one less than a power of two; with mask 15, a probe at 12
     * plus 8 wraps to 4.
     */
    public final int findKeyIndex(int key) {
        // scramble the key; the low 7 bits tag the slot, the rest choose the first group
        int scrambled = -862048943 * key;
        int hash = scrambled ^ (scrambled << 16);
        int hash2 = hash & 0x7f;
        int mask = this.mask;
        int probeOffset = (hash >>> 7) & mask;
        int probeIndex = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupIndex = probeOffset >> 3;
            // shift is the bit offset of probeOffset's byte within its word. For example,
            // probeOffset 13 gives groupIndex 1 and shift 40, so the group is bytes 5 to 7 of word
            // 1 followed by bytes 0 to 4 of word 2.
            int shift = (probeOffset & 7) << 3;
            long low = metadata[groupIndex] >>> shift;
            // the 8 control bytes starting at probeOffset
            long group = ((metadata[groupIndex + 1] << (64 - shift)) & (-(long) shift >> 63)) | low;
            // Multiplying the 7-bit tag by 0x0101010101010101 copies it into all eight bytes, so
            // after the XOR a byte is zero exactly where its control byte equals the tag.
            long matches = (hash2 * 72340172838076673L) ^ group;
            // This zero-byte test sets the high bit of each zero byte; it can also flag extra
            // bytes, and the key comparison rejects those. Each round clears the lowest set bit,
            // and a hit in byte 2 has 23 trailing zeros, so it maps to slot probeOffset + 2,
            // wrapped by mask.
            for (long bits = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int index = ((Long.numberOfTrailingZeros(bits) >> 3) + probeOffset) & mask;
                if (this.keys[index] == key) {
                    return index;
                }
            }
            // an empty slot in the group ends the search
            if ((group & (~group << 6) & 0x8080808080808080L) != 0L) {
                return -1;
            }
            // The jump grows by 8 on each miss, so successive groups start 8, 24, 48 and so on
            // slots past the first.
            probeIndex += 8;
            probeOffset = (probeOffset + probeIndex) & mask;
        }
    }

    public final int get(int key) {
        int findKeyIndex = findKeyIndex(key);
        if (findKeyIndex >= 0) {
            return this.values[findKeyIndex];
        }
        // A missing key throws instead of returning a default, so containsKey is the check to use
        // when absence is expected.
        throw new NoSuchElementException("Cannot find value for key " + key);
    }

    public final int getMask() {
        return this.mask;
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IntToIntMap)) {
            return false;
        }
        IntToIntMap other = (IntToIntMap) object;
        // If the sizes are equal and every entry here is found in other with the same value, the
        // two maps hold the same pairs, whatever their slot layouts.
        if (other.getSize() != getSize()) {
            return false;
        }
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        // lastIndex leaves the final long out of the scan. With empty metadata it is negative, the
        // loop is skipped, and same-size maps compare equal.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                long slot = metadata[i];
                // Skips a word when every one of its bytes has its high bit set and its bit 0
                // clear, found by moving each inverted bit 0 up to the high position; such bytes
                // hold no entry.
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // bitCount is 8 for each word before lastIndex and 7 for lastIndex itself. For
                    // i == lastIndex, ~0 is -1 and -1 >>> 31 is 1; for smaller i the difference is
                    // negative, its inverse is non-negative and the shift gives 0.
                    int bitCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < bitCount; j++) {
                        // A low byte below 128 has its high bit clear and marks a full slot at
                        // index i * 8 + j; shifting right by 8 brings the next slot's byte down.
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            if (values[index] != other.get(key)) {
                                return false;
                            }
                        }
                        slot >>= 8;
                    }
                    // Only the word at lastIndex yields 7, so this ends the scan once that word is
                    // done.
                    if (bitCount != 8) {
                        return true;
                    }
                }
                if (i == lastIndex) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public int hashCode() {
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        int hash = 0;
        if (lastIndex >= 0) {
            int i = 0;
            hash = 0;
            while (true) {
                long slot = metadata[i];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int bitCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < bitCount; j++) {
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            // Summing value ^ key keeps the hash independent of slot order, so
                            // maps that are equal under equals get the same hash; {1=2, 3=4} gives
                            // 3 + 7 = 10.
                            hash += values[index] ^ key;
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        return hash;
                    }
                }
                if (i == lastIndex) {
                    return hash;
                }
                i++;
            }
        }
        return hash;
    }

    @Override
    @NotNull
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        int[] keys = this.keys;
        int[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int i = 0;
            int written = 0;
            while (true) {
                long slot = metadata[i];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int bitCount = 8 - (~(i - lastIndex) >>> 31);
                    for (int j = 0; j < bitCount; j++) {
                        if ((0xffL & slot) < 128L) {
                            int index = (i << 3) + j;
                            int key = keys[index];
                            int value = values[index];
                            sb.append(key);
                            sb.append("=");
                            sb.append(value);
                            written++;
                            // The separator is written only while fewer than size entries have
                            // been output, so {1=2, 3=4} ends without a trailing comma.
                            if (written < this.size) {
                                sb.append(',');
                                sb.append(' ');
                            }
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        break;
                    }
                }
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "s.append('}').toString()");
        return sb2;
    }
}
