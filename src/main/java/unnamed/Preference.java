/*
 * A non-null string key paired with an optional Long value, compared and hashed by both fields. A
 * second constructor stores a boolean as 1 or 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Preference {
    private final String key;
    /**
     * May be null; equals compares it null-safely and hashCode maps null to 0.
     */
    private final Long value;

    public Preference(String key, Long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }
    public final String getKey() {
        return this.key;
    }
    public final Long getValue() {
        return this.value;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Preference)) {
            return false;
        }
        Preference other = (Preference)o;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        result = key.hashCode();
        // A null value adds 0, so Preference("k", null) hashes to "k".hashCode() * 31.
        result = (result * 31) + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Preference(key=" + key +
                ", value=" + value + ")";
    }
    public Preference(String key, boolean value) {
        // true is stored as 1L and false as 0L, so Preference("k", true) equals Preference("k",
        // 1L).
        this(key, Long.valueOf(value ? 1L : 0L));
    }
}
