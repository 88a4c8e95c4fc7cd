/*
 * Gson fills these classes by reflection, matching each field to its SerializedName key without
 * calling a constructor or setter; the getters only read. The envelope carries one nested
 * Permission object. Each flag is a primitive boolean, so a key that is absent, or present as JSON
 * null, leaves the flag false. The Expose annotations take effect only in a Gson built to exclude
 * unexposed fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

/**
 * Answer of GET users/current/communities/{id}/permissions (UserApi.getCommunityPermissions, in the
 * ApiResponse envelope): the signed-in user's permission flags in one community.
 * CommunityPermissionMapper reads only the permission; its JSON keys are the snake_case of
 * CommunityPermission's flags, a guess (no first-commit file names them).
 */
public class CommunityPermissions {
    /**
     * Stays null when the response has no permission key or gives it as null.
     */
    @Expose
    @SerializedName("permission")
    @Nullable
    private Permission permission;

    /**
     * A null result has to be handled before the object is passed to
     * CommunityPermissionConverter.convert, whose parameter is NotNull.
     */
    @Nullable
    public Permission getPermission() {
        return this.permission;
    }

    /**
     * The flags; a missing key reads as false (not allowed).
     */
    public static class Permission {
        /**
         * The string in SerializedName is the JSON key that is read. Renaming a Java field keeps
         * the mapping, but editing the string changes which key fills it.
         */
        @Expose
        @SerializedName("post")
        private boolean post;
        @Expose
        @SerializedName("edit_threads")
        private boolean editThreads;
        @Expose
        @SerializedName("delete_threads")
        private boolean deleteThreads;
        @Expose
        @SerializedName("undelete_threads")
        private boolean undeleteThreads;
        @Expose
        @SerializedName("close_threads")
        private boolean closeThreads;
        @Expose
        @SerializedName("move_threads")
        private boolean moveThreads;
        @Expose
        @SerializedName("stick_threads")
        private boolean stickThreads;
        @Expose
        @SerializedName("approve_threads")
        private boolean approveThreads;
        @Expose
        @SerializedName("share_threads")
        private boolean shareThreads;
        /**
         * moderate and administrate are separate keys and separate flags, read on their own like
         * every other flag here.
         */
        @Expose
        @SerializedName("moderate")
        private boolean moderate;
        @Expose
        @SerializedName("administrate")
        private boolean administrate;
        @Expose
        @SerializedName("see_deleted_posts")
        private boolean seeDeletedPosts;
        @Expose
        @SerializedName("see_moderated_posts")
        private boolean seeModeratedPosts;
        @Expose
        @SerializedName("manage_members")
        private boolean manageMembers;
        @Expose
        @SerializedName("manage_threads")
        private boolean manageThreads;
        @Expose
        @SerializedName("manage_events")
        private boolean manageEvents;
        @Expose
        @SerializedName("edit_community")
        private boolean editCommunity;
        @Expose
        @SerializedName("modify_rules")
        private boolean modifyRules;
        @Expose
        @SerializedName("view_restricted")
        private boolean viewRestricted;
        /**
         * view_nsfw_threads and view_nsfw_topics are distinct keys, each filling its own flag.
         */
        @Expose
        @SerializedName("view_nsfw_threads")
        private boolean viewNsfwThreads;
        @Expose
        @SerializedName("view_nsfw_topics")
        private boolean viewNsfwTopics;

        /**
         * No setters exist, so once parsed the flags can be read but not changed through this
         * class.
         */
        public boolean getPost() {
            return this.post;
        }

        public boolean getEditThreads() {
            return this.editThreads;
        }

        public boolean getDeleteThreads() {
            return this.deleteThreads;
        }

        public boolean getUndeleteThreads() {
            return this.undeleteThreads;
        }

        public boolean getCloseThreads() {
            return this.closeThreads;
        }

        public boolean getMoveThreads() {
            return this.moveThreads;
        }

        public boolean getStickThreads() {
            return this.stickThreads;
        }

        public boolean getApproveThreads() {
            return this.approveThreads;
        }

        public boolean getShareThreads() {
            return this.shareThreads;
        }

        public boolean getModerate() {
            return this.moderate;
        }

        public boolean getAdministrate() {
            return this.administrate;
        }

        public boolean getSeeDeletedPosts() {
            return this.seeDeletedPosts;
        }

        public boolean getSeeModeratedPosts() {
            return this.seeModeratedPosts;
        }

        public boolean getManageMembers() {
            return this.manageMembers;
        }

        public boolean getManageThreads() {
            return this.manageThreads;
        }

        public boolean getManageEvents() {
            return this.manageEvents;
        }

        public boolean getEditCommunity() {
            return this.editCommunity;
        }

        public boolean getModifyRules() {
            return this.modifyRules;
        }

        public boolean getViewRestricted() {
            return this.viewRestricted;
        }

        public boolean getViewNsfwThreads() {
            return this.viewNsfwThreads;
        }

        public boolean getViewNsfwTopics() {
            return this.viewNsfwTopics;
        }
    }
}
