/*
 * Provides an EditProfileLoader for Dagger by delegating to
 * EditProfileModule.provideEditProfileUseCase. The module instance is held directly, while the
 * user repository facade, profile builder and general service come from providers that are read on
 * each get(). newInstance then calls the module and rejects a null result.
 */
package unnamed;

import com.elbelia.forum.feature.editprofile.EditProfileLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditProfilePresenterFactory implements Factory<EditProfileLoader> {
  /**
   * Not wrapped in a Provider, so every get() calls the same module instance.
   */
  private final EditProfileModule factoryDependency;

  private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;

  private final Provider<ProfileBuilder.Builder> profileBuilderProvider;

  private final Provider<GeneralService> userProvider;

  public EditProfilePresenterFactory(EditProfileModule factoryDependency,
      Provider<UserRepositoryFacade> userRepositoryFacadeProvider,
      Provider<ProfileBuilder.Builder> profileBuilderProvider,
      Provider<GeneralService> userProvider) {
    this.factoryDependency = factoryDependency;
    this.userRepositoryFacadeProvider = userRepositoryFacadeProvider;
    this.profileBuilderProvider = profileBuilderProvider;
    this.userProvider = userProvider;
  }

  public static EditProfilePresenterFactory create(EditProfileModule factoryDependency,
      Provider<UserRepositoryFacade> userRepositoryFacadeProvider,
      Provider<ProfileBuilder.Builder> profileBuilderProvider,
      Provider<GeneralService> userProvider) {
    return new EditProfilePresenterFactory(factoryDependency, userRepositoryFacadeProvider, profileBuilderProvider, userProvider);
  }

  public static EditProfileLoader newInstance(EditProfileModule instance,
      UserRepositoryFacade userRepositoryFacade, ProfileBuilder.Builder profileBuilder, GeneralService user) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never returns
    // null; whether each call yields a new loader depends on the module.
    return Preconditions.checkNotNullFromProvides(instance.provideEditProfileUseCase(userRepositoryFacade, profileBuilder, user));
  }

  @Override
  public EditProfileLoader get() {
    // Reads all three providers on every call, in the order of the module method's parameters.
    return newInstance(factoryDependency, userRepositoryFacadeProvider.get(), profileBuilderProvider.get(), userProvider.get());
  }
}
