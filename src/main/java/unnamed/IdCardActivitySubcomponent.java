/*
 * Dagger-android injector for IdCardActivity, with a nested factory interface that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.idcard.IdCardActivity;

import dagger.android.AndroidInjector;

public interface IdCardActivitySubcomponent extends AndroidInjector<IdCardActivity> {

    public interface Builder extends AndroidInjector.Factory<IdCardActivity> {}
}
