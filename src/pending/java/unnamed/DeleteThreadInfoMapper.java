package unnamed;

import com.elbelia.android.feature.deletethread.DeleteThreadActivity;
import com.elbelia.forum.model.SimpleThreadInfo;

public final class DeleteThreadInfoMapper implements Factory<SimpleThreadInfo> {
    /**
     * Gets the thread for the activity from the module, passed through Preconditions before it is
     * returned.
     */
    public static SimpleThreadInfo toSimpleThreadInfo(DeleteThreadModule deleteThreadModule, DeleteThreadActivity deleteThreadActivity) {
        return Preconditions.f(deleteThreadModule.getThread(deleteThreadActivity));
    }
}
