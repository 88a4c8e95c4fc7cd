/*
 * Dagger Android injector subcomponent for ReportActivity, with the Factory interface Dagger uses
 * to create it.
 */
package unnamed;

import com.elbelia.forum.feature.report.ReportActivity;

import dagger.android.AndroidInjector;

public interface ReportActivitySubcomponent extends AndroidInjector<ReportActivity> {

    abstract interface Factory extends AndroidInjector.Factory<ReportActivity> {
    }
}
