package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * One page of community members filtered by role: the members under "data", the paging under
 * "meta", and the role ids the filter ran with.
 */
public final class RoleSearchPage extends PagedResponse<CommunityMemberResponse> {
    @Expose
    @SerializedName("role_ids")
    @NotNull
    private List<String> roleIds;

    @NotNull
    public final List<String> getRoleIds() {
        return roleIds;
    }
}
