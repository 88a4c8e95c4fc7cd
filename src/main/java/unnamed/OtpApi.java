package unnamed;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit interface of the OtpApi endpoints; ServiceRegistry builds it with
 * create(OtpApi.class).
 */
public interface OtpApi {

    /**
     * Asks for an OTP for one action (OtpAction's action string); the answer's otp object holds the
     * attempts made and left and when the next one may be asked. The path is not named anywhere in
     * the tree: it sits under v1/user as the phone and e-mail calls that send the OTP do.
     */
    @FormUrlEncoded
    @POST("v1/user/otp")
    Observable<RecoveryMethodHolder> requestOtp(@Field("action") String action);

    /** The same request for the user and phone actions, sent to the given phone number. */
    @FormUrlEncoded
    @POST("v1/user/otp")
    Observable<RecoveryMethodHolder> requestPhoneOtp(@Field("action") String action, @Field("phone") String phone);
}
