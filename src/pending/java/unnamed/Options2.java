/*
 * Typed option map: a lookup of an unset option returns that option's default. updateDigest feeds
 * every stored option and value into a MessageDigest. set returns this for chaining, and putAll
 * copies entries from another instance. Equality and hashing delegate to the backing map, so two
 * instances with the same entries are equal.
 */
package unnamed;

import androidx.collection.ArrayMap;
import java.security.MessageDigest;

public final class Options2 implements Key {
    private final ArrayMap<Option<?>, Object> values = new HashCachingMap<>();

    private static <T> void updateEntry(Option<T> option, Object obj, MessageDigest messageDigest) {
        option.update((T) obj, messageDigest);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            // Walks the backing map by index. The unchecked cast in updateEntry relies on set
            // having stored a value of the option's own type.
            updateEntry(this.values.f(i), this.values.j(i), messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // Uses containsKey rather than a null check on get, so an option explicitly set to null
        // returns null instead of its default.
        if (this.values.containsKey(option)) {
            return (T) this.values.get(option);
        }
        return option.getDefaultValue();
    }

    public void putAll(Options2 options2) {
        this.values.g(options2.values);
    }

    public <T> Options2 set(Option<T> option, T t) {
        this.values.put(option, t);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Options2) {
            return this.values.equals(((Options2) obj).values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
