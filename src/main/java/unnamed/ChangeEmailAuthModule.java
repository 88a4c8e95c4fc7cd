/*
 * Supplies two objects for the change-email screen: a presenter that combines the fragment with
 * the analytics tracker and the session service, and a ChangeEmailPresenter built on the
 * authentication service and a scheduler composer.
 */
package unnamed;

import com.elbelia.forum.feature.changeemail.ChangeEmailFragment;
import com.elbelia.forum.feature.changeemail.ChangeEmailPresenter;

import org.jetbrains.annotations.NotNull;

public final class ChangeEmailAuthModule {
   @NotNull
   public final AnalyticsFragmentPresenter providePresenter(@NotNull ChangeEmailFragment fragment, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
      // Each call constructs a new presenter; nothing is cached here.
      return new AnalyticsFragmentPresenter(fragment, analytics, sessionService);
   }

   @NotNull
   public final ChangeEmailPresenter provideChangeEmailUseCase(@NotNull AuthenticationService authenticationService, @NotNull ObservableTransformerProvider schedulerComposer) {
      return new ChangeEmailPresenter(authenticationService, schedulerComposer);
   }
}
