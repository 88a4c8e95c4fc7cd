/*
 * Dagger Android subcomponent that injects DeleteAccountOptionActivity; its nested Builder serves
 * as the injector factory for that activity.
 */
package unnamed;

import com.elbelia.forum.feature.deleteaccount.option.DeleteAccountOptionActivity;

import dagger.android.AndroidInjector;

public interface DeleteAccountOptionActivitySubcomponent extends AndroidInjector<DeleteAccountOptionActivity> {
	interface Builder extends AndroidInjector.Factory<DeleteAccountOptionActivity> {
	}
}
