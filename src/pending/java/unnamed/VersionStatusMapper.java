package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Force update takes priority over soft update; a response with neither flag maps to up to date.
 */
final class VersionStatusMapper extends Lambda<ShortcutType> implements Function1<VersionStatusResponse, ShortcutType> {
    public static final VersionStatusMapper INSTANCE = new VersionStatusMapper();

    VersionStatusMapper() {
        super(1);
    }

    @Override
    public final ShortcutType invoke(VersionStatusResponse it) {
        if (it.isForceUpdate()) {
            return ShortcutType.FORCE_UPDATE;
        } else if (it.isSoftUpdate()) {
            return ShortcutType.SOFT_UPDATE;
        }
        return ShortcutType.UP_TO_DATE;
    }
}
