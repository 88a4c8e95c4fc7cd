/*
 * Estimates two-dimensional velocity by feeding each axis of a packed position into its own
 * VelocityTracker1D and packing the two results together. lastPosition and timestamp are plain
 * stored values: addPosition never touches them, and resetTracking clears timestamp but leaves
 * lastPosition.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import org.jetbrains.annotations.NotNull;

public final class VelocityTracker {
    @NotNull
    private final VelocityTracker1D xTracker = new VelocityTracker1D(false);
    @NotNull
    private final VelocityTracker1D yTracker = new VelocityTracker1D(false);
    private long lastPosition = Offsets.Companion.getZero();
    private long timestamp;

    public final void addPosition(long timeMillis, long pos) {
        this.xTracker.addDataPoint(timeMillis, Offsets.getX(pos));
        this.yTracker.addDataPoint(timeMillis, Offsets.getY(pos));
    }

    public final long calculateVelocity(long maximumVelocity) {
        // Both components of the cap must be strictly positive. For example, a cap with x 1000 and
        // y 0 throws IllegalStateException naming that value.
        boolean positive = PackedVelocity.getX(maximumVelocity) > 0.0F && PackedVelocity.getY(maximumVelocity) > 0.0F;
        if (!positive) {
            String message = "maximumVelocity should be a positive value. You specified=" + PackedVelocity.asString(maximumVelocity);
            throw new IllegalStateException(message.toString());
        } else {
            // Each axis is capped by its own component before the two results are packed into one
            // long.
            return VelocityFactory.of(this.xTracker.calculateVelocity(PackedVelocity.getX(maximumVelocity)), this.yTracker.calculateVelocity(PackedVelocity.getY(maximumVelocity)));
        }
    }

    public final long getLastPosition() {
        return this.lastPosition;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void resetTracking() {
        this.xTracker.resetTracking();
        this.yTracker.resetTracking();
        this.timestamp = 0L;
    }

    public final void setLastPosition(long lastPosition) {
        this.lastPosition = lastPosition;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
