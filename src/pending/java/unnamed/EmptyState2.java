/*
 * Offers one shared Scheduler through INSTANCE; the private constructor prevents any other
 * instance.
 */
package unnamed;

import io.reactivex.Scheduler;
import org.jetbrains.annotations.NotNull;

public final class EmptyState2 extends Scheduler {
    @NotNull
    public static final EmptyState2 INSTANCE = new EmptyState2();

    private EmptyState2() {
        super(null);
    }
}
