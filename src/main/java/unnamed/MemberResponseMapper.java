/*
 * Converts community member responses into Member models, one per response in input order. It
 * copies the id, dateline, role id, promotion and demotion role lists and block flag, and converts
 * the nested user through UserMapper.
 */
package unnamed;

import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MemberResponseMapper {

    @NotNull
    public static final List<Member> mapToModels(@NotNull List<CommunityMemberResponse> response) {
        Intrinsics.checkNotNullParameter(response, "response");

        Iterable responses = (Iterable) response;
        // Presized to the input's size when it is a Collection, else 10; an empty input yields an
        // empty list.
        Collection models = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));

        for (Object element : responses) {
            CommunityMemberResponse it = (CommunityMemberResponse) element;
            String id = it.getId();
            int dateline = it.getDateline();
            User user = UserMapper.toUser(it.getUser());
            // A null from UserMapper throws here, aborting the whole mapping rather than skipping
            // that member.
            Intrinsics.checkNotNull(user);
            int roleId = it.getRoleId();
            List<String> canBePromotedToRole = it.getCanBePromotedToRoles();
            List<String> canBeDemotedToRole = it.getCanBeDemotedToRoles();
            boolean canBeBlocked = it.getCanBeBlocked();
            Member member = new Member(
                    id,
                    dateline,
                    user,
                    roleId,
                    canBePromotedToRole,
                    canBeDemotedToRole,
                    canBeBlocked
            );
            models.add(member);
        }

        return (List) models;
    }
}
