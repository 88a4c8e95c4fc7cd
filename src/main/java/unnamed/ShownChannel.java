package unnamed;

/**
 * The forum's setting for the channels shown on the home screen: how many a user must keep shown
 * (min) and may show at most (max). ChannelSettingsMapper builds it from the shown-channel
 * answer; the channel customisation screen checks the user's selection against it.
 */
public final class ShownChannel {
    private final int min;
    private final int max;

    public ShownChannel(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public final int getMin() {
        return this.min;
    }

    public final int getMax() {
        return this.max;
    }
}
