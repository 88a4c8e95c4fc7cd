/*
 * Supplies CloudSettingsRepository instances to the injection graph. The constructor or create
 * stores eight providers. Each get pulls one value from every provider and hands them to
 * newInstance, which is the only place the repository constructor is called. The factory keeps no
 * other state, so its whole behaviour is the pass from providers through newInstance to the
 * repository.
 */
package unnamed;

import com.elbelia.core.data.api.FjbLocationApi;
import com.elbelia.core.data.api.LapakApi;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory building CloudSettingsRepository from eight providers; parameter order must match
 * the repository constructor.
 */
public final class CloudSettingsRepositoryFactory implements Factory<CloudSettingsRepository> {
   /**
    * Only get reads these fields. Each field fills the repository argument in the same slot, so
    * firstProvider supplies the VersionService and eighthProvider the PunishmentService.
    */
   private final Provider<VersionService> firstProvider;
   private final Provider<FileApi> secondProvider;
   private final Provider<LapakApi> thirdProvider;
   private final Provider<FjbLocationApi> fourthProvider;
   private final Provider<SmileyCategoryApi> fifthProvider;
   private final Provider<ThreadRepository> sixthProvider;
   private final Provider<ContentApi> seventhProvider;
   private final Provider<PunishmentService> eighthProvider;

   public CloudSettingsRepositoryFactory(Provider<VersionService> firstProvider, Provider<FileApi> secondProvider, Provider<LapakApi> thirdProvider, Provider<FjbLocationApi> fourthProvider, Provider<SmileyCategoryApi> fifthProvider, Provider<ThreadRepository> sixthProvider, Provider<ContentApi> seventhProvider, Provider<PunishmentService> eighthProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
      this.fifthProvider = fifthProvider;
      this.sixthProvider = sixthProvider;
      this.seventhProvider = seventhProvider;
      this.eighthProvider = eighthProvider;
   }

   /**
    * Static entry point that does nothing beyond the constructor, so a factory built either way
    * behaves the same.
    */
   public static CloudSettingsRepositoryFactory create(Provider<VersionService> firstProvider, Provider<FileApi> secondProvider, Provider<LapakApi> thirdProvider, Provider<FjbLocationApi> fourthProvider, Provider<SmileyCategoryApi> fifthProvider, Provider<ThreadRepository> sixthProvider, Provider<ContentApi> seventhProvider, Provider<PunishmentService> eighthProvider) {
      return new CloudSettingsRepositoryFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, eighthProvider);
   }

   /**
    * Builds the repository from values already resolved, without touching any provider. Because
    * get routes through here, a change to the repository's constructor is mirrored in this call
    * and in get's argument list together.
    */
   public static CloudSettingsRepository newInstance(VersionService firstDependency, FileApi secondDependency, LapakApi thirdDependency, FjbLocationApi fourthDependency, SmileyCategoryApi fifthDependency, ThreadRepository sixthDependency, ContentApi seventhDependency, PunishmentService eighthDependency) {
      return new CloudSettingsRepository(firstDependency, secondDependency, thirdDependency, fourthDependency, fifthDependency, sixthDependency, seventhDependency, eighthDependency);
   }

   /**
    * Java evaluates the arguments left to right, so the providers are asked in slot order from
    * first to eighth. An exception from any one of them leaves get and builds no repository.
    */
   @Override
   public CloudSettingsRepository get() {
      // Each call asks every provider again, so a new repository is built per get unless the
      // providers themselves cache.
      return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get(), this.sixthProvider.get(), this.seventhProvider.get(), this.eighthProvider.get());
   }
}
