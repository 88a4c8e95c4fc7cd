/*
 * Read-only view of an item's index, size, and start and end times.
 */
package unnamed;

public interface ItemMetrics {
    long getEndTime();

    int getHeight();

    int getIndex();

    long getStartTime();

    int getWidth();
}
