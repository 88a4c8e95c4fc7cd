/*
 * Declares an injector for ModerationLogActivity whose nested Builder is the factory that creates
 * it.
 */
package unnamed;

import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogActivity;

public interface ModerationLogActivitySubcomponent extends dagger.android.AndroidInjector<ModerationLogActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ModerationLogActivity> {
    }
}
