/*
 * Dagger Android injector for LoginActivity, plus the nested factory Dagger uses to build it.
 */
package unnamed;

import com.elbelia.forum.feature.login.LoginActivity;

public interface ActivityInjectorFactory extends dagger.android.AndroidInjector<LoginActivity> {

    public interface Factory extends dagger.android.AndroidInjector.Factory<LoginActivity> {
    }
}
