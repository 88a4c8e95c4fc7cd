/*
 * Immutable value key pairing an arbitrary key object with group index, item index, sequence and
 * next group index, where -1 marks each as absent. Public constructors fill omitted parts with -1
 * and chain to the private full constructor. withKey derives a copy with another key, and equals
 * and hashCode compare all five parts. The key must be non-null, since withKey, equals and
 * hashCode all call methods on it.
 */
package unnamed;

public class ItemKey {

    public final Object key;
    public final int groupIndex;
    public final int itemIndex;
    public final long sequence;
    public final int nextGroupIndex;

    /**
     * Chains through the two-argument form, so all four numeric parts become -1.
     */
    public ItemKey(Object key) {
        this(key, -1L);
    }

    public ItemKey(Object key, long sequence) {
        this(key, -1, -1, sequence, -1);
    }

    public ItemKey(Object key, long sequence, int nextGroupIndex) {
        this(key, -1, -1, sequence, nextGroupIndex);
    }

    public ItemKey(Object key, int groupIndex, int itemIndex, long sequence) {
        this(key, groupIndex, itemIndex, sequence, -1);
    }

    /**
     * Copy constructor for subclasses; it copies all five parts, with the key object shared, not
     * cloned.
     */
    protected ItemKey(ItemKey src) {
        this.key = src.key;
        this.groupIndex = src.groupIndex;
        this.itemIndex = src.itemIndex;
        this.sequence = src.sequence;
        this.nextGroupIndex = src.nextGroupIndex;
    }

    private ItemKey(Object key, int groupIndex, int itemIndex, long sequence, int nextGroupIndex) {
        this.key = key;
        this.groupIndex = groupIndex;
        this.itemIndex = itemIndex;
        this.sequence = sequence;
        this.nextGroupIndex = nextGroupIndex;
    }

    public boolean hasGroupIndex() {
        return this.groupIndex != -1;
    }

    public ItemKey withKey(Object obj) {
        // If the keys are equal, the same instance is returned, because every other part would
        // match anyway.
        return this.key.equals(obj) ? this : new ItemKey(obj, this.groupIndex, this.itemIndex, this.sequence, this.nextGroupIndex);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemKey)) {
            return false;
        }
        ItemKey other = (ItemKey) o;
        if (this.key.equals(other.key) && this.groupIndex == other.groupIndex && this.itemIndex == other.itemIndex && this.sequence == other.sequence && this.nextGroupIndex == other.nextGroupIndex) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The (int) cast keeps only the low 32 bits of sequence, so sequences 0 and 1L<<32 hash
        // alike; equals still tells them apart.
        return ((((this.key.hashCode() + 527) * 31 + this.groupIndex) * 31 + this.itemIndex) * 31 + (int) this.sequence) * 31 + this.nextGroupIndex;
    }
}
