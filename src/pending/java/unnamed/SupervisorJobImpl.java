/*
 * Job that links itself to an optional parent when created and, at that time, caches whether any
 * job up its parent chain reports itself a supervisor. isSupervisor returns that cached flag, so a
 * job below a supervisor also reports true. Exceptions are handled by completing the job with them
 * wrapped in a HandledThrowable, and completesOnCancel is always true.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SupervisorJobImpl extends JobBase implements CompletableHandle {
    private final boolean supervisor;

    public SupervisorJobImpl(@Nullable final JobCanceller jobCanceller) {
        super(true);
        initParent(jobCanceller);
        // Must run after initParent, since computeSupervisor reads the parent handle that call
        // sets up; the result is not recomputed if the parent changes later.
        this.supervisor = this.computeSupervisor();
    }

    // Walks up the parent chain and reports whether any ancestor job is a supervisor.
    private final boolean computeSupervisor() {
        final ParentHandle state = getParentHandle();
        JobNodeBase node;
        // Only a ChildJobHandle leads to a parent job; any other handle, or none, means no parent
        // chain and the result is false.
        if (state instanceof ChildJobHandle) {
            node = (ChildJobHandle) state;
        }
        else {
            node = null;
        }
        if (node != null) {
            JobBase job = node.getJob();
            if (job != null) {
                do {
                    // Stops at the first ancestor that reports true; reaching a handle with no job
                    // above it ends the walk with false.
                    if (job.isSupervisor()) {
                        return true;
                    }
                    final ParentHandle parentState = job.getParentHandle();
                    JobNodeBase parentNode;
                    if (parentState instanceof ChildJobHandle) {
                        parentNode = (ChildJobHandle) parentState;
                    }
                    else {
                        parentNode = null;
                    }
                    if (parentNode == null) {
                        return false;
                    }
                    job = parentNode.getJob();
                } while (job != null);
            }
        }
        return false;
    }

    @Override
    public boolean handleException(@NotNull final Throwable t) {
        // Completes this job with the throwable wrapped, and returns whatever makeCompleting
        // reports.
        return this.makeCompleting(new HandledThrowable(t, false, 2, null));
    }

    @Override
    public boolean isSupervisor() {
        return this.supervisor;
    }

    @Override
    public boolean completesOnCancel() {
        return true;
    }
}
