package unnamed;

/**
 * Indicates if a type is enabled.
 */
public enum EnabledState {

    /**
     * Indicates that a type is enabled.
     */
    ENABLED(true),

    /**
     * Indicates that a type is disabled.
     */
    DISABLED(false);

    /**
     * {@code true} if a type is enabled.
     */
    private final boolean enabled;

    /**
     * Creates a new state object for an enabled state.
     *
     * @param enabled {@code true} if a type is enabled.
     */
    EnabledState(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Creates an enabled state for the given value.
     *
     * @param enabled {@code true} if a type is enabled.
     * @return The given enabled state.
     */
    public static EnabledState of(boolean enabled) {
        // Always returns one of the two shared constants, so results can be compared with == and
        // no new states are created.
        return enabled
                ? ENABLED
                : DISABLED;
    }

    /**
     * Returns {@code true} if a type is enabled.
     *
     * @return {@code true} if a type is enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
