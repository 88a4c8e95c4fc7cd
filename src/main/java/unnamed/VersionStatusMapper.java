/*
 * Turns a version status response into an AppUpdate level.
 */
package unnamed;

import com.elbelia.core.enums.AppUpdate;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class VersionStatusMapper extends Lambda<AppUpdate> implements Function1<VersionStatusResponse, AppUpdate> {
    public static final VersionStatusMapper INSTANCE = new VersionStatusMapper();

    VersionStatusMapper() {
        super(1);
    }

    @Override
    public final AppUpdate invoke(VersionStatusResponse it) {
        // Force is checked first, so a response that flags both force and soft update gives
        // FORCE_UPDATE, and one that flags neither gives UP_TO_DATE.
        if (it.isForceUpdate()) {
            return AppUpdate.FORCE_UPDATE;
        } else if (it.isSoftUpdate()) {
            return AppUpdate.SOFT_UPDATE;
        }
        return AppUpdate.UP_TO_DATE;
    }
}
