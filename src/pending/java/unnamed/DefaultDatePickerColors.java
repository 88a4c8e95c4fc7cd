/*
 * Holds seven packed colour values fixed at construction and serves them through the d53
 * interface. Three getters return raw fields, and two composable methods each choose between a
 * pair of fields by a selected flag and return the result as a State. Both composable methods
 * follow one shape: open a replaceable group, optionally emit trace events, build the state, then
 * close the group.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Color;

/**
 * Seven packed colour longs returned by the getters. b() and c() return the fields crosswise: b()
 * gives c and c() gives b.
 */
public final class DefaultDatePickerColors implements d53 {
    private final long a;
    private final long b;
    private final long c;
    private final long d;
    private final long e;
    private final long f;
    private final long g;

    @Override
    public long a() {
        return this.a;
    }

    /**
     * Code outside the class reaches this only through the marker-taking constructor below, which
     * forwards all seven values in the same order.
     */
    private DefaultDatePickerColors(long a, long b, long c, long d, long e, long f, long g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public long b() {
        return this.c;
    }

    @Override
    public long c() {
        return this.b;
    }

    @Override
    @NotNull
    public State<Color> d(boolean selected, @Nullable Composer $composer, int $changed) {
        // The start and end group calls must stay paired, with Q() on every path, or the Compose
        // group structure is corrupted.
        $composer.startReplaceableGroup(1684842916);
        // The start event is emitted only while a trace is in progress, and the matching end event
        // below uses the same check, so the two stay balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1684842916, $changed, -1, "com.vanpra.composematerialdialogs.datetime.date.DefaultDatePickerColors.dateTextColor (DatePickerColors.kt:51)");
        }
        // A selected call uses field f and an unselected one uses field g.
        State stateOfValue = SnapshotStateKt.p(Color.i(selected ? this.f : this.g), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return stateOfValue;
    }

    @Override
    @NotNull
    public State<Color> e(boolean selected, @Nullable Composer $composer, int $changed) {
        $composer.startReplaceableGroup(2086863077);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2086863077, $changed, -1, "com.vanpra.composematerialdialogs.datetime.date.DefaultDatePickerColors.dateBackgroundColor (DatePickerColors.kt:46)");
        }
        // Same pattern as d() over a different pair: true picks field d, false picks field e.
        State stateOfValue = SnapshotStateKt.p(Color.i(selected ? this.d : this.e), $composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return stateOfValue;
    }

    /**
     * The marker is ignored; it only gives this constructor a signature distinct from the private
     * one.
     */
    public DefaultDatePickerColors(long a, long b, long c, long d, long e, long f, long g, DefaultConstructorMarker marker) {
        this(a, b, c, d, e, f, g);
    }
}
