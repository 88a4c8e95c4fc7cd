/*
 * Dagger Android injector for ModerationLogFragment; its nested Builder is the factory contract
 * used to create the injector.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogFragment;

import dagger.android.AndroidInjector;

public interface ModerationLogSubcomponent extends AndroidInjector<ModerationLogFragment> {
  interface Builder extends AndroidInjector.Factory<ModerationLogFragment> {}
}
