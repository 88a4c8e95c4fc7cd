package unnamed;

public final class ElapsedTimeHolder {
    /**
     * Captured once at class initialization; every later call returns the same value.
     */
    private static final long startTime = ColorPalette.brushes.now();

    public static final long getStartTime() {
        return startTime;
    }
}
