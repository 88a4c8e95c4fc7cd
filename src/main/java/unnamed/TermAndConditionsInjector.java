/*
 * Dagger injector for the terms-and-conditions activity; its Builder is the factory Dagger uses to
 * create it.
 */
package unnamed;

import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity;

import dagger.android.AndroidInjector;

public interface TermAndConditionsInjector extends AndroidInjector<TermAndConditionsActivity> {

    interface Builder extends AndroidInjector.Factory<TermAndConditionsActivity> {
    }
}
