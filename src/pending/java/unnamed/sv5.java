/*
 * Keeps one l79 of a set of lx1, built at class load by tx1.e from sv5$a.c; a() returns that
 * instance.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class sv5 {
    @NotNull
    private static final l79<Set<lx1>> a_6 = tx1.e(sv5$a.c);

    @NotNull
    public static final l79<Set<lx1>> a() {
        return a_6;
    }
}
