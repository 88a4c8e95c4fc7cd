/*
 * Declares the Dagger Android injector for ChannelActivity, along with the factory type that
 * creates it.
 */
package unnamed;

import com.elbelia.forum.feature.channel.ChannelActivity;
import dagger.android.AndroidInjector;

public interface ChannelActivityMembersInjector extends AndroidInjector<ChannelActivity> {

  interface Builder extends AndroidInjector.Factory<ChannelActivity> {
  }
}
