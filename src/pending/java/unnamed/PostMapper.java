package unnamed;

import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.LastEdited;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserDetail;
import com.elbelia.forum.model.UserReputation;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps API post responses to Post models.
 */
public final class PostMapper {

    /**
     * Map {@link PostResponse} to {@link Post}
     *
     * @param postResponse Post response that is going to be mapped.
     * @return Post object.
     */
    public static Post toPost(PostResponse postResponse) {
        // Null in gives null out.
        if (postResponse == null) {
            return null;
        }

        Post.PostBuilder postBuilder = new Post.PostBuilder(postResponse.getId());

        if (postResponse.getTitle() != null) {
            postBuilder.setTitle(postResponse.getTitle());
        }

        // A dateline of 0 counts as absent, so the builder keeps its default.
        if (postResponse.getDateline() != 0) {
            postBuilder.setDateline(postResponse.getDateline());
        }

        // Content is mapped when either the rendered content or the raw content is present.
        if (postResponse.getContent() != null || postResponse.getRawContent() != null) {
            postBuilder.setContent(PostContentMapper.toContent(postResponse));
        }
        // Top-level counts are set first. Non-null counts in vote info replace them later, e.g.
        // upvotes 3 here and 5 in vote info give 5.
        Post.PostBuilder votedBuilder = postBuilder.setUpvoteCount(postResponse.getUpvoteCount()).setDownvoteCount(postResponse.getDownvoteCount());
        Integer notification = postResponse.getNotificationFlag();
        // A null flag, or any value other than 1, means notifications are off.
        votedBuilder.setNotificationEnabled(notification != null && postResponse.getNotificationFlag() == 1);

        UserResponse userResponse = postResponse.getUser();
        // A nested user object takes priority. Otherwise a user is built from flat fields when any
        // of id, username or display name is present. The avatar Image is built even when the URL
        // is null.
        if (userResponse != null) {
            postBuilder.setUser(UserMapper.toUser(userResponse));
        } else if (postResponse.getUserId() != null || postResponse.getUsername() != null
                || postResponse.getDisplayName() != null) {
            UserReputation userReputation = new UserReputation.UserReputationBuilder().setPositive(postResponse.getPositiveReputation()).setScore(postResponse.getReputationScore()).build();

            UserDetail userDetail = new UserDetail.UserDetailBuilder().setDonatur(postResponse.getDonatur()).setVerifiedSeller(postResponse.getVerifiedSeller()).build();

            postBuilder.setUser(new User.UserBuilder(postResponse.getUserId(), postResponse.getUsername()).setDisplayName(postResponse.getDisplayName()).setAvatar(new Image(postResponse.getAvatarUrl())).setUserTitle(postResponse.getUserTitle()).setUserReputation(userReputation).setUserDetail(userDetail).build());
        }

        PostResponse.LastEditedResponse lastEditedResponse = postResponse.getLastEdited();
        if (lastEditedResponse != null) {
            postBuilder.setLastEdited(new LastEdited(new User.UserBuilder(lastEditedResponse.getUserId(), lastEditedResponse.getUsername()).setDisplayName(lastEditedResponse.getDisplayName()).build(), lastEditedResponse.getEditedTime()));
        }

        PostResponse.VoteInfoResponse voteInfoResponse = postResponse.getVoteInfo();
        if (voteInfoResponse != null) {
            if (voteInfoResponse.getUpvoteCount() != null) {
                postBuilder.setUpvoteCount(voteInfoResponse.getUpvoteCount());
            }
            if (voteInfoResponse.getDownvoteCount() != null) {
                postBuilder.setDownvoteCount(voteInfoResponse.getDownvoteCount());
            }
            if (voteInfoResponse.getVoters() != null) {
                postBuilder.setVoters(toUserList(voteInfoResponse.getVoters()));
            }
        }

        DeleteInfoResponse deleteInfoResponse = postResponse.getDeleteInfo();
        if (deleteInfoResponse != null) {
            CompactUserResponse deletedBy = deleteInfoResponse.getDeletedBy();
            postBuilder.setDeletedBy(new User.UserBuilder(deletedBy.getUserId(), deletedBy.getUsername()).setDisplayName(deletedBy.getDisplayName()).build());
            // The delete reason is set only alongside the deleter.
            postBuilder.setDeleteReason(deleteInfoResponse.getReason());
        }

        CompactUserResponse moderator = postResponse.getModerator();
        if (moderator != null) {
            postBuilder.setModerator(new User.UserBuilder(moderator.getUserId(), moderator.getUsername()).setDisplayName(moderator.getDisplayName()).build());
        }

        Integer moderated = postResponse.getModeratedFlag();
        // Same rule as the notification flag: only 1 means moderated.
        postBuilder.setModerated(moderated != null && moderated == 1);

        if (postResponse.getThreadId() != null) {
            postBuilder.setThreadId(postResponse.getThreadId());
        }

        return postBuilder.build();
    }

    private static List<User> toUserList(List<CompactUserResponse> userResponseList) {
        // A null list gives null. Otherwise entries keep their order.
        if (userResponseList == null) {
            return null;
        }

        List<User> userList = new ArrayList<>();

        for (CompactUserResponse userResponse : userResponseList) {
            userList.add(UserMapper.toCompactUser(userResponse));
        }
        return userList;
    }
}
