/*
 * Injectable CommunityRepository implementation that only stores the Preferences instance given to
 * its constructor.
 */
package unnamed;

import javax.inject.Inject;

public class CommunityRepositoryHolder implements CommunityRepository {
   private final Preferences repository;

   @Inject
   public CommunityRepositoryHolder(Preferences repository) {
      this.repository = repository;
   }
}
