/*
 * Base for a completion-handler node attached to a job: once setJob has been called, dispose
 * unlinks this node from that job and toString names the job. It always reports itself active and
 * has no node list of its own.
 */
package unnamed;

import kotlinx.coroutines.NodeList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobImpl;

public abstract class AbstractJobHandle extends LinkedListNode implements CompletionHandler, DisposableHandle, SessionHolder {
    public JobImpl job;

    @Override
    @Nullable
    public NodeList getList() {
        return null;
    }

    @Override
    public void dispose() {
        // setJob must be called first; with no job set, getJob throws
        // UninitializedPropertyAccessException.
        getJob().removeNode(this);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @NotNull
    @Override
    public String toString() {
        return DebugStrings.classSimpleName(this) + '@' + DebugStrings.hexAddress(this) + "[job@" + DebugStrings.hexAddress(getJob()) + "]";
    }

    @NotNull
    public final JobImpl getJob() {
        JobImpl job = this.job;
        if (job != null) {
            return job;
        }
        // This call throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("job");
        return null;
    }

    public final void setJob(@NotNull JobImpl job) {
        this.job = job;
    }
}
