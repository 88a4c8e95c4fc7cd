package unnamed;

/**
 * Flow abstraction that also exposes its current value through getValue.
 */
public interface StateFlow<T> extends AsyncFlow<T> {
    T getValue();
}
