/*
 * Immutable record of one pointer's state within an input event: id, uptime, on-screen and local
 * position, down flag, pressure, pointer type, enter/exit flag, historical changes, scroll delta
 * and original event position. equals, hashCode and toString pass the id, type and each
 * position-like long to static functions of PointerId, PointerType and Offset instead of using the
 * raw numbers.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerId;
import androidx.compose.ui.input.pointer.PointerType;

public final class PointerInputEventData {
    private final long id;
    private final long uptime;

    /**
     * Holds the list passed to the constructor; equals and hashCode depend on its contents.
     */
    @NotNull
    private final List<HistoricalChange> historical;
    private final long originalEventPosition;
    private final long position;
    private final long positionOnScreen;
    private final long scrollDelta;
    private final boolean down;
    private final float pressure;
    private final int type;
    private final boolean issuesEnterExit;

    /**
     * The parameter order differs from the field order: positionOnScreen comes before position,
     * and scrollDelta and originalEventPosition follow the historical list. Callers must pass
     * arguments in this order.
     */
    private PointerInputEventData(long id2, long uptime2, long positionOnScreen2, long position2, boolean down2, float pressure2, int type2, boolean issuesEnterExit2, @NotNull List<HistoricalChange> historical2, long scrollDelta2, long originalEventPosition2) {
        this.id = id2;
        this.uptime = uptime2;
        this.positionOnScreen = positionOnScreen2;
        this.position = position2;
        this.down = down2;
        this.pressure = pressure2;
        this.type = type2;
        this.issuesEnterExit = issuesEnterExit2;
        this.historical = historical2;
        this.scrollDelta = scrollDelta2;
        this.originalEventPosition = originalEventPosition2;
    }

    public final long getId() {
        return this.id;
    }

    public final long getUptime() {
        return this.uptime;
    }

    public final long getPositionOnScreen() {
        return this.positionOnScreen;
    }

    public final long getPosition() {
        return this.position;
    }

    public final boolean getDown() {
        return this.down;
    }

    public final float getPressure() {
        return this.pressure;
    }

    public final int getType() {
        return this.type;
    }

    public final boolean getIssuesEnterExit() {
        return this.issuesEnterExit;
    }

    public final long getScrollDelta() {
        return this.scrollDelta;
    }

    public final long getOriginalEventPosition() {
        return this.originalEventPosition;
    }

    @NotNull
    public final List<HistoricalChange> getHistorical() {
        return this.historical;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData other = (PointerInputEventData) obj;
        // Pressure is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // matching the floatToIntBits used in hashCode.
        return PointerId.d(this.id, other.id) && this.uptime == other.uptime && Offset.l(this.positionOnScreen, other.positionOnScreen) && Offset.l(this.position, other.position) && this.down == other.down && Float.compare(this.pressure, other.pressure) == 0 && PointerType.g(this.type, other.type) && this.issuesEnterExit == other.issuesEnterExit && Intrinsics.areEqual(this.historical, other.historical) && Offset.l(this.scrollDelta, other.scrollDelta) && Offset.l(this.originalEventPosition, other.originalEventPosition);
    }

    @Override
    public int hashCode() {
        int result = PointerId.e(this.id);
        // A 31-multiplier chain over all eleven fields in the same order as equals, so objects
        // that are equal hash equal.
        return (((((((((result * 31 + Long.hashCode(this.uptime)) * 31 + Offset.q(this.positionOnScreen)) * 31 + Offset.q(this.position)) * 31 + Boolean.hashCode(this.down)) * 31 + Float.floatToIntBits(this.pressure)) * 31 + PointerType.h(this.type)) * 31 + Boolean.hashCode(this.issuesEnterExit)) * 31 + this.historical.hashCode()) * 31 + Offset.q(this.scrollDelta)) * 31 + Offset.q(this.originalEventPosition);
    }

    @Override
    @NotNull
    public String toString() {
        // The id, type and position-like values are passed through their PointerId, PointerType
        // and Offset functions instead of being appended as raw longs and ints.
        return "PointerInputEventData(id=" + PointerId.f(this.id) + ", uptime=" + this.uptime + ", positionOnScreen=" + Offset.v(this.positionOnScreen) + ", position=" + Offset.v(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + PointerType.i(this.type) + ", issuesEnterExit=" + this.issuesEnterExit + ", historical=" + this.historical + ", scrollDelta=" + Offset.v(this.scrollDelta) + ", originalEventPosition=" + Offset.v(this.originalEventPosition) + ')';
    }

    /**
     * Synthetic overload that forwards its arguments in the same order and ignores the trailing
     * marker.
     */
    public /* synthetic */ PointerInputEventData(long j, long j2, long j3, long j4, boolean z, float f, int i, boolean z2, List list, long j5, long j6, DefaultConstructorMarker defaultConstructorMarker) {
        this(j, j2, j3, j4, z, f, i, z2, (List<HistoricalChange>) list, j5, j6);
    }
}
