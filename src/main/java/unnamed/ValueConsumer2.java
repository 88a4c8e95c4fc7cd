package unnamed;

/**
 * Callback that receives one value of type T through onValue.
 */
public interface ValueConsumer2<T> {
    void onValue(T value);
}
