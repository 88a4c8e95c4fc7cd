/*
 * Static predicates and helpers over a PointerInputChange. a–d combine three boolean readings of
 * the change, e and f test whether its position lies outside a size box (f can widen the box by a
 * padding), and g, h and j derive a position delta through the shared helper i.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import org.jetbrains.annotations.NotNull;

public final class us8 {
    public static final boolean a(@NotNull PointerInputChange change) {
        // a is b with the added condition !change.q(), and c is d with !change.q(), so a implies b
        // and c implies d.
        return !change.q() && !change.m() && change.j();
    }

    public static final boolean b(@NotNull PointerInputChange change) {
        return !change.m() && change.j();
    }

    public static final boolean c(@NotNull PointerInputChange change) {
        return !change.q() && change.m() && !change.j();
    }

    public static final boolean d(@NotNull PointerInputChange change) {
        return change.m() && !change.j();
    }

    public static final boolean e(@NotNull PointerInputChange change, long size) {
        long position = change.i();
        float x = v88.o(position);
        float y = v88.p(position);
        int width = tx5.g(size);
        int height = tx5.f(size);
        // Edges count as inside: with width 100, x = 100 is inside and x = 100.5 is outside.
        return x < 0.0F || x > width || y < 0.0F || y > height;
    }

    public static final boolean f(@NotNull PointerInputChange change, long size, long padding) {
        // The box is widened only when xt8.g holds for change.o(); otherwise e's exact bounds
        // apply. Example: width 100 and qva.i(padding) 10 accept x from -10 to 110.
        if (!xt8.g(change.o(), xt8.a.d())) {
            return e(change, size);
        }
        long position = change.i();
        float x = v88.o(position);
        float y = v88.p(position);
        float minX = -qva.i(padding);
        float maxX = tx5.g(size) + qva.i(padding);
        float minY = -qva.g(padding);
        float maxY = tx5.f(size) + qva.g(padding);
        return x < minX || x > maxX || y < minY || y > maxY;
    }

    public static final long g(@NotNull PointerInputChange change) {
        return i(change, false);
    }

    public static final long h(@NotNull PointerInputChange change) {
        return i(change, true);
    }

    private static final long i(PointerInputChange change, boolean ignoreConsumed) {
        long previousPosition = change.l();
        long delta = v88.s(change.i(), previousPosition);
        // When ignoreConsumed is false and change.q() holds, the result is v88.b.c() instead of
        // the delta. g applies that rule, while h and j skip it.
        return !ignoreConsumed && change.q() ? v88.b.c() : delta;
    }

    public static final boolean j(@NotNull PointerInputChange change) {
        return !v88.l(i(change, true), v88.b.c());
    }
}
