/*
 * Converts post response objects into Post domain models through Post.PostBuilder. toPostBuilder
 * copies each nullable field only when it is present, so absent values keep the builder's
 * defaults. It recurses into the parent post through toPost and hands metadata (votes, moderation,
 * deletion, edits, pinning) to applyResponse. toPostWithFallback builds the same way but then
 * replaces the content, using the thread's content when the post has none.
 */
package unnamed;

import com.elbelia.forum.model.Content;
import com.elbelia.forum.model.LastEdited;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PostMapperKt {
    @NotNull
    public static final Post toPost(@NotNull PostSource postSource) {
        // Rejects a null receiver passed in from Java before any field is read.
        Intrinsics.checkNotNullParameter(postSource, "<this>");
        Post build = toPostBuilder(postSource).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    @NotNull
    public static final Post.PostBuilder toPostBuilder(@NotNull PostSource postSource) {
        Intrinsics.checkNotNullParameter(postSource, "<this>");
        // The id is the only value the builder needs up front; every other field below is
        // optional.
        Post.PostBuilder postBuilder = new Post.PostBuilder(postSource.getId());
        postBuilder.setCreatedDate(postSource.getCreatedDate());
        UserResponse poster = postSource.getPoster();
        if (poster != null) {
            postBuilder.setPoster(UserMapper.toModel(poster));
        }
        PostMetaResponse postMetaResponse = postSource.getPostMetaResponse();
        if (postMetaResponse != null) {
            applyResponse(postBuilder, postMetaResponse);
        }
        String title = postSource.getTitle();
        if (title != null) {
            postBuilder.setTitle(title);
        }
        Boolean notificationEnabled = postSource.getNotificationEnabled();
        if (notificationEnabled != null) {
            postBuilder.setNotificationEnabled(notificationEnabled);
        }
        ContentSource content = postSource.getContent();
        if (content != null) {
            postBuilder.setContent(ContentConverters.toContent(content));
        }
        String rootPostId = postSource.getRootPostId();
        if (rootPostId != null) {
            postBuilder.setRootPostId(rootPostId);
        }
        PostSource parentPost = postSource.getParentPost();
        if (parentPost != null) {
            // Builds the whole parent chain, one full Post per ancestor, so recursion depth equals
            // the chain length.
            postBuilder.setParentPost(toPost(parentPost));
        }
        Number postNumber = postSource.getPostNumber();
        if (postNumber != null) {
            // intValue truncates any Number subtype to int, e.g. 3.9 becomes 3.
            postBuilder.setPostNumber(postNumber.intValue());
        }
        return postBuilder;
    }

    @NotNull
    public static final Post toPostWithFallback(@NotNull PostSource postSource, @Nullable ForumThreadContentResponse threadInfo) {
        Intrinsics.checkNotNullParameter(postSource, "<this>");
        // The builder already holds the converted post content when there was any; it is
        // overwritten below either way.
        Post.PostBuilder postBuilder = toPostBuilder(postSource);

        ContentSource contentSource = postSource.getContent();
        Content content;
        // Falls back to the thread's content when the post has none
        if (contentSource == null || (content = ContentConverters.toContent(contentSource)) == null) {
            if (threadInfo != null) {
                String text = threadInfo.getHtml();
                String bbCode = threadInfo.getBbcode();
                String noQuote = threadInfo.getNoquote();
                String plainText = threadInfo.getText();
                // The constructor takes plain text, BBCode, no-quote and HTML in that order, so
                // getHtml goes last.
                content = new Content(plainText, bbCode, noQuote, text);
            } else {
                // With no usable post content and no thread info, content is set to null
                // explicitly.
                content = null;
            }
        }
        postBuilder.setContent(content);

        Post post = postBuilder.build();

        Intrinsics.checkNotNullExpressionValue(post, "run(...)");
        return post;
    }

    public static final void applyResponse(@NotNull Post.PostBuilder postBuilder, @NotNull PostMetaResponse postResponse) {
        Intrinsics.checkNotNullParameter(postBuilder, "<this>");
        Intrinsics.checkNotNullParameter(postResponse, "response");
        // The reply count is copied unconditionally, unlike the nullable fields below.
        postBuilder.setTotalComment(postResponse.getTotalReplies());
        VoteInfoResponse voteInfo = postResponse.getVoteInfo();
        if (voteInfo != null) {
            postBuilder.setVote(voteInfo.getVoteStatus());
            postBuilder.setTotalVote(voteInfo.getTotalReputations());
            List<UserResponse> voters = voteInfo.getVoters();
            if (voters != null) {
                Iterable<UserResponse> voterIterable = voters;
                // Presizes the list to the voter count, or to 10 if the Iterable is not a
                // Collection.
                ArrayList<User> users = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(voterIterable, 10));
                for (UserResponse voter : voterIterable) {
                    users.add(UserMapper.toModel(voter));
                }
                postBuilder.setVoters(users);
            }
        }
        ApprovalStatus visibilityStatus = postResponse.getVisibilityStatus();
        if (visibilityStatus != null) {
            // Any non-null status other than UNAPPROVED marks the post as not moderated; a null
            // status leaves the builder's default untouched.
            postBuilder.setModerated(visibilityStatus == ApprovalStatus.UNAPPROVED);
        }
        DeletionStatusResponse deletionStatus = postResponse.getDeletionStatus();
        if (deletionStatus != null) {
            UserResponse deletedBy = deletionStatus.getDeletedBy();
            if (deletedBy != null) {
                postBuilder.setDeletedBy(UserMapper.toModel(deletedBy));
            }
            // The reason is set even when deletedBy is null, and may itself be null.
            postBuilder.setReason(deletionStatus.getReason());
        }
        LastEditInfo revisionStatus = postResponse.getRevisionStatus();
        if (revisionStatus != null) {
            UserResponse editedBy = revisionStatus.getEditedBy();
            if (editedBy != null) {
                // An edit record without an editor is dropped entirely, including its date.
                postBuilder.setLastEdited(new LastEdited(UserMapper.toModel(editedBy), revisionStatus.getLastEditedDateline()));
            }
        }

        UserResponse pinnedBy = postResponse.getPinnedBy();
        if (pinnedBy != null) {
            postBuilder.setPinnedBy(UserMapper.toModel(pinnedBy));
        }
    }
}
