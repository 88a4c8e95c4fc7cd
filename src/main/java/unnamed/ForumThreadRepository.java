/*
 * Fetches a forum thread through the thread service and runs the result on the schedulers that the
 * composer supplies. Each request is shaped from the current session and theme settings. The
 * request options are rebuilt on every fetch, so a settings change takes effect on the next call
 * without recreating the repository. The repository also exposes the stored text scale and the
 * night-mode state to callers that render the thread.
 */
package unnamed;

import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class ForumThreadRepository {
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final ThemeManager themeManager;
    @NotNull
    private final ForumThreadService forumThreadService;
    @NotNull
    private final NewSchedulerComposer schedulerComposer;

    public ForumThreadRepository(@NotNull SessionStorage sessionStorage, @NotNull ThemeManager themeManager, @NotNull ForumThreadService forumThreadService, @NotNull NewSchedulerComposer schedulerComposer) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        this.sessionStorage = sessionStorage;
        this.themeManager = themeManager;
        this.forumThreadService = forumThreadService;
        this.schedulerComposer = schedulerComposer;
    }

    /**
     * Spoiler expansion follows sessionStorage.isVisible(), and night mode follows the theme
     * manager. Images are shown only when sessionStorage.isEnabled() is false, so isEnabled()
     * returning true gives setShowImage(false).
     */
    private final ForumThreadParam buildRequestOptions() {
        ForumThreadParam build = new ForumThreadParam.Builder().setExpandSpoiler(this.sessionStorage.isVisible()).setShowImage(!this.sessionStorage.isEnabled()).setNightMode(this.themeManager.isNightModeActive()).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    public final float getTextScale() {
        return this.sessionStorage.getScale();
    }

    @NotNull
    public final Observable<DeleteResponse> getForumThread(@NotNull String threadId, boolean invalidateState) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        // The schedulers are applied here, so callers get an Observable that already runs on the
        // composer's threads. invalidateState is passed to the service unchanged.
        Observable compose = this.forumThreadService.fetchThread(threadId, invalidateState, buildRequestOptions()).compose(this.schedulerComposer.applySchedulers());
        Intrinsics.checkNotNullExpressionValue(compose, "compose(...)");
        return compose;
    }

    public final boolean isDarkTheme() {
        return this.themeManager.isNightModeActive();
    }
}
