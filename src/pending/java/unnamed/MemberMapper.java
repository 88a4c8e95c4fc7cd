package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Maps member items to CommunityMember and keeps the pagination. getData must not be null, or
 * checkNotNullExpressionValue throws.
 */
final class MemberMapper extends Lambda<Page<CommunityMember>> implements Function1<PagedResponse<MemberItem>, Page<CommunityMember>> {
    public static final MemberMapper INSTANCE = new MemberMapper();

    MemberMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Page<CommunityMember> invoke(@NotNull PagedResponse<MemberItem> response) {
        Intrinsics.checkNotNullParameter(response, "$this$map");
        List<MemberItem> list = response.getData();
        Intrinsics.checkNotNullExpressionValue(list, "getData(...)");
        Iterable<MemberItem> items = (Iterable) list;
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (MemberItem item : items) {
            result.add(CommunityMemberItemMapper.transform(item));
        }
        PageInfo pageInfo = ItemMapper.toPageInfo(response.getPagination());
        return new Page<>(result, pageInfo);
    }
}
