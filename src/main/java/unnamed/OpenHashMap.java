/*
 * Lookup and traversal for an open-addressing hash map that keeps keys and values in parallel
 * arrays and one control byte per slot, packed eight to a long in metadata. containsKey and get
 * split a scrambled key hash into a start slot and a 7-bit tag, then probe eight control bytes at
 * a time. They compare keys only in slots whose byte matches the tag. equals, hashCode and
 * toString walk metadata word by word and visit occupied slots only. No method here writes size,
 * capacityMask or the arrays.
 */
package unnamed;

import androidx.collection.ScatterMapKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Open-addressing map keeping one control byte per slot in {@code metadata};
 * a control byte below 0x80 marks an occupied slot.
 */
public abstract class OpenHashMap<K, V> {
    public int capacityMask;
    public int size;
    @NotNull
    public long[] metadata = ScatterMapKt.EmptyGroup;
    @NotNull
    public Object[] keys;
    @NotNull
    public Object[] values = keys = ArrayUtils.EMPTY_OBJECTS;

    public OpenHashMap(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final boolean containsKey(K k) {
        // A null key hashes as 0. The hash is multiplied by a fixed constant and XORed with itself
        // shifted left 16. Its low 7 bits become the tag h2, and the bits above them, masked by
        // capacityMask, pick the starting slot.
        int hash = (k != null ? k.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int capacityMask = this.capacityMask;
        int index = spread >>> 7 & capacityMask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupStart = index >> 3;
            // Reads eight control bytes starting at any slot, not only at a word boundary. For
            // index 10, groupStart is 1 and shift is 16, so the low bytes come from word 1 shifted
            // right 16 and the rest from word 2 shifted left 48. When shift is 0 the mask term is
            // zero, which keeps the next word out, because Java treats a 64-bit shift as a shift
            // by 0.
            int shift = (index & 7) << 3;
            long low = metadata[groupStart] >>> shift;
            long group = ((metadata[groupStart + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | low;
            long candidates = h2 * 72340172838076673L ^ group;
            // matches has the high bit set in each byte of the group whose control byte equals h2;
            // each such byte is a candidate slot that still needs a key comparison.
            long matches = ~candidates & candidates - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    // The byte position is the trailing-zero count divided by 8: 23 trailing zeros
                    // means byte 2, so the slot is index + 2 wrapped by capacityMask. On a key
                    // mismatch, matches &= matches - 1 clears that candidate.
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & capacityMask;
                    if (!Intrinsics.areEqual(keys[slot], k)) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: continue probing.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // The step grows by 8 each round, so with capacityMask 31 a probe starting
                        // at 5 visits 13, then 29, then (29 + 24) & 31 = 21.
                        probeOffset += 8;
                        index = index + probeOffset & capacityMask;
                        break;
                    }
                    slot = -1;
                }
                return slot >= 0;
            }
        }
    }

    @Nullable
    public final V get(K k) {
        int hash = (k != null ? k.hashCode() : 0) * -862048943;
        int spread = hash ^ hash << 16;
        int h2 = spread & 0x7f;
        int capacityMask = this.capacityMask;
        int index = spread >>> 7 & capacityMask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.metadata;
            int groupStart = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[groupStart] >>> shift;
            long group = ((metadata[groupStart + 1] << (64 - shift)) & ((-(long) shift) >> 63)) | low;
            long candidates = h2 * 72340172838076673L ^ group;
            long matches = ~candidates & candidates - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int slot;
                if (matches != 0L) {
                    slot = (Long.numberOfTrailingZeros(matches) >> 3) + index & capacityMask;
                    if (!Intrinsics.areEqual(keys[slot], k)) {
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: continue probing.
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        probeOffset += 8;
                        index = index + probeOffset & capacityMask;
                        break;
                    }
                    slot = -1;
                }
                // A missing key and a key mapped to null both return null here, which is why
                // equals also calls containsKey.
                return slot >= 0 ? (V) values[slot] : null;
            }
        }
    }

    public final int getCapacityMask() {
        return this.capacityMask;
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OpenHashMap)) {
            return false;
        }
        OpenHashMap openHashMap = (OpenHashMap) other;
        if (openHashMap.getSize() != getSize()) {
            return false;
        }
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long slot = metadata[index];
                // Words that fail this test are skipped without a per-byte scan; otherwise the
                // loop below checks each control byte in turn.
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    // bitCount is 8 for every word before lastIndex and 7 for the word at
                    // lastIndex, where index - lastIndex is 0, its complement is -1 and -1 >>> 31
                    // is 1. The walk ends after that shorter word.
                    int bitCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        if ((0xffL & slot) < 128L) {
                            int slotIndex = (index << 3) + i;
                            Object key = keys[slotIndex];
                            Object value = values[slotIndex];
                            if (value == null) {
                                // For a null value, the other map must both return null and
                                // actually contain the key, since get alone cannot tell a null
                                // mapping from an absent one.
                                if (openHashMap.get(key) != null || !openHashMap.containsKey(key)) {
                                    return false;
                                }
                            } else if (!Intrinsics.areEqual(value, openHashMap.get(key))) {
                                return false;
                            }
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        return true;
                    }
                }
                if (index == lastIndex) {
                    return true;
                }
                index++;
            }
        }
        return true;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    @Override
    public int hashCode() {
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        int result = 0;
        if (lastIndex >= 0) {
            int index = 0;
            result = 0;
            while (true) {
                long slot = metadata[index];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int bitCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        if ((0xffL & slot) < 128L) {
                            int slotIndex = (index << 3) + i;
                            Object key = keys[slotIndex];
                            Object value = values[slotIndex];
                            int keyHash = key != null ? key.hashCode() : 0;
                            // Each entry adds key hash XOR value hash, using 0 for null. Addition
                            // ignores order, so maps with the same entries hash alike whatever
                            // their slot layout.
                            result += (value != null ? value.hashCode() : 0) ^ keyHash;
                        }
                        slot >>= 8;
                    }
                    if (bitCount != 8) {
                        return result;
                    }
                }
                if (index == lastIndex) {
                    return result;
                }
                index++;
            }
        }
        return result;
    }

    @Override
    @NotNull
    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        Object[] keys = this.keys;
        Object[] values = this.values;
        long[] metadata = this.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int index = 0;
            int written = 0;
            while (true) {
                long slot = metadata[index];
                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                    int bitCount = 8 - (~(index - lastIndex) >>> 31);
                    for (int i = 0; i < bitCount; i++) {
                        if ((0xffL & slot) < 128L) {
                            int slotIndex = (index << 3) + i;
                            Object key = keys[slotIndex];
                            Object value = values[slotIndex];
                            // A map holding itself as a key or value prints (this) instead of
                            // recursing into its own toString.
                            if (key == this) {
                                key = "(this)";
                            }
                            sb.append(key);
                            sb.append("=");
                            if (value == this) {
                                value = "(this)";
                            }
                            sb.append(value);
                            written++;
                            // The separator is written only while fewer than size entries have
                            // been printed, so two entries give {a=1, b=2} with no trailing comma.
                            if (written < size) {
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
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        String string = sb.append('}').toString();
        Intrinsics.checkNotNullExpressionValue(string, "s.append('}').toString()");
        return string;
    }

    private OpenHashMap() {
    }
}
