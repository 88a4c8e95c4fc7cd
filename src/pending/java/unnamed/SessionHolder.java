/*
 * Gives access to an optional current session, typed as ThreadListDataSource, and whether it is
 * active.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface SessionHolder {
    @Nullable
    ThreadListDataSource getSession();

    boolean isActive();
}
