package unnamed;

/**
 * Playback speed options.
 */
public enum PlaybackSpeed {
    /**
     * 0.5x playback speed multiplier.
     */
    LOW(0.5f),
    /**
     * 1x playback speed multiplier.
     */
    NORMAL(1.0f),
    /**
     * 1.5x playback speed multiplier.
     */
    HIGH(1.5f);

    private final float multiplier;

    PlaybackSpeed(float multiplier) {
        this.multiplier = multiplier;
    }

    /**
     * Returns the playback speed multiplier.
     *
     * @return The speed multiplier associated with this option.
     */
    public float getMultiplier() {
        // Factor applied to normal speed. For example, HIGH (1.5) plays 30 seconds of media in 20
        // seconds, and LOW takes 60.
        return multiplier;
    }
}
