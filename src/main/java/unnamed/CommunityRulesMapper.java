package unnamed;

import com.elbelia.forum.model.LastEdited;
import com.elbelia.forum.model.User;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Maps a community's rules (v3/communities/{id}/rules) to CommunityDetail; the last editor becomes a
 * User with the id, username and display name that the answer gives, as PostMapper builds a post's
 * last editor.
 */
public final class CommunityRulesMapper {
    private CommunityRulesMapper() {
    }

    @NotNull
    public static final CommunityDetail transform(@NotNull CommunityRulesResponse response) {
        Intrinsics.checkNotNullParameter(response, "<this>");
        PostResponse.LastEditedResponse edited = response.getLastEdited();
        LastEdited lastEdited = null;
        if (edited != null) {
            User editedBy = new User.UserBuilder(edited.getUserId(), edited.getUsername()).setDisplayName(edited.getDisplayName()).build();
            lastEdited = new LastEdited(editedBy, edited.getDateline());
        }
        return new CommunityDetail(response.getRules(), lastEdited);
    }
}
