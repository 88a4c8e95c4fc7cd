/*
 * Declares two Retrofit POST calls: registerToken sends the token as a form-encoded token field,
 * and subscribeToTopics sends no body; each Call runs only when executed or enqueued.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessagingTokenApi {
    @FormUrlEncoded
    @POST("v3/messaging_registration_tokens")
    @NotNull
    Call<ActionResponse> registerToken(@Field("token") @NotNull String token);

    @POST("v3/messaging_registration_tokens/topic_subscriptions")
    @NotNull
    Call<ActionResponse> subscribeToTopics();
}
