/*
 * Dagger Android injector for PreviewThreadFragment, with a nested factory type that builds it.
 */
package unnamed;

import com.elbelia.android.feature.previewthread.PreviewThreadFragment;

import dagger.android.AndroidInjector;

public interface PreviewThreadInjector extends AndroidInjector<PreviewThreadFragment> {

    interface Builder extends AndroidInjector.Factory<PreviewThreadFragment> {

    }
}
