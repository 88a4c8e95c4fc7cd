/*
 * Supplies the dependencies of the community membership screen through provider methods. String
 * bindings come from the activity: the community id from its launch intent, and several message
 * formats from resources, each told apart by a javax.inject @Named qualifier. Analytics wrappers
 * are built around the injected tracker. Each screen section gets a factory plus a view model
 * obtained through a ViewModelProvider scoped to the activity. Factories receive the named id and
 * formats, and some also receive function objects that build per-user messages from resources.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.R;
import com.elbelia.forum.feature.community.membership.MembershipActivity;
import com.elbelia.forum.model.Category;

import javax.inject.Named;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MembershipModule {

  @NotNull
  public static final Companion Companion = new Companion(null);

  /**
   * Qualified so that factories asking for a String named COMMUNITY_ID get this value rather than
   * one of the message formats.
   */
  @Named("COMMUNITY_ID")
  @NotNull
  public final String getCommunityId(@NotNull MembershipActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // The activity must be launched with the EXTRA_COMMUNITY_ID string extra. If it is absent, the
    // null check below throws, so any provider needing the id fails instead of receiving null.
    String communityId = activity.getIntent().getStringExtra("EXTRA_COMMUNITY_ID");
    Intrinsics.checkNotNull(communityId);
    return communityId;
  }

  @Named("PROMOTED_SUCCESS_MESSAGE_FORMAT")
  @NotNull
  public final String getPromotedSuccessMessageFormat(@NotNull MembershipActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Returns the unformatted resource text with its placeholders intact; the named qualifier
    // keeps it apart from the other String bindings.
    String message = activity.getString(R.string.communitymembership_moreaction_successmessage_promoted);
    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
    return message;
  }

  @Named("DEMOTED_SUCCESS_MESSAGE_FORMAT")
  @NotNull
  public final String getDemotedSuccessMessageFormat(@NotNull MembershipActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    String message = activity.getString(R.string.communitymembership_moreaction_successmessage_demoted);
    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
    return message;
  }

  @Named("UNBLOCK_SUCCESS_MESSAGE_FORMAT")
  @NotNull
  public final String getUnblockSuccessMessageFormat(@NotNull MembershipActivity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Comes from a block-list resource rather than a membership one.
    String message = activity.getString(R.string.blocklist_remove_successmessage_description);
    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
    return message;
  }

  @NotNull
  public final MemberAnalytics provideMembershipTracker(@NotNull ElbeliaAnalyticsTracker analytics) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    // Each call wraps the injected tracker in a new MemberAnalytics. The three analytics providers
    // differ only in the wrapper type.
    return new MemberAnalytics(analytics);
  }

  @NotNull
  public final ModerationAnalytics provideModerationAnalytics(@NotNull ElbeliaAnalyticsTracker analytics) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    return new ModerationAnalytics(analytics);
  }

  @NotNull
  public final BlockListTracker provideMembershipAnalytics(@NotNull ElbeliaAnalyticsTracker analytics) {
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    return new BlockListTracker(analytics);
  }

  /**
   * Builds the factory for MembershipViewModel from the named id, the optional community
   * parcelable and the services it needs.
   */
  @NotNull
  public final CommunityViewModelFactory provideSettingsViewModelFactory(@NotNull MembershipActivity activity, @Named("COMMUNITY_ID") @NotNull String communityId, @NotNull CommunityService communityService, @NotNull UserRepositoryFacade userService, @NotNull CoroutineDispatcher dispatcher) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(communityId, "communityId");
    Intrinsics.checkNotNullParameter(communityService, "communityService");
    Intrinsics.checkNotNullParameter(userService, "userService");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    // The community object is optional. getParcelableExtra yields null when EXTRA_COMMUNITY is
    // missing, and that null goes to the factory unchecked, unlike the id.
    Category community = (Category)activity.getIntent().getParcelableExtra("EXTRA_COMMUNITY");
    return new CommunityViewModelFactory(communityId, community, communityService, userService, dispatcher);
  }

  @NotNull
  public final MembershipViewModel provideSettingsViewModel(@NotNull MembershipActivity activity, @NotNull CommunityViewModelFactory factory) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(factory, "factory");
    // ViewModelProvider returns the instance already stored for this activity if one exists and
    // uses the factory only on the first request. The view model therefore outlives configuration
    // changes for as long as the activity's store lives.
    return new ViewModelProvider(activity, factory).get(MembershipViewModel.class);
  }

  /**
   * Unlike the other factories, the moderation factory also gets the ModerationAnalytics built
   * above.
   */
  @NotNull
  public final RejectedUserListViewModelFactory provideModerationViewModelFactory(@NotNull MembershipActivity activity, @Named("COMMUNITY_ID") @NotNull String communityId, @NotNull CommunityService communityService, @NotNull SessionStorage sessionStorage, @NotNull ModerationAnalytics analytics, @NotNull CoroutineDispatcher dispatcher) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(communityId, "communityId");
    Intrinsics.checkNotNullParameter(communityService, "communityService");
    Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    // Also passes a function that turns a User into the removal message, resolved through the
    // activity.
    return new RejectedUserListViewModelFactory(communityId, communityService, sessionStorage, analytics, dispatcher, new RemovedMessageProvider(activity));
  }

  @NotNull
  public final RejectedUserListViewModel provideModerationViewModel(@NotNull MembershipActivity activity, @NotNull RejectedUserListViewModelFactory factory) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(factory, "factory");
    // Uses the same activity scoping: a repeat request returns the stored
    // RejectedUserListViewModel and ignores the factory passed in.
    return new ViewModelProvider(activity, factory).get(RejectedUserListViewModel.class);
  }

  @NotNull
  public final JoinRequestViewModelFactory provideMembershipViewModelFactory(@NotNull MembershipActivity activity, @Named("COMMUNITY_ID") @NotNull String communityId, @NotNull CommunityService communityService, @NotNull SessionStorage sessionStorage, @NotNull CoroutineDispatcher dispatcher) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(communityId, "communityId");
    Intrinsics.checkNotNullParameter(communityService, "communityService");
    Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
    Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
    // Passes two message functions, one for approved users and one for rejected users, both built
    // on the same activity.
    return new JoinRequestViewModelFactory(communityId, communityService, sessionStorage, dispatcher, new ApprovedMessageProvider(activity), new RejectedMessageProvider(activity));
  }

  @NotNull
  public final JoinRequestViewModel provideMembershipViewModel(@NotNull MembershipActivity activity, @NotNull JoinRequestViewModelFactory factory) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(factory, "factory");
    return new ViewModelProvider(activity, factory).get(JoinRequestViewModel.class);
  }

  /**
   * Takes no activity parameter, because everything this factory needs, including both success
   * formats, arrives through other bindings.
   */
  @NotNull
  public final UserSearchViewModelFactory provideUserSearchViewModelFactory(@Named("COMMUNITY_ID") @NotNull String communityId, @NotNull CommunityService communityService, @NotNull UserRepositoryFacade userService, @NotNull ObservableTransformerProvider schedulerComposer, @NotNull CoroutineDispatcher defaultDispatcher, @NotNull SessionStorage sessionStorage, @NotNull SessionService sessionService, @NotNull MemberAnalytics analyticsTracker, @Named("PROMOTED_SUCCESS_MESSAGE_FORMAT") @NotNull String promotedSuccessMessageFormat, @Named("DEMOTED_SUCCESS_MESSAGE_FORMAT") @NotNull String demotedSuccessMessageFormat) {
    Intrinsics.checkNotNullParameter(communityId, "communityId");
    Intrinsics.checkNotNullParameter(communityService, "communityService");
    Intrinsics.checkNotNullParameter(userService, "userService");
    Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
    Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
    Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
    Intrinsics.checkNotNullParameter(sessionService, "sessionService");
    Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
    Intrinsics.checkNotNullParameter(promotedSuccessMessageFormat, "promotedSuccessMessageFormat");
    Intrinsics.checkNotNullParameter(demotedSuccessMessageFormat, "demotedSuccessMessageFormat");
    // Both formats are plain Strings, so swapping promoted and demoted here would compile and only
    // show the wrong messages.
    return new UserSearchViewModelFactory(communityId, communityService, userService, schedulerComposer, defaultDispatcher, sessionStorage, sessionService, analyticsTracker, promotedSuccessMessageFormat, demotedSuccessMessageFormat);
  }

  @NotNull
  public final MemberListViewModel provideUserSearchViewModel(@NotNull MembershipActivity activity, @NotNull UserSearchViewModelFactory factory) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(factory, "factory");
    // Returns a MemberListViewModel from the user-search factory. The class passed to get decides
    // which view model type the factory must create.
    return new ViewModelProvider(activity, factory).get(MemberListViewModel.class);
  }

  @NotNull
  public final UnblockViewModelFactory provideBlockListViewModelFactory(@NotNull UserRepositoryFacade userService, @NotNull SessionStorage sessionStorage, @Named("COMMUNITY_ID") @NotNull String communityId, @NotNull CoroutineDispatcher defaultDispatcher, @NotNull LocaleProvider localizationProvider, @NotNull ThemeManager themeManager, @NotNull BlockListTracker analytics, @Named("UNBLOCK_SUCCESS_MESSAGE_FORMAT") @NotNull String successUnblockMessageFormat) {
    Intrinsics.checkNotNullParameter(userService, "userService");
    Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
    Intrinsics.checkNotNullParameter(communityId, "communityId");
    Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
    Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
    Intrinsics.checkNotNullParameter(themeManager, "themeManager");
    Intrinsics.checkNotNullParameter(analytics, "analytics");
    Intrinsics.checkNotNullParameter(successUnblockMessageFormat, "successUnblockMessageFormat");
    // The factory takes the dispatcher second, before sessionStorage and communityId, which
    // differs from this method's parameter order.
    return new UnblockViewModelFactory(userService, defaultDispatcher, sessionStorage, communityId, localizationProvider, themeManager, analytics, successUnblockMessageFormat);
  }

  @NotNull
  public final BlockListViewModel provideBlockListViewModel(@NotNull MembershipActivity activity, @NotNull UnblockViewModelFactory factory) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(factory, "factory");
    return new ViewModelProvider(activity, factory).get(BlockListViewModel.class);
  }

/**
 * Static holder for the Companion instance; it declares only constructors.
 */
public static final class Companion {

  /**
   * The field initializer passes null for the marker, which is ignored before this delegates to
   * the private constructor.
   */
  public Companion(DefaultConstructorMarker marker) {
    this();
  }

  private Companion() {}
}
}
