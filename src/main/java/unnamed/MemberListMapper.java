package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Maps one page of community members (the join requests) to a Page of Member, keeping the
 * pagination.
 */
public final class MemberListMapper {
    private MemberListMapper() {
    }

    @NotNull
    public static final Page<Member> transform(@NotNull PagedResponse<CommunityMemberResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<CommunityMemberResponse> data = response.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        return new Page<>(MemberResponseMapper.mapToModels(data), ItemMapper.toPageInfo(response.getPagination()));
    }
}
