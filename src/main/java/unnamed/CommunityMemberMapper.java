/*
 * Converts a paged CommunityMemberResponse into a Page of Member by handing the whole response,
 * pagination included, to MemberListMapper.transform; this lambda adds only the null check.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CommunityMemberMapper extends Lambda<Page<Member>> implements Function1<PagedResponse<CommunityMemberResponse>, Page<Member>> {
    public static final CommunityMemberMapper INSTANCE = new CommunityMemberMapper();

    CommunityMemberMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final Page<Member> invoke(@NotNull PagedResponse<CommunityMemberResponse> fetchMembersResponse) {
        // The named parameter appears in the failure message when the response is null.
        Intrinsics.checkNotNullParameter(fetchMembersResponse, "$this$map");
        return MemberListMapper.transform(fetchMembersResponse);
    }
}
