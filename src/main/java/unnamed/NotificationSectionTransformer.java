/*
 * Function object that wraps NotificationSectionMapper.transform. It takes the list of
 * notification-setting sections, rejects a null list, and returns the NotificationSettingGroup
 * list that the mapper builds. getNotificationSections applies it to each emission.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class NotificationSectionTransformer extends FunctionReferenceImpl implements Function1 {
    public static final NotificationSectionTransformer INSTANCE = new NotificationSectionTransformer();

    NotificationSectionTransformer() {
        super(1, NotificationSectionMapper.class, "transform", "transform(Ljava/util/List;)Ljava/util/List;", 1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    @NotNull
    public final List<NotificationSettingGroup> invoke(@NotNull List<NotificationSettingSection> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return NotificationSectionMapper.transform(p0);
    }
}
