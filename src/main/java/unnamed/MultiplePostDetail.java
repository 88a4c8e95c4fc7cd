/*
 * Pairs a thread with a post and gives the pair value equality: two instances are equal only when
 * they have the exact same runtime class and both fields compare equal, with nulls allowed.
 */
package unnamed;

import com.elbelia.forum.model.Post;
import kotlin.jvm.internal.Intrinsics;

public class MultiplePostDetail<T extends Thread> {
    private T mThread;
    private Post mPost;

    public MultiplePostDetail(T thread, Post post) {
        mThread = thread;
        mPost = post;
    }

    public Post getPost() {
        return mPost;
    }

    public T getThread() {
        return mThread;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MultiplePostDetail other = (MultiplePostDetail) o;
        // Intrinsics.areEqual is a null-safe equals, so two null threads count as a match.
        if (!Intrinsics.areEqual(mThread, other.mThread)) {
            return false;
        }
        return Intrinsics.areEqual(mPost, other.mPost);
    }

    @Override
    public int hashCode() {
        T thread = mThread;
        // The thread hash times 31 plus the post hash, with null counting as 0: a thread hash of 2
        // and a post hash of 5 give 67.
        int result = (thread != null ? thread.hashCode() : 0) * 31;
        Post post = mPost;
        return result + (post != null ? post.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultiplePostDetail{mThread=" + mThread + ", mPost=" + mPost + "}";
    }
}
