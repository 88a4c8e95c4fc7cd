package unnamed;

/**
 * Callback that takes one value and returns nothing.
 */
public interface ValueConsumer<T> {
  void accept(T value);
}
