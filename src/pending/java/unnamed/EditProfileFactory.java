/*
 * Dagger factory that yields an EditProfilePresenter: get pulls an EditProfileFragment, an
 * ElbeliaAnalyticsTracker and a SessionService from its three providers and hands them with the
 * module to provideEditProfile, which delegates to the module's providePresenter. create and the
 * constructor take the same arguments in the same order.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.elbelia.forum.feature.editprofile.EditProfileFragment;

public final class EditProfileFactory implements Factory<EditProfilePresenter> {
    private final Provider<EditProfileFragment> editProfileProvider;
    private final Provider<SessionService> imageUploaderProvider;
    private final EditProfileModule module;
    private final Provider<ElbeliaAnalyticsTracker> repositoryProvider;

    /**
     * Parameter order is fragment, tracker, session; the fields repositoryProvider and
     * imageUploaderProvider hold the tracker and session providers respectively.
     */
    public EditProfileFactory(EditProfileModule editProfileModule, Provider<EditProfileFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        this.module = editProfileModule;
        this.editProfileProvider = provider;
        this.repositoryProvider = provider2;
        this.imageUploaderProvider = provider3;
    }

    public static EditProfileFactory create(EditProfileModule editProfileModule, Provider<EditProfileFragment> provider, Provider<ElbeliaAnalyticsTracker> provider2, Provider<SessionService> provider3) {
        return new EditProfileFactory(editProfileModule, provider, provider2, provider3);
    }

    public static EditProfilePresenter provideEditProfile(EditProfileModule editProfileModule, EditProfileFragment editProfileFragment, ElbeliaAnalyticsTracker elbeliaAnalyticsTracker, SessionService sessionService) {
        // checkNotNull throws NullPointerException if providePresenter returns null, so callers
        // never receive null.
        return Preconditions.checkNotNull(editProfileModule.providePresenter(editProfileFragment, elbeliaAnalyticsTracker, sessionService));
    }

    @Override
    public EditProfilePresenter get() {
        // Every call asks each provider again and builds through the module; this factory keeps no
        // presenter of its own.
        return provideEditProfile(this.module, this.editProfileProvider.get(), this.repositoryProvider.get(), this.imageUploaderProvider.get());
    }
}
