/*
 * Dagger Android subcomponent whose factory builds injectors for VerifyIdCardPreviewActivity; it
 * declares nothing else.
 */
package unnamed;

import com.elbelia.forum.feature.verifyidcard.VerifyIdCardPreviewActivity;

import dagger.android.AndroidInjector;

public interface VerifyIdCardPreviewActivitySubcomponent extends AndroidInjector<VerifyIdCardPreviewActivity> {
    interface Factory extends AndroidInjector.Factory<VerifyIdCardPreviewActivity> {
    }
}
