package unnamed;

public final class NoOp {
    /**
     * Intentionally empty so it can stand in wherever a callback is required.
     */
    public static void doNothing() {
        // Do nothing.
    }
}
