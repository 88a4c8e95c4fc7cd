/*
 * Dagger factory for EditProfilePresenter. get pulls an EditProfileLoader and an
 * ObservableTransformerProvider from their providers and passes them, through providePresenter, to
 * EditProfileModule.provideEditProfileInteractor. The constructor and create only store the module
 * and providers. Dependencies are resolved anew on every get, and nothing is cached here.
 */
package unnamed;

import com.elbelia.forum.feature.editprofile.EditProfileLoader;
import com.elbelia.forum.feature.editprofile.EditProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditProfilePresenterFactory2 implements Factory<EditProfilePresenter> {
    private final EditProfileModule module;
    private final Provider<EditProfileLoader> presenterProvider;
    private final Provider<ObservableTransformerProvider> schedulerComposerProvider;


    public EditProfilePresenterFactory2(EditProfileModule module, Provider<EditProfileLoader> presenterProvider, Provider<ObservableTransformerProvider> schedulerComposerProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
        this.schedulerComposerProvider = schedulerComposerProvider;
    }


    public static EditProfilePresenterFactory2 create(EditProfileModule module, Provider<EditProfileLoader> presenterProvider, Provider<ObservableTransformerProvider> schedulerComposerProvider) {
        return new EditProfilePresenterFactory2(module, presenterProvider, schedulerComposerProvider);
    }


    /**
     * This static form lets callers pass already resolved dependencies without a factory instance.
     */
    public static EditProfilePresenter providePresenter(EditProfileModule module, EditProfileLoader presenter, ObservableTransformerProvider schedulerComposer) {

        // Throws if provideEditProfileInteractor returns null, so the presenter handed out is
        // never null.
        return Preconditions.checkNotNullFromProvides(module.provideEditProfileInteractor(presenter, schedulerComposer));
    }


    @Override
    public EditProfilePresenter get() {
        // Each call resolves both providers first, so their scoping decides whether dependencies
        // are shared between presenters.
        EditProfilePresenter presenter = providePresenter(this.module, this.presenterProvider.get(), this.schedulerComposerProvider.get());
        return presenter;
    }
}
