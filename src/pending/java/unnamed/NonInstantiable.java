package unnamed;

/**
 * The only public constructor requires a marker argument and delegates to the private no-arg one.
 */
public abstract class NonInstantiable<T>
{
    public NonInstantiable(db3 marker) {
        this();
    }

    private NonInstantiable() {
    }
}
