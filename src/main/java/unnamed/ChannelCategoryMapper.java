/*
 * Turns an API payload of channel categories into CommunityRecommendations, one per category and
 * in the same order. Each entry pairs a Channel with that category's communities, each community
 * converted by CommunityMapper. The Channel's optional text fields become empty strings when
 * absent. The shared INSTANCE holds no state, so one object serves every call.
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

final class ChannelCategoryMapper extends Lambda<List<? extends CommunityRecommendations>> implements Function1<ApiPayload<ChannelCategoryPayload>, List<? extends CommunityRecommendations>> {
    public static final ChannelCategoryMapper INSTANCE = new ChannelCategoryMapper();

    ChannelCategoryMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final List<CommunityRecommendations> invoke(@NotNull ApiPayload<ChannelCategoryPayload> apiPayload) {
        String icon_url;
        String hover_color;
        String color;
        String description;
        Intrinsics.checkNotNullParameter(apiPayload, "$this$map");
        List<ChannelCategoryPayload> nullOrEmpty = apiPayload.getData();
        // A null data list throws here instead of producing an empty result; an empty list yields
        // an empty result.
        Intrinsics.checkNotNullExpressionValue(nullOrEmpty, "getData(...)");
        Iterable listIterator = (Iterable) nullOrEmpty;
        // Presized to the payload's size when it is a collection, otherwise to 10; for example,
        // three categories give capacity 3.
        Collection arrayListT = new ArrayList(CollectionsKt.collectionSizeOrDefault(listIterator, 10));
        Iterator it = listIterator.iterator();
        while (it.hasNext()) {
            ChannelCategoryPayload it2 = (ChannelCategoryPayload) it.next();
            ChannelPayload channelPayload = it2.getChannel();

            // Missing description, color, hover color and icon URL fall back to empty strings; id,
            // name and shown flag are copied as they are.
            if ((description = channelPayload.getDescription()) == null) {
                description = "";
            }

            if ((color = channelPayload.getColor()) == null) {
                color = "";
            }

            if ((hover_color = channelPayload.getHoverColor()) == null) {
                hover_color = "";
            }

            if ((icon_url = channelPayload.getIconUrl()) == null) {
                icon_url = "";
            }

            Channel channel = new Channel(channelPayload.getId(), channelPayload.getName(), description, color, hover_color, icon_url, channelPayload.isShown());
            Iterable list = (Iterable) it2.getCommunities();
            Collection arrayList1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            // Example: a category with 3 communities gives a recommendation whose list holds those
            // 3 converted communities in order.
            for (Community it3 : (Iterable<Community>) list) {
                arrayList1.add(CommunityMapper.transform(it3));
            }
            arrayListT.add(new CommunityRecommendations(channel, (List) arrayList1));
        }
        return (List) arrayListT;
    }
}
