/*
 * Open-addressing map from int keys to values: the long array a holds one control byte per slot, b
 * holds keys, c holds values, and d serves as both slot count and probe mask. insertEntry calls
 * findOrInsertSlot, which hashes the key and scans control bytes eight at a time for its 7-bit
 * tag. On meeting an empty byte it claims a slot from findInsertSlot, growing first when
 * growthLeft is spent. allocateStorage resets every array and growthLeft, and rehash reinserts the
 * occupied entries.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Channel2<V> extends hx5<V> {

    private int growthLeft;

    public Channel2(int i) {
        super(null);
        // Negative capacities throw IllegalArgumentException; 0 passes.
        if (!(i >= 0)) {
            throw new IllegalArgumentException("Capacity must be a positive value.".toString());
        }
        allocateStorage(haa.e(i));
    }

    public /* synthetic */ Channel2(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask marks an omitted capacity, which then becomes 6.
        this((i2 & 1) != 0 ? 6 : i);
    }

    private final void growIfNeeded() {
        rehash(d > 8 && Long.compareUnsigned(vdc.b(vdc.b(e) * 32L), vdc.b(vdc.b(d) * 25L)) <= 0 ? haa.c(d) : haa.c(d));
    }

    private final int findOrInsertSlot(int key) {
        int mixed = -862048943 * key;
        int hash = mixed ^ mixed << 16;
        // hash1, the upper 25 bits, picks the first probe position; hash2, the low 7 bits, is the
        // tag stored as the slot's control byte.
        int hash1 = hash >>> 7;
        int hash2 = hash & 0x7f;
        int mask = this.d;
        int probeIndex = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.a;
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = metadata[word] >>> shift;
            // Reads the eight control bytes starting at probeIndex across two longs. When shift is
            // 0 the mask term is zero, because Java would treat a shift by 64 as a shift by 0 and
            // merge the whole next word.
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            long h2 = hash2;
            long matches = group ^ h2 * 72340172838076673L;
            for (long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L; bits != 0L; bits &= bits - 1L) {
                // Each set bit marks a byte equal to hash2, and its trailing zeros divided by 8
                // give that byte's offset in the group.
                int index = probeIndex + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
                if (b[index] == key) {
                    return index;
                }
            }
            // an empty slot in this group ends the probe sequence
            if ((~group << 6 & group & 0x8080808080808080L) != 0L) {
                int slot = findInsertSlot(hash1);
                // A table with no growth left grows before inserting unless the chosen slot's byte
                // is 254. The slot is then looked up again because growth replaces the arrays.
                if (this.growthLeft == 0 && ((this.a[slot >> 3] >> ((slot & 7) << 3) & 0xffL) == 254L ? 1 : 0) == 0) {
                    growIfNeeded();
                    slot = findInsertSlot(hash1);
                }
                e++;
                int left = this.growthLeft;
                long[] newMetadata = this.a;
                int slotWord = slot >> 3;
                long slotBits = newMetadata[slotWord];
                int slotShift = (slot & 7) << 3;
                // growthLeft drops only when the claimed byte was 128, so reusing a 254 slot costs
                // nothing.
                this.growthLeft = left - ((slotBits >> slotShift & 0xffL) == 128L ? 1 : 0);
                newMetadata[slotWord] = slotBits & ~(255L << slotShift) | h2 << slotShift;
                int capacity = this.d;
                // Mirrors the tag into the copy bytes after the sentinel so that group reads near
                // the end see it; with d = 15, slot 2 maps to 11 + 7 = 18, while slot 10 maps to
                // itself.
                int cloneIndex = (slot - 7 & capacity) + (capacity & 7);
                int cloneWord = cloneIndex >> 3;
                int cloneShift = (cloneIndex & 7) << 3;
                newMetadata[cloneWord] = ~(255L << cloneShift) & newMetadata[cloneWord] | h2 << cloneShift;
                return slot;
            }
            probeOffset += 8;
            probeIndex = probeIndex + probeOffset & mask;
        }
    }

    private final int findInsertSlot(int hash1) {
        int mask = this.d;
        int probeIndex = hash1 & mask;
        int probeOffset = 0;
        while (true) {
            long[] metadata = this.a;
            int word = probeIndex >> 3;
            int shift = (probeIndex & 7) << 3;
            long low = metadata[word] >>> shift;
            long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Keeps bytes with the high bit set and the low bit clear, so 128 and 254 qualify and
            // the sentinel 255 does not.
            long available = group & ~group << 7 & 0x8080808080808080L;
            if (available != 0L) {
                return probeIndex + (Long.numberOfTrailingZeros(available) >> 3) & mask;
            }
            probeOffset += 8;
            probeIndex = probeIndex + probeOffset & mask;
        }
    }

    private final void computeGrowthLeft() {
        this.growthLeft = haa.a(c()) - this.e;
    }

    private final void allocateControl(int i) {
        long[] jArr;
        if (i == 0) {
            jArr = haa.a;
        } else {
            // Enough longs for i control bytes, one sentinel byte and 7 mirrored bytes, rounded
            // up; i = 7 needs 15 bytes and gets 2 longs.
            jArr = new long[(i + 1 + 7 + 7 & ~7) >> 3];
            zx.v(jArr, -9187201950435737472L, 0, 0, 6, null);
        }
        this.a = jArr;
        int word = i >> 3;
        long sentinel = 255L << ((i & 7) << 3);
        jArr[word] = jArr[word] & ~sentinel | sentinel;
        computeGrowthLeft();
    }

    private final void allocateStorage(int i) {
        int iMax;
        if (i > 0) {
            iMax = Math.max(7, haa.d(i));
        } else {
            iMax = 0;
        }
        this.d = iMax;
        allocateControl(iMax);
        this.b = new int[iMax];
        this.c = new Object[iMax];
    }

    private final void rehash(int i) {
        long[] jArr = this.a;
        int[] iArr = this.b;
        Object[] objArr = this.c;
        int oldCapacity = this.d;
        // allocateStorage recomputes growthLeft while e still counts every entry, so the reinsert
        // loop below leaves growthLeft alone.
        allocateStorage(i);
        int[] iArr2 = this.b;
        Object[] objArr2 = this.c;
        for (int index = 0; index < oldCapacity; index++) {
            // Control bytes below 128 hold a tag and mark occupied slots, and only those entries
            // move.
            if ((jArr[index >> 3] >> ((index & 7) << 3) & 0xffL) < 128L) {
                int key = iArr[index];
                int mixed = -862048943 * key;
                int hash = mixed ^ mixed << 16;
                int slot = findInsertSlot(hash >>> 7);
                long h2 = hash & 0x7f;
                long[] metadata = this.a;
                int slotWord = slot >> 3;
                int slotShift = (slot & 7) << 3;
                metadata[slotWord] = metadata[slotWord] & ~(255L << slotShift) | h2 << slotShift;
                int capacity = this.d;
                int cloneIndex = (slot - 7 & capacity) + (capacity & 7);
                int cloneWord = cloneIndex >> 3;
                int cloneShift = (cloneIndex & 7) << 3;
                metadata[cloneWord] = metadata[cloneWord] & ~(255L << cloneShift) | h2 << cloneShift;
                iArr2[slot] = key;
                objArr2[slot] = objArr[index];
            }
        }
    }

    public final void insertEntry(int key, V value) {
        int iFindOrInsertSlot = findOrInsertSlot(key);
        this.b[iFindOrInsertSlot] = key;
        this.c[iFindOrInsertSlot] = value;
    }
}
