/*
 * Turns a ParcelableThreadDraft into thread drafts and posts and forwards them to injected
 * services, and keeps locally stored draft content. Each create method reads the draft's fields
 * and resolves the nullable category to its id. For image and commerce drafts it also derives an
 * aspect ratio when both dimensions are set, then hands a form to the matching userService call:
 * image, text, video or commerce. Content is saved, cleared and loaded through
 * threadContentStorage inside deferred observables, so nothing happens until a subscriber arrives,
 * and each subscription repeats the work. The remaining methods pass straight through to
 * communityService, forumThreadService, gptService or userService.
 */
package unnamed;

import com.elbelia.core.data.model.form.PostForm;
import com.elbelia.forum.feature.createthread.ParcelableThreadDraft;
import com.elbelia.forum.model.CommunityPermission;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.ThreadGenerationInfo;

import io.reactivex.Observable;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Only the services used directly here are kept as fields; the rest are handed to
 * CommunityUserRepository.
 */
public final class ThreadCreationViewModel extends CommunityUserRepository {
    @NotNull
    private final ForumThreadService forumThreadService;

    @NotNull
    private final UserRepositoryFacade userService;

    @NotNull
    private final CommunityService communityService;

    /**
     * Used only for the clearHistory and clearCache suspend calls in generateTitle and
     * generateDescription.
     */
    @NotNull
    private final SessionAwareRepository gptService;

    /**
     * Backs the save, clear and load methods, each of which touches it only when its deferred
     * observable is subscribed.
     */
    @NotNull
    private final ContentStorage threadContentStorage;

    /**
     * Java requires the super call first, so the null checks below run only after the superclass
     * has received its ten arguments. communityService, gptService and threadContentStorage are
     * kept by this class alone.
     */
    @Inject
    public ThreadCreationViewModel(
            @NotNull ForumThreadService forumThreadService,
            @NotNull UserRepositoryFacade userService,
            @NotNull CommunityService communityService,
            @NotNull SessionAwareRepository gptService,
            @NotNull AuthenticationService authenticationService,
            @NotNull ContentStorage threadContentStorage,
            @NotNull GeneralService generalService,
            @NotNull SessionService sessionService,
            @NotNull UserStorage userStorage,
            @NotNull ObservableTransformerProvider schedulerComposer,
            @NotNull NewSchedulerComposer newSchedulerComposer,
            @NotNull SearchService searchService,
            @NotNull SubscribeService subscribeService
    ) {
        super(authenticationService, userStorage, forumThreadService, generalService, sessionService,  schedulerComposer,
                newSchedulerComposer, userService, searchService, subscribeService);
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(gptService, "gptService");
        Intrinsics.checkNotNullParameter(authenticationService, "authenticationService");
        Intrinsics.checkNotNullParameter(threadContentStorage, "threadContentStorage");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
        Intrinsics.checkNotNullParameter(searchService, "searchService");
        Intrinsics.checkNotNullParameter(subscribeService, "subscribeService");
        this.forumThreadService = forumThreadService;
        this.userService = userService;
        this.communityService = communityService;
        this.gptService = gptService;
        this.threadContentStorage = threadContentStorage;
    }

    @NotNull
    public final Resource2<String> createThread(@NotNull ParcelableThreadDraft draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        // The draft is turned into a CreateThreadForm and sent through createImageThreadDraft on the user
        // service.
        UserRepositoryFacade userSevice = this.userService;
        String title = draft.getTitle();
        List<String> images = draft.getImages();
        String content = draft.getContent();
        SimpleCategory category = draft.getCategory();
        // A draft without a category sends a null category id rather than failing.
        String categoryId = category != null ? category.getCategoryId() : null;
        String threadId = draft.getId();
        AspectRatio aspectRatio;
        // The ratio is built only when both width and height are present; with either one null the
        // form gets a null ratio rather than a partial one.
        if (draft.getRatioWidth() != null && draft.getRatioHeight() != null) {
            AspectRatio.Companion companion = AspectRatio.Companion;
            Integer ratioWidth = draft.getRatioWidth();
            Intrinsics.checkNotNull(ratioWidth);
            int intValue = ratioWidth;
            Integer ratioHeight = draft.getRatioHeight();
            Intrinsics.checkNotNull(ratioHeight);
            aspectRatio = companion.fromDimensions(intValue, ratioHeight);
        } else {
            aspectRatio = null;
        }
        List<String> tags = draft.getTags();
        // The form's last argument is always null on this path.
        return userSevice.createImageThreadDraft(new CreateThreadForm(title, images, content, categoryId, threadId, aspectRatio, tags, null));
    }

    @NotNull
    public final Observable<Unit> saveContentDeferred(@NotNull final String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        ThreadCreationViewModel $this$defer$iv = this;
        // The supplier runs once per subscription, so subscribing twice saves twice and never
        // subscribing saves nothing. It then emits one Unit and completes, and an exception from
        // saveContent reaches the subscriber as an error.
        Observable<Unit> deferred = Observable.defer(() -> {
            $this$defer$iv.threadContentStorage.saveContent(content);
            return Observable.just(Unit.INSTANCE);
        });
        Intrinsics.checkNotNullExpressionValue(deferred, "defer(...)");
        return deferred;
    }

    @NotNull
    public final Resource2<String> createThreadWithGeneration(@NotNull ParcelableThreadDraft draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        UserRepositoryFacade userService = this.userService;
        String title = draft.getTitle();
        String content = draft.getContent();
        SimpleCategory category = draft.getCategory();
        String categoryId = category != null ? category.getCategoryId() : null;
        SaveTextThreadDraftForm threadGenerationForm;
        // Title and content each contribute a request id and hash pair from the draft's generation
        // info. A null title or content part leaves only its own pair null, and the sixth argument
        // is always null here. No images or aspect ratio are sent, and the form goes to
        // createTextThreadDraft.
        threadGenerationForm = new SaveTextThreadDraftForm(title, content, categoryId, draft.getId(), draft.getTags(), null,
                draft.getThreadGenerationInfo().getTitleInfo() != null? draft.getThreadGenerationInfo().getTitleInfo().getTitleRequestId() : null,
                draft.getThreadGenerationInfo().getTitleInfo() != null? draft.getThreadGenerationInfo().getTitleInfo().getTitleHash() : null,
                draft.getThreadGenerationInfo().getContentInfo() != null? draft.getThreadGenerationInfo().getContentInfo().getContentRequestId() : null,
                draft.getThreadGenerationInfo().getContentInfo() != null? draft.getThreadGenerationInfo().getContentInfo().getContentHash() : null);
        return userService.createTextThreadDraft(threadGenerationForm);
    }

    @NotNull
    public final Resource2<String> createThreadWithOptions(@NotNull ParcelableThreadDraft draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        UserRepositoryFacade userService = this.userService;
        SaveVideoThreadDraftForm saveVideoThreadDraftForm;
        // Carries the video id but no images or aspect ratio, and is sent through
        // createVideoThreadDraft.
        saveVideoThreadDraftForm = new SaveVideoThreadDraftForm(draft.getTitle(), draft.getVideoId(), draft.getContent(), draft.getCategory() != null ? draft.getCategory().getCategoryId() : null,
                draft.getId(), draft.getTags(), null);
        return userService.createVideoThreadDraft(saveVideoThreadDraftForm);

    }

    @NotNull
    public final Resource2<String> submitForm(@NotNull CreateCommunityForm form) {
        Intrinsics.checkNotNullParameter(form, "form");
        // Beyond the non-null check, the form reaches createCommunity unchanged.
        return communityService.createCommunity(form);
    }

    @NotNull
    public final Observable<CreatePostResponse> createPost(@NotNull String categoryId, @NotNull PostForm postForm, @Nullable String threadId, @Nullable Boolean createEvent,
                                                            @Nullable List<String> tags, @Nullable ThreadGenerationOptions threadGenerationOptions,
                                                           @Nullable String videoId, @NotNull CommerceStatus commerceStatus,
                                                           @NotNull ThreadGenerationInfo threadGenerationInfo) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(postForm, "postForm");
        Intrinsics.checkNotNullParameter(commerceStatus, "commerceStatus");
        Intrinsics.checkNotNullParameter(threadGenerationInfo, "threadGenerationInfo");
        // Forwards all nine arguments in order, with nullable ones passed as given. Unlike the
        // draft methods, the result is an Observable of CreatePostResponse.
        return forumThreadService.createThread(categoryId, postForm, threadId, createEvent, tags, threadGenerationOptions, videoId, commerceStatus,
                threadGenerationInfo);
    }

    @Nullable
    public final Object generateTitle(@NotNull Continuation<? super Unit> $completion) {
        Object result = gptService.clearHistory($completion);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Nullable
    public final Object generateDescription(@NotNull Continuation<? super Unit> $completion) {
        Object result = gptService.clearCache($completion);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Observable<Unit> clearContentDeferred() {
        ThreadCreationViewModel $this$defer$iv = this;
        // As with saveContentDeferred, the clear runs once per subscription, emits one Unit, and
        // does nothing until subscribed.
        Observable<Unit> deferred = Observable.defer(() -> {
            $this$defer$iv.threadContentStorage.clear();
            return Observable.just(Unit.INSTANCE);
        });
        Intrinsics.checkNotNullExpressionValue(deferred, "defer(...)");
        return deferred;
    }

    /**
     * Drops the stored draft content once its thread is posted (CreateThreadTitlePresenter), when
     * subscribed.
     */
    @NotNull
    public final rx.Observable<Unit> deleteDraft() {
        // Converts the RxJava 2 clear observable to RxJava 1. The ERROR strategy signals a
        // backpressure error if the single Unit arrives before the subscriber has requested it.
        return hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(clearContentDeferred(), io.reactivex.BackpressureStrategy.ERROR);
    }

    @NotNull
    public final Resource2<CommunityPermission> getCommunityPermission(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        // Passes the id straight to userService with no lookup or caching here.
        return userService.getCommunityPermission(communityId);
    }

    @NotNull
    public final Resource2<TagCollection> getTagCollection(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        // null is the second parameter's default.
        return forumThreadService.getCommunityTags(communityId, null);
    }

    /**
     * Unlike saveContentDeferred and clearContentDeferred, this returns an RxJava 1 observable.
     */
    @NotNull
    public final rx.Observable<String> loadContentDeferred() {
        ThreadCreationViewModel $this$defer$iv = this;
        // The read from storage happens at subscription time, so each subscriber sees the current
        // content. No stored content completes empty.
        rx.Observable<String> deferred = rx.Observable.defer(() -> { String content = $this$defer$iv.threadContentStorage.getContent(); return content == null ? rx.Observable.<String>empty() : rx.Observable.just(content); });
        Intrinsics.checkNotNullExpressionValue(deferred, "defer(...)");
        return deferred;
    }

    /**
     * Same shape as createThread, including the aspect-ratio rule, plus commerce status and
     * commerce meta values; the form goes to createCommerceThreadDraft.
     */
    @NotNull
    public final Resource2<String> createCommerceThread(@NotNull ParcelableThreadDraft draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        UserRepositoryFacade userSevice = this.userService;
        String title = draft.getTitle();
        List<String> images = draft.getImages();
        String content = draft.getContent();
        SimpleCategory category = draft.getCategory();
        String categoryId = category != null ? category.getCategoryId() : null;
        String threadId = draft.getId();
        CommerceStatus commerceStatus = draft.getCommerceStatus();
        // Each meta value has its own getCommerceMeta() null test. A draft without commerce meta
        // therefore sends null for price, conditions, cod location, marketplace links and both
        // price-range bounds, while commerceStatus is still sent.
        Long itemPrice = draft.getCommerceMeta() != null ? draft.getCommerceMeta().getItemPrice() : null;
        List itemConditions = draft.getCommerceMeta() != null ? draft.getCommerceMeta().getItemConditions() : null;
        AspectRatio aspectRatio;
        if (draft.getRatioWidth() != null && draft.getRatioHeight() != null) {
            AspectRatio.Companion companion = AspectRatio.Companion;
            Integer ratioWidth = draft.getRatioWidth();
            Intrinsics.checkNotNull(ratioWidth);
            int intValue = ratioWidth;
            Integer ratioHeight = draft.getRatioHeight();
            Intrinsics.checkNotNull(ratioHeight);
            aspectRatio = companion.fromDimensions(intValue, ratioHeight);
        } else {
            aspectRatio = null;
        }

        String codDescription = draft.getCommerceMeta() != null ? draft.getCommerceMeta().getCodLocation() : null;
        List marketplaceLinks = draft.getCommerceMeta() != null ? draft.getCommerceMeta().getMarketplaceLinks() : null;
        Long lowPriceRange = draft.getCommerceMeta() != null ? draft.getCommerceMeta().getLowPrice() : null;
        Long highPriceRange = draft.getCommerceMeta() != null ? draft.getCommerceMeta().getHighPrice() : null;
        return userSevice.createCommerceThreadDraft(new CreateCommerceThreadForm(title, images, content, categoryId, threadId, commerceStatus,
                itemPrice, itemConditions, aspectRatio, codDescription, marketplaceLinks, lowPriceRange, highPriceRange));
    }
}
