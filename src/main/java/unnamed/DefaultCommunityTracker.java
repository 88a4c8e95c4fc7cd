package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elbelia.android.alltopics.AllTopicsActivity;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.feature.imagepicker.ImagePickerActivity;
import com.elbelia.android.feature.livechat.LiveChatActivity;
import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity;
import com.elbelia.forum.feature.community.membership.MembershipActivity;
import com.elbelia.forum.feature.community.rule.list.CommunityRulesActivity;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.search.list.SearchListActivity;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunitySettings;
import com.elbelia.forum.model.ImageSettings;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * The community landing's navigator (NavigatorFactory.createCommunityVisitTracker): written from
 * CommunityLandingActivity, its one caller. The interface's method names do not say what the
 * landing calls each one for; each method here does what its landing action asks (named above it).
 * Screens that still wait in src/pending (topic detail) are not opened.
 */
public final class DefaultCommunityTracker implements ActivityNavigator {
    private final SessionService sessionService;
    private final LastVisitedCommunityUseCase lastVisitedCommunityUseCase;
    private final ForumThreadService forumThreadService;
    /** The pick-media launcher of a video thread, registered by openSearch at the landing's start. */
    private ActivityResultLauncher<Intent> pickMedia;

    public DefaultCommunityTracker(SessionService sessionService, LastVisitedCommunityUseCase lastVisitedCommunityUseCase,
            ForumThreadService forumThreadService) {
        this.sessionService = sessionService;
        this.lastVisitedCommunityUseCase = lastVisitedCommunityUseCase;
        this.forumThreadService = forumThreadService;
    }

    /** A guest's page action opens the screen after login. */
    private void startSignedIn(Context context, Intent intent) {
        context.startActivity(sessionService.isLoggedIn() ? intent : LoginActivity.createIntentWithNext(context, intent));
    }

    /** MemberList: the community's members. */
    @Override
    public void openCategory(Context context, Category category) {
        context.startActivity(MembershipActivity.Companion.createIntent(context, category.getId(),
                MembershipActivity.NavigationTarget.MEMBER_LIST, category));
    }

    /** SearchThread: the query's threads. */
    @Override
    public void openCategoryWithTitle(Context context, String title, Category category) {
        context.startActivity(SearchListActivity.Companion.createThreadSearchIntent(context, title, null, null));
    }

    /** CreateThreadCommerce: the commerce thread form. */
    @Override
    public void openSubforum(Context context, SimpleCategory simpleCategory) {
        startSignedIn(context, CreateThreadActivity.createCommerceIntent(context, simpleCategory));
    }

    /**
     * CommunityInfo: the community's info screen with its owners and moderators, which the action does
     * not carry: the community's thread list answer holds them (its first page is asked for them, off
     * the main thread); a failed load opens the screen without them.
     */
    @Override
    public void openCategoryFeed(Context context, Category category, boolean subscribeEnabled, boolean unsubscribeEnabled) {
        CoroutineLauncher.INSTANCE.<Resource2<ThreadListResult<ForumThread>>>launch(
                LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) context),
                continuation -> forumThreadService.getCommunityStaff(category.getId()), Dispatchers.getIO(), result -> {
                    ThreadListResult<ForumThread> staff = result instanceof Resource2.Success
                            ? ((Resource2.Success<ThreadListResult<ForumThread>>) result).getData() : null;
                    List<User> owners = staff == null ? null : staff.getOwners();
                    List<User> moderators = staff == null ? null : staff.getModerators();
                    context.startActivity(com.elbelia.android.communityinfo.CommunityInfoActivity.Companion.createIntent(context,
                            category, owners == null ? Collections.<User>emptyList() : owners,
                            moderators == null ? Collections.<User>emptyList() : moderators, subscribeEnabled, unsubscribeEnabled));
                    return Unit.INSTANCE;
                });
    }

    /** Dismiss: a guest's join goes to login. */
    @Override
    public void openSignIn(Context context) {
        context.startActivity(LoginActivity.createIntent(context));
    }

    /** Refresh: the sign-in screen too (it holds the sign-up). */
    @Override
    public void openSignUp(Context context) {
        context.startActivity(LoginActivity.createIntent(context));
    }

    /** CommunitySetting: the community's settings, whose result the landing takes. */
    @Override
    public void openSettingsForResult(Context context, Category category, CommunitySettings communitySettings,
            ActivityResultLauncher<Intent> activityResultLauncher) {
        activityResultLauncher.launch(com.elbelia.android.feature.communitysettings.CommunitySettingsActivity.Companion
                .createIntent(context, category, communitySettings));
    }

    /** The image picker's result: its first picked image. */
    @Override
    public Uri getShareUri(Intent intent) {
        ArrayList<Uri> uris = intent.getParcelableArrayListExtra("EXTRA_IMAGE_URI");
        return uris.get(0);
    }

    /** CreateThreadText: the text thread form in the community. */
    @Override
    public void openCategoryList(Context context, SimpleCategory category) {
        startSignedIn(context, CreateThreadActivity.createTextIntentForCategory(context, category));
    }

    /** Search: the main screen's Explore tab. */
    @Override
    public void openMain(Context context) {
        context.startActivity(MainActivity.createExploreIntent(context));
    }

    /** Create: the main screen's Home tab. */
    @Override
    public void openNotifications(Context context) {
        context.startActivity(MainActivity.createHomeIntent(context));
    }

    /** CommunityEventList: the community's events. */
    @Override
    public void openCommunity(Context context, Category category, boolean subscribeEnabled) {
        context.startActivity(CommunityEventListActivity.COMPANION.createIntent(context, category.getId(), category.getName(),
                subscribeEnabled));
    }

    /** ThreadDetail: the thread, through the thread router. */
    @Override
    public void openForumSection(Context context, ForumThread forumThread, ElbeliaSectionReferrer elbeliaSectionReferrer) {
        UriRouter.openThreadById$default(context, forumThread.getThreadType(), forumThread.getThreadId(), forumThread.getTitle(),
                null, elbeliaSectionReferrer, null, forumThread.isCommerceEnabled(), 80, null);
    }

    /** At the landing's start: registers the pick-media launcher of a video thread. */
    @Override
    public void openSearch(Context context, ActivityResultRegistry registry) {
        pickMedia = registry.register("KEY_OPEN_PICK_MEDIA", new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (data != null) {
                String videoUri = data.getData() != null ? data.getData().toString() : "";
                context.startActivity(CreateThreadActivity.createVideoIntent(context,
                        (SimpleCategory) data.getParcelableExtra("EXTRA_CATEGORY"), videoUri, videoUri.length() > 0));
            }
        });
    }

    /** Profile: the user's profile; no user is the signed-in user's own. */
    @Override
    public void openSearchQuery(Context context, String keyword) {
        context.startActivity(keyword == null || sessionService.isCurrentUser(keyword) ? MainActivity.createProfileIntent(context)
                : ProfileActivity.createIntentWithUserId(context, keyword, null));
    }

    /** Reload: the main screen. */
    @Override
    public void openHome(Context context) {
        context.startActivity(MainActivity.createMainIntent(context));
    }

    /** CreateThreadImage: the image thread form. */
    @Override
    public void openFilter(Context context, SimpleCategory category) {
        startSignedIn(context, CreateThreadActivity.createImageIntent(context, category));
    }

    /** CreateThreadVideo: the video picker, whose pick opens the video thread form. */
    @Override
    public void openCreateThread(Context context, SimpleCategory category) {
        Intent intent = PickMediaActivity.Companion.createVideoIntent(context, category);
        pickMedia.launch(sessionService.isLoggedIn() ? intent : LoginActivity.createIntentWithNext(context, intent));
    }

    /** OnPageOpened: the community joins the last visited ones. */
    @Override
    public void setSelectedCategory(Category category) {
        lastVisitedCommunityUseCase.updateLastVisitedCommunities(category);
    }

    /** AllTopic: the community's topics. */
    @Override
    public void openEditCategory(Context context, Category category) {
        context.startActivity(AllTopicsActivity.Companion.createIntent(context, category.getId(), category.isCommerceEnabled()));
    }

    /** CommunityRule: the community's rules. */
    @Override
    public void openThreadList(Context context, Category category, boolean open) {
        context.startActivity(CommunityRulesActivity.Companion.newIntent(context, category.getId(), open));
    }

    /** TopicDetail: the topic's page, as AllTopicsActivity's CommunityTopicNavigator opens it. */
    @Override
    public void openProfile(Context context, CommunityTopic communityTopic, boolean isOpenSubforum) {
        new CommunityTopicNavigator().openTopic(context, communityTopic, isOpenSubforum);
    }

    /** UploadIcon: the image picker with the community icon's settings. */
    @Override
    public Intent createImagePickerIntent(Context context, ImageSettings imageSettings) {
        return ImagePickerActivity.Companion.createIntentWithSettings(context, imageSettings);
    }

    /** LiveChat: the community's chat room. */
    @Override
    public void openUrl(Context context, String url) {
        context.startActivity(LiveChatActivity.COMPANION.createIntent(context, url,
                ElbeliaSectionReferrer.LiveChatHeader.INSTANCE));
    }
}
