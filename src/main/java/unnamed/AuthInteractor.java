/*
 * Wraps each sign-up and login call of the authentication service in one shared Rx pipeline. Each
 * public method delegates to the service, runs the synchronizer in doOnNext and then composes the
 * provider's transformer onto the result. Because synchronize sits in doOnNext, it runs once per
 * emitted response and not when the service call errors or completes empty.
 */
package unnamed;

import com.elbelia.core.data.model.form.SignUpPostForm;

import rx.Observable;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class AuthInteractor {

  @NotNull private final AuthenticationService authService;
  @NotNull private final ObservableTransformerProvider schedulers;
  @NotNull private final AuthSynchronizer synchronizer;

  @Inject public AuthInteractor(@NotNull AuthenticationService authService,
      @NotNull ObservableTransformerProvider schedulers,
      @NotNull AuthSynchronizer synchronizer) {
    this.authService = authService;
    this.schedulers = schedulers;
    this.synchronizer = synchronizer;
  }

  @NotNull public Observable<AuthResponse> signUpWithFacebook(@NotNull String identifier,
      @NotNull String accessToken) {
    AppLogger.i("Sign up with facebook token");

    // doOnNext comes before compose, so synchronize runs upstream of anything the transformer
    // adds. For example, it runs before any thread switch the transformer may apply.
    return authService.signUpWithFacebook(identifier, accessToken)
        .doOnNext(authResponse -> {
          synchronizer.synchronize();
        })
        .compose(schedulers.getTransformer());
  }

  @NotNull public Observable<AuthResponse> signUpWithGoogle(@NotNull String identifier,
      @NotNull String idToken) {
    AppLogger.i("Sign up with google id");

    return authService.signUpWithGoogle(identifier, idToken)
        .doOnNext(authResponse -> {
          synchronizer.synchronize();
        })
        .compose(schedulers.getTransformer());
  }

  @NotNull public Observable<LoginResponse> loginWithFacebook(@NotNull String accessToken) {
    AppLogger.i("Login with facebook token");

    return authService.loginWithFacebook(accessToken)
        .doOnNext(loginResponse -> {
          synchronizer.synchronize();
        })
        .compose(schedulers.getTransformer());
  }

  @NotNull public Observable<LoginResponse> loginWithGoogle(@NotNull String idToken) {
    AppLogger.i("Login with google id");

    return authService.loginWithGoogle(idToken)
        .doOnNext(loginResponse -> {
          synchronizer.synchronize();
        })
        .compose(schedulers.getTransformer());
  }

  /**
   * Unlike the other methods, this form sign-up logs nothing before calling the service.
   */
  @NotNull public Observable<AuthResponse> signUp(@NotNull SignUpPostForm form) {
    return authService.signUp(form)
        .doOnNext(authResponse -> {
          synchronizer.synchronize();
        })
        .compose(schedulers.getTransformer());
  }

  @NotNull public Observable<AuthResponse> signUpWithFacebookForm(
      @NotNull SignUpPostForm form,
      @NotNull String accessToken) {
    AppLogger.i("Sign up with facebook token");

    // The form and token are passed through unchanged. Any validation of them is left to the
    // service.
    return authService.signUpWithFacebookForm(form, accessToken)
        .doOnNext(authResponse -> {
          synchronizer.synchronize();
        })
        .compose(schedulers.getTransformer());
  }

  @NotNull public Observable<AuthResponse> signUpWithGoogleForm(@NotNull SignUpPostForm form,
      @NotNull String idToken) {
    AppLogger.i("Sign up with google id");

    return authService.signUpWithGoogleForm(form, idToken)
        .doOnNext(authResponse -> {
          synchronizer.synchronize();
        })
        .compose(schedulers.getTransformer());
  }
}
