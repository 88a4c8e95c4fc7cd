/*
 * Walks the moderation log entries of a paged response and converts each one in order with
 * CommunityMemberItemMapper.transform. It wraps the results with page info from
 * ItemMapper.toPageInfo, so callers get a Page<CommunityMember> through one stateless INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Maps moderation log entries to CommunityMember and keeps the pagination. getData must not be null, or
 * checkNotNullExpressionValue throws.
 */
final class MemberMapper extends Lambda<Page<CommunityMember>> implements Function1<PagedResponse<ModerationLog>, Page<CommunityMember>> {
    public static final MemberMapper INSTANCE = new MemberMapper();

    MemberMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Page<CommunityMember> invoke(@NotNull PagedResponse<ModerationLog> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        List<ModerationLog> list = response.getData();
        Intrinsics.checkNotNullExpressionValue(list, "getData(...)");
        // The cast only widens the checked list to Iterable for the loop.
        Iterable<ModerationLog> items = (Iterable) list;
        // Sized to the entry count when the data is a Collection; for example 25 entries allocate
        // 25 slots, while a non-Collection gets 10.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (ModerationLog item : items) {
            result.add(CommunityMemberItemMapper.transform(item));
        }
        PageInfo pageInfo = ItemMapper.toPageInfo(response.getPagination());
        return new Page<>(result, pageInfo);
    }
}
