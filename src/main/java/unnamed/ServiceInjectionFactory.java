/*
 * Builds UserRepositoryImpl instances for Dagger from seven providers: user, reputation, live
 * post, notification, punishment, blocklist and error transformer. get asks each provider for a
 * value in constructor order and hands the values to newInstance, which calls the repository
 * constructor. create and the public constructor are equivalent ways to build the factory.
 */
package unnamed;

import com.elbelia.core.data.api.BlocklistApi;
import com.elbelia.core.data.api.NotificationApi;
import com.elbelia.core.data.api.ReputationApi;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceInjectionFactory implements Factory<UserRepositoryImpl> {
  /**
   * Providers are stored unresolved, so no dependency is fetched until get is called.
   */
  private final Provider<UserApi> userApiProvider;

  private final Provider<ReputationApi> reputationApiProvider;

  private final Provider<LivePostApi> verificationApiProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<PunishmentService> banUserApiProvider;

  private final Provider<BlocklistApi> socialApiProvider;

  private final Provider<ApiErrorTransformer> elbeliaHttpExceptionMapperProvider;

  public ServiceInjectionFactory(Provider<UserApi> userApiProvider,
      Provider<ReputationApi> reputationApiProvider,
      Provider<LivePostApi> verificationApiProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<PunishmentService> banUserApiProvider, Provider<BlocklistApi> socialApiProvider,
      Provider<ApiErrorTransformer> elbeliaHttpExceptionMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.reputationApiProvider = reputationApiProvider;
    this.verificationApiProvider = verificationApiProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.banUserApiProvider = banUserApiProvider;
    this.socialApiProvider = socialApiProvider;
    this.elbeliaHttpExceptionMapperProvider = elbeliaHttpExceptionMapperProvider;
  }

  /**
   * Static counterpart to the constructor. It stores the same seven providers in the same order.
   */
  public static ServiceInjectionFactory create(Provider<UserApi> userApiProvider,
      Provider<ReputationApi> reputationApiProvider,
      Provider<LivePostApi> verificationApiProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<PunishmentService> banUserApiProvider, Provider<BlocklistApi> socialApiProvider,
      Provider<ApiErrorTransformer> elbeliaHttpExceptionMapperProvider) {
    return new ServiceInjectionFactory(userApiProvider, reputationApiProvider, verificationApiProvider, notificationApiProvider, banUserApiProvider, socialApiProvider, elbeliaHttpExceptionMapperProvider);
  }

  /**
   * Builds a repository from ready instances, without providers, so callers outside the injector
   * can reuse the same wiring.
   */
  public static UserRepositoryImpl newInstance(UserApi userApi, ReputationApi reputationApi,
      LivePostApi verificationApi, NotificationApi notificationApi, PunishmentService banUserApi,
      BlocklistApi socialApi, ApiErrorTransformer elbeliaHttpExceptionMapper) {
    return new UserRepositoryImpl(userApi, reputationApi, verificationApi, notificationApi, banUserApi, socialApi, elbeliaHttpExceptionMapper);
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call resolves every provider again and returns a new repository. Whether the
    // dependencies themselves are shared depends on how their providers are scoped.
    return newInstance(userApiProvider.get(), reputationApiProvider.get(), verificationApiProvider.get(), notificationApiProvider.get(), banUserApiProvider.get(), socialApiProvider.get(), elbeliaHttpExceptionMapperProvider.get());
  }
}
