/*
 * Shows one forum member's full profile. The member id comes from the fragment arguments, or falls
 * back to the signed-in user when they are absent. loadUser fetches that member through the user
 * repository, and bindUser writes the result into the view binding, hiding each empty detail row.
 * A load starts in onCreateView, on pull-to-refresh, and when a local broadcast arrives about
 * avatar, phone, email or username changes; while the fragment is in the background that reload
 * waits in refreshOnResume until onResume. userSubscription doubles as the in-flight flag, so
 * overlapping loads are dropped, and clicks are forwarded to the host activity through Listener.
 */
package com.elbelia.forum.feature.profile;

import kotlin.text.StringsKt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserBadge;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.Assert;

import unnamed.ElbeliaAnalyticsTracker;
import unnamed.BaseFragment;
import unnamed.CustomError;
import unnamed.ErrorHandler;
import unnamed.DateUtils;
import unnamed.DisposableUtils;
import unnamed.AnalyticsTracker;
import unnamed.FragmentFullProfileBinding;
import com.elbelia.core.enums.Gender;
import unnamed.HtmlFormatter;
import unnamed.ImageLoader;
import unnamed.ImageRequestBuilder;
import unnamed.ImageZoomDialogFragment;
import dagger.android.support.AndroidSupportInjection;
import unnamed.DefaultLocale;
import unnamed.LocaleProvider;
import unnamed.ObservableTransformerProvider;
import unnamed.SessionService;
import unnamed.Destination;
import unnamed.SessionStorage;
import unnamed.CustomErrorSubscriber;
import rx.Subscription;
import unnamed.ThemeAttrs;
import unnamed.UserRepositoryFacade;
import unnamed.UserUtilsKt;
import unnamed.ViewUtils;

public final class FullProfileFragment extends BaseFragment implements ErrorHandler {

    /**
     * Factory holder; newInstance builds this fragment with its user id argument.
     */
    @NotNull
    public static final FullProfileFragment.Companion COMPANION = new FullProfileFragment.Companion();
    /**
     * The host activity, cast in onAttach and cleared in onDetach; the click handlers call it
     * directly, so they must run only while the fragment is attached.
     */
    @Nullable
    private FullProfileFragment.Listener listener;
    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding returns it as is.
     */
    @Nullable
    private FragmentFullProfileBinding binding;
    /**
     * Id of the profile shown, fixed in onCreate and compared with the session to choose
     * own-profile behaviour.
     */
    private String userId;
    /**
     * Last user delivered by loadUser; the bind helpers and avatar zoom read this field, so
     * bindUser assigns it before calling them.
     */
    @Nullable
    private User user;
    /**
     * Handle of the running load: non-null means a load is in flight and loadUser returns early;
     * onLoadTerminated clears it.
     */
    @Nullable
    private Subscription userSubscription;
    @Inject
    public LocaleProvider localizationProvider;
    @Inject
    public ObservableTransformerProvider schedulerComposer;
    @Inject
    public SessionService sessionService;
    @Inject
    public SessionStorage sessionStorage;
    @Inject
    public UserRepositoryFacade userService;
    /**
     * True only for a fresh creation with no saved state; it gates a single page-view event,
     * logged either in onCreate or on the first false-to-true visibility change.
     */
    private boolean shouldLoadOnVisible;
    /**
     * Set when a change broadcast arrives while in the background; onResume then loads and clears
     * it.
     */
    private boolean refreshOnResume;
    /**
     * A single receiver, registered under four broadcast actions in onCreate; each action triggers
     * refreshIfNeeded.
     */
    private BroadcastReceiver neededUpdateReceiver;
    @Inject
    public ElbeliaAnalyticsTracker analyticsTracker;

    /**
     * Formats the profile's date of birth, stored in seconds, using the device time zone and the
     * app locale. A value of 0 means unset and yields an empty string, which setTextOrHide turns
     * into a hidden birthday row.
     */
    private final String formatJoinDate(User user) {
        long joinDate = user.getUserProfile().getDateOfBirth();
        String formattedJoinDate;
        if (joinDate == 0L) {
            formattedJoinDate = "";
        } else {
            Context context = this.requireContext();
            var sourceTimeUnit = TimeUnit.SECONDS;
            TimeZone timeZone = TimeZone.getDefault();
            Locale locale = this.getLocalizationProvider().getLocale();
            String dateFormat = this.getString(R.string.general_format_date);
            formattedJoinDate = DateUtils.formatRelativeDay(context, joinDate, sourceTimeUnit, timeZone, locale, dateFormat);
        }
        return formattedJoinDate;
    }

    /**
     * Gender.UNKNOWN yields an empty string so the gender row hides; any other value passes the
     * enum constant's name through HtmlFormatter.capitalize.
     */
    private final String formatGender(User user) {
        var gender = user.getUserProfile().getGender();
        String formattedGender;
        if (gender == Gender.UNKNOWN) {
            formattedGender = "";
        } else {
            formattedGender = HtmlFormatter.capitalize(gender.name());
        }
        return formattedGender;
    }

    /**
     * Starts fetching userId unless a fetch is already running, showing the pull-to-refresh
     * spinner until the stream ends. Results go to bindUser, and both completion and error stop
     * the spinner.
     */
    private final void loadUser() {
        // Drops overlapping requests, such as a pull-to-refresh while the load started in
        // onCreateView is still running.
        if (DisposableUtils.isSubscribed(this.userSubscription)) {
            return;
        }
        this.requireBinding().swipeRefreshLayout.setRefreshing(true);
        UserRepositoryFacade userRepository = this.getUserService();

        // The transformer from schedulerComposer decides the threads; doOnTerminate clears the
        // handle on both success and failure so the next loadUser call can run.
        this.userSubscription = userRepository.getUserById(this.userId)
                .compose(this.getSchedulerComposer().getTransformer())
                .doOnTerminate(() -> FullProfileFragment.onLoadTerminated(this))
                .subscribe(new CustomErrorSubscriber<User>(this) {
                    @Override
                    public void onError(@NotNull Throwable throwable, @NotNull CustomError customError) {
                        // The spinner is stopped here because onCompleted is not called after an
                        // error.
                        FullProfileFragment.this.requireBinding().swipeRefreshLayout.setRefreshing(false);
                        super.onError(throwable, customError);
                    }

                    @Override
                    public void onNext(@NotNull User user) {
                        // Each emitted user replaces the whole screen content.
                        FullProfileFragment.this.bindUser(user);
                    }

                    @Override
                    public void onCompleted() {
                        FullProfileFragment.this.requireBinding().swipeRefreshLayout.setRefreshing(false);
                        super.onCompleted();
                    }
                });
    }

    /**
     * Dropping the handle is what makes DisposableUtils.isSubscribed report the fragment as idle
     * again.
     */
    private static final void onLoadTerminated(FullProfileFragment fragment) {
        fragment.userSubscription = null;
    }

    /**
     * Only the signed-in user's own profile can be edited; on anyone else's profile the click is
     * ignored.
     */
    private final void onEditButtonClick() {
        var session = this.getSessionService();
        if (session.isCurrentUser(this.userId)) {
            final FullProfileFragment.Listener currentListener = this.listener;
            currentListener.onEditProfileRequested();
        }

    }

    /**
     * Wired to the reputation view in onCreateView, so tapping reputation on one's own profile
     * asks the host to open profile editing.
     */
    private static final void onEditClicked(FullProfileFragment fragment, View view) {
        fragment.onEditButtonClick();
    }

    private static final void onAvatarClicked(FullProfileFragment fragment, View view) {
        fragment.showAvatarZoom();
    }

    /**
     * Logs the badges click first, then asks the host to show badges for this profile's userId.
     */
    private static final void onBadgesClicked(FullProfileFragment fragment, View view) {
        fragment.trackAboutClick();
        Listener currentListener = fragment.listener;
        currentListener.onBadgesRequested(fragment.userId);
    }

    /**
     * Pull-to-refresh counts as a new page view; if a load is already running, loadUser ignores
     * the request but the event is still logged.
     */
    private static final void onRefreshRequested(FullProfileFragment fragment) {
        fragment.trackPageView();
        fragment.loadUser();
    }

    /**
     * Opens a zoom dialog on the avatar URL once a user has been bound. When
     * sessionStorage.isEnabled() is true the avatar is drawn from initials instead (see
     * bindAvatar), so there is no image to zoom and the tap does nothing.
     */
    private final void showAvatarZoom() {
        if (this.user != null) {
            if (this.getSessionStorage().isEnabled()) {
                return;
            }

            var zoomDialogFactory = ImageZoomDialogFragment.Companion;
            User currentUser = this.user;
            String avatarUrl = currentUser.getAvatar().getUrl();
            zoomDialogFactory.newInstance(avatarUrl).show(this.getChildFragmentManager(), "FRAGMENT_TAG_ZOOM_IMAGE_DIALOG");
        }

    }

    /**
     * Own and other profiles use different event names, each formatted with userId, so the same
     * badges action is reported per profile type.
     */
    private final void trackAboutClick() {
        AnalyticsTracker tracker = AnalyticsTracker.create(this.requireContext(), this.getSessionService());
        var session = this.getSessionService();
        int eventResId = session.isCurrentUser(this.userId) ? R.string.profile_own_about_ga_event : R.string.profile_other_about_ga_event;
        String event = this.getString(eventResId, this.userId);
        String action = this.getString(R.string.profile_about_ga_action_badges);
        // The label, value and custom dimensions and metrics keep their defaults.
        tracker.trackEvent(event, action);
    }

    /**
     * A non-empty text is set and its row shown; an empty text hides the row.
     */
    private final void setTextOrHide(TextView textView, String text) {
        // Null counts as empty, so a user without an email address gets the email row hidden.
        var isEmpty = text == null || text.length() == 0;
        if (!isEmpty) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * The real name is shown only on the signed-in user's own profile, and only if at least one
     * part is non-empty. For example, with an empty first name and a present last name, the row
     * shows and both values still go to profile_format_realname.
     */
    private final void bindRealName() {
        var currentUser = this.user;
        var firstName = currentUser.getUserProfile().getFirstName();
        currentUser = this.user;
        var lastName = currentUser.getUserProfile().getLastName();
        var session = this.getSessionService();
        currentUser = this.user;
        if (session.isCurrentUser(currentUser.getId()) && (firstName != null && firstName.length() != 0 || lastName != null && lastName.length() != 0)) {
            this.requireBinding().txtRealName.setText(this.getString(R.string.profile_format_realname, firstName, lastName));
            this.requireBinding().txtRealName.setVisibility(View.VISIBLE);
        } else {
            this.requireBinding().txtRealName.setVisibility(View.GONE);
        }

    }

    private final void bindPreviousUsername() {
        var currentUser = this.user;
        var previousUsername = currentUser.getUserProfile().getPreviousUsername();
        // As with setTextOrHide, a non-empty value sets the text and shows the row; an empty value
        // hides it.
        if (previousUsername != null && previousUsername.length() != 0) {
            this.requireBinding().txtPreviousUsername.setText(this.getString(R.string.profile_detail_previoususername, previousUsername));
            this.requireBinding().txtPreviousUsername.setVisibility(View.VISIBLE);
        } else {
            this.requireBinding().txtPreviousUsername.setVisibility(View.GONE);
        }

    }

    /**
     * The list is handed to the badges view before the check; the divider above it follows the
     * view's visibility, and a null or empty list hides both.
     */
    private final void bindBadges(List<? extends UserBadge> buildList) {
        this.requireBinding().badgesView.setBadges(this.getContext(), (List) buildList);
        if (buildList != null && !buildList.isEmpty()) {
            this.requireBinding().divider.setVisibility(View.VISIBLE);
            this.requireBinding().badgesView.setVisibility(View.VISIBLE);
        } else {
            this.requireBinding().divider.setVisibility(View.GONE);
            this.requireBinding().badgesView.setVisibility(View.GONE);
        }

    }

    /**
     * An empty URL loads the bundled profile_avatar drawable directly. Otherwise the remote image
     * is loaded with that same drawable as placeholder and as error fallback; both paths are
     * center-cropped.
     */
    private final void loadAvatar(String url) {
        this.requireBinding().imgProfilePicture.setVisibility(View.VISIBLE);
        if (url.length() == 0) {
            ImageRequestBuilder<Drawable> request = ImageLoader.Companion.with(this).loadResource(R.drawable.profile_avatar).centerCrop();
            ImageView avatarView = this.requireBinding().imgProfilePicture;
            request.into(avatarView);
        } else {
            ImageRequestBuilder<Drawable> request = ImageLoader.Companion.with(this).load(url).setErrorResource(R.drawable.profile_avatar).setPlaceholderResource(R.drawable.profile_avatar).centerCrop();
            ImageView avatarView = this.requireBinding().imgProfilePicture;
            request.into(avatarView);
        }

    }

    /**
     * With showInitials true, a drawable generated from display name, username and id replaces the
     * image; otherwise the avatar URL is loaded. Does nothing before the first user arrives, which
     * matters because onResume calls it before any load may have finished.
     */
    private final void bindAvatar(boolean showInitials) {
        User currentUser = this.user;
        if (currentUser == null) {
            return;
        }
        if (showInitials) {
            ImageView avatarView = this.requireBinding().imgProfilePicture;
            Context context = this.requireContext();
            String displayName = this.user.getDisplayName();
            String username = this.user.getUsername();
            String id = this.user.getId();
            Drawable avatarDrawable = UserUtilsKt.createAvatarDrawable(context, displayName, username, id);
            avatarView.setImageDrawable(avatarDrawable);
        } else {
            String avatarUrl = currentUser.getAvatar().getUrl();
            this.loadAvatar(avatarUrl);
        }

    }

    /**
     * Writes every field of the user into the views. this.user is set first because bindAvatar,
     * bindPreviousUsername and bindRealName read the field, not the parameter.
     */
    private final void bindUser(User user) {
        this.user = user;
        String dateFormat = this.getString(R.string.general_format_date);
        TextView memberSinceView = this.requireBinding().txtMemberSince;
        Object[] memberSinceArgs = new Object[1];
        Context context = this.requireContext();
        long memberSince = user.getUserDetail().getJoinDate();
        var sourceTimeUnit = TimeUnit.SECONDS;
        TimeZone timeZone = TimeZone.getDefault();
        // The join date is in seconds and is shown relative to now in the app locale.
        memberSinceArgs[0] = DateUtils.formatRelativeDateTimeDefaults(context, memberSince, sourceTimeUnit, timeZone, this.getLocalizationProvider().getLocale(), null, 32, null);
        memberSinceView.setText(this.getString(R.string.general_needspace_format, memberSinceArgs));
        // Uses the same sessionStorage flag as showAvatarZoom to choose between initials and the
        // image.
        this.bindAvatar(this.getSessionStorage().isEnabled());
        this.requireBinding().reputation.bind(user.getUserReputation().getPositive(), user.getUserReputation().getScore());
        // On one's own profile, reputation gets a button background (tapping it opens editing, see
        // onEditClicked), the username is shown and the last-login row appears. Other profiles
        // show the display name and hide last login.
        if (this.getSessionService().isCurrentUser(this.userId)) {
            ViewUtils.setBackground(this.requireBinding().reputation, ThemeAttrs.getDrawableAttr(this.requireContext(), R.attr.kk_flatButtonBackground));
            this.requireBinding().txtUsername.setText(HtmlFormatter.fromHtml(user.getUsername()));
            this.requireBinding().lastLogin.setVisibility(View.VISIBLE);
            TextView lastLoginView = this.requireBinding().txtLastLogin;
            Object[] lastLoginArgs = new Object[1];
            Context lastLoginContext = this.requireContext();
            long lastLogin = user.getUserDetail().getLastLogin();
            TimeZone lastLoginTimeZone = TimeZone.getDefault();
            lastLoginArgs[0] = DateUtils.formatRelativeDay(lastLoginContext, lastLogin, sourceTimeUnit, lastLoginTimeZone, this.getLocalizationProvider().getLocale(), dateFormat);
            lastLoginView.setText(this.getString(R.string.general_needspace_format, lastLoginArgs));
        } else {
            this.requireBinding().txtUsername.setText(HtmlFormatter.fromHtml(user.getDisplayName()));
            this.requireBinding().lastLogin.setVisibility(View.GONE);
        }

        this.requireBinding().txtUserTitle.setText(user.getUserTitle());
        // The post count is formatted with DefaultLocale.LOCALE, not with the localization
        // provider's locale used for dates.
        this.requireBinding().txtTotalPost.setText(this.getString(R.string.profile_totalpost_format, NumberFormat.getInstance(DefaultLocale.LOCALE).format(user.getUserDetail().getTotalPosts())));
        var bio = user.getUserProfile().getBio();
        // A null or whitespace-only bio shows a dash rather than hiding the row.
        if (bio != null && !StringsKt.isBlank(bio)) {
            this.requireBinding().txtUserBio.setText(user.getUserProfile().getBio());
        } else {
            this.requireBinding().txtUserBio.setText("-");
        }

        // One variable is reused for each detail row; each row is hidden when its text is null or
        // empty.
        ScalableImageTextView detailView = this.requireBinding().txtUserId;
        this.setTextOrHide(detailView, user.getId());
        this.bindPreviousUsername();
        this.bindRealName();
        detailView = this.requireBinding().txtGender;
        var detailText = this.formatGender(user);
        this.setTextOrHide(detailView, detailText);
        detailView = this.requireBinding().txtEmail;
        this.setTextOrHide(detailView, user.getUserProfile().getEmailAddress());
        detailView = this.requireBinding().txtAddress;
        this.setTextOrHide(detailView, user.getUserProfile().getAddress());
        detailView = this.requireBinding().txtProvince;
        this.setTextOrHide(detailView, user.getUserProfile().getProvince());
        detailView = this.requireBinding().txtCountry;
        this.setTextOrHide(detailView, user.getUserProfile().getCountry());
        detailView = this.requireBinding().txtBirthday;
        detailText = this.formatJoinDate(user);
        this.setTextOrHide(detailView, detailText);
        // Must run after every setTextOrHide and bindRealName call above, since it reads the
        // visibility they just set.
        this.updateEmptyDetailsVisibility();
        this.bindBadges(user.getUserDetail().getUserBadges());
    }

    // Shows the empty-profile text only when every detail row is hidden.
    private final void updateEmptyDetailsVisibility() {
        var hasVisibleDetail = false;
        // These are the eight rows checked; txtPreviousUsername is not among them, so a previous
        // username alone still leaves the empty-profile text showing.
        ScalableImageTextView[] detailViews = new ScalableImageTextView[]{this.requireBinding().txtUserId, this.requireBinding().txtRealName, this.requireBinding().txtGender, this.requireBinding().txtEmail, this.requireBinding().txtAddress, this.requireBinding().txtProvince, this.requireBinding().txtCountry, this.requireBinding().txtBirthday};

        // Example: if only txtEmail is visible, the flag becomes true and txtEmptyProfile is set
        // to GONE.
        for (int index = 0; index < 8; ++index) {
            if (detailViews[index].getVisibility() == View.VISIBLE) {
                hasVisibleDetail = true;
            }
        }

        this.requireBinding().txtEmptyProfile.setVisibility(hasVisibleDetail ? View.GONE : View.VISIBLE);
    }

    // Reloads now, or defers the reload to onResume while isInBackground() is true.
    private final void refreshIfNeeded() {
        // While isInBackground() is true, the reload is deferred to onResume instead of loading right
        // away.
        var isShown = this.isInBackground();
        if (isShown) {
            this.refreshOnResume = true;
        } else {
            this.loadUser();
            // Cleared so that a later onResume does not load a second time.
            this.refreshOnResume = false;
        }

    }

    /**
     * Returns the binding without checking; callers must run between onCreateView and
     * onDestroyView.
     */
    private final FragmentFullProfileBinding requireBinding() {
        return this.binding;
    }

    @NotNull
    public final LocaleProvider getLocalizationProvider() {
        return this.localizationProvider;
    }

    @NotNull
    public final ObservableTransformerProvider getSchedulerComposer() {
        return this.schedulerComposer;
    }

    @NotNull
    public final SessionService getSessionService() {
        return this.sessionService;
    }

    /**
     * Empty: the fragment takes no action of its own when the subscriber reports an error.
     */
    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
    }

    @NotNull
    public final SessionStorage getSessionStorage() {
        return this.sessionStorage;
    }

    @NotNull
    public final UserRepositoryFacade getUserService() {
        return this.userService;
    }

    /**
     * Reports the full-profile destination for userId; called once on first visibility and again
     * on every pull-to-refresh.
     */
    public void trackPageView() {
        this.getAnalyticsTracker().trackDestination(new Destination.FullProfile(this.userId));
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so the injected services are set before the rest
        // of the lifecycle uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The host must implement Listener; otherwise the assertion fails here rather than later
        // at a click.
        Assert.assertTrue(context instanceof FullProfileFragment.Listener);
        this.listener = (FullProfileFragment.Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing ARGUMENT_USER_ID means the signed-in user's own profile.
        String argumentUserId = this.requireArguments().getString("ARGUMENT_USER_ID");
        if (argumentUserId == null) {
            argumentUserId = this.getSessionService().getUserId();
        }

        this.userId = argumentUserId;
        this.neededUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NotNull Context context, @NotNull Intent intent) {
                FullProfileFragment.this.refreshIfNeeded();
            }
        };
        // The same receiver is registered under four actions; one unregisterReceiver call later
        // removes it for all of them.
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.requireActivity());
        broadcastManager.registerReceiver(this.neededUpdateReceiver, new IntentFilter("com.elbelia.android.action.AVATAR_INVALIDATED"));
        broadcastManager = LocalBroadcastManager.getInstance(this.requireActivity());
        broadcastManager.registerReceiver(this.neededUpdateReceiver, new IntentFilter("com.elbelia.android.action.PHONE_NUMBER_INVALIDATED"));
        broadcastManager = LocalBroadcastManager.getInstance(this.requireActivity());
        broadcastManager.registerReceiver(this.neededUpdateReceiver, new IntentFilter("com.elbelia.android.action.EMAIL_INVALIDATED"));
        broadcastManager = LocalBroadcastManager.getInstance(this.requireActivity());
        broadcastManager.registerReceiver(this.neededUpdateReceiver, new IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_HAS_CHANGED_USERNAME"));
        // A restored fragment, with non-null savedInstanceState, never logs the page view again.
        this.shouldLoadOnVisible = savedInstanceState == null;
        if (this.getUserVisibleHint() && this.shouldLoadOnVisible) {
            this.trackPageView();
            this.shouldLoadOnVisible = false;
        }

    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentFullProfileBinding.inflate(inflater, container, false);
        this.requireBinding().reputation.setOnClickListener(view -> FullProfileFragment.onEditClicked(this, view));
        this.requireBinding().imgProfilePicture.setOnClickListener(view -> FullProfileFragment.onAvatarClicked(this, view));
        this.requireBinding().badgesView.setOnClickListener(view -> FullProfileFragment.onBadgesClicked(this, view));
        this.requireBinding().swipeRefreshLayout.setOnRefreshListener(() -> FullProfileFragment.onRefreshRequested(this));
        // The load starts only once the views it writes to exist, and runs again each time the
        // view is recreated.
        this.loadUser();
        CustomSwipeRefreshLayout root = this.requireBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroy() {
        // Cancels any running load so its callbacks no longer run after destruction.
        Subscription subscription = this.userSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }

        this.userSubscription = null;
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.requireActivity());
        broadcastManager.unregisterReceiver(this.neededUpdateReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Ends the load before the binding is dropped, since its callbacks write to the binding.
        DisposableUtils.unsubscribeAll(this.userSubscription);
        this.requireBinding().swipeRefreshLayout.setRefreshing(false);
        this.requireBinding().swipeRefreshLayout.clearAnimation();
        this.requireBinding().swipeRefreshLayout.setOnRefreshListener(null);
        this.requireBinding().badgesView.setOnClickListener(null);
        // From here on, requireBinding returns null until the next onCreateView.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this.requireActivity());
        broadcastManager.unregisterReceiver(this.neededUpdateReceiver);
        // Clearing the listener drops the reference to the host activity.
        this.listener = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the avatar on every resume so that a change to the sessionStorage flag made
        // elsewhere shows up, then runs any reload deferred by refreshIfNeeded.
        this.bindAvatar(this.getSessionStorage().isEnabled());
        if (this.refreshOnResume) {
            this.loadUser();
            this.refreshOnResume = false;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super updates it, so the page view is logged only on a
        // false-to-true transition while shouldLoadOnVisible is still set.
        var wasVisibleToUser = this.getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasVisibleToUser && isVisibleToUser && this.shouldLoadOnVisible) {
            this.trackPageView();
            this.shouldLoadOnVisible = false;
        }

    }

    @NotNull
    public final ElbeliaAnalyticsTracker getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    public static final class Companion {
        @NotNull
        public final FullProfileFragment newInstance(@NotNull String userId) {
            FullProfileFragment fragment = new FullProfileFragment();
            Bundle arguments = new Bundle();
            arguments.putString("ARGUMENT_USER_ID", userId);
            fragment.setArguments(arguments);
            return fragment;
        }

        private Companion() {
        }
    }

    /**
     * Implemented by the host activity, which onAttach checks.
     */
    public interface Listener {
        /**
         * Receives the id of the profile being shown, which may belong to another user.
         */
        void onBadgesRequested(@NotNull String userId);

        /**
         * Fired only from the signed-in user's own profile.
         */
        void onEditProfileRequested();
    }
}
