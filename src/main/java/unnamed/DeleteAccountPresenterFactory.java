/*
 * Supplies the DeleteAccountPresenter for the delete-account form. It calls the module's
 * provideAnalyticsTracker with the activity, the tracker and the session service, and Dagger's
 * check throws if that result is null.
 */
package unnamed;

import com.elbelia.forum.feature.deleteaccount.form.delete.DeleteAccountFormActivity;
import dagger.internal.Preconditions;

public final class DeleteAccountPresenterFactory {
  public static DeleteAccountPresenter provide(DeleteAccountFormModule module,
      DeleteAccountFormActivity activity, ElbeliaAnalyticsTracker analyticsTracker, SessionService sessionService) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsTracker(activity, analyticsTracker, sessionService));
  }
}
