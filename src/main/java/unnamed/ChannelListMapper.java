/*
 * Converts an API payload of channels into a list of Channel models through ChannelConverter, one
 * per entry and in the same order. INSTANCE holds no state and is shared.
 */
package unnamed;

import com.elbelia.forum.model.Channel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class ChannelListMapper extends Lambda<List<? extends Channel>> implements Function1<ApiPayload<ChannelPayload>, List<? extends Channel>> {
    public static final ChannelListMapper INSTANCE = new ChannelListMapper();

    ChannelListMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final List<Channel> invoke(@NotNull ApiPayload<ChannelPayload> apiPayload) {
        Intrinsics.checkNotNullParameter(apiPayload, "$this$map");
        List<ChannelPayload> nullOrEmpty = apiPayload.getData();
        // A null data list throws here; an empty list yields an empty result.
        Intrinsics.checkNotNullExpressionValue(nullOrEmpty, "getData(...)");
        Iterable listIterator = (Iterable) nullOrEmpty;
        // Sized to the payload when it is a collection, otherwise to 10.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(listIterator, 10));
        Iterator iterator = listIterator.iterator();
        while (iterator.hasNext()) {
            ChannelPayload it = (ChannelPayload) iterator.next();
            // A null entry inside the list throws before conversion rather than being skipped.
            Intrinsics.checkNotNull(it);
            destination.add(ChannelConverter.convert(it));
        }
        return (List) destination;
    }

}
