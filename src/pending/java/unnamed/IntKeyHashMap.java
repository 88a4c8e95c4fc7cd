/*
 * Maps int keys to int values in an open-addressing table: one control byte per slot, packed eight
 * to a long in metadata, sits beside parallel keys and values arrays. put goes through
 * findOrInsertSlot, which scans eight control bytes at a time and either finds the key or claims a
 * slot; claiming an empty slot spends growthLeft, and once that is zero the table is rebuilt
 * through resize and rehash.
 */
package unnamed;

import androidx.collection.IntIntMap;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.UnsignedKt;
import kotlin.collections.ArraysKt;

public final class IntKeyHashMap
extends IntIntMap {
    private int growthLeft;

    public IntKeyHashMap(int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the default mask picks capacity 6 over n: (20, 1) behaves like capacity 6, and
        // (20, 0) like capacity 20.
        this((n2 & 1) != 0 ? 6 : n);
    }

    private final void resize() {
        if (this.mask > 8 && Long.compareUnsigned(UnsignedKt.toUnsignedLong(UnsignedKt.toUnsignedLong(this.size) * 32L), UnsignedKt.toUnsignedLong(UnsignedKt.toUnsignedLong(this.mask) * 25L)) <= 0) {
            this.rehash(EmptyLongArrays.nextCapacity(this.mask));
        } else {
            this.rehash(EmptyLongArrays.nextCapacity(this.mask));
        }
    }

    // Probes groups of eight control bytes for the first empty or deleted slot.
    private final int findEmptySlot(int n) {
        int mask = this.mask;
        int index = n & mask;
        int probe = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[word] >>> shift;
            // Gathers eight control bytes starting at index from two longs; the shift >> 63 mask
            // zeroes the high part when shift is 0, since a Java shift by 64 would leave it
            // intact. E.g. index 13 takes three bytes of word 1 and five of word 2.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // A byte is free when its top bit is set and its lowest bit is clear: 128 and 254
            // pass, while 255 and full bytes below 128 fail.
            long free = group & ~group << 7 & 0x8080808080808080L;
            if (free != 0L) {
                return index + (Long.numberOfTrailingZeros(free) >> 3) & mask;
            }
            probe += 8;
            index = index + probe & mask;
        }
    }

    // Returns the slot holding the key, or the inverted index of a newly claimed slot.
    private final int findOrInsertSlot(int n) {
        int scrambled = -862048943 * n;
        int hash = scrambled ^ scrambled << 16;
        // h1, the upper 25 bits, picks the start slot; h2, the low seven bits, becomes the control
        // byte, which is always below 128 and so reads as full.
        int h1 = hash >>> 7;
        int h2 = hash & 0x7F;
        int mask = this.mask;
        int index = h1 & mask;
        int probe = 0;
        while (true) {
            long[] metadata = this.metadata;
            int word = index >> 3;
            int shift = (index & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long tag = h2;
            long matches = group ^ tag * 72340172838076673L;
            // Flags bytes whose control may equal the tag; each candidate's key is still compared,
            // and bits &= bits - 1 drops the lowest flag each round.
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                int slot = index + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                if (this.keys[slot] == n) {
                    return slot;
                }
            }
            // True only for a 128 byte, not for 254 or 255, so the search stops at the first group
            // that holds an empty slot.
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                int slot = this.findEmptySlot(h1);
                // With no growth left, only a 254 slot can be reused in place; any other slot
                // forces a rehash and a new search.
                if (this.growthLeft == 0 && (this.metadata[slot >> 3] >> ((slot & 7) << 3) & 0xFFL) != 254L) {
                    this.resize();
                    slot = this.findEmptySlot(h1);
                }
                ++this.size;
                int growthLeft = this.growthLeft;
                long[] control = this.metadata;
                int slotWord = slot >> 3;
                long current = control[slotWord];
                int slotShift = (slot & 7) << 3;
                this.growthLeft = growthLeft - ((current >> slotShift & 0xFFL) == 128L ? 1 : 0);
                control[slotWord] = current & ~(255L << slotShift) | tag << slotShift;
                int currentMask = this.mask;
                // The tag is mirrored so that reads running past the end see the first slots; e.g.
                // with mask 15, slot 2 mirrors to 11 + 7 = 18, and slot 8 to itself.
                int cloned = (slot - 7 & currentMask) + (currentMask & 7);
                int clonedWord = cloned >> 3;
                int clonedShift = (cloned & 7) << 3;
                control[clonedWord] = ~(255L << clonedShift) & control[clonedWord] | tag << clonedShift;
                return ~slot;
            }
            probe += 8;
            index = index + probe & mask;
        }
    }

    private final void resetGrowthLeft() {
        this.growthLeft = EmptyLongArrays.growthLimit(this.getMask()) - this.size;
    }

    private final void initializeControl(int n) {
        long[] lArray;
        if (n == 0) {
            lArray = EmptyLongArrays.EMPTY;
        } else {
            // Room for n slots, the sentinel and seven mirror bytes, rounded up to whole longs,
            // keeps metadata[word + 1] in range; n = 7 needs 15 bytes and gets two longs.
            lArray = new long[(n + 1 + 7 + 7 & ~7) >> 3];
            ArraysKt.fill$default(lArray, -9187201950435737472L, 0, 0, 6, null);
        }
        this.metadata = lArray;
        int n2 = n >> 3;
        long l = lArray[n2];
        long l2 = 255L << ((n & 7) << 3);
        lArray[n2] = l & ~l2 | l2;
        this.resetGrowthLeft();
    }

    private final void initializeCapacity(int n) {
        n = n > 0 ? Math.max(7, EmptyLongArrays.tableCapacity(n)) : 0;
        this.mask = n;
        this.initializeControl(n);
        this.keys = new int[n];
        this.values = new int[n];
    }

    private final void rehash(int n) {
        long[] lArray = this.metadata;
        int[] nArray = this.keys;
        int[] nArray2 = this.values;
        int n2 = this.mask;
        this.initializeCapacity(n);
        int[] nArray3 = this.keys;
        int[] nArray4 = this.values;
        for (int i = 0; i < n2; ++i) {
            // Only full slots, whose control is below 128, are moved; the keys are already unique,
            // so findEmptySlot places each one without a key check.
            if ((lArray[i >> 3] >> ((i & 7) << 3) & 0xFFL) < 128L) {
                int n3 = nArray[i];
                int n4 = -862048943 * n3;
                int n5 = n4 ^ n4 << 16;
                int n6 = this.findEmptySlot(n5 >>> 7);
                long l = n5 & 0x7F;
                long[] lArray2 = this.metadata;
                int n7 = n6 >> 3;
                int n8 = (n6 & 7) << 3;
                lArray2[n7] = lArray2[n7] & ~(255L << n8) | l << n8;
                int n9 = this.mask;
                int n10 = (n6 - 7 & n9) + (n9 & 7);
                int n11 = n10 >> 3;
                int n12 = (n10 & 7) << 3;
                lArray2[n11] = lArray2[n11] & ~(255L << n12) | l << n12;
                nArray3[n6] = n3;
                nArray4[n6] = nArray2[i];
            }
        }
    }

    public final void put(int n, int n2) {
        int n3 = this.findOrInsertSlot(n);
        // A negative result is a new slot in complement form, e.g. -6 for slot 5; either way the
        // key and value are stored, so an existing key gets its value replaced.
        if (n3 < 0) {
            n3 = ~n3;
        }
        this.keys[n3] = n;
        this.values[n3] = n2;
    }

    public IntKeyHashMap(int n) {
        super(null);
        boolean bl = n >= 0;
        if (bl) {
            this.initializeCapacity(EmptyLongArrays.initialTableSize(n));
            return;
        }
        throw new IllegalArgumentException("Capacity must be a positive value.".toString());
    }
}
