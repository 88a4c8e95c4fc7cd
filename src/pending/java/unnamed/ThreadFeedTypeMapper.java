package unnamed;

public class ThreadFeedTypeMapper {
    private final boolean enabledByInstance;
    private final boolean enabledGlobally;

    /**
     * Both flags are read once here; later flag changes do not affect an existing mapper.
     */
    public ThreadFeedTypeMapper(kb9 flags) {
        enabledByInstance = flags.a(um5.class);
        // Enabled globally whenever dk3 returns any non-null value for p62.
        enabledGlobally = dk3.a(p62.class) != null;
    }

    /**
     * Maps 2 to 1 when either check is enabled; any other value is returned unchanged.
     * @param threadFeedType value to map
     * @return mapped value
     */
    public int mapFeedType(int threadFeedType) {
        if ((enabledByInstance || enabledGlobally) && threadFeedType == 2) {
            return 1;
        }
        return threadFeedType;
    }
}
