/*
 * Declares the Retrofit calls for sign-up and verification; each method maps to a POST path and
 * returns an RxJava Observable of the parsed response. Form-encoded methods send their arguments
 * as url-encoded fields named in Field, and verifyUser also puts userId into its path. Google and
 * Facebook each have two methods on one path: one sends username, password and identifier along
 * with the token, the other sends only identifier and token. Defaults builds a verifyUser call
 * with optional codes left out.
 */
package unnamed;

import rx.Observable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Sign-up and verification endpoints.
 */
public interface UserSignUpApi {
    /**
     * Sends no body or parameters.
     */
    @POST("v1/user/verifications")
    @NotNull
    Observable<VerificationResponse> requestVerifications();

    /**
     * Verifies the user with the given id.
     *
     * @param userId                    The user's id.
     * @param verificationCode          The verification code.
     * @param accountVerificationCode   Optional account verification code.
     */
    @FormUrlEncoded
    @POST("v1/user/{userId}/verifications")
    @NotNull
    Observable<ActionResponse> verifyUser(
            @Path("userId") @NotNull String userId,
            @Field("verification_code") @Nullable String verificationCode,
            @Field("account_verification_code") @Nullable String accountVerificationCode
    );

    /**
     * All three fields are NotNull and always sent.
     */
    @FormUrlEncoded
    @POST("v1/signup/user")
    @NotNull
    Observable<AuthResponse> signUpUser(
            @Field("username") @NotNull String newUsername,
            @Field("password") @NotNull String password,
            @Field("identifier") @NotNull String identifier
    );

    /**
     * identifierType is sent as decimal text, so 1 becomes identifier_type=1.
     */
    @FormUrlEncoded
    @POST("v1/user/verifications/identifiers")
    @NotNull
    Observable<VerificationResponse> submitIdentifier(
            @Field("identifier") @NotNull String identifier,
            @Field("identifier_type") int identifierType,
            @Field("password") @NotNull String password
    );

    @FormUrlEncoded
    @POST("v1/signup/google")
    @NotNull
    Observable<AuthResponse> signUpWithGoogle(
            @Field("username") @NotNull String newUsername,
            @Field("password") @NotNull String password,
            @Field("identifier") @NotNull String identifier,
            @Field("google_id_token") @NotNull String googleIdToken
    );

    @FormUrlEncoded
    @POST("v1/signup/google")
    @NotNull
    Observable<AuthResponse> signUpWithGoogleToken(
            @Field("identifier") @NotNull String identifier,
            @Field("google_id_token") @NotNull String googleIdToken
    );

    @FormUrlEncoded
    @POST("v1/signup/facebook")
    @NotNull
    Observable<AuthResponse> signUpWithFacebook(
            @Field("username") @NotNull String newUsername,
            @Field("password") @NotNull String password,
            @Field("identifier") @NotNull String identifier,
            @Field("access_token") @NotNull String accessToken
    );

    @FormUrlEncoded
    @POST("v1/signup/facebook")
    @NotNull
    Observable<AuthResponse> signUpWithFacebookToken(
            @Field("identifier") @NotNull String identifier,
            @Field("access_token") @NotNull String accessToken
    );

    /**
     * Calls verifyUser with null for each code whose bit is set in type.
     */
    final class Defaults {
        /**
         * Bit 0x02 drops masterId and bit 0x04 drops detailedId, while i is always passed through
         * as the userId. With type 6 both codes become null, and Retrofit leaves null Field values
         * out of the form, so the request carries no form fields.
         */
        public static Observable verifyUser(UserSignUpApi api, String i, String masterId, String detailedId, int type, Object constraints) {
            // A non-null trailing argument throws UnsupportedOperationException before any request
            // is built.
            if (constraints != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: verifySignUp");
            }

            return api.verifyUser(
                i, (type & 0x02) != 0 ? null : masterId, (type & 0x04) != 0 ? null : detailedId
            );
        }
    }
}
