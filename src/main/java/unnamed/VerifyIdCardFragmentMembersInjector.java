/*
 * A Dagger-Android injector for VerifyIdCardPreviewFragment, with a nested Builder declared as an
 * AndroidInjector.Factory for that fragment.
 */
package unnamed;

import com.elbelia.forum.feature.verifyidcard.VerifyIdCardPreviewFragment;

import dagger.android.AndroidInjector;

public interface VerifyIdCardFragmentMembersInjector extends AndroidInjector<VerifyIdCardPreviewFragment> {

    interface Builder extends AndroidInjector.Factory<VerifyIdCardPreviewFragment> {
    }
}
