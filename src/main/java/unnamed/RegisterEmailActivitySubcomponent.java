/*
 * Dagger Android injector for RegisterEmailActivity, with the nested factory Dagger implements to
 * create it.
 */
package unnamed;

import com.elbelia.forum.feature.registeremail.RegisterEmailActivity;

public interface RegisterEmailActivitySubcomponent extends dagger.android.AndroidInjector<RegisterEmailActivity> {

    public interface Factory extends dagger.android.AndroidInjector.Factory<RegisterEmailActivity> {
    }
}
