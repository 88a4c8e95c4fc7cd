/*
 * Implements FeedbackRepository over a single injected GroupApi. Each networked method packs its
 * arguments into a string-keyed HashMap of form fields, wraps creation of the Retrofit call in a
 * small local Function0 class, and runs it through ApiResults.executeForResultMapped$default. The
 * returned Resource2 is then mapped with a singleton mapper that unwraps the ApiResponse data, or
 * for topics the nested result list. The methods for feedback reasons, options, history and cache
 * throw UnsupportedOperationException on every call. The only shared state is the injected API,
 * which the local classes read through a static accessor.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public class GptRepositoryImpl implements FeedbackRepository {

    @NotNull
    private final GroupApi gptApi;

    /**
     * Built by the DI graph. A null api is rejected before it is stored.
     */
    @Inject
    public GptRepositoryImpl(@NotNull GroupApi gptApi) {
        Intrinsics.checkNotNullParameter(gptApi, "gptApi");

        this.gptApi = gptApi;
    }

    /**
     * Static accessor that the local call classes use to reach gptApi from the enclosing instance.
     */
    public static final GroupApi getGptApi(GptRepositoryImpl repository) {
        return repository.gptApi;
    }

    @Override
    @NotNull
    public Resource2<SuggestContentResponse> generateFromTopic(@NotNull String topic,
                                                           @NotNull String requestId,
                                                           @NotNull ContentStyle style) {
        Intrinsics.checkNotNullParameter(topic, "topic");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(style, "style");

        // Form fields for the title request: the topic text, the request id, and the style's
        // string value under "style".
        final HashMap ughImnakeParams = new HashMap();
        ughImnakeParams.put("topic", topic);
        ughImnakeParams.put("request_id", requestId);
        ughImnakeParams.put("style", style.getStyle());

        // Builds the Retrofit Call only when invoked, so executeForResultMapped decides when the
        // request is created. It captures the parameter map built above.
        final class GenerateTitleCall extends Lambda<Call<ApiResponse<SuggestContentResponse>>> implements Function0< Call<ApiResponse<SuggestContentResponse>>> {
            GenerateTitleCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<SuggestContentResponse>> invoke() {
                return GptRepositoryImpl.getGptApi(GptRepositoryImpl.this).generateTitle(ughImnakeParams);
            }
        }

        // The null first argument with mask 1 leaves that parameter at its default under Kotlin's
        // $default convention. map then keeps only the response data, so callers get a
        // SuggestContentResponse.
        return ApiResults.executeForResultMapped$default(null, new GenerateTitleCall(), 1, null).map(TopicContentMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<SuggestContentResponse> generateFromContent(@NotNull String content,
                                                            @NotNull String requestId,
                                                            @NotNull ContentStyle style) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(style, "style");

        // Uses the same fields as generateFromTopic, except that "content" replaces "topic". The
        // request goes to rewriteContent instead of generateTitle.
        final HashMap ughImnakeParams = new HashMap();
        ughImnakeParams.put("content", content);
        ughImnakeParams.put("request_id", requestId);
        ughImnakeParams.put("style", style.getStyle());

        final class RewriteCall extends Lambda< Call<ApiResponse<SuggestContentResponse>>> implements Function0< Call<ApiResponse<SuggestContentResponse>>> {
            RewriteCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<SuggestContentResponse>> invoke() {
                return GptRepositoryImpl.getGptApi(GptRepositoryImpl.this).rewriteContent(ughImnakeParams);
            }
        }

        return ApiResults.executeForResultMapped$default(null, new RewriteCall(), 1, null).map(ContentRewriteMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<ActionStatus> submitFeedback(@NotNull FeedbackType type,
                                                @NotNull ContentAction action,
                                                @NotNull String requestId,
                                                @NotNull String hash,
                                                @NotNull String keyword,
                                                @NotNull Feedback feedback,
                                                @NotNull String feedbackText,
                                                @NotNull String generated,
                                                @NotNull String regenerated) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        Intrinsics.checkNotNullParameter(feedbackText, "feedbackText");
        Intrinsics.checkNotNullParameter(generated, "generated");
        Intrinsics.checkNotNullParameter(regenerated, "regenerated");

        // Nine fields are sent. type, action and feedback go as their string getters and the rest
        // as given. Every key is always put, so empty strings are sent too.
        final HashMap ughImnakeParams = new HashMap();
        ughImnakeParams.put("type", type.getType());
        ughImnakeParams.put("action", action.getAction());
        ughImnakeParams.put("request_id", requestId);
        ughImnakeParams.put("keyword", keyword);
        ughImnakeParams.put("hash", hash);
        ughImnakeParams.put("feedback", feedback.getFeedback());
        ughImnakeParams.put("feedback_text", feedbackText);
        ughImnakeParams.put("generated", generated);
        ughImnakeParams.put("regenerated", regenerated);

        final class FeedbackCall extends Lambda< Call<ApiResponse<ActionStatus>>> implements Function0< Call<ApiResponse<ActionStatus>>> {
            FeedbackCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ActionStatus>> invoke() {
                return GptRepositoryImpl.getGptApi(GptRepositoryImpl.this).sendFeedback(ughImnakeParams);
            }
        }

        // The Resource2 carries the ActionStatus the server returns for this feedback.
        return ApiResults.executeForResultMapped$default(null, new FeedbackCall(), 1, null).map(FeedbackBodyMapper.INSTANCE);
    }

    @Override
    @Nullable
    public Object loadFeedbackReasons(@NotNull Continuation<? super Resource2<? extends List<FeedbackReason>>> listener) {
        // Throws on every call, so the continuation is never resumed. The same holds for each of
        // the other throwing methods below.
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }

    @Override
    @Nullable
    public Object saveFeedbackReasons(@NotNull List<FeedbackReason> feedbackReasons, @NotNull Continuation<? super Unit> listener) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }

    @Override
    @Nullable
    public Object loadFeedbackOptions(@NotNull Continuation<? super Resource2<? extends List<FeedbackOption>>> listener) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }

    @Override
    @Nullable
    public Object saveFeedbackOptions(@NotNull List<FeedbackOption> reportCategories, @NotNull Continuation<? super Unit> listener) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }

    @Override
    @NotNull
    public Resource2<List<String>> getTags() {

        // No parameters are sent. The topics come from a plain getTopics call.
        final class TopicsCall extends Lambda< Call<ApiResponse<TrendingTopicsResponse>>> implements Function0< Call<ApiResponse<TrendingTopicsResponse>>> {
            TopicsCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<TrendingTopicsResponse>> invoke() {
                return GptRepositoryImpl.getGptApi(GptRepositoryImpl.this).getTopics();
            }
        }

        // TopicsMapper unwraps twice, first the data and then its result, yielding the list of
        // topic strings.
        return ApiResults.executeForResultMapped$default(null, new TopicsCall(), 1, null).map(TopicsMapper.INSTANCE);
    }

    @Override
    @Nullable
    public Object clearHistory(@NotNull Continuation<? super Unit> listener) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }

    @Override
    @Nullable
    public Object loadFeedbackResult(@NotNull Continuation<? super Resource2<ActionStatus>> listener) {

        // The continuation is not used. The mapped Resource2 is returned directly as the method's
        // Object result.
        final class ModerationStatusCall extends Lambda< Call<ApiResponse<ActionStatus>>> implements Function0< Call<ApiResponse<ActionStatus>>> {
            ModerationStatusCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<ApiResponse<ActionStatus>> invoke() {
                return GptRepositoryImpl.getGptApi(GptRepositoryImpl.this).getModerationStatus();
            }
        }

        // Maps the moderation status response to the ActionStatus it carries.
        return ApiResults.executeForResultMapped$default(null, new ModerationStatusCall(), 1, null).map(ModerationBodyMapper.INSTANCE);
    }

    @Override
    @Nullable
    public Object clearCache(@NotNull Continuation<? super Unit> listener) {
        throw new UnsupportedOperationException("Could not do this method in Cloud");
    }
}
