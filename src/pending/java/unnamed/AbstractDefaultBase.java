package unnamed;

public abstract class AbstractDefaultBase extends qr4 {
    private AbstractDefaultBase() {
        super(true, null);
    }

    /**
     * The marker argument is ignored; it only selects this constructor.
     */
    public AbstractDefaultBase(DefaultConstructorMarker marker) {
        this();
    }
}
