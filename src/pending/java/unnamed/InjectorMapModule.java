/*
 * Declares a Dagger Android injector for CreateRuleActivity and the nested factory type that
 * creates it.
 */
package unnamed;

import com.elbelia.forum.feature.community.rule.create.CreateRuleActivity;

import dagger.android.AndroidInjector;

public interface InjectorMapModule extends AndroidInjector<CreateRuleActivity> {

    interface Factory extends AndroidInjector.Factory<CreateRuleActivity> {
    }
}
