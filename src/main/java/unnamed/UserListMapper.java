/*
 * Singleton Kotlin function that turns a list of User into a list of MentionVm by wrapping each
 * user in a UserVm, keeping order.
 */
package unnamed;

import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class UserListMapper extends Lambda<List<? extends MentionVm>> implements Function1<List<? extends User>, List<? extends MentionVm>> {
    public static final UserListMapper INSTANCE = new UserListMapper();

    UserListMapper() {
        super(1);
    }

    @Override
    public final List<MentionVm> invoke(List<? extends User> list) {
        int collectionSizeOrDefault;
        Intrinsics.checkNotNull(list);
        // Presizes the result to the input's size, or to 10 when the input is not a Collection; a
        // null list has already failed the checkNotNull above.
        collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList<MentionVm> arrayList = new ArrayList<>(collectionSizeOrDefault);
        Iterator<? extends User> it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(new UserVm(it.next()));
        }
        return arrayList;
    }
}
