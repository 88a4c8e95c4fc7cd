/*
 * Callback contract through which community screen logic reports its state. It covers clear,
 * refresh, dismiss and loading signals, plus connection, member count, mute, follow and membership
 * updates, each keyed by a community id.
 */
package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.enums.ConnectionStatus;

import org.jetbrains.annotations.NotNull;

public interface CommunityEventEmitter {
   void emitClear();

   void emitConnectionStatus(@NotNull String communityId, @NotNull ConnectionStatus connectionStatus);

   void emitMemberCount(@NotNull String communityId, long memberCount, int totalMembers);

   void emitMuteChanged(@NotNull String communityId, boolean isMuted);

   void emitRefresh();

   void emitMembershipStatus(@NotNull String communityId, @NotNull CommunityMembershipStatus membershipStatus);

   void emitFollowChanged(@NotNull String communityId, boolean isFollowing);

   void emitDismiss();

   void emitLoading(boolean isLoading);
}
