/*
 * Dagger Android injector for CustomizeChannelActivity, with a nested factory interface that
 * creates such injectors.
 */
package unnamed;

import com.elbelia.forum.feature.customizechannel.CustomizeChannelActivity;

public interface CustomizeChannelActivityInjector extends dagger.android.AndroidInjector<CustomizeChannelActivity> {
    interface CustomizeChannelActivityInjectorBuilder extends dagger.android.AndroidInjector.Factory<CustomizeChannelActivity> {
    }
}
