/*
 * Builds a RoleSearchResult from three parts of a RoleSearchPage: the role ids as given, the
 * member data converted by MemberResponseMapper.mapToModels, and page info from
 * ItemMapper.toPageInfo.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class RoleFilterMapper extends Lambda<RoleSearchResult> implements Function1<RoleSearchPage, RoleSearchResult> {
    public static final RoleFilterMapper INSTANCE = new RoleFilterMapper();

    RoleFilterMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final RoleSearchResult invoke(@NotNull RoleSearchPage result) {
        Intrinsics.checkNotNullParameter(result, "$this$map");
        List<String> invoke = result.getRoleIds();
        List<CommunityMemberResponse> roleList = result.getData();
        // Null data throws here with getData(...) in the message, before any conversion.
        Intrinsics.checkNotNullExpressionValue(roleList, "getData(...)");
        List<Member> apply = MemberResponseMapper.mapToModels(roleList);
        PageInfo pageInfo = ItemMapper.toPageInfo(result.getPagination());
        // Throws if toPageInfo returned null, so the result never holds null page info.
        Intrinsics.checkNotNull(pageInfo);
        return new RoleSearchResult(invoke, apply, pageInfo);
    }
}
