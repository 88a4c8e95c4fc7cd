/*
 * Builds the app's permission model from the API's flags in one static call that adds no logic of
 * its own. The envelope's getPermission is nullable, so a null there has to be handled before
 * convert is called.
 */
package unnamed;

import com.elbelia.forum.model.CommunityPermission;

import org.jetbrains.annotations.NotNull;

/**
 * Turns the permissions answer's flags into the app's CommunityPermission, flag by flag in the
 * constructor's order.
 */
public final class CommunityPermissionConverter {
    /**
     * Private constructor: the class offers only its static method and is never instantiated.
     */
    private CommunityPermissionConverter() {
    }

    /**
     * All the arguments are booleans, so their order alone decides which flag lands in which
     * constructor parameter. A swap would still compile and silently grant or deny the wrong
     * permission.
     */
    public static CommunityPermission convert(@NotNull CommunityPermissions.Permission permission) {
        return new CommunityPermission(permission.getPost(),
                permission.getEditThreads(),
                permission.getDeleteThreads(),
                permission.getUndeleteThreads(),
                permission.getCloseThreads(),
                permission.getMoveThreads(),
                permission.getStickThreads(),
                permission.getApproveThreads(),
                permission.getShareThreads(),
                permission.getModerate(),
                permission.getAdministrate(),
                permission.getSeeDeletedPosts(),
                permission.getSeeModeratedPosts(),
                permission.getManageMembers(),
                permission.getManageThreads(),
                permission.getManageEvents(),
                permission.getEditCommunity(),
                permission.getModifyRules(),
                permission.getViewRestricted(),
                permission.getViewNsfwThreads(),
                permission.getViewNsfwTopics());
    }
}
