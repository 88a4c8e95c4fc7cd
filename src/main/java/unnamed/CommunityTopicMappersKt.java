/*
 * Converts CommunityTag transfer objects into CommunityTopic models, either one at a time or as a
 * whole list that keeps the input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CommunityTopicMappersKt {

    @NotNull
    public static final CommunityTopic toModel(@NotNull CommunityTag dto) {
        // Kotlin's not-null check throws at once on a null receiver; "<this>" marks the argument
        // as the extension receiver.
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // The nested color object is split into its light and dark values for ThemeColor, so a tag
        // whose getColor() returns null fails here with a NullPointerException.
        return new CommunityTopic(dto.getId(), dto.getName(), dto.getIcon(), new ThemeColor(dto.getColor().getLight(), dto.getColor().getDark()), dto.getDescription(), dto.getCommunityId());
    }

    @NotNull
    public static final List<CommunityTopic> toModelList(@NotNull List<CommunityTag> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<CommunityTag> iterable = list;
        // A List is a Collection, so the capacity is its exact size, and 10 would apply only to a
        // non-collection iterable; an empty input yields an empty list.
        ArrayList<CommunityTopic> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<CommunityTag> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            arrayList.add(toModel(iterator.next()));
        }
        return arrayList;
    }
}
