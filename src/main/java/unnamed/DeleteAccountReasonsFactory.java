/*
 * Dagger-style provider that asks the module for the delete-account reason list for the given
 * activity, and throws if the module returns null.
 */
package unnamed;

import com.elbelia.forum.feature.deleteaccount.form.delete.DeleteAccountFormActivity;
import com.elbelia.forum.feature.deleteaccount.form.delete.ReasonItem;

import dagger.internal.Preconditions;
import java.util.List;

public final class DeleteAccountReasonsFactory {
    public static List<ReasonItem> provideReasons(DeleteAccountFormModule deleteAccountFormModule, DeleteAccountFormActivity deleteAccountFormActivity) {
        return Preconditions.checkNotNullFromProvides(deleteAccountFormModule.provideDeleteReasons(deleteAccountFormActivity));
    }
}
