/*
 * Opens the thread editor from a host activity. startCreateThread copies a ThreadCreateRequest
 * into a ParcelableThreadDraft, replacing null text with empty strings and null lists with empty
 * lists. It then starts CreateThreadActivity with that draft and finishes the host. The activity,
 * session service and theme manager are injected once and shared by both public methods, and
 * applyTheme uses them only to call LinkOpener.
 */
package unnamed;

import android.content.Intent;

import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;
import com.elbelia.forum.feature.createthread.ParcelableThreadDraft;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommerceMeta;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.ThreadGenerationInfo;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CreateThreadNavigator {
    @NotNull
    private final BaseActivity activity;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final ThemeManager themeManager;

    public CreateThreadNavigator(@NotNull BaseActivity activity, @NotNull SessionService sessionService, @NotNull ThemeManager themeManager) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(themeManager, "themeManager");
        this.activity = activity;
        this.sessionService = sessionService;
        this.themeManager = themeManager;
    }

    /**
     * Passes the host activity, the session's username and whether night mode is active to
     * LinkOpener.openTransactionGuide.
     */
    public final void applyTheme() {
        LinkOpener.openTransactionGuide(this.activity, this.sessionService.getUsername(), this.themeManager.isNightModeActive());
    }

    public final void startCreateThread(@NotNull ThreadCreateRequest draft) {
        Intrinsics.checkNotNullParameter(draft, "draft");
        Category category = draft.getCategory();
        CreateThreadActivity.Companion companion = CreateThreadActivity.Companion;
        BaseActivity baseActivity = this.activity;
        String threadId = draft.getId();
        String title = draft.getTitle();
        // A null title, content, video id or video URL is replaced by an empty string, so the
        // draft never holds null for any of these four.
        if (title == null) {
            title = "";
        }
        // A category is reduced to a SimpleCategory holding only its id and name; a request with
        // no category leaves the draft's category null.
        SimpleCategory simpleCategory = category != null ? new SimpleCategory(category.getId(), category.getName()) : null;
        String content = draft.getContent();
        if (content == null) {
            content = "";
        }
        List<String> tags = draft.getTags();
        // Null tag and image lists become Kotlin's shared read-only empty list.
        if (tags == null) {
            tags = CollectionsKt.emptyList();
        }
        String videoId = draft.getVideoId();
        if (videoId == null) {
            videoId = "";
        }
        String videoUrl = draft.getVideoUrl();
        if (videoUrl == null) {
            videoUrl = "";
        }
        List<String> images = draft.getImages();
        if (images == null) {
            images = CollectionsKt.emptyList();
        }
        // Thread type, generation info and commerce values pass through as given, with no
        // defaults, and the two ratio ints are boxed for the draft. The draft constructor takes
        // content before category and title.
        ForumThreadType threadType = draft.getThreadType();
        int ratioWidth = draft.getRatioWidth();
        int ratioHeight = draft.getRatioHeight();
        ThreadGenerationInfo threadGenerationInfo = draft.getThreadGenerationInfo();
        CommerceStatus commerceStatus = draft.getCommerceStatus();
        CommerceMeta commerceMeta = draft.getCommerceMeta();
        // 2048 sets bit 11 of the default mask, so the false in the twelfth slot is replaced by
        // that parameter's default. createIntent's third argument is its default, false.
        Intent intent = companion.createIntent(baseActivity, new ParcelableThreadDraft(threadId, content, simpleCategory, title, tags, videoId, videoUrl, images, threadType, Integer.valueOf(ratioWidth), Integer.valueOf(ratioHeight), false, threadGenerationInfo, commerceMeta, commerceStatus, 2048, null), false);
        // setFlags replaces any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The host is finished right after the launch, so going back from the editor does not
        // return to this screen.
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
