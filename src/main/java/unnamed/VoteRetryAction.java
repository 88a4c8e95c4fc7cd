/*
 * A Kotlin zero-argument lambda that captures the arguments of one vote and, when invoked, repeats
 * that vote through ThreadReputationPresenter.retryVote. The presenter hands it to the view's
 * join-category prompt, so the retried vote bypasses the login and own-post checks but still obeys
 * doVote's rules.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaPostVoteSectionReferrer;
import com.elbelia.forum.model.Post;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class VoteRetryAction extends Lambda<Unit> implements Function0<Unit> {

    final ThreadReputationPresenter presenter;
    final Thread thread;
    final Post post;
    final boolean isUpVote;
    final ElbeliaPostVoteSectionReferrer referrer;
    final String section;

    VoteRetryAction(ThreadReputationPresenter threadReputationPresenter, Thread thread, Post post, boolean z, ElbeliaPostVoteSectionReferrer elbeliaPostVoteSectionReferrer, String str) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.presenter = threadReputationPresenter;
        this.thread = thread;
        this.post = post;
        this.isUpVote = z;
        this.referrer = elbeliaPostVoteSectionReferrer;
        this.section = str;
    }

    @Override
    public Unit invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        ThreadReputationPresenter.retryVote(this.presenter, this.thread, this.post, this.isUpVote, this.referrer, this.section);
    }
}
