/*
 * Thin layer over a user repository for social login settings. It can log in with an access token
 * or an ID token, unlink Facebook or Google, and fetch the social login statuses. Each method
 * calls one repository method and passes the resulting Observable through the scheduler
 * transformer with compose.
 */
package unnamed;

import rx.Observable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class SocialNetworksSettingsUseCase {
   @NotNull
   private final UserRepositoryFacade userService;
   /**
    * Supplies the transformer used by every method; getTransformer is called again on each
    * request.
    */
   @NotNull
   private final ObservableTransformerProvider schedulerComposer;

   public SocialNetworksSettingsUseCase(@NotNull UserRepositoryFacade userService, @NotNull ObservableTransformerProvider schedulerComposer) {
      Intrinsics.checkNotNullParameter(userService, "userService");
      Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
      this.userService = userService;
      this.schedulerComposer = schedulerComposer;
   }

   @NotNull
   public Observable<SocialLoginResult> loginWithAccessToken(@NotNull String accessToken) {
      // A null token throws here, before the repository is called.
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Observable result = this.userService.loginWithAccessToken(accessToken).compose(this.schedulerComposer.getTransformer());
      // Turns a null result from compose into an immediate failure here, not at the caller.
      Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
      return result;
   }

   @NotNull
   public Observable<SocialLoginResult> loginWithIdToken(@NotNull String idToken) {
      Intrinsics.checkNotNullParameter(idToken, "idToken");
      Observable result = this.userService.loginWithIdToken(idToken).compose(this.schedulerComposer.getTransformer());
      Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
      return result;
   }

   @NotNull
   public Observable<ActionResponse> unlinkFacebook() {
      Observable result = this.userService.unlinkFacebook().compose(this.schedulerComposer.getTransformer());
      Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
      return result;
   }

   @NotNull
   public Observable<ActionResponse> unlinkGoogle() {
      Observable result = this.userService.unlinkGoogle().compose(this.schedulerComposer.getTransformer());
      Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
      return result;
   }

   @NotNull
   public Observable<List<SocialLoginStatus>> fetchUserList() {
      // Emits the repository's social login statuses.
      Observable result = this.userService.getSocialLogins().compose(this.schedulerComposer.getTransformer());
      Intrinsics.checkNotNullExpressionValue(result, "compose(...)");
      return result;
   }
}
