/*
 * Asks the module for the thread belonging to a delete-thread activity, and Dagger's
 * provides-method null check throws if the module returns null.
 */
package unnamed;

import com.elbelia.android.feature.deletethread.DeleteThreadActivity;
import com.elbelia.forum.model.SimpleThreadInfo;
import dagger.internal.Preconditions;

public final class DeleteThreadInfoMapper {
    public static SimpleThreadInfo toSimpleThreadInfo(DeleteThreadModule deleteThreadModule, DeleteThreadActivity deleteThreadActivity) {
        return Preconditions.checkNotNullFromProvides(deleteThreadModule.getThread(deleteThreadActivity));
    }
}
