package unnamed;

/**
 * A functional interface (callback) that performs some action with no return type.
 */
public interface Action {

    /**
     * Work to perform.
     */
    void call();
}
