/*
 * Supplies EditPostTracker instances through a Dagger Factory. On each request it pulls a
 * fragment, an analytics tracker and a session service from their providers and hands all three to
 * EditPostFactory.createPresenter. The static helper lets the same construction be called without
 * a factory instance.
 */
package unnamed;

import com.elbelia.forum.feature.editpost.EditPostFactory;
import com.elbelia.forum.feature.editpost.EditPostFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditPostPresenterFactory implements Factory<EditPostTracker> {
    private final EditPostFactory component;
    private final Provider<EditPostFragment> fragmentProvider;
    /**
     * Despite the field names, otherProvider yields the SessionService and presenterProvider
     * yields the ElbeliaAnalyticsTracker.
     */
    private final Provider<SessionService> otherProvider;
    private final Provider<ElbeliaAnalyticsTracker> presenterProvider;

    /**
     * Parameter order is fragment, analytics, session, which differs from the field declaration
     * order, so callers must pass providers in this order.
     */
    public EditPostPresenterFactory(final EditPostFactory component, final Provider<EditPostFragment> fragmentProvider, final Provider<ElbeliaAnalyticsTracker> presenterProvider, final Provider<SessionService> otherProvider) {
        this.component = component;
        this.fragmentProvider = fragmentProvider;
        this.presenterProvider = presenterProvider;
        this.otherProvider = otherProvider;
    }

    public static EditPostPresenterFactory create(final EditPostFactory editPostFactory, final Provider<EditPostFragment> provider, final Provider<ElbeliaAnalyticsTracker> provider2, final Provider<SessionService> provider3) {
        return new EditPostPresenterFactory(editPostFactory, provider, provider2, provider3);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException if createPresenter returns null, so
     * callers never receive a null tracker.
     */
    public static EditPostTracker provideEditPostPresenter(final EditPostFactory editPostFactory, final EditPostFragment editPostFragment, final ElbeliaAnalyticsTracker elbeliaAnalyticsTracker, final SessionService sessionService) {
        return Preconditions.checkNotNull(editPostFactory.createPresenter(editPostFragment, elbeliaAnalyticsTracker, sessionService));
    }

    @Override
    public EditPostTracker get() {
        // Calls get() on every provider each time, so whether the same tracker is shared depends
        // on those providers and on createPresenter.
        return provideEditPostPresenter(this.component, this.fragmentProvider.get(), this.presenterProvider.get(), this.otherProvider.get());
    }
}
