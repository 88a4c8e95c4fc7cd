/*
 * Dagger Android subcomponent that injects a ReportFragment; its Builder acts as the injector
 * factory.
 */
package unnamed;

import com.elbelia.forum.feature.report.ReportFragment;

import dagger.android.AndroidInjector;

public interface ReportFragmentSubcomponent extends AndroidInjector<ReportFragment> {
  interface Builder extends AndroidInjector.Factory<ReportFragment> {}
}
