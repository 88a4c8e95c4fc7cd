/*
 * Dagger Android injector for DeleteAccountFormActivity; its nested Builder is the AndroidInjector
 * factory that creates it.
 */
package unnamed;

import com.elbelia.forum.feature.deleteaccount.form.delete.DeleteAccountFormActivity;

import dagger.android.AndroidInjector;

public interface DeleteAccountFormSubcomponent extends AndroidInjector<DeleteAccountFormActivity> {
  interface Builder extends AndroidInjector.Factory<DeleteAccountFormActivity> {}
}
