/*
 * Dagger factory that supplies a String. It passes the fragment from its provider to
 * LastVisitorModule.provideUserIdArgument, and checkNotNullFromProvides rejects a null result.
 */
package unnamed;

import com.elbelia.forum.feature.lastvisitor.LastVisitorFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LastVisitorNameFactory implements Factory<String> {
   private final LastVisitorModule module;
   private final Provider<LastVisitorFragment> provider;

   public LastVisitorNameFactory(LastVisitorModule module, Provider<LastVisitorFragment> provider) {
      this.module = module;
      this.provider = provider;
   }

   public static LastVisitorNameFactory create(LastVisitorModule module, Provider<LastVisitorFragment> provider) {
      return new LastVisitorNameFactory(module, provider);
   }

   /**
    * This static form lets generated code call the provision directly with an already-resolved
    * fragment.
    */
   public static String provideLastVisitorName(LastVisitorModule module, LastVisitorFragment fragment) {
      return Preconditions.checkNotNullFromProvides(module.provideUserIdArgument(fragment));
   }

   /**
    * Each call asks the provider for the fragment and the module for the value again; no result is
    * cached here.
    */
   @Override
   public String get() {
      return provideLastVisitorName(this.module, this.provider.get());
   }
}
