/*
 * Holds twenty-one boolean flags that the constructor fixes and nothing changes afterwards, so a
 * different permission always means a new instance. Each getter returns exactly one flag, and
 * several getters share a flag. writeToParcel, CREATOR, equals, hashCode and toString all walk the
 * flags in field declaration order, which is also the constructor's parameter order; writing and
 * reading a parcel depend on that order. Adding or reordering a flag means updating the field
 * list, both constructors, the parcel write and read, equals, hashCode and toString together.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the signed-in user may do in one community: post, moderate threads, see moderated and
 * deleted posts, manage members and the community. The no-arg constructor allows nothing, which
 * is what the screens assume until the permission has loaded. Some screens ask under older names
 * (canEdit, canEditThread, canEditThreads); each such group reads one flag.
 */
public final class CommunityPermission implements Parcelable {
    /**
     * post backs canPost and nothing else. No other flag implies it, so canPost returns false for
     * a moderator whose post flag is false.
     */
    private final boolean post;
    private final boolean editThreads;
    private final boolean deleteThreads;
    private final boolean undeleteThreads;
    private final boolean closeThreads;
    private final boolean moveThreads;
    private final boolean stickThreads;
    private final boolean approveThreads;
    private final boolean shareThreads;
    /**
     * moderate and administrate are separate flags, and neither is derived from the per-action
     * flags above nor sets them. canModerate can therefore be true while canDeleteThreads is
     * false.
     */
    private final boolean moderate;
    private final boolean administrate;
    private final boolean seeDeletedPosts;
    private final boolean seeModeratedPosts;
    private final boolean manageMembers;
    private final boolean manageThreads;
    private final boolean manageEvents;
    private final boolean editCommunity;
    private final boolean modifyRules;
    /**
     * viewRestricted and the two NSFW flags are stored separately, so a true value for one says
     * nothing about the others.
     */
    private final boolean viewRestricted;
    private final boolean viewNsfwThreads;
    private final boolean viewNsfwTopics;

    /**
     * Sets all twenty-one flags to false. Every getter then returns false, the instance equals any
     * other default instance, and hashCode returns 0.
     */
    public CommunityPermission() {
        this(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Takes twenty-one positional booleans with no names at the call site. Swapping two arguments
     * still compiles and silently moves a permission to another flag, so callers must follow the
     * field order.
     */
    public CommunityPermission(boolean post,
                               boolean editThreads,
                               boolean deleteThreads,
                               boolean undeleteThreads,
                               boolean closeThreads,
                               boolean moveThreads,
                               boolean stickThreads,
                               boolean approveThreads,
                               boolean shareThreads,
                               boolean moderate,
                               boolean administrate,
                               boolean seeDeletedPosts,
                               boolean seeModeratedPosts,
                               boolean manageMembers,
                               boolean manageThreads,
                               boolean manageEvents,
                               boolean editCommunity,
                               boolean modifyRules,
                               boolean viewRestricted,
                               boolean viewNsfwThreads,
                               boolean viewNsfwTopics) {
        this.post = post;
        this.editThreads = editThreads;
        this.deleteThreads = deleteThreads;
        this.undeleteThreads = undeleteThreads;
        this.closeThreads = closeThreads;
        this.moveThreads = moveThreads;
        this.stickThreads = stickThreads;
        this.approveThreads = approveThreads;
        this.shareThreads = shareThreads;
        this.moderate = moderate;
        this.administrate = administrate;
        this.seeDeletedPosts = seeDeletedPosts;
        this.seeModeratedPosts = seeModeratedPosts;
        this.manageMembers = manageMembers;
        this.manageThreads = manageThreads;
        this.manageEvents = manageEvents;
        this.editCommunity = editCommunity;
        this.modifyRules = modifyRules;
        this.viewRestricted = viewRestricted;
        this.viewNsfwThreads = viewNsfwThreads;
        this.viewNsfwTopics = viewNsfwTopics;
    }

    public final boolean canPost() {
        return post;
    }

    public final boolean canEditThreads() {
        return editThreads;
    }

    public final boolean canEditThread() {
        return editThreads;
    }

    public final boolean canEdit() {
        return editThreads;
    }

    public final boolean canDeleteThreads() {
        return deleteThreads;
    }

    public final boolean canDeleteThread() {
        return deleteThreads;
    }

    public final boolean canDelete() {
        return deleteThreads;
    }

    /**
     * canUndelete reads its own flag, so deleting and restoring threads are granted separately.
     */
    public final boolean canUndelete() {
        return undeleteThreads;
    }

    public final boolean canCloseThreads() {
        return closeThreads;
    }

    public final boolean canCloseThread() {
        return closeThreads;
    }

    public final boolean canMoveThreads() {
        return moveThreads;
    }

    public final boolean canStickThread() {
        return stickThreads;
    }

    /**
     * canPin reads stickThreads, the same flag as canStickThread, so pinning and sticking cannot
     * be granted apart.
     */
    public final boolean canPin() {
        return stickThreads;
    }

    public final boolean canApproveThread() {
        return approveThreads;
    }

    public final boolean canUnapprove() {
        return approveThreads;
    }

    public final boolean canShare() {
        return shareThreads;
    }

    public final boolean canModerate() {
        return moderate;
    }

    public final boolean canAdministrate() {
        return administrate;
    }

    public final boolean canSeeDeletedPosts() {
        return seeDeletedPosts;
    }

    public final boolean canSeeModeratedPosts() {
        return seeModeratedPosts;
    }

    public final boolean canManageMembers() {
        return manageMembers;
    }

    /**
     * Reads the same flag as canManageMembers, under a getter-style name.
     */
    public final boolean getCanManageMembers() {
        return manageMembers;
    }

    /**
     * manageThreads is its own flag, separate from per-action flags such as editThreads and
     * deleteThreads. This getter does not combine them.
     */
    public final boolean getCanManageThreads() {
        return manageThreads;
    }

    public final boolean getCanManageEvents() {
        return manageEvents;
    }

    /**
     * canModifyCommunitySettings and getCanEditCommunity both read editCommunity. Changing rules
     * is governed by the separate modifyRules flag.
     */
    public final boolean canModifyCommunitySettings() {
        return editCommunity;
    }

    public final boolean getCanEditCommunity() {
        return editCommunity;
    }

    public final boolean canModifyRules() {
        return modifyRules;
    }

    public final boolean canViewRestricted() {
        return viewRestricted;
    }

    public final boolean getCanViewNsfwThreads() {
        return viewNsfwThreads;
    }

    public final boolean getCanViewNsfwTopics() {
        return viewNsfwTopics;
    }

    /**
     * Returns 0 because the parcel carries only bytes, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * One byte per flag, in declaration order; CREATOR reads them back in the same order.
     */
    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // Throws when out is null, before any byte is written.
        Intrinsics.checkNotNullParameter(out, "out");
        // Each flag is written as 1 or 0, and CREATOR reads any non-zero byte back as true.
        out.writeByte(post ? (byte) 1 : (byte) 0);
        out.writeByte(editThreads ? (byte) 1 : (byte) 0);
        out.writeByte(deleteThreads ? (byte) 1 : (byte) 0);
        out.writeByte(undeleteThreads ? (byte) 1 : (byte) 0);
        out.writeByte(closeThreads ? (byte) 1 : (byte) 0);
        out.writeByte(moveThreads ? (byte) 1 : (byte) 0);
        out.writeByte(stickThreads ? (byte) 1 : (byte) 0);
        out.writeByte(approveThreads ? (byte) 1 : (byte) 0);
        out.writeByte(shareThreads ? (byte) 1 : (byte) 0);
        out.writeByte(moderate ? (byte) 1 : (byte) 0);
        out.writeByte(administrate ? (byte) 1 : (byte) 0);
        out.writeByte(seeDeletedPosts ? (byte) 1 : (byte) 0);
        out.writeByte(seeModeratedPosts ? (byte) 1 : (byte) 0);
        out.writeByte(manageMembers ? (byte) 1 : (byte) 0);
        out.writeByte(manageThreads ? (byte) 1 : (byte) 0);
        out.writeByte(manageEvents ? (byte) 1 : (byte) 0);
        out.writeByte(editCommunity ? (byte) 1 : (byte) 0);
        out.writeByte(modifyRules ? (byte) 1 : (byte) 0);
        out.writeByte(viewRestricted ? (byte) 1 : (byte) 0);
        out.writeByte(viewNsfwThreads ? (byte) 1 : (byte) 0);
        // viewNsfwTopics is the twenty-first and last byte. A new flag needs its write here and
        // its read at the same position in CREATOR.
        out.writeByte(viewNsfwTopics ? (byte) 1 : (byte) 0);
    }

    /**
     * The Android framework finds the reader for this class in this public static field.
     */
    public static final Creator<CommunityPermission> CREATOR = new Creator<CommunityPermission>() {
        @NotNull
        @Override
        public CommunityPermission createFromParcel(@NotNull Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // The twenty-one readByte calls fill the constructor's parameters left to right,
            // matching the write order. A write added or moved without its matching read would put
            // flags on the wrong permission or leave a byte unread for the next value in the
            // parcel.
            return new CommunityPermission(in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0, in.readByte() != 0);
        }

        @NotNull
        @Override
        public CommunityPermission[] newArray(int size) {
            return new CommunityPermission[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof matches only CommunityPermission; null fails here as
        // well.
        if (!(other instanceof CommunityPermission)) {
            return false;
        }
        CommunityPermission that = (CommunityPermission) other;
        // Compares every stored flag. The alias getters play no part, since each one maps to a
        // single stored flag.
        return post == that.post
                && editThreads == that.editThreads
                && deleteThreads == that.deleteThreads
                && undeleteThreads == that.undeleteThreads
                && closeThreads == that.closeThreads
                && moveThreads == that.moveThreads
                && stickThreads == that.stickThreads
                && approveThreads == that.approveThreads
                && shareThreads == that.shareThreads
                && moderate == that.moderate
                && administrate == that.administrate
                && seeDeletedPosts == that.seeDeletedPosts
                && seeModeratedPosts == that.seeModeratedPosts
                && manageMembers == that.manageMembers
                && manageThreads == that.manageThreads
                && manageEvents == that.manageEvents
                && editCommunity == that.editCommunity
                && modifyRules == that.modifyRules
                && viewRestricted == that.viewRestricted
                && viewNsfwThreads == that.viewNsfwThreads
                && viewNsfwTopics == that.viewNsfwTopics;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds in each flag as 0 or 1 after multiplying by 31, in declaration
        // order, with int overflow wrapping. Only viewNsfwTopics set gives 1, only viewNsfwThreads
        // gives 31, both give 32, and all false gives 0.
        int result = 0;
        result = 31 * result + (post ? 1 : 0);
        result = 31 * result + (editThreads ? 1 : 0);
        result = 31 * result + (deleteThreads ? 1 : 0);
        result = 31 * result + (undeleteThreads ? 1 : 0);
        result = 31 * result + (closeThreads ? 1 : 0);
        result = 31 * result + (moveThreads ? 1 : 0);
        result = 31 * result + (stickThreads ? 1 : 0);
        result = 31 * result + (approveThreads ? 1 : 0);
        result = 31 * result + (shareThreads ? 1 : 0);
        result = 31 * result + (moderate ? 1 : 0);
        result = 31 * result + (administrate ? 1 : 0);
        result = 31 * result + (seeDeletedPosts ? 1 : 0);
        result = 31 * result + (seeModeratedPosts ? 1 : 0);
        result = 31 * result + (manageMembers ? 1 : 0);
        result = 31 * result + (manageThreads ? 1 : 0);
        result = 31 * result + (manageEvents ? 1 : 0);
        result = 31 * result + (editCommunity ? 1 : 0);
        result = 31 * result + (modifyRules ? 1 : 0);
        result = 31 * result + (viewRestricted ? 1 : 0);
        result = 31 * result + (viewNsfwThreads ? 1 : 0);
        result = 31 * result + (viewNsfwTopics ? 1 : 0);
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        // Lists all twenty-one flags by field name, in declaration order, not by getter name.
        return "CommunityPermission(" + "post=" + post + ", " + "editThreads=" + editThreads + ", " + "deleteThreads=" + deleteThreads + ", " + "undeleteThreads=" + undeleteThreads + ", " + "closeThreads=" + closeThreads + ", " + "moveThreads=" + moveThreads + ", " + "stickThreads=" + stickThreads + ", " + "approveThreads=" + approveThreads + ", " + "shareThreads=" + shareThreads + ", " + "moderate=" + moderate + ", " + "administrate=" + administrate + ", " + "seeDeletedPosts=" + seeDeletedPosts + ", " + "seeModeratedPosts=" + seeModeratedPosts + ", " + "manageMembers=" + manageMembers + ", " + "manageThreads=" + manageThreads + ", " + "manageEvents=" + manageEvents + ", " + "editCommunity=" + editCommunity + ", " + "modifyRules=" + modifyRules + ", " + "viewRestricted=" + viewRestricted + ", " + "viewNsfwThreads=" + viewNsfwThreads + ", " + "viewNsfwTopics=" + viewNsfwTopics + ')';
    }
}
