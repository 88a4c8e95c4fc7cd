package unnamed;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit interface of the content generator's endpoints, the calls GptRepositoryImpl makes (it names
 * the type GptApi); ServiceRegistry builds it with create(GroupApi.class). Each JSON body holds the
 * fields GptRepositoryImpl puts in its map. No first-commit file names the paths: they are guesses
 * beside the generator's screens (/generator/title, /generator/content).
 */
public interface GroupApi {
    @POST("v1/generator/title")
    @NotNull
    Call<ApiResponse<SuggestContentResponse>> generateTitle(@Body @NotNull HashMap<String, Object> body);

    @POST("v1/generator/content")
    @NotNull
    Call<ApiResponse<SuggestContentResponse>> rewriteContent(@Body @NotNull HashMap<String, Object> body);

    @POST("v1/generator/feedback")
    @NotNull
    Call<ApiResponse<ActionStatus>> sendFeedback(@Body @NotNull HashMap<String, Object> body);

    @GET("v1/generator/topics")
    @NotNull
    Call<ApiResponse<TrendingTopicsResponse>> getTopics();

    @GET("v1/generator/moderation_status")
    @NotNull
    Call<ApiResponse<ActionStatus>> getModerationStatus();
}
