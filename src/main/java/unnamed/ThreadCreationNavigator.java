package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.android.mmtshowcase.MmtShowcaseActivity;
import com.elbelia.android.mmtshowcase.VideoUrlType;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;
import com.elbelia.forum.feature.draft.DraftListActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.report.ReportActivity;
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.model.PostIdInfo;
import com.elbelia.forum.model.SimpleCategory;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Video and commerce creation launch through the registered pick-media launcher, so
 * registerActivityResults must be called first or those calls throw.
 */
public final class ThreadCreationNavigator implements CreateThreadNavigation {

    /**
     * Set only by registerActivityResults; null until then.
     */
    private ActivityResultLauncher<Intent> pickMedia;

    @Override
    public void close(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(LoginActivity.Companion.createIntent(context));
    }

    @Override
    public void openChangeProfile(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(PrivacyPolicyActivity.Companion.createIntent(context));
    }

    @Override
    public void openThreadReport(
            @NotNull Context context,
            @NotNull String threadId,
            @NotNull String threadTitle,
            @NotNull String communityId,
            @NotNull SessionService sessionService
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        // mask 64: the community name takes its default value
        context.startActivity(
                ReportActivity.Companion.createIntent(
                        context,
                        communityId,
                        threadId,
                        ReportType.THREAD,
                        sessionService.isLoggedIn()
                                ? sessionService.getUsername()
                                : "Guest",
                        threadTitle,
                        null
                )
        );
    }

    /**
     * Registering under a fixed key means a second registration in the same registry replaces the
     * earlier launcher. The captured context is the one used to start the follow-up screen.
     */
    @Override
    public void registerActivityResults(@NotNull Context context, @NotNull ActivityResultRegistry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(registry, "registry");
        pickMedia = registry.register("KEY_OPEN_PICK_MEDIA", new ActivityResultContracts.StartActivityForResult(),
                result -> onPickMediaResult(context, result));
    }

    @Override
    public void openUserProfile(
            @NotNull Context context,
            @NotNull String userId,
            @NotNull SessionService sessionService
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        context.startActivity(
                sessionService.isCurrentUser(userId)
                        ? MainActivity.createUserIntent(
                                context,
                                userId
                        )
                        : ProfileActivity.createIntentWithUserId(
                                context,
                                userId,
                                null
                        )
        );
    }

    @Override
    public void openSendEmail(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(TermAndConditionsActivity.createIntent(context));
    }

    /**
     * Tracks the video type choice first, then opens the media picker; a guest is sent to login
     * with the picker as the next screen, and the login is also launched through the launcher so
     * its result comes back here.
     */
    @Override
    public void openCreateVideoThread(
            @NotNull Context context,
            @Nullable SimpleCategory category,
            @NotNull SessionService sessionService,
            @NotNull ElbeliaAnalyticsTracker analytics
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        analytics.trackCreateThreadIntent(ThreadMediaType.VIDEO, ElbeliaSectionReferrer.PencilButton.INSTANCE);

        if (sessionService.isLoggedIn()) {
            // Guards the launcher before use; an unregistered launcher fails with an uninitialized
            // property error rather than a null pointer.
            if (pickMedia == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
            }
            pickMedia.launch(
                    PickMediaActivity.Companion.createVideoIntent(
                            context,
                            category
                    )
            );
        } else {
            // Guests additionally record a create-thread reply action before login.
            analytics.trackPreSignInIntent(EventMethod.CREATE_THREAD);
            Intent intent = PickMediaActivity.Companion.createVideoIntent(
                    context,
                    category
            );
            if (pickMedia == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
            }
            pickMedia.launch(LoginActivity.Companion.createIntentWithNext(context, intent));
        }
    }

    /**
     * The post id and root post id pick the position within the thread.
     */
    @Override
    public void openThreadDetailPost(@NotNull Context context, @NotNull String threadTitle, int indexInList, @NotNull PostIdInfo postIdInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        Intrinsics.checkNotNullParameter(postIdInfo, "postIdInfo");
        UriRouter.openThread(
                context,
                indexInList,
                postIdInfo.getPostId(),
                postIdInfo.getRootPostId(),
                threadTitle,
                ElbeliaSectionReferrer.TopicDetailCommunity.INSTANCE
        );
    }

    /**
     * Assumes the thread is a ForumThread; any other Thread type fails the cast. The thread's
     * category must be non-null.
     */
    @Override
    public void openVideoPlayer(@NotNull Context context, @NotNull Thread thread) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(thread, "thread");
        context.startActivity(
                MmtShowcaseActivity.Companion.newIntent(
                        context,
                        new ElbeliaThreadInfo(
                                thread.getThreadId(),
                                thread.getTitle(),
                                thread.getCategory().getId(),
                                thread.getCategory().getName(),
                                ThreadIdFormatter.toThreadType(((ForumThread) thread).getForumThreadType()),
                                null
                        ),
                        ElbeliaSectionReferrer.TopicDetailCommunity.INSTANCE,
                        VideoUrlType.SameCommunity.INSTANCE
                )
        );
    }

    /**
     * Same flow as video creation but launches the commerce editor directly; its result also
     * reaches the pick-media callback.
     */
    @Override
    public void openCreateCommerceThread(
            @NotNull Context context,
            @Nullable SimpleCategory category,
            @NotNull SessionService sessionService,
            @NotNull ElbeliaAnalyticsTracker analytics
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        analytics.trackCreateThreadIntent(ThreadMediaType.COMMERCE, ElbeliaSectionReferrer.PencilButton.INSTANCE);

        if (sessionService.isLoggedIn()) {
            if (pickMedia == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
            }
            pickMedia.launch(
                    CreateThreadActivity.Companion.createCommerceIntent(
                            context,
                            category
                    )
            );
        } else {
            analytics.trackPreSignInIntent(EventMethod.CREATE_THREAD);
            Intent intent = CreateThreadActivity.Companion.createCommerceIntent(
                    context,
                    category
            );
            if (pickMedia == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
            }
            pickMedia.launch(
                    LoginActivity.Companion.createIntentWithNext(context, intent)
            );
        }
    }

    /**
     * Text threads start with startActivity, so no result is returned to the pick-media callback.
     */
    @Override
    public void openCreateTextThread(
            @NotNull Context context,
            @Nullable SimpleCategory category,
            @NotNull SessionService sessionService,
            @NotNull ElbeliaAnalyticsTracker analytics
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        analytics.trackCreateThreadIntent(ThreadMediaType.TEXT, ElbeliaSectionReferrer.PencilButton.INSTANCE);

        // masks 14 and 12: the arguments after the context (and category) take their default values
        Intent intent;
        // A null category uses a mask that also defaults the category, leaving it to the editor to
        // choose.
        if (category == null) {
            intent = CreateThreadActivity.Companion.createTextIntentWithOptions(
                    context,
                    null,
                    false,
                    false
            );
        } else {
            intent = CreateThreadActivity.Companion.createTextIntentWithOptions(
                    context,
                    category,
                    false,
                    false
            );
        }

        if (sessionService.isLoggedIn()) {
            context.startActivity(intent);
        } else {
            analytics.trackPreSignInIntent(EventMethod.CREATE_THREAD);
            context.startActivity(LoginActivity.Companion.createIntentWithNext(context, intent));
        }
    }

    @Override
    public void openThreadDetail(
            @NotNull Context context,
            @NotNull String threadId,
            @NotNull String threadTitle,
            int indexInList,
            @NotNull ElbeliaCardStyle cardStyle,
            boolean isForceLatestPage
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
        Intrinsics.checkNotNullParameter(cardStyle, "cardStyle");
        context.startActivity(
                ThreadDetailActivity.Companion.createIntent(
                        context,
                        isForceLatestPage,
                        threadTitle,
                        threadId,
                        indexInList,
                        null,
                        ElbeliaSectionReferrer.TopicDetailCommunity.INSTANCE,
                        cardStyle
                )
        );
    }

    /**
     * Drafts require login; guests reach the list after signing in, with no analytics event.
     */
    @Override
    public void retry(@NotNull Context context, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intent intent = DraftListActivity.Companion.newIntent(context);
        if (sessionService.isLoggedIn()) {
            context.startActivity(intent);
        } else {
            context.startActivity(LoginActivity.Companion.createIntentWithNext(context, intent));
        }
    }

    /**
     * Image threads follow the text flow: tracked, then opened directly or behind login.
     */
    @Override
    public void openCreateImageThread(
            @NotNull Context context,
            @Nullable SimpleCategory category,
            @NotNull SessionService sessionService,
            @NotNull ElbeliaAnalyticsTracker analytics
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        analytics.trackCreateThreadIntent(ThreadMediaType.IMAGE, ElbeliaSectionReferrer.PencilButton.INSTANCE);

        Intent intent = CreateThreadActivity.Companion.createImageIntent(context, category);
        if (sessionService.isLoggedIn()) {
            context.startActivity(intent);
        } else {
            analytics.trackPreSignInIntent(EventMethod.CREATE_THREAD);
            context.startActivity(LoginActivity.Companion.createIntentWithNext(context, intent));
        }
    }

    /**
     * Turns a picker result into a video thread editor. A cancelled or empty result carries no
     * data and starts nothing.
     */
    private static void onPickMediaResult(Context context, ActivityResult result) {
        Intent intent = result.getData();
        if (intent != null) {
            // The category may be missing from the extras, in which case the editor gets null.
            SimpleCategory category = (SimpleCategory) intent.getParcelableExtra("EXTRA_CATEGORY");
            // Without a data URI the editor opens with an empty URI and the flag false.
            String videoUri = intent.getData() != null ? intent.getData().toString() : "";
            context.startActivity(
                    CreateThreadActivity.Companion.createVideoIntent(
                            context,
                            category,
                            videoUri,
                            Boolean.valueOf(videoUri.length() > 0)
                    )
            );
        }
    }

    ThreadCreationNavigator() {}
}
