package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building CloudSettingsRepository from eight providers; parameter order must match
 * the repository constructor.
 */
public final class DependencyFactory6 implements Factory<CloudSettingsRepository> {
   private final Provider<RemoteDataSource> firstProvider;
   private final Provider<LocalDataSource> secondProvider;
   private final Provider<PreferencesStore> thirdProvider;
   private final Provider<NetworkStateMonitor> fourthProvider;
   private final Provider<SmileyCategoryApi> fifthProvider;
   private final Provider<ThreadRepository> sixthProvider;
   private final Provider<DispatcherProvider> seventhProvider;
   private final Provider<AppConfig> eighthProvider;

   public DependencyFactory6(Provider<RemoteDataSource> firstProvider, Provider<LocalDataSource> secondProvider, Provider<PreferencesStore> thirdProvider, Provider<NetworkStateMonitor> fourthProvider, Provider<SmileyCategoryApi> fifthProvider, Provider<ThreadRepository> sixthProvider, Provider<DispatcherProvider> seventhProvider, Provider<AppConfig> eighthProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
      this.seventhProvider = seventhProvider;
      this.eighthProvider = eighthProvider;
   }

   public static DependencyFactory6 create(Provider<RemoteDataSource> firstProvider, Provider<LocalDataSource> secondProvider, Provider<PreferencesStore> thirdProvider, Provider<NetworkStateMonitor> fourthProvider, Provider<SmileyCategoryApi> fifthProvider, Provider<ThreadRepository> sixthProvider, Provider<DispatcherProvider> seventhProvider, Provider<AppConfig> eighthProvider) {
      return new DependencyFactory6(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider);
   }

   public static CloudSettingsRepository newInstance(RemoteDataSource firstDependency, LocalDataSource secondDependency, PreferencesStore thirdDependency, NetworkStateMonitor fourthDependency, SmileyCategoryApi fifthDependency, ThreadRepository sixthDependency, DispatcherProvider seventhDependency, AppConfig eighthDependency) {
      return new CloudSettingsRepository(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, sixthDependency, seventhDependency, eighthDependency);
   }

   @Override
   public CloudSettingsRepository get() {
      // Each call asks every provider again, so a new repository is built per get unless the
      // providers themselves cache.
      return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get(), this.seventhProvider.get(), this.eighthProvider.get());
   }
}
