/*
 * Every method turns a forum request into one remote call and converts the reply. The call goes to
 * forumThreadApi for posts, threads, polls, media status and feeds, or to forumApi for community
 * and thread-batch requests. Most methods put the Retrofit Call in a local Function0 factory and
 * hand it to ApiResults to get a Resource2. The Resource2 is then mapped, either by a shared
 * singleton such as MapToBooleanResult or by a local mapper that runs each ForumThreadResponse
 * through ThreadRequestMapper with the shared proxifier. A few methods return the service's
 * Observable or Flowable unchanged. The class keeps no mutable state, so calls need no order.
 */
package unnamed;

import com.elbelia.core.data.model.form.PostForm;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.ThreadContentGenerationInfo;
import com.elbelia.forum.model.ThreadGenerationInfo;
import com.elbelia.forum.model.ThreadTitleGenerationInfo;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Remote-backed ForumThreadDataStore: every call goes to forumThreadApi or forumApi, and
 * persistence-only operations either throw or fall back to the interface defaults.
 */
public class CommunityViewModel implements ForumThreadDataStore<ForumThread, PostForm> {
   /**
    * Main service: post and thread fetches, poll and media-status lookups, feeds, post creation
    * and the post-id batch actions all go through it.
    */
   @NotNull
   private final ForumService forumThreadApi;
   /**
    * Second service, used for the thread-id batch actions, the community tag list and the
    * community thread listing.
    */
   @NotNull
   private final ThreadRepository forumApi;
   /**
    * Handed to every ThreadRequestMapper conversion, so each ForumThread or HotThread built here
    * passes through it; posts are built with PostMapper alone and do not use it.
    */
   @NotNull
   private final Proxifier proxifier;

   /**
    * Each collaborator is null-checked before it is stored, so a missing binding fails at
    * construction and not on the first request.
    */
   @Inject
   public CommunityViewModel(@NotNull ForumService forumThreadApi, @NotNull ThreadRepository forumApi, @NotNull Proxifier proxifier) {
      Intrinsics.checkNotNullParameter(forumThreadApi, "forumThreadApi");
      Intrinsics.checkNotNullParameter(forumApi, "forumApi");
      Intrinsics.checkNotNullParameter(proxifier, "proxifier");
      this.forumThreadApi = forumThreadApi;
      this.forumApi = forumApi;
      this.proxifier = proxifier;
   }

   /**
    * Static reader that the local call classes use to reach the private forumApi of a given
    * instance.
    */
   public static final ThreadRepository getForumApi(CommunityViewModel viewModel) {
      return viewModel.forumApi;
   }

   /**
    * Static reader that the local call and mapper classes use to reach the private forumThreadApi
    * of a given instance.
    */
   public static final ForumService getForumThreadApi(CommunityViewModel viewModel) {
      return viewModel.forumThreadApi;
   }

   /**
    * Static reader that the local mappers use to pass the instance's proxifier into
    * ThreadRequestMapper.
    */
   public static final Proxifier getProxifier(CommunityViewModel viewModel) {
      return viewModel.proxifier;
   }

   // Bridges the Kotlin mapper to the reactive map operator.
   private static final DeleteResponse applyMapper(Function1 mapper, Object value) {
      // The result of the mapper is cast to DeleteResponse. fetchThreadList passes
      // MapToSourceResult, which always returns one, so the cast holds for that caller.
      Intrinsics.checkNotNullParameter(mapper, "$tmp0");
      return (DeleteResponse) mapper.invoke(value);
   }

   /**
    * Sends unpinPost for postId and reduces the ActionStatus body to its success flag with
    * MapToBooleanResultSecond.
    */
   @Override
   @NotNull
   public Resource2<Boolean> isPostSaved(@NotNull final String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      // Call factory capturing postId and the enclosing instance; ApiResults receives the factory,
      // not a ready Call, and the service is reached through the static accessor.
      class CheckPostLikedCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
         CheckPostLikedCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ActionStatus>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).unpinPost(postId);
         }
      }

      // The Resource2 from ApiResults carries the ApiResponse, and the map step swaps it for the
      // Boolean.
      Resource2 result = ApiResults.executeForResultMapped$default(null, new CheckPostLikedCall(), 1, null).map(MapToBooleanResultSecond.INSTANCE);
      return result;
   }

   /**
    * Passes both ids straight to answerPoll and returns the service's Observable without mapping,
    * so callers get ActionResponse as the service emits it.
    */
   @Override
   @NotNull
   public Observable<ActionResponse> sendReply(@NotNull String threadId, @NotNull String answerId) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(answerId, "answerId");
      Observable result = this.forumThreadApi.answerPoll(threadId, answerId);
      return result;
   }

   /**
    * Sends unsubscribePost for postId and reduces the ActionStatus body to its success flag with
    * MapToBooleanResultThird.
    */
   @Override
   @NotNull
   public Resource2<Boolean> isPostHidden(@NotNull final String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      class UnlikePostCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
         UnlikePostCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ActionStatus>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).unsubscribePost(postId);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new UnlikePostCall(), 1, null).map(MapToBooleanResultThird.INSTANCE);
      return result;
   }

   /**
    * Looks up image upload status keyed by CacheKeyKt.hash of the file name, so the service never
    * sees the raw name and equal names give equal keys.
    */
   @Override
   @NotNull
   public Observable<MediaSuccessResult> performThreadAction(@NotNull String mediaFileName) {
      Intrinsics.checkNotNullParameter(mediaFileName, "mediaFileName");
      ForumService api = this.forumThreadApi;
      String hash = CacheKeyKt.hash(mediaFileName);
      // The hash is null-checked before use, so a null result fails here and not inside the
      // service call.
      Intrinsics.checkNotNullExpressionValue(hash, "md5(...)");
      Observable result = api.getImageUploadStatus(hash);
      return result;
   }

   /**
    * Hands the url to embedUrl and returns its Flowable untouched; this is the one method here
    * that returns a Flowable.
    */
   @Override
   @NotNull
   public Flowable<ReportResponse> observeThread(@NotNull String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      Flowable result = this.forumThreadApi.embedUrl(url);
      return result;
   }

   /**
    * Fetches getThreadRecommendation for threadId and converts every recommended thread into a
    * ForumThread, keeping the server's order.
    */
   @Override
   @NotNull
   public Resource2<List<ForumThread>> fetchRelatedThreads(@NotNull final String threadId) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      // Local mapper: it reads the thread list from the recommendation body and converts each
      // entry with the enclosing instance's proxifier.
      class GetThreadPostsMapper extends Lambda<List<? extends ForumThread>> implements Function1<ApiResponse<ThreadRecommendation>, List<? extends ForumThread>> {
         GetThreadPostsMapper() {
            super(1);
         }

         @Override
         @NotNull
         public final List<ForumThread> invoke(@NotNull ApiResponse<ThreadRecommendation> $this$map) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            // The list sits inside the recommendation body, one level deeper than in the list
            // endpoints, which carry it as the body itself.
            Iterable<ForumThreadResponse> threads = (Iterable) $this$map.getBody().getThreads();
            CommunityViewModel viewModel = CommunityViewModel.this;
            // Presizes the list to the source size when the Iterable is a Collection, otherwise to
            // 10; for example, 3 threads give capacity 3. An empty body yields an empty list.
            ArrayList<ForumThread> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threads, 10));
            for (ForumThreadResponse thread : threads) {
               // toCreateRequest builds a ForumThread; the hot-thread feeds use toUpdateRequest on
               // the same response type.
               list.add(ThreadRequestMapper.toCreateRequest(thread, CommunityViewModel.getProxifier(viewModel)));
            }

            return list;
         }
      }

      // Call factory capturing threadId; ApiResults runs it to obtain the recommendation request.
      class GetThreadPostsCall extends Lambda<Call<ApiResponse<ThreadRecommendation>>> implements Function0<Call<ApiResponse<ThreadRecommendation>>> {
         GetThreadPostsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ThreadRecommendation>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getThreadRecommendation(threadId);
         }
      }

      // The factory goes through ApiResults first, and the mapper runs on the result.
      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetThreadPostsCall(), 1, null).map(new GetThreadPostsMapper());
      return result;
   }

   /**
    * Sends subscribePost for postId and reduces the ActionStatus body to its success flag with
    * MapToBooleanResultAlt.
    */
   @Override
   @NotNull
   public Resource2<Boolean> isPostReported(@NotNull final String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      class IsPostSavedCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
         IsPostSavedCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ActionStatus>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).subscribePost(postId);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new IsPostSavedCall(), 1, null).map(MapToBooleanResultAlt.INSTANCE);
      return result;
   }

   /**
    * Same as performThreadAction but asks getVideoUploadStatus, again keyed by CacheKeyKt.hash of
    * the file name.
    */
   @Override
   @NotNull
   public Observable<MediaSuccessResult> performPostAction(@NotNull String mediaFileName) {
      Intrinsics.checkNotNullParameter(mediaFileName, "mediaFileName");
      ForumService api = this.forumThreadApi;
      String hash = CacheKeyKt.hash(mediaFileName);
      Intrinsics.checkNotNullExpressionValue(hash, "md5(...)");
      Observable result = api.getVideoUploadStatus(hash);
      return result;
   }

   /**
    * Sends getShowcaseVideoThreads for userId and converts the returned list into ForumThread
    * objects in order.
    */
   @Override
   @NotNull
   public Resource2<List<ForumThread>> fetchThreadsPage(final int userId) {
      // Untyped local mapper; the typed invoke does the work, and the Object bridge below casts
      // into it.
      class GetUserThreadsMapper extends Lambda implements Function1 {
         GetUserThreadsMapper() {
            super(1);
         }

         @NotNull
         public final List<ForumThread> invoke(@NotNull ApiResponse<List<ForumThreadResponse>> $this$map) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            // Here the body is itself the thread list, so there is no wrapper field to unpack.
            Iterable threads = $this$map.getBody();
            CommunityViewModel viewModel = CommunityViewModel.this;
            // Presized from the body size, or to 10 when the body is not a Collection.
            ArrayList<ForumThread> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threads, 10));
            for (ForumThreadResponse thread : (Iterable<ForumThreadResponse>) threads) {
               list.add(ThreadRequestMapper.toCreateRequest(thread, CommunityViewModel.getProxifier(viewModel)));
            }

            return list;
         }

         /**
          * Untyped bridge from the generic function interface; a value that is not an ApiResponse
          * fails with a ClassCastException.
          */
         @Override
         public Object invoke(Object value) {
            return invoke((ApiResponse) value);
         }
      }

      // Call factory capturing userId; the int is sent as given, with no range check.
      class GetUserThreadsCall extends Lambda<Call<ApiResponse<List<ForumThreadResponse>>>> implements Function0<Call<ApiResponse<List<ForumThreadResponse>>>> {
         GetUserThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<List<ForumThreadResponse>>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getShowcaseVideoThreads(userId);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetUserThreadsCall(), 1, null).map(new GetUserThreadsMapper());
      return result;
   }

   /**
    * Cannot store thread detail: after the two non-null checks, every call throws.
    */
   @Override
   public void loadThreads(@NotNull ThreadDetailResponse<ForumThread> threadDetail, @NotNull String threadId, @Nullable PagingParam pagingParam, @Nullable ForumThreadParam threadParam, @Nullable SortParam option, @Nullable Integer firstVisibleChildIndex) {
      Intrinsics.checkNotNullParameter(threadDetail, "threadDetail");
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      // The null checks above run first, so a null threadDetail or threadId fails with a null
      // error instead of this exception.
      throw new UnsupportedOperationException("Could not save in Cloud.");
   }

   /**
    * Fetches a poll for threadId with options built by HotTopicQueryBuilder and maps each emitted
    * body to a DeleteResponse.
    */
   @Override
   @NotNull
   public Observable<DeleteResponse> fetchThreadList(@NotNull String threadId, boolean needsLocked, @Nullable ForumThreadParam threadParam) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      // The view-result flag is always sent, while the display options are added only when threadParam
      // is non-null.
      HotTopicQueryBuilder paramsBuilder = new HotTopicQueryBuilder().setViewResult(needsLocked);
      if (threadParam != null) {
         paramsBuilder.setExpandSpoiler(threadParam.getExpandSpoiler()).setImage(threadParam.getShowImage()).setNightMode(threadParam.getNightMode());
      }

      ForumService api = this.forumThreadApi;
      // toMap turns the builder into the query map; the builder is not used after this.
      Map<String, String> params = paramsBuilder.toMap();
      Intrinsics.checkNotNullExpressionValue(params, "build(...)");
      // getPoll returns an Observable directly, so this path does not go through ApiResults or
      // Resource2.
      Observable response = api.getPoll(threadId, params);
      Function1 mapper = MapToSourceResult.INSTANCE;
      // Each emitted body passes through applyMapper with MapToSourceResult, which keeps only the
      // body's id in a new DeleteResponse.
      Observable result = response.map(value -> applyMapper(mapper, value));
      Intrinsics.checkNotNullExpressionValue(result, "map(...)");
      return result;
   }

   /**
    * Fetches one post with getPost, sending the display options given, and converts the body with
    * MapToPostSingle.
    */
   @Override
   @NotNull
   public Resource2<Post> fetchPostDetail(@NotNull final String postId, @Nullable Boolean isNightModeOn, @Nullable Boolean canShowImage, @Nullable Boolean shouldExpandSpoiler) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      // The LinkedHashMap keeps insertion order. For example, isNightModeOn=true,
      // canShowImage=null and shouldExpandSpoiler=false give the keys theme, spoiler and
      // content_safety, in that order.
      final Map params = new LinkedHashMap<>();
      if (isNightModeOn != null) {
         // A null flag adds no key at all, leaving the service's default; only a non-null flag is
         // converted through its Companion factory.
         params.put("theme", ContentTheme.Companion.fromBoolean(isNightModeOn).getValue());
      }

      if (canShowImage != null) {
         params.put("image", ImageDisplayMode.Companion.fromBoolean(canShowImage).getValue());
      }

      if (shouldExpandSpoiler != null) {
         params.put("spoiler", ExpandCollapse.Companion.fromExpanded(shouldExpandSpoiler).getValue());
      }

      // content_safety is added on every call, whatever the flags are.
      params.put("content_safety", SafetyLevel.UNSAFE.getValue());
      // Call factory capturing postId and the completed params; the map is filled before the
      // factory is built, so every request sees the same keys.
      class PostDetailCall extends Lambda<Call<ApiResponse<PostResponse>>> implements Function0<Call<ApiResponse<PostResponse>>> {
         PostDetailCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<PostResponse>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getPost(postId, params);
         }
      }

      // The Resource2 over ApiResponse<PostResponse> is mapped to a single Post.
      Resource2 result = ApiResults.executeForResultMapped$default(null, new PostDetailCall(), 1, null).map(MapToPostSingle.INSTANCE);
      return result;
   }

   /**
    * Sends the thread ids as a batch to forumApi.approveThreads and returns the affected thread
    * ids from the response via MapToThreadIdListFifth.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterPostIds(@NotNull final List<String> threadIds) {
      Intrinsics.checkNotNullParameter(threadIds, "threadIds");
      // The raw HashMap holds the List itself under thread_ids, not a comma-joined string; the
      // same shape is used by every thread-id batch method below.
      final HashMap params = new HashMap<>();
      params.put("thread_ids", threadIds);
      class ThreadTagsBatchCall extends Lambda<Call<ApiResponse<ThreadModerationResponse>>> implements Function0<Call<ApiResponse<ThreadModerationResponse>>> {
         ThreadTagsBatchCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ThreadModerationResponse>> invoke() {
            return CommunityViewModel.getForumApi(CommunityViewModel.this).approveThreads(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new ThreadTagsBatchCall(), 1, null).map(MapToThreadIdListFifth.INSTANCE);
      return result;
   }

   /**
    * Sends the commerce status for threadId through setCommerceType and reduces the ActionStatus
    * body to its success flag.
    */
   @Override
   @NotNull
   public Resource2<Boolean> updateCommerceStatus(@NotNull final String threadId, @NotNull CommerceStatus commerceStatus) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(commerceStatus, "commerceStatus");
      final HashMap params = new HashMap<>();
      // The request carries commerceStatus.getStatus() under commerce_type, not the CommerceStatus
      // object.
      params.put("commerce_type", commerceStatus.getStatus());
      class SetCommerceTypeCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
         SetCommerceTypeCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ActionStatus>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).setCommerceType(threadId, params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new SetCommerceTypeCall(), 1, null).map(MapToBooleanResultFourth.INSTANCE);
      return result;
   }

   /**
    * Fetches one page of the for-you feed and returns the converted threads together with page
    * info from the pagination block.
    */
   @Override
   @NotNull
   public Resource2<Page<ForumThread>> fetchFeedForYou(@NotNull PagingParam pagingParam) {
      Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
      // Only paging keys go into this map; no sort or display options are sent for this feed.
      final Map params = new ParamsBuilder().paging(pagingParam).build();
      class GetPagedThreadsMapper extends Lambda implements Function1 {
         GetPagedThreadsMapper() {
            super(1);
         }

         @NotNull
         public final Page<ForumThread> invoke(@NotNull AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse> $this$map) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            // The body is the thread list, and pagination travels beside it in the same
            // AvatarBorderResult.
            Iterable threads = $this$map.getBody();
            CommunityViewModel viewModel = CommunityViewModel.this;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threads, 10));
            for (ForumThreadResponse thread : (Iterable<ForumThreadResponse>) threads) {
               list.add(ThreadRequestMapper.toCreateRequest(thread, CommunityViewModel.getProxifier(viewModel)));
            }

            // PaginationMapper.transform builds the page info, which the Page pairs with the
            // converted list.
            PageInfo pageInfo = PaginationMapper.transform($this$map.getPagination());
            return new Page<>(list, pageInfo);
         }

         @Override
         public Object invoke(Object value) {
            return invoke((AvatarBorderResult) value);
         }
      }

      class GetPagedThreadsCall extends Lambda<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>> implements Function0<Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>>> {
         GetPagedThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<AvatarBorderResult<List<ForumThreadResponse>, PaginationResponse>> invoke() {
            ForumService api = CommunityViewModel.getForumThreadApi(CommunityViewModel.this);
            Map<String, String> threadParams = params;
            // The captured map is null-checked inside the factory, so a null build() result fails
            // when ApiResults runs the factory.
            Intrinsics.checkNotNullExpressionValue(threadParams, "$params");
            return api.getForYouFeed(threadParams);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetPagedThreadsCall(), 1, null).map(new GetPagedThreadsMapper());
      return result;
   }

   /**
    * Fetches the tag collection for communityId from forumApi, optionally ordered by listingOrder,
    * and maps it with MapToTagCollection.
    */
   @Override
   @NotNull
   public Resource2<TagCollection> fetchCommunityTags(@NotNull final String communityId, @Nullable final ListingOrder listingOrder) {
      Intrinsics.checkNotNullParameter(communityId, "communityId");
      class CommunityTagsCall extends Lambda<Call<TagsResponse>> implements Function0<Call<TagsResponse>> {
         CommunityTagsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<TagsResponse> invoke() {
            ThreadRepository api = CommunityViewModel.getForumApi(CommunityViewModel.this);
            String id = communityId;
            ListingOrder filter = listingOrder;
            // A null listingOrder is sent as a null filter, leaving the order to the service.
            return api.getThreadTags(id, filter != null ? filter.getValue() : null);
         }
      }

      // singleResource is used because the response is a bare TagsResponse and not wrapped in
      // ApiResponse.
      Resource2 result = ApiResults.executeForResult$default(null, new CommunityTagsCall(), 1, null).map(MapToTagCollection.INSTANCE);
      return result;
   }

   /**
    * Sends an edit for postId with title and message from postForm and the edit reason, returning
    * the service's Observable unmapped.
    */
   @Override
   @NotNull
   public Observable<ActionResponse> sendReplyWithForm(@NotNull String postId, @NotNull String reason, @NotNull PostForm postForm) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      Intrinsics.checkNotNullParameter(reason, "reason");
      Intrinsics.checkNotNullParameter(postForm, "postForm");
      ForumService api = this.forumThreadApi;
      // getFirstValue gives the title and getSecondValue the message; both are null-checked before
      // the request.
      String title = postForm.getFirstValue();
      Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
      String message = postForm.getSecondValue();
      Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
      Observable result = api.editPost(postId, title, message, reason);
      return result;
   }

   /**
    * Fetches the thread containing postId with getThreadsByPost, using the same display-option map
    * as fetchPostDetail, and converts it into one ForumThread.
    */
   @Override
   @NotNull
   public Resource2<ForumThread> fetchThreadSummary(@NotNull final String postId, @Nullable Boolean isNightModeOn, @Nullable Boolean canShowImage, @Nullable Boolean shouldExpandSpoiler) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      // Same key rules and order as fetchPostDetail: each option only when non-null, then
      // content_safety always.
      final Map params = new LinkedHashMap<>();
      if (isNightModeOn != null) {
         params.put("theme", ContentTheme.Companion.fromBoolean(isNightModeOn).getValue());
      }

      if (canShowImage != null) {
         params.put("image", ImageDisplayMode.Companion.fromBoolean(canShowImage).getValue());
      }

      if (shouldExpandSpoiler != null) {
         params.put("spoiler", ExpandCollapse.Companion.fromExpanded(shouldExpandSpoiler).getValue());
      }

      params.put("content_safety", SafetyLevel.UNSAFE.getValue());
      // Local mapper that converts the single thread body with toCreateRequest and the enclosing
      // proxifier.
      class GetThreadOfPostMapper extends Lambda<ForumThread> implements Function1<ApiResponse<ForumThreadResponse>, ForumThread> {
         GetThreadOfPostMapper() {
            super(1);
         }

         @Override
         @NotNull
         public final ForumThread invoke(@NotNull ApiResponse<ForumThreadResponse> $this$map) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            return ThreadRequestMapper.toCreateRequest($this$map.getBody(), CommunityViewModel.getProxifier(CommunityViewModel.this));
         }
      }

      // Call factory capturing postId and the filled params map.
      class GetThreadOfPostCall extends Lambda<Call<ApiResponse<ForumThreadResponse>>> implements Function0<Call<ApiResponse<ForumThreadResponse>>> {
         GetThreadOfPostCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ForumThreadResponse>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getThreadsByPost(postId, params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetThreadOfPostCall(), 1, null).map(new GetThreadOfPostMapper());
      return result;
   }

   /**
    * Fetches the pinned posts of threadId with getPinnedPosts and converts them into a plain
    * List<Post>, with no page info.
    */
   @Override
   @NotNull
   public Resource2<List<Post>> fetchPostsForThread(@NotNull final String threadId, @Nullable Boolean isNightModeOn, @Nullable Boolean canShowImage, @Nullable Boolean shouldExpandSpoiler) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      // Same option keys and order as fetchPostDetail, with content_safety always last.
      final Map params = new LinkedHashMap<>();
      if (isNightModeOn != null) {
         params.put("theme", ContentTheme.Companion.fromBoolean(isNightModeOn).getValue());
      }

      if (canShowImage != null) {
         params.put("image", ImageDisplayMode.Companion.fromBoolean(canShowImage).getValue());
      }

      if (shouldExpandSpoiler != null) {
         params.put("spoiler", ExpandCollapse.Companion.fromExpanded(shouldExpandSpoiler).getValue());
      }

      params.put("content_safety", SafetyLevel.UNSAFE.getValue());
      class ThreadPostListCall extends Lambda<Call<ApiResponse<List<PostResponse>>>> implements Function0<Call<ApiResponse<List<PostResponse>>>> {
         ThreadPostListCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<List<PostResponse>>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getPinnedPosts(threadId, params);
         }
      }

      // MapToPostListPaged converts each PostResponse in order and returns a plain list.
      Resource2 result = ApiResults.executeForResultMapped$default(null, new ThreadPostListCall(), 1, null).map(MapToPostListPaged.INSTANCE);
      return result;
   }

   /**
    * Sends createReply for threadId under parentId and returns the CreatePostResponse from
    * ApiResults with no mapping step.
    */
   @Override
   @NotNull
   public Resource2<CreatePostResponse> editPost(@NotNull final String threadId, @NotNull final PostForm postForm, @NotNull final String parentId) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(postForm, "postForm");
      Intrinsics.checkNotNullParameter(parentId, "parentId");
      class ReplyToPostCall extends Lambda<Call<CreatePostResponse>> implements Function0<Call<CreatePostResponse>> {
         ReplyToPostCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<CreatePostResponse> invoke() {
            ForumService api = CommunityViewModel.getForumThreadApi(CommunityViewModel.this);
            String id = threadId;
            // Only the message is null-checked, so the title is passed on as postForm returns it.
            String title = postForm.getFirstValue();
            String message = postForm.getSecondValue();
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            return api.createReply(id, title, message, parentId);
         }
      }

      // The bare-response variant of ApiResults is used, so the Resource2 already holds
      // CreatePostResponse and needs no map.
      Resource2 result = ApiResults.executeForResult$default(null, new ReplyToPostCall(), 1, null);
      return result;
   }

   /**
    * Fetches a cursor page of hot threads for channelId, leaving out the ids in exclude, and
    * returns HotThread items with the next cursor.
    */
   @Override
   @NotNull
   public Resource2<CursoredList<HotThread>> fetchHotThreadsCursor(@NotNull final String channelId, final int sizeLimit, @NotNull final List<String> exclude, @NotNull final FeedType feedType, @NotNull PageRequest cursorParam) {
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      Intrinsics.checkNotNullParameter(exclude, "exclude");
      Intrinsics.checkNotNullParameter(feedType, "feedType");
      Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
      // Only the cursor filter goes into this map; channel, limit, exclusions and feed type are
      // sent as separate arguments.
      final Map params = new HotTopicQueryBuilder().setFilter(cursorParam).toMap();
      class GetChannelFeedMapper extends Lambda implements Function1 {
         GetChannelFeedMapper() {
            super(1);
         }

         /**
          * Builds the CursoredList from the converted items plus the nextCursor read from the
          * pagination block.
          */
         @NotNull
         public final CursoredList<HotThread> invoke(@NotNull AvatarBorderResult<List<ForumThreadResponse>, CursorMeta> $this$map) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            Iterable threads = $this$map.getBody();
            CommunityViewModel viewModel = CommunityViewModel.this;
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threads, 10));
            for (ForumThreadResponse thread : (Iterable<ForumThreadResponse>) threads) {
               // Feed items are built with toHotThread, not toForumThread, so they come out as
               // HotThread.
               list.add(ThreadRequestMapper.toUpdateRequest(thread, CommunityViewModel.getProxifier(viewModel)));
            }

            // The next cursor is passed on as received; the caller sends it back in cursorParam to
            // get the following page.
            String nextCursor = $this$map.getPagination().getNextCursor();
            return new CursoredList<>(list, nextCursor);
         }

         @Override
         public Object invoke(Object value) {
            return invoke((AvatarBorderResult) value);
         }
      }

      class GetChannelFeedCall extends Lambda<Call<AvatarBorderResult<List<ForumThreadResponse>, CursorMeta>>> implements Function0<Call<AvatarBorderResult<List<ForumThreadResponse>, CursorMeta>>> {
         GetChannelFeedCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<AvatarBorderResult<List<ForumThreadResponse>, CursorMeta>> invoke() {
            ForumService api = CommunityViewModel.getForumThreadApi(CommunityViewModel.this);
            String id = channelId;
            int limit = sizeLimit;
            // Joins the excluded ids with commas and no prefix or suffix; the negative limit means
            // no truncation. For example, ["a","b"] gives "a,b" and an empty list gives "".
            String excludedIds = CollectionsKt.joinToString((Iterable) exclude, ",", "", "", -1, "...", null);
            String type = feedType.getValue();
            Map<String, String> feedParams = params;
            Intrinsics.checkNotNullExpressionValue(feedParams, "$params");
            return api.getHotThreads(id, limit, excludedIds, type, feedParams);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetChannelFeedCall(), 1, null).map(new GetChannelFeedMapper());
      return result;
   }

   /**
    * Fetches the active hot threads of channelId for feedType and converts each into a HotThread,
    * with no paging.
    */
   @Override
   @NotNull
   public Resource2<List<HotThread>> fetchActiveHotThreads(@NotNull final String channelId, @NotNull final FeedType feedType) {
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      Intrinsics.checkNotNullParameter(feedType, "feedType");
      class GetChannelThreadsMapper extends Lambda implements Function1 {
         GetChannelThreadsMapper() {
            super(1);
         }

         @NotNull
         public final List<HotThread> invoke(@NotNull ApiResponse<List<ForumThreadResponse>> $this$map) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            // The body is the list itself; each entry goes through toUpdateRequest, as in
            // fetchHotThreadsCursor.
            Iterable threads = $this$map.getBody();
            CommunityViewModel viewModel = CommunityViewModel.this;
            ArrayList<HotThread> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threads, 10));
            for (ForumThreadResponse thread : (Iterable<ForumThreadResponse>) threads) {
               list.add(ThreadRequestMapper.toUpdateRequest(thread, CommunityViewModel.getProxifier(viewModel)));
            }

            return list;
         }

         @Override
         public Object invoke(Object value) {
            return invoke((ApiResponse) value);
         }
      }

      class GetChannelThreadsCall extends Lambda<Call<ApiResponse<List<ForumThreadResponse>>>> implements Function0<Call<ApiResponse<List<ForumThreadResponse>>>> {
         GetChannelThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<List<ForumThreadResponse>>> invoke() {
            // feedType is sent as its getValue string.
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getActiveHotThreads(channelId, feedType.getValue());
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetChannelThreadsCall(), 1, null).map(new GetChannelThreadsMapper());
      return result;
   }

   /**
    * Fetches threadId with getThread and the standard display options, and converts the body into
    * one ForumThread.
    */
   @Override
   @NotNull
   public Resource2<ForumThread> fetchThreadDetail(@NotNull final String threadId, @Nullable Boolean isNightModeOn, @Nullable Boolean canShowImage, @Nullable Boolean shouldExpandSpoiler) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      // Options are added only when non-null, with content_safety always added last.
      final Map params = new LinkedHashMap<>();
      if (isNightModeOn != null) {
         params.put("theme", ContentTheme.Companion.fromBoolean(isNightModeOn).getValue());
      }

      if (canShowImage != null) {
         params.put("image", ImageDisplayMode.Companion.fromBoolean(canShowImage).getValue());
      }

      if (shouldExpandSpoiler != null) {
         params.put("spoiler", ExpandCollapse.Companion.fromExpanded(shouldExpandSpoiler).getValue());
      }

      params.put("content_safety", SafetyLevel.UNSAFE.getValue());
      class GetThreadDetailMapper extends Lambda<ForumThread> implements Function1<ApiResponse<ForumThreadResponse>, ForumThread> {
         GetThreadDetailMapper() {
            super(1);
         }

         @Override
         @NotNull
         public final ForumThread invoke(@NotNull ApiResponse<ForumThreadResponse> $this$map) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            return ThreadRequestMapper.toCreateRequest($this$map.getBody(), CommunityViewModel.getProxifier(CommunityViewModel.this));
         }
      }

      class GetThreadDetailCall extends Lambda<Call<ApiResponse<ForumThreadResponse>>> implements Function0<Call<ApiResponse<ForumThreadResponse>>> {
         GetThreadDetailCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ForumThreadResponse>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getThread(threadId, params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetThreadDetailCall(), 1, null).map(new GetThreadDetailMapper());
      return result;
   }

   /**
    * Fetches a sorted page of threads in communityId from forumApi and hands the bare response to
    * MapToFeedItems.
    */
   @Override
   @NotNull
   public Resource2<ThreadListResult<ForumThread>> fetchThreadListing(@NotNull final String communityId, @NotNull PagingParam pagingParam, @NotNull SortParam sortParam) {
      Intrinsics.checkNotNullParameter(communityId, "communityId");
      Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
      Intrinsics.checkNotNullParameter(sortParam, "sortParam");
      // Paging keys are written before sort keys into one map, so a sort key that repeated a
      // paging key would win.
      final Map params = new ParamsBuilder().paging(pagingParam).sort(sortParam).build();
      class CommunityThreadsCall extends Lambda<Call<CommunityThreadListResponse>> implements Function0<Call<CommunityThreadListResponse>> {
         CommunityThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<CommunityThreadListResponse> invoke() {
            ThreadRepository api = CommunityViewModel.getForumApi(CommunityViewModel.this);
            String id = communityId;
            Map<String, String> threadParams = params;
            Intrinsics.checkNotNullExpressionValue(threadParams, "$params");
            return api.getThreads(id, threadParams);
         }
      }

      // ThreadMapperKt.toUiThread builds the result, so the list and its metadata are both derived from
      // CommunityThreadListResponse.
      Resource2 result = ApiResults.executeForResult$default(null, new CommunityThreadsCall(), 1, null).map(MapToFeedItems.INSTANCE);
      return result;
   }

   /**
    * Sends the thread ids to forumApi.closeThreads and returns the affected thread ids via
    * MapToThreadIdListThird.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterThreadIds(@NotNull final List<String> threadIds) {
      Intrinsics.checkNotNullParameter(threadIds, "threadIds");
      final HashMap params = new HashMap<>();
      params.put("thread_ids", threadIds);
      class RemoveThreadsCall extends Lambda<Call<ApiResponse<ThreadModerationResponse>>> implements Function0<Call<ApiResponse<ThreadModerationResponse>>> {
         RemoveThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ThreadModerationResponse>> invoke() {
            return CommunityViewModel.getForumApi(CommunityViewModel.this).closeThreads(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new RemoveThreadsCall(), 1, null).map(MapToThreadIdListThird.INSTANCE);
      return result;
   }

   /**
    * Sends the thread ids with a reason to forumApi.deleteThreads and returns the affected ids via
    * MapToThreadIdListAlt.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterIdsByReason(@NotNull final List<String> threadIds, @NotNull final String reason) {
      Intrinsics.checkNotNullParameter(threadIds, "threadIds");
      Intrinsics.checkNotNullParameter(reason, "reason");
      final HashMap params = new HashMap<>();
      params.put("thread_ids", threadIds);
      // reason is non-null here because of the check above, so the key always carries the caller's
      // text.
      params.put("reason", reason);
      class ReportThreadsCall extends Lambda<Call<ApiResponse<ThreadModerationResponse>>> implements Function0<Call<ApiResponse<ThreadModerationResponse>>> {
         ReportThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ThreadModerationResponse>> invoke() {
            return CommunityViewModel.getForumApi(CommunityViewModel.this).deleteThreads(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new ReportThreadsCall(), 1, null).map(MapToThreadIdListAlt.INSTANCE);
      return result;
   }

   /**
    * Cannot preview text: after the null check, every call throws UnsupportedOperationException,
    * and skipOtherModelsAndModerations is never read.
    */
   @Override
   @NotNull
   public Observable<ThreadPreviewResponse> fetchPostList(@NotNull String text, boolean skipOtherModelsAndModerations) {
      Intrinsics.checkNotNullParameter(text, "text");
      throw new UnsupportedOperationException("Could not do this method in Cloud");
   }

   /**
    * Sends the thread ids to forumApi.deleteThreads with no reason key, the same endpoint
    * filterIdsByReason uses, and returns the affected ids via MapToThreadIdListSixth.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterPostIdsByStatus(@NotNull final List<String> threadIds) {
      Intrinsics.checkNotNullParameter(threadIds, "threadIds");
      final HashMap params = new HashMap<>();
      params.put("thread_ids", threadIds);
      class DeleteThreadsCall extends Lambda<Call<ApiResponse<ThreadModerationResponse>>> implements Function0<Call<ApiResponse<ThreadModerationResponse>>> {
         DeleteThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ThreadModerationResponse>> invoke() {
            return CommunityViewModel.getForumApi(CommunityViewModel.this).deleteThreads(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new DeleteThreadsCall(), 1, null).map(MapToThreadIdListSixth.INSTANCE);
      return result;
   }

   /**
    * Creates a post in threadId from the title and message in postForm and returns the service's
    * Observable unmapped.
    */
   @Override
   @NotNull
   public Observable<CreatePostResponse> submitPost(@NotNull String threadId, @NotNull PostForm postForm) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(postForm, "postForm");
      ForumService api = this.forumThreadApi;
      String title = postForm.getFirstValue();
      // Only the message is null-checked; the title goes to createPost as returned.
      String message = postForm.getSecondValue();
      Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
      Observable result = api.createPost(threadId, title, message);
      return result;
   }

   /**
    * Asks getTagSuggestions for threadId with the tags joined by commas, then keeps the displayed
    * thread tags from the bare response.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterIdsByTags(@NotNull final String threadId, @NotNull final List<String> tags) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(tags, "tags");
      class SetThreadTagsCall extends Lambda<Call<TagSuggestionsResponse>> implements Function0<Call<TagSuggestionsResponse>> {
         SetThreadTagsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<TagSuggestionsResponse> invoke() {
            // Same join as the feed exclusions, so ["x","y"] is sent as "x,y" and an empty list as
            // "".
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getTagSuggestions(threadId, CollectionsKt.joinToString((Iterable) tags, ",", "", "", -1, "...", null));
         }
      }

      Resource2 result = ApiResults.executeForResult$default(null, new SetThreadTagsCall(), 1, null).map(MapToTagList.INSTANCE);
      return result;
   }

   /**
    * Creates a post through createPostCall and returns the CreatePostResponse from ApiResults with
    * no mapping step; this differs from submitPost, which returns an Observable.
    */
   @Override
   @NotNull
   public Resource2<CreatePostResponse> createPost(@NotNull final String threadId, @NotNull final PostForm postForm) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(postForm, "postForm");
      class CreateThreadReplyCall extends Lambda<Call<CreatePostResponse>> implements Function0<Call<CreatePostResponse>> {
         CreateThreadReplyCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<CreatePostResponse> invoke() {
            ForumService api = CommunityViewModel.getForumThreadApi(CommunityViewModel.this);
            String id = threadId;
            String title = postForm.getFirstValue();
            String message = postForm.getSecondValue();
            Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
            return api.createPostCall(id, title, message);
         }
      }

      Resource2 result = ApiResults.executeForResult$default(null, new CreateThreadReplyCall(), 1, null);
      return result;
   }

   /**
    * Sends the thread ids to forumApi.openThreads and returns the affected ids via
    * MapToThreadIdListSecond.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterThreadIdsByStatus(@NotNull final List<String> threadIds) {
      Intrinsics.checkNotNullParameter(threadIds, "threadIds");
      final HashMap params = new HashMap<>();
      params.put("thread_ids", threadIds);
      class UnlockThreadsCall extends Lambda<Call<ApiResponse<ThreadModerationResponse>>> implements Function0<Call<ApiResponse<ThreadModerationResponse>>> {
         UnlockThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ThreadModerationResponse>> invoke() {
            return CommunityViewModel.getForumApi(CommunityViewModel.this).openThreads(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new UnlockThreadsCall(), 1, null).map(MapToThreadIdListSecond.INSTANCE);
      return result;
   }

   /**
    * Fetches getNextThread for threadId with the standard display options and converts the body
    * into one ForumThread.
    */
   @Override
   @NotNull
   public Resource2<ForumThread> fetchThreadById(@NotNull final String threadId, @Nullable Boolean isNightModeOn, @Nullable Boolean canShowImage, @Nullable Boolean shouldExpandSpoiler) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      // Options are added only when non-null, and content_safety is always added.
      final Map params = new LinkedHashMap<>();
      if (isNightModeOn != null) {
         params.put("theme", ContentTheme.Companion.fromBoolean(isNightModeOn).getValue());
      }

      if (canShowImage != null) {
         params.put("image", ImageDisplayMode.Companion.fromBoolean(canShowImage).getValue());
      }

      if (shouldExpandSpoiler != null) {
         params.put("spoiler", ExpandCollapse.Companion.fromExpanded(shouldExpandSpoiler).getValue());
      }

      params.put("content_safety", SafetyLevel.UNSAFE.getValue());
      class GetThreadWithOptionsMapper extends Lambda<ForumThread> implements Function1<ApiResponse<ForumThreadResponse>, ForumThread> {
         GetThreadWithOptionsMapper() {
            super(1);
         }

         @Override
         @NotNull
         public final ForumThread invoke(@NotNull ApiResponse<ForumThreadResponse> $this$map) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            return ThreadRequestMapper.toCreateRequest($this$map.getBody(), CommunityViewModel.getProxifier(CommunityViewModel.this));
         }
      }

      class GetThreadWithOptionsCall extends Lambda<Call<ApiResponse<ForumThreadResponse>>> implements Function0<Call<ApiResponse<ForumThreadResponse>>> {
         GetThreadWithOptionsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ForumThreadResponse>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getNextThread(threadId, params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetThreadWithOptionsCall(), 1, null).map(new GetThreadWithOptionsMapper());
      return result;
   }

   /**
    * Fetches a page of replies for postId. Paging and sort keys come first, then the display
    * options and content_safety, all in the same map.
    */
   @Override
   @NotNull
   public Resource2<Page<Post>> fetchPostFeed(@NotNull final String postId, @NotNull PagingParam pagingParam, @NotNull SortParam sortParam, @Nullable Boolean isNightModeOn, @Nullable Boolean canShowImage, @Nullable Boolean shouldExpandSpoiler) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
      Intrinsics.checkNotNullParameter(sortParam, "sortParam");
      final Map params = new ParamsBuilder().paging(pagingParam).sort(sortParam).build();
      if (isNightModeOn != null) {
         // build() may be null as far as this code knows, so each put is guarded by a null check
         // that throws at once.
         Intrinsics.checkNotNull(params);
         params.put("theme", ContentTheme.Companion.fromBoolean(isNightModeOn).getValue());
      }

      if (canShowImage != null) {
         Intrinsics.checkNotNull(params);
         params.put("image", ImageDisplayMode.Companion.fromBoolean(canShowImage).getValue());
      }

      if (shouldExpandSpoiler != null) {
         Intrinsics.checkNotNull(params);
         params.put("spoiler", ExpandCollapse.Companion.fromExpanded(shouldExpandSpoiler).getValue());
      }

      // content_safety is added after the options, so it is present on every request.
      Intrinsics.checkNotNull(params);
      params.put("content_safety", SafetyLevel.UNSAFE.getValue());
      class GetPostsPagedCall extends Lambda<Call<AvatarBorderResult<List<PostResponse>, PaginationResponse>>> implements Function0<Call<AvatarBorderResult<List<PostResponse>, PaginationResponse>>> {
         GetPostsPagedCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<AvatarBorderResult<List<PostResponse>, PaginationResponse>> invoke() {
            ForumService api = CommunityViewModel.getForumThreadApi(CommunityViewModel.this);
            String id = postId;
            Map<String, String> postParams = params;
            Intrinsics.checkNotNullExpressionValue(postParams, "$params");
            return api.getReplies(id, postParams);
         }
      }

      // MapToPagedPostsWithCursor builds the PageInfo from the page, limit and total fields of the
      // pagination block.
      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetPostsPagedCall(), 1, null).map(MapToPagedPostsWithCursor.INSTANCE);
      return result;
   }

   /**
    * Sends the post ids under post_ids to unapprovePosts and returns the post ids from the
    * response via MapToPostIdListAlt.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterPostIdsForUser(@NotNull final List<String> postIds) {
      Intrinsics.checkNotNullParameter(postIds, "postIds");
      final HashMap params = new HashMap<>();
      params.put("post_ids", postIds);
      class GetPostsBatchCall extends Lambda<Call<ApiResponse<PostIdsResponse>>> implements Function0<Call<ApiResponse<PostIdsResponse>>> {
         GetPostsBatchCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<PostIdsResponse>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).unapprovePosts(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetPostsBatchCall(), 1, null).map(MapToPostIdListAlt.INSTANCE);
      return result;
   }

   /**
    * Delegates to the ForumThreadDataStore stub without a local null check.
    */
   @Override
   public void onThreadUpdated(@NotNull ForumThread forumThread) {
      ForumThreadDataStore.ForumThreadRepositoryStubs.onThreadUpdated(this, forumThread);
   }

   /**
    * Sends the thread ids to forumApi.unapproveThreads and returns the affected ids via
    * MapToStringListFromResponse.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterThreadIdsForUser(@NotNull final List<String> threadIds) {
      Intrinsics.checkNotNullParameter(threadIds, "threadIds");
      final HashMap params = new HashMap<>();
      params.put("thread_ids", threadIds);
      class HideThreadsCall extends Lambda<Call<ApiResponse<ThreadModerationResponse>>> implements Function0<Call<ApiResponse<ThreadModerationResponse>>> {
         HideThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ThreadModerationResponse>> invoke() {
            return CommunityViewModel.getForumApi(CommunityViewModel.this).unapproveThreads(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new HideThreadsCall(), 1, null).map(MapToStringListFromResponse.INSTANCE);
      return result;
   }

   /**
    * Delegates to the ForumThreadDataStore stub; no request is made here.
    */
   @Override
   @NotNull
   public Resource2<Boolean> checkThreadHistory(@NotNull ThreadHistory threadHistory) {
      return ForumThreadDataStore.ForumThreadRepositoryStubs.checkThreadHistory(this, threadHistory);
   }

   /**
    * Fetches getLastPost for threadId with the standard display options and converts the body with
    * MapToPostSingleAlt.
    */
   @Override
   @NotNull
   public Resource2<Post> fetchPostByThread(@NotNull final String threadId, @Nullable Boolean isNightModeOn, @Nullable Boolean canShowImage, @Nullable Boolean shouldExpandSpoiler) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      // Options are added only when non-null, and content_safety is always added.
      final Map params = new LinkedHashMap<>();
      if (isNightModeOn != null) {
         params.put("theme", ContentTheme.Companion.fromBoolean(isNightModeOn).getValue());
      }

      if (canShowImage != null) {
         params.put("image", ImageDisplayMode.Companion.fromBoolean(canShowImage).getValue());
      }

      if (shouldExpandSpoiler != null) {
         params.put("spoiler", ExpandCollapse.Companion.fromExpanded(shouldExpandSpoiler).getValue());
      }

      params.put("content_safety", SafetyLevel.UNSAFE.getValue());
      class GetPostWithOptionsCall extends Lambda<Call<ApiResponse<PostResponse>>> implements Function0<Call<ApiResponse<PostResponse>>> {
         GetPostWithOptionsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<PostResponse>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getLastPost(threadId, params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetPostWithOptionsCall(), 1, null).map(MapToPostSingleAlt.INSTANCE);
      return result;
   }

   /**
    * Fetches a page of posts for threadId with paging, sort, display options and content_safety in
    * one map, and returns the converted posts with their page info.
    */
   @Override
   @NotNull
   public Resource2<Page<Post>> fetchThreadPostPage(@NotNull final String threadId, @NotNull PagingParam pagingParam, @NotNull SortParam sortParam, @Nullable Boolean isNightModeOn, @Nullable Boolean canShowImage, @Nullable Boolean shouldExpandSpoiler) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
      Intrinsics.checkNotNullParameter(sortParam, "sortParam");
      // The paging and sort keys are written first and the display options after, as in
      // fetchPostFeed.
      final Map params = new ParamsBuilder().paging(pagingParam).sort(sortParam).build();
      if (isNightModeOn != null) {
         Intrinsics.checkNotNull(params);
         params.put("theme", ContentTheme.Companion.fromBoolean(isNightModeOn).getValue());
      }

      if (canShowImage != null) {
         Intrinsics.checkNotNull(params);
         params.put("image", ImageDisplayMode.Companion.fromBoolean(canShowImage).getValue());
      }

      if (shouldExpandSpoiler != null) {
         Intrinsics.checkNotNull(params);
         params.put("spoiler", ExpandCollapse.Companion.fromExpanded(shouldExpandSpoiler).getValue());
      }

      // The last null check guards the unconditional content_safety put, which is reached even
      // when all three flags are null.
      Intrinsics.checkNotNull(params);
      params.put("content_safety", SafetyLevel.UNSAFE.getValue());
      class GetThreadPostsPagedCall extends Lambda<Call<AvatarBorderResult<List<PostResponse>, PaginationResponse>>> implements Function0<Call<AvatarBorderResult<List<PostResponse>, PaginationResponse>>> {
         GetThreadPostsPagedCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<AvatarBorderResult<List<PostResponse>, PaginationResponse>> invoke() {
            ForumService api = CommunityViewModel.getForumThreadApi(CommunityViewModel.this);
            String id = threadId;
            Map<String, String> postParams = params;
            Intrinsics.checkNotNullExpressionValue(postParams, "$params");
            return api.getThreadPosts(id, postParams);
         }
      }

      // The page info is built by PaginationMapper, unlike the hand-built PageInfo used for replies.
      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetThreadPostsPagedCall(), 1, null).map(MapToPagedPostsWithInfo.INSTANCE);
      return result;
   }

   /**
    * Delegates to the ForumThreadDataStore stub.
    */
   @Override
   @NotNull
   public Resource2<Boolean> hasPendingSync() {
      return ForumThreadDataStore.ForumThreadRepositoryStubs.hasPendingSync(this);
   }

   /**
    * Forwards query, limit and offset unchanged to the ForumThreadDataStore stub.
    */
   @Override
   @NotNull
   public Resource2<List<ThreadHistory>> searchHistory(@NotNull String query, int limit, int offset) {
      return ForumThreadDataStore.ForumThreadRepositoryStubs.searchHistory(this, query, limit, offset);
   }

   /**
    * Sends pinPost for postId and reduces the ActionStatus body to its success flag with
    * MapToBooleanResult.
    */
   @Override
   @NotNull
   public Resource2<Boolean> isPostPinned(@NotNull final String postId) {
      Intrinsics.checkNotNullParameter(postId, "postId");
      class LikePostCall extends Lambda<Call<ApiResponse<ActionStatus>>> implements Function0<Call<ApiResponse<ActionStatus>>> {
         LikePostCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ActionStatus>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).pinPost(postId);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new LikePostCall(), 1, null).map(MapToBooleanResult.INSTANCE);
      return result;
   }

   /**
    * Sends the thread ids to forumApi.undeleteThreads and returns the affected ids via
    * MapToThreadIdListFourth.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterThreadIdsForChannel(@NotNull final List<String> threadIds) {
      Intrinsics.checkNotNullParameter(threadIds, "threadIds");
      final HashMap params = new HashMap<>();
      params.put("thread_ids", threadIds);
      class SubscribeThreadsCall extends Lambda<Call<ApiResponse<ThreadModerationResponse>>> implements Function0<Call<ApiResponse<ThreadModerationResponse>>> {
         SubscribeThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ThreadModerationResponse>> invoke() {
            return CommunityViewModel.getForumApi(CommunityViewModel.this).undeleteThreads(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new SubscribeThreadsCall(), 1, null).map(MapToThreadIdListFourth.INSTANCE);
      return result;
   }

   /**
    * Although the parameter is named postIds and the method's name mentions threads, it sends
    * post_ids to approvePosts and returns post ids via MapToPostIdList.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterThreadIdsByState(@NotNull final List<String> postIds) {
      Intrinsics.checkNotNullParameter(postIds, "postIds");
      final HashMap params = new HashMap<>();
      params.put("post_ids", postIds);
      class MarkPostsReadCall extends Lambda<Call<ApiResponse<PostIdsResponse>>> implements Function0<Call<ApiResponse<PostIdsResponse>>> {
         MarkPostsReadCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<PostIdsResponse>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).approvePosts(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new MarkPostsReadCall(), 1, null).map(MapToPostIdList.INSTANCE);
      return result;
   }

   /**
    * Delegates to the ForumThreadDataStore stub without a local null check.
    */
   @Override
   public void saveFeedForYou(@NotNull Page<ForumThread> pagedThreads) {
      ForumThreadDataStore.ForumThreadRepositoryStubs.saveFeedForYou(this, pagedThreads);
   }

   /**
    * Sends the thread ids to forumApi.stickyThreads and returns the affected ids via
    * MapToThreadIdList.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterThreadIdsByTag(@NotNull final List<String> threadIds) {
      Intrinsics.checkNotNullParameter(threadIds, "threadIds");
      final HashMap params = new HashMap<>();
      params.put("thread_ids", threadIds);
      class FollowThreadsCall extends Lambda<Call<ApiResponse<ThreadModerationResponse>>> implements Function0<Call<ApiResponse<ThreadModerationResponse>>> {
         FollowThreadsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ThreadModerationResponse>> invoke() {
            return CommunityViewModel.getForumApi(CommunityViewModel.this).stickyThreads(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new FollowThreadsCall(), 1, null).map(MapToThreadIdList.INSTANCE);
      return result;
   }

   /**
    * Fetches getSimilarThreads for threadId with the source value as the only option and converts
    * each result into a ForumThread in order.
    */
   @Override
   @NotNull
   public Resource2<List<ForumThread>> fetchThreadsBySource(@NotNull final String threadId, @NotNull SourceParam sourceParam) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      Intrinsics.checkNotNullParameter(sourceParam, "sourceParam");
      final Map params = new LinkedHashMap<>();
      // The only key is source; no display options or content_safety are sent on this request.
      params.put("source", sourceParam.getValue());
      class GetThreadsBySourceMapper extends Lambda implements Function1 {
         GetThreadsBySourceMapper() {
            super(1);
         }

         @NotNull
         public final List<ForumThread> invoke(@NotNull ApiResponse<List<ForumThreadResponse>> $this$map) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            Iterable threads = $this$map.getBody();
            CommunityViewModel viewModel = CommunityViewModel.this;
            ArrayList<ForumThread> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threads, 10));
            for (ForumThreadResponse thread : (Iterable<ForumThreadResponse>) threads) {
               list.add(ThreadRequestMapper.toCreateRequest(thread, CommunityViewModel.getProxifier(viewModel)));
            }

            return list;
         }

         @Override
         public Object invoke(Object value) {
            return invoke((ApiResponse) value);
         }
      }

      class GetThreadsBySourceCall extends Lambda<Call<ApiResponse<List<ForumThreadResponse>>>> implements Function0<Call<ApiResponse<List<ForumThreadResponse>>>> {
         GetThreadsBySourceCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<List<ForumThreadResponse>>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getSimilarThreads(threadId, params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetThreadsBySourceCall(), 1, null).map(new GetThreadsBySourceMapper());
      return result;
   }

   /**
    * Sends the post ids with a reason to deletePosts and returns the post ids via
    * MapToPostIdListHolder.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterIdsWithReason(@NotNull final List<String> postIds, @Nullable final String reason) {
      Intrinsics.checkNotNullParameter(postIds, "postIds");
      final HashMap params = new HashMap<>();
      params.put("post_ids", postIds);
      // A null reason is replaced by an empty string, so the reason key is always present and
      // never null.
      params.put("reason", reason == null ? "" : reason);
      class FlagPostsCall extends Lambda<Call<ApiResponse<PostIdsResponse>>> implements Function0<Call<ApiResponse<PostIdsResponse>>> {
         FlagPostsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<PostIdsResponse>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).deletePosts(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new FlagPostsCall(), 1, null).map(MapToPostIdListHolder.INSTANCE);
      return result;
   }

   /**
    * Sends the post ids to undeletePosts and returns the post ids from the response via
    * MapToPostIdListThird.
    */
   @Override
   @NotNull
   public Resource2<List<String>> filterThreadIdsByChannel(@NotNull final List<String> postIds) {
      Intrinsics.checkNotNullParameter(postIds, "postIds");
      final HashMap params = new HashMap<>();
      params.put("post_ids", postIds);
      class UnflagPostsCall extends Lambda<Call<ApiResponse<PostIdsResponse>>> implements Function0<Call<ApiResponse<PostIdsResponse>>> {
         UnflagPostsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<PostIdsResponse>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).undeletePosts(params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new UnflagPostsCall(), 1, null).map(MapToPostIdListThird.INSTANCE);
      return result;
   }

   /**
    * Forwards all three arguments unchanged to the ForumThreadDataStore stub.
    */
   @Override
   public void setActiveHotThreads(@NotNull String channelId, @NotNull FeedType feedType, @NotNull List<? extends HotThread> posts) {
      ForumThreadDataStore.ForumThreadRepositoryStubs.setActiveHotThreads(this, channelId, feedType, posts);
   }

   /**
    * Fetches getPrevThread for threadId with the standard display options and converts the body
    * into one ForumThread.
    */
   @Override
   @NotNull
   public Resource2<ForumThread> fetchThreadByPost(@NotNull final String threadId, @Nullable Boolean isNightModeOn, @Nullable Boolean canShowImage, @Nullable Boolean shouldExpandSpoiler) {
      Intrinsics.checkNotNullParameter(threadId, "threadId");
      // Options are added only when non-null, and content_safety is always added last.
      final Map params = new LinkedHashMap<>();
      if (isNightModeOn != null) {
         params.put("theme", ContentTheme.Companion.fromBoolean(isNightModeOn).getValue());
      }

      if (canShowImage != null) {
         params.put("image", ImageDisplayMode.Companion.fromBoolean(canShowImage).getValue());
      }

      if (shouldExpandSpoiler != null) {
         params.put("spoiler", ExpandCollapse.Companion.fromExpanded(shouldExpandSpoiler).getValue());
      }

      params.put("content_safety", SafetyLevel.UNSAFE.getValue());
      class GetThreadPostWithOptionsMapper extends Lambda<ForumThread> implements Function1<ApiResponse<ForumThreadResponse>, ForumThread> {
         GetThreadPostWithOptionsMapper() {
            super(1);
         }

         @Override
         @NotNull
         public final ForumThread invoke(@NotNull ApiResponse<ForumThreadResponse> $this$map) {
            Intrinsics.checkNotNullParameter($this$map, "$this$map");
            return ThreadRequestMapper.toCreateRequest($this$map.getBody(), CommunityViewModel.getProxifier(CommunityViewModel.this));
         }
      }

      class GetThreadPostWithOptionsCall extends Lambda<Call<ApiResponse<ForumThreadResponse>>> implements Function0<Call<ApiResponse<ForumThreadResponse>>> {
         GetThreadPostWithOptionsCall() {
            super(0);
         }

         @Override
         @NotNull
         public final Call<ApiResponse<ForumThreadResponse>> invoke() {
            return CommunityViewModel.getForumThreadApi(CommunityViewModel.this).getPrevThread(threadId, params);
         }
      }

      Resource2 result = ApiResults.executeForResultMapped$default(null, new GetThreadPostWithOptionsCall(), 1, null).map(new GetThreadPostWithOptionsMapper());
      return result;
   }

   /**
    * Flattens the form, optional media and AI-generation details into the arguments of
    * createThread and returns the service's Observable unmapped.
    */
   @Override
   @NotNull
   public Observable<CreatePostResponse> createThread(@NotNull String categoryId, @NotNull PostForm postForm, @Nullable String base64EncodedImage, @Nullable Boolean isGeneratedWithAi, @Nullable List<String> tags, @Nullable ThreadGenerationOptions options, @Nullable String coverImage, @NotNull CommerceStatus commerceStatus, @NotNull ThreadGenerationInfo threadGenerationInfo) {
      Intrinsics.checkNotNullParameter(categoryId, "categoryId");
      Intrinsics.checkNotNullParameter(postForm, "postForm");
      Intrinsics.checkNotNullParameter(commerceStatus, "commerceStatus");
      Intrinsics.checkNotNullParameter(threadGenerationInfo, "threadGenerationInfo");
      ForumService api = this.forumThreadApi;
      String title = postForm.getFirstValue();
      Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
      // Unlike the title, the message is not null-checked; its length is read on the next line.
      String message = postForm.getSecondValue();
      // Empty content and tag values are sent as null.
      String content = message.length() == 0 ? null : message;
      // Turns the optional flag into 1, 0 or null: true gives 1, false gives 0, and null is sent
      // as null.
      Integer generatedWithAi = isGeneratedWithAi != null ? Integer.valueOf(isGeneratedWithAi.booleanValue() ? 1 : 0) : null;
      String joinedTags;
      String tagsValue;
      // Tags are joined with commas, and both a null list and an empty one are sent as null. For
      // example, ["a","b"] gives "a,b" and [] gives "" and then null.
      if (tags != null && (joinedTags = CollectionsKt.joinToString((Iterable) tags, ",", "", "", -1, "...", null)) != null) {
         tagsValue = joinedTags.length() == 0 ? null : joinedTags;
      } else {
         tagsValue = null;
      }

      // When options is null, sources, minLength and maxLength are all sent as null, not as zero.
      List sources = options != null ? options.getSources() : null;
      Integer minLength = options != null ? Integer.valueOf(options.getMinLength()) : null;
      Integer maxLength = options != null ? Integer.valueOf(options.getMaxLength()) : null;
      int status = commerceStatus.getStatus();
      // Each request id and hash is read from the content or title info and becomes null when that
      // part of threadGenerationInfo is absent.
      ThreadContentGenerationInfo contentInfo = threadGenerationInfo.getContentInfo();
      String contentRequestId = contentInfo != null ? contentInfo.getContentRequestId() : null;
      ThreadTitleGenerationInfo titleInfo = threadGenerationInfo.getTitleInfo();
      String titleRequestId = titleInfo != null ? titleInfo.getTitleRequestId() : null;
      ThreadContentGenerationInfo contentHashInfo = threadGenerationInfo.getContentInfo();
      String contentHash = contentHashInfo != null ? contentHashInfo.getContentHash() : null;
      ThreadTitleGenerationInfo titleHashInfo = threadGenerationInfo.getTitleInfo();
      // The order of the arguments must match createThread's parameters, because many of them
      // share the types String or Integer.
      Observable result = api.createThread(categoryId, title, content, base64EncodedImage, generatedWithAi, tagsValue, sources, minLength, maxLength, coverImage, status, contentRequestId, titleRequestId, contentHash, titleHashInfo != null ? titleHashInfo.getTitleHash() : null);
      return result;
   }
}
