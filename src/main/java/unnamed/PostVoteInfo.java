/*
 * Immutable value holding six non-null strings about a voted post: the post id and its author id,
 * the thread id and title, and the community id and name. The constructor rejects null for any of
 * them, so equals, hashCode and toString never need null handling. Equality compares all six
 * fields, and hashCode combines them in that same order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PostVoteInfo {

	@NotNull
	private final String postId;

	@NotNull
	private final String postUserId;

	@NotNull
	private final String threadId;

	@NotNull
	private final String threadTitle;

	@NotNull
	private final String communityId;

	@NotNull
	private final String communityName;

	public PostVoteInfo(@NotNull String postId, @NotNull String postUserId, @NotNull String threadId, @NotNull String threadTitle, @NotNull String communityId, @NotNull String communityName) {
		// All six checks run before any assignment, so a null argument throws before any field is
		// set.
		Intrinsics.checkNotNullParameter(postId, "postId");
		Intrinsics.checkNotNullParameter(postUserId, "postUserId");
		Intrinsics.checkNotNullParameter(threadId, "threadId");
		Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
		Intrinsics.checkNotNullParameter(communityId, "communityId");
		Intrinsics.checkNotNullParameter(communityName, "communityName");
		this.postId = postId;
		this.postUserId = postUserId;
		this.threadId = threadId;
		this.threadTitle = threadTitle;
		this.communityId = communityId;
		this.communityName = communityName;
	}

	@NotNull
	public final String getCommunityId() {
		return this.communityId;
	}

	@NotNull
	public final String getCommunityName() {
		return this.communityName;
	}

	@NotNull
	public final String getPostId() {
		return this.postId;
	}

	@NotNull
	public final String getPostUserId() {
		return this.postUserId;
	}

	@NotNull
	public final String getThreadId() {
		return this.threadId;
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof PostVoteInfo)) {
			return false;
		} else {
			PostVoteInfo other = (PostVoteInfo)o;
			// Fields are compared in declaration order, and the first mismatch returns false;
			// areEqual falls back to String.equals.
			if (!Intrinsics.areEqual(this.postId, other.postId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.postUserId, other.postUserId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.threadId, other.threadId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.threadTitle, other.threadTitle)) {
				return false;
			} else if (!Intrinsics.areEqual(this.communityId, other.communityId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.communityName, other.communityName)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@NotNull
	public final String getThreadTitle() {
		return this.threadTitle;
	}

	@Override
	public int hashCode() {
		// With field hashes a to f this computes ((((a*31+b)*31+c)*31+d)*31+e)*31+f; int overflow
		// wraps around, and equal objects still get equal hashes because the same fields feed
		// equals.
		return ((((this.postId.hashCode() * 31 + this.postUserId.hashCode()) * 31 + this.threadId.hashCode()) * 31 + this.threadTitle.hashCode()) * 31 + this.communityId.hashCode()) * 31 + this.communityName.hashCode();
	}

	@Override
	@NotNull
	public String toString() {
		// Lists all six fields as name=value pairs in declaration order.
		return "ElbeliaPostVoteInfo(postId=" + this.postId + ", postUserId=" + this.postUserId + ", threadId=" + this.threadId + ", threadTitle=" + this.threadTitle + ", communityId=" + this.communityId + ", communityName=" + this.communityName + ")";
	}
}
