/*
 * Converts a RemoteThreadSummary to a ThreadSummary, returning null for null input and stamping
 * last seen with the current time in seconds.
 */
package unnamed;

public final class ConfigMapper {
    public static ThreadSummary map(RemoteThreadSummary summary) {
        if (summary == null) {
            return null;
        }
        return new ThreadSummary.Builder().setTitle(summary.getTitle()).setTimestamp(summary.getTimestamp()).setItems(SummaryItemMapper.mapItems(summary.getItems())).setLastSeen(TimeUtils.currentTimeSeconds()).build();
    }
}
