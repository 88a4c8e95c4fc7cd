/*
 * Converts a list of UserTitleResponse into UserTitle models, one per entry and in order, using
 * the shared UserTitleMapper.INSTANCE. getUserTitles applies it to the deferred result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class UserTitleListMapper extends Lambda implements Function1 {
    public static final UserTitleListMapper INSTANCE = new UserTitleListMapper();

    UserTitleListMapper() {
        super(1);
    }

    @NotNull
    public final List<UserTitle> invoke(@NotNull List<UserTitleResponse> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable<UserTitleResponse> iterable = (Iterable) response;
        UserTitleMapper mapper = UserTitleMapper.INSTANCE;
        // Presized to the input size when the input is a Collection, and to 10 otherwise. An empty
        // input yields an empty list.
        ArrayList<UserTitle> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (UserTitleResponse userTitleResponse : iterable) {
            list.add(mapper.transform(userTitleResponse));
        }
        return list;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
