package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ResponseMapperKt {
    @NotNull
    public static final List<CommunityRole> mapToItems(@NotNull List<CommunityRoleResponse> response) {
        cz5.f(response, "response");
        Iterable<CommunityRoleResponse> iterable = response;
        ArrayList<CommunityRole> arrayList = new ArrayList<>(od1.w(iterable, 10));
        for (CommunityRoleResponse communityRoleResponse : iterable) {
            arrayList.add(new CommunityRole(communityRoleResponse.getRoleId(), communityRoleResponse.getRoleName()));
        }
        return arrayList;
    }
}
