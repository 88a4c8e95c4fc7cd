package unnamed;

/**
 * Success result that holds the value; ErrorResult is the failure case of the same result.
 */
public final class ValueWrapper<T> extends NonInstantiable<T> {
    private final T value;

    public final T getValue() {
        return this.value;
    }

    /**
     * The superclass receives null.
     */
    public ValueWrapper(T value) {
        super(null);
        this.value = value;
    }
}
