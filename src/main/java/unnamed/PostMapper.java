/*
 * Turns a PostResponse into a Post through Post.PostBuilder, setting each part only when the
 * response carries it. The poster comes from the full user profile when present, or else is
 * assembled from the flat poster fields. Vote data from the vote-info block overrides the
 * top-level values. Delete, pin, moderation and comment-count data are added last, with the
 * comment count written onto the built Post.
 */
package unnamed;

import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.LastEdited;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserDetail;
import com.elbelia.forum.model.UserReputation;

import java.util.ArrayList;
import java.util.List;

public final class PostMapper {

    /**
     * Map {@link PostResponse} to {@link Post}
     *
     * @param postResponse Post response that is going to be mapped.
     * @return Post object.
     */
    public static Post toPost(PostResponse postResponse) {
        // A null response maps to null rather than throwing.
        if (postResponse == null) {
            return null;
        }

        Post.PostBuilder postBuilder = new Post.PostBuilder(postResponse.getPostId());

        if (postResponse.getTitle() != null) {
            postBuilder.setTitle(postResponse.getTitle());
        }

        // A dateline of 0 is treated as missing, so the created date stays unset.
        if (postResponse.getDateline() != 0) {
            postBuilder.setCreatedDate(postResponse.getDateline());
        }

        // Content is mapped when either the content or the page text is present; PostContentMapper
        // receives the whole response.
        if (postResponse.getContent() != null || postResponse.getPageText() != null) {
            postBuilder.setContent(PostContentMapper.toContent(postResponse));
        }
        // Top-level vote and total are set first. Non-null values in vote info replace them later,
        // e.g. a total of 3 here and 5 in vote info gives 5.
        Post.PostBuilder votedBuilder = postBuilder.setVote(postResponse.getVote()).setTotalVote(postResponse.getTotalVote());
        Integer notification = postResponse.getNotification();
        // Notifications count as enabled only for the value 1; null or any other number gives
        // false.
        votedBuilder.setNotificationEnabled(notification != null && postResponse.getNotification() == 1);

        UserProfile userResponse = postResponse.getUser();
        if (userResponse != null) {
            postBuilder.setPoster(UserMapper.toUser(userResponse));
        } else if (postResponse.getPostUserId() != null || postResponse.getPostUsername() != null
                || postResponse.getDisplayName() != null) {
            UserReputation userReputation = new UserReputation.UserReputationBuilder().setPositive(postResponse.getEnableReputation()).setScore(postResponse.getReputationBox()).build();

            UserDetail userDetail = new UserDetail.UserDetailBuilder().setDonatur(postResponse.isDonatur()).setVerifiedSeller(postResponse.isVsl()).build();

            // The avatar Image is built from the profile picture even when that value is null.
            postBuilder.setPoster(new User.UserBuilder(postResponse.getPostUserId(), postResponse.getPostUsername()).setDisplayName(postResponse.getDisplayName()).setAvatar(new Image(postResponse.getProfilePicture())).setUserTitle(postResponse.getUserTitle()).setUserReputation(userReputation).setUserDetail(userDetail).build());
        }

        PostResponse.LastEditedResponse lastEditedResponse = postResponse.getLastEdited();
        if (lastEditedResponse != null) {
            postBuilder.setLastEdited(new LastEdited(new User.UserBuilder(lastEditedResponse.getUserId(), lastEditedResponse.getUsername()).setDisplayName(lastEditedResponse.getDisplayName()).build(), lastEditedResponse.getDateline()));
        }

        PostResponse.VoteInfoResponse voteInfoResponse = postResponse.getVoteInfo();
        if (voteInfoResponse != null) {
            if (voteInfoResponse.getVote() != null) {
                postBuilder.setVote(voteInfoResponse.getVote());
            }
            if (voteInfoResponse.getTotalVote() != null) {
                postBuilder.setTotalVote(voteInfoResponse.getTotalVote());
            }
            if (voteInfoResponse.getVoters() != null) {
                postBuilder.setVoters(toUserList(voteInfoResponse.getVoters()));
            }
        }

        DeleteInfoResponse deleteInfoResponse = postResponse.getDeleted();
        if (deleteInfoResponse != null) {
            // The deleting user is read without a check, so a delete record is expected to carry
            // it.
            CompactUserProfile deletedBy = deleteInfoResponse.getDeletedByResponse();
            postBuilder.setDeletedBy(new User.UserBuilder(deletedBy.getUserId(), deletedBy.getUsername()).setDisplayName(deletedBy.getDisplayName()).build());
            postBuilder.setReason(deleteInfoResponse.getReason());
        }

        UserResponse moderator = postResponse.getPinnedBy();
        if (moderator != null) {
            postBuilder.setPinnedBy(new User.UserBuilder(moderator.getId(), moderator.getUsername()).setDisplayName(moderator.getDisplayName()).build());
        }

        Integer moderated = postResponse.getModerated();
        // Moderated only when the value is exactly 1; null counts as not moderated.
        postBuilder.setModerated(moderated != null && moderated == 1);

        Post post = postBuilder.build();
        Integer totalComment = postResponse.getTotalComment();
        // A missing comment count becomes 0.
        post.setTotalComment(totalComment == null ? 0 : totalComment);
        return post;
    }

    /**
     * Maps voters in order, keeping only id, username and display name; a null list maps to null.
     */
    private static List<User> toUserList(List<UserResponse> userResponseList) {
        if (userResponseList == null) {
            return null;
        }

        List<User> userList = new ArrayList<>();

        for (UserResponse userResponse : userResponseList) {
            userList.add(new User.UserBuilder(userResponse.getId(), userResponse.getUsername()).setDisplayName(userResponse.getDisplayName()).build());
        }
        return userList;
    }
}
