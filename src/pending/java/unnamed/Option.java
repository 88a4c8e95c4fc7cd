package unnamed;

import java.security.MessageDigest;

/**
 * A keyed option with a default value.
 *
 * @param <T> The type of data passed to
 * {@link Option#update(Object, java.security.MessageDigest)}.
 */
public final class  Option<T> {
    /**
     * Shared by every option without an updater; it adds nothing to the digest, so such options
     * never affect the hash.
     */
    private static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value,
                           MessageDigest messageDigest) {
            // Do nothing.
        }
    };

    private final T defaultValue;
    private final String key;
    private final Updater<T> updater;
    /**
     * Volatile so a cached array is seen across threads; two threads may both compute it, which
     * yields the same bytes.
     */
    private volatile byte[] cachedKeyBytes;

    private Option(String key, T defaultValue, Updater<T> updater) {
        // The key must be non-empty and the updater non-null; both are checked here.
        this.key = Validation.checkNotEmpty(key);
        this.defaultValue = defaultValue;
        this.updater = Validation.checkNotNull(updater);
    }

    public static <T> Option<T> of(String key, T defaultValue,
                                   Updater<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    private static <T> Updater<T> noOpUpdater() {
        //noinspection unchecked
        return (Updater<T>) NO_OP_UPDATER;
    }

    private byte[] keyBytes() {
        if (cachedKeyBytes == null) {
            cachedKeyBytes = key.getBytes(Key.CHARSET);
        }
        return cachedKeyBytes;
    }

    public static <T> Option<T> disk(String key) {
        // A disk option has a null default and does not add to the digest.
        return new Option<>(key, null /*defaultValue*/, Option.<T>noOpUpdater());
    }

    public static <T> Option<T> memory(String key, T defaultValue) {
        return new Option<>(key, defaultValue, Option.<T>noOpUpdater());
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof Option) {
            Option<?> otherOption = (Option) other;
            // Equality uses the key alone, so options with the same key but different defaults are
            // equal.
            return key.equals(otherOption.key);
        }
        return false;
    }

    public void update(T value, MessageDigest messageDigest) {
        // The key bytes are passed along so the updater can hash the key with the value.
        updater.update(keyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * An interface for notifying callers when option values are used in hashing operations.
     *
     * @param <T> The type of the option values to be updated.
     */
    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
