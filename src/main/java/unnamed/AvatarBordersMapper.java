/*
 * Converts an avatar-border envelope into AvatarBorders. Each data item is copied field by field
 * into an AvatarBorder, keeping the response order, and the total and the has-next flag are read
 * from the meta block.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class AvatarBordersMapper extends Lambda implements Function1 {
    public static final AvatarBordersMapper INSTANCE = new AvatarBordersMapper();

    AvatarBordersMapper() {
        super(1);
    }

    @NotNull
    public final AvatarBorders invoke(@NotNull AvatarBorderResult<List<AvatarBorderResponse>, AvatarBorderMeta> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        Iterable iterable = response.getData();
        // The list is presized to the data size when the data is a Collection, and to 10
        // otherwise. An empty data list yields an empty AvatarBorders list that still carries the
        // meta total and has-next values.
        ArrayList<AvatarBorder> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AvatarBorderResponse item : (Iterable<AvatarBorderResponse>) iterable) {
            list.add(new AvatarBorder(item.getId(), item.getImageUrl(), item.getPreviewUrl(), item.getStatus(), item.getName()));
        }
        int total = response.getMeta().getTotal();
        boolean hasNext = response.getMeta().hasNext();
        return new AvatarBorders(list, total, hasNext);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((AvatarBorderResult) obj);
    }
}
