/*
 * Holds an uptimeMillis, a position and a third long c that is read through a(). toString prints
 * the position through v88.v and leaves c out.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HistoricalChange {
    private final long uptimeMillis;

    private final long position;
    // Defaults to v88.b.c() unless given explicitly.
    private long c;

    private HistoricalChange(long uptimeMillis, long position) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.c = v88.b.c();
    }

    /**
     * Calls the marker constructor with null, which runs the two-argument constructor and sets the
     * v88.b.c() default; only after that is c overwritten with the given value.
     */
    private HistoricalChange(long uptimeMillis, long position, long c) {
        this(uptimeMillis, position, null);
        this.c = c;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final long getPosition() {
        return this.position;
    }

    public final long a() {
        return this.c;
    }

    @Override
    @NotNull
    public String toString() {
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + v88.v(this.position) + ')';
    }

    /**
     * These public entry points take a DefaultConstructorMarker that is never read, so callers may
     * pass null.
     */
    public HistoricalChange(long uptimeMillis, long position, DefaultConstructorMarker marker) {
        this(uptimeMillis, position);
    }

    public HistoricalChange(long uptimeMillis, long position, long c, DefaultConstructorMarker marker) {
        this(uptimeMillis, position, c);
    }
}
