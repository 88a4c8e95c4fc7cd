/*
 * Declares a Dagger AndroidInjector, with its factory, for members of
 * ForumFirebaseMessagingService.
 */
package unnamed;

import com.elbelia.forum.fcm.ForumFirebaseMessagingService;

import dagger.android.AndroidInjector;

public interface ForumServiceMembersInjector extends AndroidInjector<ForumFirebaseMessagingService> {
   public interface Builder extends AndroidInjector.Factory<ForumFirebaseMessagingService> {
   }
}
