package unnamed;

/**
 * Single-method callback that takes one value, so it can be the target of a lambda.
 * Callback that takes one value and returns nothing.
 */
public interface ValueConsumer<T> {

    void accept(T value);
}
