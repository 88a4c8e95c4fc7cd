/*
 * Hosts the forum's main screen: a navigation drawer, a swappable bottom bar, a search suggestion
 * panel and one fragment container whose back stack tracks the current tab or community thread
 * list. Every fragment change goes through the support FragmentManager with the tag used as the
 * back-stack entry name, so the top entry's name always identifies what is showing. Intent extras
 * chosen by the static factory methods decide the first fragment in onCreate. Fragments reach the
 * activity through the listener interfaces it implements, and most of those callbacks start
 * another activity, sometimes behind a login check. Lifecycle methods attach and detach the
 * current fragment, run an in-app update check, and register and release receivers, observers and
 * the update listener in matching pairs.
 */
package com.elbelia.forum;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.elbelia.android.R;
import com.elbelia.android.communityindex.CommunityIndexActivity;
import com.elbelia.android.communitylanding.CommunityLandingActivity;
import com.elbelia.android.core.analytics.ElbeliaFullMmtSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOnboardingSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.android.feature.about.AboutUsActivity;
import com.elbelia.android.mmtshowcase.MmtShowcaseActivity;
import com.elbelia.android.mmtshowcase.VideoUrlType;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.dev.environmentselection.EnvironmentSelectionActivity;
import com.elbelia.forum.feature.autonightmode.AutoNightModeActivity;
import com.elbelia.forum.feature.channel.ChannelActivity;
import com.elbelia.forum.feature.community.create.CreateCommunityActivity;
import com.elbelia.forum.feature.community.rule.list.CommunityRulesActivity;
import com.elbelia.forum.feature.connection.ConnectionListActivity;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;
import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinActivity;
import com.elbelia.forum.feature.draft.DraftListActivity;
import com.elbelia.forum.feature.drawer.DrawerFragment;
import com.elbelia.forum.feature.email.EmailActivity;
import com.elbelia.forum.feature.event.CentralizedEventActivity;
import com.elbelia.forum.feature.event.list.EventListActivity;
import com.elbelia.forum.feature.liveposting.LivePostingActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.mypost.MyPostActivity;
import com.elbelia.forum.feature.mysavedpage.MySavedPagesActivity;
import com.elbelia.forum.feature.mythread.MyThreadActivity;
import com.elbelia.forum.feature.phonenumber.PhoneNumberActivity;
import com.elbelia.forum.feature.privatemessage.ComposePrivateMessageActivity;
import com.elbelia.forum.feature.privatemessage.PrivateMessageMenuActivity;
import com.elbelia.forum.feature.profile.FullProfileActivity;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.profile.ProfileFragment;
import com.elbelia.forum.feature.quotedpost.QuotedPostListActivity;
import com.elbelia.forum.feature.reputation.ReputationActivity;
import com.elbelia.forum.feature.search.list.SearchListActivity;
import com.elbelia.forum.feature.search.thread.SearchThreadActivity;
import com.elbelia.forum.feature.settings.SettingsActivity;
import com.elbelia.forum.feature.subscribelist.SubscribeListActivity;
import com.elbelia.forum.feature.threadhistory.ThreadHistoryActivity;
import com.elbelia.forum.feature.threadlist.ThreadListContentFragment;
import com.elbelia.forum.feature.threadlist.taglist.TagListActivity;
import com.elbelia.forum.feature.wallet.WalletActivity;
import com.elbelia.forum.feature.youtubeplayer.YoutubePlayerActivity;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Channel;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserGroup;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.Assert;

import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.ActivityMainBinding;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragment;
import unnamed.BottomBarBackStackListener;
import unnamed.PartialBottomToolbarBinding;
import unnamed.TestingParametersFetcher;
import unnamed.BottomNavigationListener;
import unnamed.NavigationBarType;
import unnamed.BottomToolbarBinding;
import unnamed.BottomToolbarView;
import unnamed.OnboardingCompleteDialog;
import unnamed.BaselineBottomNavigation;
import unnamed.BottomSheetHelper;
import unnamed.ClearSessionDialog;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommunityEventEmitter;
import unnamed.CommunityFilter;
import unnamed.ConnectivityObserver;
import unnamed.CreateThreadMenuBottomSheet;
import unnamed.Destination;
import unnamed.DismissListener;
import unnamed.HtmlFormatter;
import unnamed.ExploreTabFragment;
import unnamed.EmailUtils;
import unnamed.FilterableView;
import unnamed.ForumThread;
import unnamed.FragmentUtils;
import unnamed.HomeFragment;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.LinkOpener;
import unnamed.LocationPermissionFragment;
import unnamed.NotificationListFragment;
import androidx.core.content.ContextCompat;
import unnamed.QuickNavigationButtonPresenter;
import unnamed.QuickNavigationTab;
import unnamed.EventMethod;
import unnamed.SearchQueryListener;
import unnamed.SearchHistoryAdapter;
import unnamed.SearchSuggestionBinding;
import unnamed.SearchThreadPresenter;
import unnamed.SessionService;
import unnamed.SessionStorage;
import com.afollestad.materialdialogs.DialogAction;
import unnamed.MainActivityFragmentCallbacks;
import unnamed.ThemeAttrs;
import unnamed.ThemeManager;
import unnamed.Thread;
import unnamed.ThreadIdFormatter;
import unnamed.ThreadMediaType;
import unnamed.TopKeywordsAdapter;
import unnamed.UriRouter;
import unnamed.UserStorage;

/**
 * Single activity behind the main tabs; it implements several fragment and presenter callback
 * interfaces, so many public methods here are entry points called by those collaborators rather
 * than by this class.
 */
public class MainActivity extends BaseActivity implements HomeFragment.FragmentListener,
        ThreadListContentFragment.Callbacks, NotificationListFragment.NotificationListHost, DrawerFragment.FragmentListener,
        ProfileFragment.FragmentListener, ExploreTabFragment.FragmentListener, SearchThreadPresenter.SearchThreadView,
        TopKeywordsAdapter.TopKeywordsListener, SearchHistoryAdapter.SearchHistoryListener,
        ActivityResultLauncherHelper.Listener, TestingParametersFetcher.TestingParamsListener {

    /**
     * Local broadcast action; receiving it makes the search presenter reload its top keyword
     * suggestions.
     */
    public static final String ACTION_TOP_KEYWORDS_FRESHNESS_INVALIDATED = "com.elbelia.android.action.TOP_KEYWORDS_INVALIDATED";

    public static final String EXTRA_NOTIFICATION_ID = "com.elbelia.android.extras.EXTRA_NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TYPE = "com.elbelia.android.extras.EXTRA_NOTIFICATION_TYPE";
    public static final String EXTRA_NOTIFICATION_URL = "com.elbelia.android.extras.EXTRA_NOTIFICATION_URL";
    public static final String EXTRA_PM_ID = "com.elbelia.android.extras.EXTRA_PM_ID";
    public static final String EXTRA_VERIFICATION_RESULT_MESSAGE = "com.elbelia.android.extras.EXTRA_VERIFICATION_RESULT_MESSAGE";
    public static final String EXTRA_AFTER_RESET_PASSWORD = "com.elbelia.android.extras.EXTRA_AFTER_RESET_PASSWORD";

    /**
     * Private extras; they are written only by this class's own factory methods and read back in
     * onCreate, showFragment, showThreadList and createFragmentForTag.
     */
    private static final String EXTRA_USER_ID = "com.elbelia.android.extras.EXTRA_USER_ID";
    private static final String EXTRA_CATEGORY_ID = "com.elbelia.android.extras.EXTRA_CATEGORY_ID";
    private static final String EXTRA_FRAGMENT_TAG = "com.elbelia.android.extras.EXTRA_FRAGMENT_TAG";
    private static final String EXTRA_SORT_BY = "com.elbelia.android.extras.EXTRA_SORT_BY";
    private static final String EXTRA_PAGE_NUMBER = "com.elbelia.android.extras.EXTRA_PAGE_NUMBER";
    private static final String EXTRA_SECTION_REFERRER = "com.elbelia.android.extras.EXTRA_SECTION_REFERRER";
    private static final String EXTRA_CHANNEL_ID = "com.elbelia.android.extras.EXTRA_CHANNEL_ID";
    private static final String EXTRA_SHOULD_SHOW_CHANGE_USERNAME_POP_UP = "com.elbelia.android.extras.EXTRA_SHOULD_SHOW_CHANGE_USERNAME_POP_UP";
    private static final String EXTRA_AUTO_SIGN_UP_SUCCESS = "com.elbelia.android.extras.EXTRA_AUTO_SIGN_UP_SUCCESS";

    /**
     * Tags of the four main tabs; they double as back-stack entry names and as the values of
     * EXTRA_FRAGMENT_TAG.
     */
    private static final String FRAGMENT_TAG_HOME = "FRAGMENT_TAG_HOME";
    private static final String FRAGMENT_TAG_NOTIFICATIONS = "FRAGMENT_TAG_NOTIFICATIONS";
    private static final String FRAGMENT_TAG_PROFILE = "FRAGMENT_TAG_PROFILE";
    private static final String FRAGMENT_TAG_EXPLORE = "FRAGMENT_TAG_EXPLORE";

    private static final String EXTRA_DEEPLINK_NOT_SUPPORTED = "com.elbelia.android.extras" + "EXTRA_DEEPLINK_NOT_SUPPORTED";
    /**
     * Prefix of thread list tags; the full tag also carries the community id and the back-stack
     * depth, as built in showThreadList.
     */
    private static final String FRAGMENT_TAG_FORMAT_THREADLIST = "FRAGMENT_TAG_FORMAT_THREADLIST";
    private static final String FRAGMENT_TAG_SELECT_CITY = "FRAGMENT_TAG_SELECT_CITY";

    /**
     * Current fragment when it implements DismissListener, refreshed by clearStaleFragmentRef each
     * time the tab is restored and cleared in onDestroy.
     */
    private DismissListener homeFragment;
    private ActionBarDrawerToggle mDrawerToggle;

    private AnalyticsTracker gaTracker;

    private String currentCategoryId;
    private String notificationId;
    private String notificationType;
    private String notificationUrl;
    private String pmId;
    /**
     * Defaults to an empty string, but onCreate overwrites it with the intent extra, which is null
     * when the intent has no user id.
     */
    private String userId = "";

    private ActivityMainBinding binding;
    private SearchSuggestionBinding contentBinding;

    @Inject
    SessionStorage sessionSettings;

    @Inject
    ThemeManager themeManager;

    @Inject
    UserStorage navigationTracker;

    @Inject
    SessionService userSession;
    private TestingParametersFetcher sessionHelper;

    private ConnectivityObserver connectivityObserver;
    private BroadcastReceiver topKeywordsReceiver;
    private BroadcastReceiver loginStatusReceiver;

    @Inject
    SearchThreadPresenter searchHistoryManager;
    private TopKeywordsAdapter searchAdapter;
    private SearchHistoryAdapter historyAdapter;

    @Inject
    CommunityEventEmitter drawerTracker;

    @Inject
    ElbeliaAnalyticsTracker analyticsTracker;

    @Inject
    QuickNavigationButtonPresenter sectionNavigator;

    private CreateThreadMenuBottomSheet createThreadMenu;
    private LocationPermissionFragment selectCityDialog;
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), MainActivity::onPermissionResult);

    /**
     * True only while showFragment pops the back stack to a main tab; fragments read it through
     * isPagerManaged to tell that pop apart from a user-driven one.
     */
    private boolean isReplacingFragment;

    /**
     * Opens activities on behalf of the feed and menus through the activity result registry; it
     * holds this activity only weakly and follows its lifecycle as an observer.
     */
    private ActivityResultLauncherHelper homeFeedController;

    /**
     * Callback for a full-screen custom view; dismissCustomView notifies it once and then clears
     * it.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Progress dialog shown while an in-app update downloads; null whenever no dialog is on
     * screen, so the next download event builds a fresh one.
     */
    private MaterialDialog updateProgressDialog = null;

    /**
     * Bottom bar variant picked by the testing parameters; it starts at BASELINE until a callback
     * sets it, and only VARIANT_A makes updateBottomBarLayout move the content.
     */
    private NavigationBarType experimentVariant = NavigationBarType.BASELINE;

    /**
     * Once a flexible update flow has started, or the user has cancelled a download, later
     * onResume calls skip the update check.
     */
    private boolean updateFlowStarted;
    private boolean updateFailed;
    private AppUpdateManager appUpdateManager;
    private InstallStateUpdatedListener installStateListener;

    /**
     * Receives the chosen bottom bar variant: VARIANT_A inflates the toolbar with a floating
     * create button, and every other value falls back to the alternate bar. Either way the
     * navigator then observes the notification badge and refreshes the avatar for the newly
     * attached view.
     */
    @Override
    public void setNavigationBarType(NavigationBarType variant) {
        this.experimentVariant = variant;
        if (variant == NavigationBarType.VARIANT_A) {
            showBottomNavigation();
        } else {
            showAlternateBottomBar();
        }
        sectionNavigator.observeNotificationCountBadge();
        sectionNavigator.refreshAvatar(this);
    }

    /**
     * Fallback when no variant applies; it shows the same alternate bar as the non-VARIANT_A
     * branch above.
     */
    @Override
    public void useDefaultNavigationBar() {
        showAlternateBottomBar();
        sectionNavigator.observeNotificationCountBadge();
        sectionNavigator.refreshAvatar(this);
    }

    /**
     * Builds the screen in a fixed order: view binding first, then toolbar and drawer, then tab
     * restoration, then routing from intent extras. The analytics tracker must exist before
     * routeInitialFragment, because a logged-out jump to the profile or notifications tab records
     * a sign-in attempt through it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The search suggestion panel lives inside the main partial layout; it is kept separately
        // because the search callbacks toggle it often.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        contentBinding = binding.partialMain.searchSuggestion;
        setContentView(binding.getRoot());

        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Starts fetching testing parameters at once; the result arrives later through the
        // listener and decides which bottom bar is shown.
        setupSessionHelper();
        registerReceivers();
        connectivityObserver = new ConnectivityObserver();

        Toolbar toolbar = findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);

        setupDrawerToggle(toolbar);

        configureActionBar();
        // After a recreation the restored back stack is still present, so the tab state is rebuilt
        // from its top entry before any new routing happens.
        getSupportFragmentManager().addOnBackStackChangedListener(new MainActivityFragmentCallbacks(this));
        restoreCurrentTab();

        // Notification and private message extras are kept in fields; onResume checks them, and
        // getNotificationExtras hands them out once and then empties them.
        notificationId = getIntent().getStringExtra(EXTRA_NOTIFICATION_ID);
        notificationType = getIntent().getStringExtra(EXTRA_NOTIFICATION_TYPE);
        notificationUrl = getIntent().getStringExtra(EXTRA_NOTIFICATION_URL);
        pmId = getIntent().getStringExtra(EXTRA_PM_ID);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        String categoryId = getIntent().getStringExtra(EXTRA_CATEGORY_ID);

        // An unsupported deeplink toast takes priority; the verification dialog appears only when
        // there is no such flag.
        if (hasUnsupportedDeeplink()) {
            showUnsupportedUrlToast();
        } else if (hasVerificationMessage()) {
            showVerificationMessage();
        }

        gaTracker = AnalyticsTracker.create(this, userSession);
        routeInitialFragment(categoryId);
        // The presenter needs this activity as its view before the adapters below read suggestions
        // and history from it.
        searchHistoryManager.setListener(this);
        setupSearchAdapter();
        setupHistoryAdapter();

        // show clear other sessions dialog (triggered from ResetPassword)
        boolean shouldShowClearOtherSessionsDialog = getIntent().getBooleanExtra(EXTRA_AFTER_RESET_PASSWORD, false);
        // Set only through createResetPasswordIntent, which also clears the task, so the dialog
        // appears on a fresh main screen.
        if (shouldShowClearOtherSessionsDialog) {
            showClearOtherSessionsDialog();
        }

        setupMarketingCampaign();
        setupHomeFeedController();
        setupCreateThreadMenu();
        setupSelectCity();

        // Runs on every creation, including recreations after a theme or language change.
        requestNotificationPermission();
        // Second back-stack listener, registered after routing so it does not fire for the initial
        // fragment transactions above.
        getSupportFragmentManager().addOnBackStackChangedListener(new BottomBarBackStackListener(this));
        MobileAds.initialize(this, MainActivity::onAdsInitialized);
    }

    /**
     * Asks for notification permission only on API 33 and later and only when it is not yet
     * granted. If the system advises a rationale and the session is pinned, a dialog explains
     * first; otherwise the system prompt launches directly.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
            // When the rationale is advised but the session is not pinned, the code falls to the
            // else branch and launches the prompt without a dialog.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                    && sessionSettings.isPinned()) {
                new MaterialDialog.Builder(this).content(R.string.general_notification_permissionrationale).positiveText(R.string.button_ok)
                        .onPositive(this::onNotificationRationaleAccepted).negativeText(R.string.general_label_no)
                        .onNegative(this::onNotificationRationaleDeclined).show();
            } else {
                // permissionLauncher is registered in a field initializer, which meets the rule
                // that launchers be registered before the activity starts; its result is ignored
                // by onPermissionResult.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    /**
     * Positive button of the rationale dialog; it shows the system permission prompt.
     */
    private void onNotificationRationaleAccepted(MaterialDialog dialog, DialogAction action) {
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * Negative button of the rationale dialog; no prompt is launched, and only the session setting
     * below changes.
     */
    private void onNotificationRationaleDeclined(MaterialDialog dialog, DialogAction action) {
        sessionSettings.setNotify(true);
    }

    /**
     * Registers two local receivers; onDestroy unregisters both, so this must run only once per
     * instance.
     */
    private void registerReceivers() {
        // Each top-keyword invalidation broadcast makes the presenter reload suggestions, which
        // later reach onSuggestionsChanged.
        topKeywordsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                searchHistoryManager.loadSuggestions();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(topKeywordsReceiver,
                new IntentFilter(ACTION_TOP_KEYWORDS_FRESHNESS_INVALIDATED));

        // The create thread menu depends on the login state
        loginStatusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setupCreateThreadMenu();
            }
        };
        // Rebuilding the bottom sheet on every login status change replaces the old instance, so
        // the next show uses the current login and night-mode state.
        LocalBroadcastManager.getInstance(this).registerReceiver(loginStatusReceiver,
                new IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_LOGIN_STATUS_CHANGED"));
    }

    /**
     * Drawer toggle that also hooks drawer events: opening tracks the menu screen, closes any
     * active search in the current fragment and starts onboarding in the drawer fragment; closing
     * emits a dismiss event.
     */
    private void setupDrawerToggle(Toolbar toolbar) {
        mDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
                R.string.home_navigationdrawer_open, R.string.home_navigationdrawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                Destination destination = Destination.Menu2.INSTANCE;
                gaTracker.trackScreen(destination.getScreenName());
                analyticsTracker.trackDestination(destination);
                super.onDrawerOpened(drawerView);
                // Search is dismissed only when the current fragment implements
                // SearchQueryListener; other fragments are left untouched.
                Fragment fragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
                if (fragment instanceof SearchQueryListener) {
                    ((SearchQueryListener) fragment).dismissSearch();
                }

                // The drawer fragment is looked up by a tag taken from a string resource, so that
                // resource must match the tag the drawer fragment was added with.
                DrawerFragment drawer = (DrawerFragment) getSupportFragmentManager()
                        .findFragmentByTag(getResources().getString(R.string.home_navigationdrawer));
                drawer.startOnboarding();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                drawerTracker.emitDismiss();
            }
        };
        binding.drawerLayout.addDrawerListener(mDrawerToggle);
    }

    /**
     * Creates a new create-thread bottom sheet with the night-mode and login state read now, and
     * wires its five callbacks to create flows. Called again by the login receiver, so the sheet
     * always reflects the current state.
     */
    private void setupCreateThreadMenu() {
        createThreadMenu = CreateThreadMenuBottomSheet.newInstance(themeManager.isNightModeActive(), userSession.isLoggedIn());
        createThreadMenu.setListener(new CreateThreadMenuBottomSheet.CategoryListener() {
            @Override
            public void onCategoryCreated(SimpleCategory selectedCategory) {
                // This callback starts the video flow: media is picked through the result helper,
                // and onMediaPicked then opens the editor.
                analyticsTracker.trackCreateThreadIntent(ThreadMediaType.VIDEO, ElbeliaSectionReferrer.PencilButton.INSTANCE);
                homeFeedController.openPickMedia(userSession, selectedCategory, analyticsTracker);
            }

            // Despite its name, this callback opens the image thread editor for the given
            // category.
            @Override
            public void onCategoryRemoved(SimpleCategory selectedCategory) {
                analyticsTracker.trackCreateThreadIntent(ThreadMediaType.IMAGE, ElbeliaSectionReferrer.PencilButton.INSTANCE);
                Intent intent = CreateThreadActivity.createImageIntent(MainActivity.this, selectedCategory);
                launchCreateThreadWithLoginCheck(intent);
            }

            // Opens the commerce thread editor; like the image flow, it goes through the login
            // check.
            @Override
            public void onCategoryPicked(SimpleCategory selectedCategory) {
                analyticsTracker.trackCreateThreadIntent(ThreadMediaType.COMMERCE, ElbeliaSectionReferrer.PencilButton.INSTANCE);
                Intent intent = CreateThreadActivity.createCommerceIntent(MainActivity.this, selectedCategory);
                launchCreateThreadWithLoginCheck(intent);
            }

            // Opens the draft list; logged-out users are sent to login with the draft list as the
            // next screen.
            @Override
            public void onDismissed() {
                Intent intent = DraftListActivity.newIntent(MainActivity.this);
                if (userSession.isLoggedIn()) {
                    startActivity(intent);
                } else {
                    startActivity(LoginActivity.createIntentWithNext(MainActivity.this, intent));
                }
            }

            // Text thread editor; a null category opens the general editor and a non-null one
            // pre-fills that community.
            @Override
            public void onCategoryChanged(SimpleCategory selectedCategory) {
                analyticsTracker.trackCreateThreadIntent(ThreadMediaType.TEXT, ElbeliaSectionReferrer.PencilButton.INSTANCE);
                Intent intent = (selectedCategory == null)
                        ? CreateThreadActivity.createTextIntent(MainActivity.this)
                        : CreateThreadActivity.createTextIntentForCategory(MainActivity.this, selectedCategory);
                launchCreateThreadWithLoginCheck(intent);
            }
        });
    }

    /**
     * Logged-in users go straight to the target; others get a login screen carrying the target
     * intent as its next step, and the attempt is tracked with the create-thread method.
     */
    private void launchCreateThreadWithLoginCheck(Intent intent) {
        if (userSession.isLoggedIn()) {
            startActivity(intent);
        } else {
            trackSignInAttempt("buat thread", EventMethod.CREATE_THREAD);
            startActivity(LoginActivity.createIntentWithNext(this, intent));
        }
    }

    /**
     * The helper gets the activity result registry and a weak reference to this activity, and is
     * added as a lifecycle observer so it can follow this activity's lifecycle.
     */
    private void setupHomeFeedController() {
        homeFeedController = new ActivityResultLauncherHelper(getActivityResultRegistry(), new WeakReference<>(this), this);
        getLifecycle().addObserver(homeFeedController);
    }

    /**
     * City picker dialog created once; its results go to the home fragment only when that fragment
     * is found by tag and really is a HomeFragment, and are dropped otherwise.
     */
    private void setupSelectCity() {
        selectCityDialog = LocationPermissionFragment.newInstance();
        selectCityDialog.setListener(new LocationPermissionFragment.Listener() {
            @Override
            public void onLocationFound(double latitude, double longitude) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_HOME);
                if (fragment != null && fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    homeFragment.updateLocation(latitude, longitude);
                }
            }

            @Override
            public void onCitySelected(String addressName) {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_HOME);
                if (fragment != null && fragment instanceof HomeFragment) {
                    HomeFragment homeFragment = (HomeFragment) fragment;
                    homeFragment.setCityFilter(addressName);
                }
            }
        });
    }

    /**
     * Callback for the ads SDK initialization; the status is not used.
     */
    private static void onAdsInitialized(InitializationStatus initializationStatus) {
    }

    /**
     * Built lazily in onResume and reused; onDestroy unregisters it and sets it back to null.
     */
    private void setupInstallListener() {
        installStateListener = this::onInstallStateChanged;
    }

    private static void onPermissionResult(Boolean isGranted) {
        // Do nothing
    }

    /**
     * Sets the margins of the marketing campaign view from a theme dimension and two dimension
     * resources.
     */
    private void setupMarketingCampaign() {
        marketingCampaign.setMargins(0, ThemeAttrs.getThemeDimension(this), getResources().getDimensionPixelSize(R.dimen.space_normal), getResources().getDimensionPixelSize(R.dimen.main_activity_marketing_campaign_icon_bottom_margin));
    }

    /**
     * Binds the history list to the shared presenter, with this activity as listener for item
     * clicks and clearing.
     */
    private void setupHistoryAdapter() {
        historyAdapter = new SearchHistoryAdapter(this, searchHistoryManager);
        historyAdapter.setListener(this);
        contentBinding.recyclerSearchHistory.setAdapter(historyAdapter);
        contentBinding.recyclerSearchHistory.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Same wiring as the history list, for the top keywords list; both adapters read from the same
     * presenter.
     */
    private void setupSearchAdapter() {
        searchAdapter = new TopKeywordsAdapter(this, searchHistoryManager);
        searchAdapter.setListener(this);
        contentBinding.recyclerTopKeywords.setAdapter(searchAdapter);
        contentBinding.recyclerTopKeywords.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Creates the testing parameter fetcher and starts a fetch; onDestroy releases it.
     */
    private void setupSessionHelper() {
        sessionHelper = new TestingParametersFetcher(this);
        sessionHelper.setListener(this);
        sessionHelper.fetchTestingParameters();
    }

    /**
     * Syncs the drawer indicator after onCreate, once the drawer state has been restored.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();
    }

    /**
     * Inflates the VARIANT_A bottom toolbar, swaps it into the bottom bar container and hands it
     * to the navigator. Its floating button runs the same create-post path as the alternate bar.
     */
    private void showBottomNavigation() {
        BottomToolbarBinding bottomNavigationView = BottomToolbarBinding.inflate(LayoutInflater.from(this));

        ConstraintLayout view = bottomNavigationView.getRootView();
        bottomNavigationView.fabMenu.setOnClickListener(this::onFabClicked);

        // Clearing the container first keeps one bar at a time, even when the variant callback
        // runs more than once.
        binding.partialMain.quickNavigationBottombar.removeAllViews();
        binding.partialMain.quickNavigationBottombar.addView(view);

        // currentFragmentTag returns an empty string for an empty back stack, so that case takes
        // the tabs layout.
        if (currentFragmentTag().contains(FRAGMENT_TAG_FORMAT_THREADLIST)) {
            adjustContentAboveBottomBar();
        } else {
            adjustContentAboveTabs();
        }

        sectionNavigator.attachView(new BottomToolbarView(bottomNavigationView, new BottomNavListener()));
        sectionNavigator.bindProfileAvatar(this);
    }

    /**
     * Inflates the alternate bottom bar; the content is always placed above the spacer view,
     * whatever the current fragment.
     */
    private void showAlternateBottomBar() {
        PartialBottomToolbarBinding bottomNavigationView = PartialBottomToolbarBinding.inflate(LayoutInflater.from(this));

        LinearLayout view = bottomNavigationView.getRoot();
        bottomNavigationView.fabMenu.setOnClickListener(this::onBottomCreateClicked);

        binding.partialMain.quickNavigationBottombar.removeAllViews();
        binding.partialMain.quickNavigationBottombar.addView(view);

        // Unlike VARIANT_A, this bar never lets thread lists sit above an opaque bar.
        adjustContentAboveTabs();

        sectionNavigator.attachView(new BaselineBottomNavigation(bottomNavigationView, new BottomNavListener(), userSession));
        sectionNavigator.bindProfileAvatar(this);
    }

    /**
     * Switches to the tab named in the new intent; only that extra is read, and the stored
     * notification fields are not updated.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // switch to the tab given by the new intent
        showFragment(intent.getStringExtra(EXTRA_FRAGMENT_TAG));
    }

    /**
     * Public static entry point into the private tab restoration, for helper classes that hold an
     * activity instance.
     */
    public static void restoreTab(MainActivity mainActivity) {
        mainActivity.restoreCurrentTab();
    }

    /**
     * Static entry point into updateBottomBarLayout for outside helpers.
     */
    public static void refreshBottomBar(MainActivity mainActivity) {
        mainActivity.updateBottomBarLayout();
    }

    /**
     * Re-places the content only for VARIANT_A: thread list tags sit above the opaque bar, and any
     * other tag sits above the spacer with a transparent bar.
     */
    private void updateBottomBarLayout() {
        if (experimentVariant == NavigationBarType.VARIANT_A) {
            if (currentFragmentTag().contains(FRAGMENT_TAG_FORMAT_THREADLIST)) {
                adjustContentAboveBottomBar();
            } else {
                adjustContentAboveTabs();
            }
        }
    }

    private void onFabClicked(View rootView) {
        onCreatePostClicked();
    }

    private void onBottomCreateClicked(View rootView) {
        onCreatePostClicked();
    }

    /**
     * Shared by both bottom bar buttons: users still waiting for email confirmation get the
     * verification dialog, and everyone else triggers onDismiss on the current fragment.
     */
    private void onCreatePostClicked() {
        if (isUnverifiedUser()) {
            showUnverifiedUserDialog();
        } else {
            ((DismissListener) FragmentUtils.getCurrentFragment(getSupportFragmentManager())).onDismiss();
        }
    }

    /**
     * Positive button leads to account verification; the negative button only closes the dialog.
     */
    private void showUnverifiedUserDialog() {
        new MaterialDialog.Builder(this).title(getString(R.string.createthread_unverifieduser_error_title))
                .content(getString(R.string.alert_userverification_message)).positiveText(getString(R.string.message_general_seestatus))
                .onPositive(this::onVerifyAccountClicked).negativeText(getString(R.string.label_later)).show();
    }

    /**
     * Chooses verification by email when the session has an email address, and by phone number
     * when the address is empty.
     */
    private void onVerifyAccountClicked(MaterialDialog dialog, DialogAction action) {
        startActivity(userSession.getEmail().isEmpty() ? PhoneNumberActivity.newIntent(this) : EmailActivity.newIntent(this));
    }

    /**
     * Place the content above the bottom navigation bar
     */
    private void adjustContentAboveBottomBar() {
        // The container's RelativeLayout params get an ABOVE rule pointing at the bottom bar, and
        // the bar takes its opaque theme background.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.partialMain.mainFragmentContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, binding.partialMain.quickNavigationBottombar.getId());
        binding.partialMain.mainFragmentContainer.setLayoutParams(layoutParams);
        binding.partialMain.quickNavigationBottombar.setBackgroundColor(ThemeAttrs.getColorAttr(this, R.attr.kk_bottomNavigationToolbarBackground));
    }

    /**
     * Place the content above the bottom space view
     */
    private void adjustContentAboveTabs() {
        // Same rule aimed at the spacer view behind the bar; the bar turns transparent.
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.partialMain.mainFragmentContainer.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ABOVE, binding.partialMain.bgQuickNavigationBottombar.getId());
        binding.partialMain.mainFragmentContainer.setLayoutParams(layoutParams);
        binding.partialMain.quickNavigationBottombar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Shows the message from the intent; hasVerificationMessage has already ensured it is not
     * empty.
     */
    private void showVerificationMessage() {
        final String message = getIntent().getStringExtra(EXTRA_VERIFICATION_RESULT_MESSAGE);

        new MaterialDialog.Builder(this)
                .content(message)
                .positiveText(R.string.button_ok)
                .show();
    }

    private void showUnsupportedUrlToast() {
        Toast.makeText(this, getString(R.string.deeplink_unsupportedurl), Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds tab selection, title and toolbar style from the top back-stack entry; with an empty
     * stack it only refreshes the cached fragment reference. Called at creation and through
     * restoreTab.
     */
    private void restoreCurrentTab() {
        clearStaleFragmentRef();
        // An empty back stack means nothing is shown yet, so the initial routing in onCreate
        // decides the tab.
        int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
        if (backStackCount == 0) {
            return;
        }

        // Back-stack entry names equal the fragment tags, so the name finds both the fragment and
        // the tab to select.
        final FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(backStackCount - 1);
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(entry.getName());
        // Only a thread list may keep a moderation toolbar; any other fragment gets the default
        // drawer toolbar back.
        if (!(fragment instanceof ThreadListContentFragment)) {
            showDefaultToolbar();
        }

        ActionBar actionBar = getSupportActionBar();
        Assert.assertNotNull(actionBar);

        // Main tab names get the logo toolbar and their tab; everything else is treated as a
        // thread list.
        switch (entry.getName()) {
            case FRAGMENT_TAG_NOTIFICATIONS:
                setLogoToolbar(actionBar);
                showNotificationsTab();
                break;
            case FRAGMENT_TAG_HOME:
                setLogoToolbar(actionBar);
                showHomeTab();
                break;
            case FRAGMENT_TAG_PROFILE:
                setLogoToolbar(actionBar);
                showProfileTab();
                break;
            case FRAGMENT_TAG_EXPLORE:
                setLogoToolbar(actionBar);
                selectExploreTab();
                break;
            // Thread list tags carry the community id and depth, so they can never match the fixed
            // tab names above.
            default:
                setPlainToolbar(actionBar);
                showThreadListToolbar();
                break;
        }
    }

    /**
     * Repoints homeFragment at the current fragment if it implements DismissListener, and leaves
     * it null otherwise.
     */
    private void clearStaleFragmentRef() {
        clearHomeFragmentRef();

        Fragment f = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        if (f == null) {
            return;
        }

        if (f instanceof DismissListener) {
            homeFragment = (DismissListener) f;
        }
    }

    /**
     * Clears the cached fragment reference; used before repointing and again in onDestroy.
     */
    private void clearHomeFragmentRef() {
        if (homeFragment != null) {
            homeFragment = null;
        }
    }

    /**
     * Logo replaces the title; the drawable follows the night mode state at the time of the call.
     */
    private void setLogoToolbar(ActionBar actionBar) {
        actionBar.setLogo(themeManager.isNightModeActive() ? R.drawable.ic_logo_dark : R.drawable.ic_logo_light);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
    }

    /**
     * Used for thread lists, which show a text title instead of the logo.
     */
    private void setPlainToolbar(ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
    }

    /**
     * The toolbar must already be the support action bar, which onCreate sets just before this
     * call; the assert fails otherwise.
     */
    private void configureActionBar() {
        ActionBar actionBar = getSupportActionBar();
        Assert.assertNotNull(actionBar); // Must have an ActionBar.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Thread lists select no bottom tab: the navigator is paused and the app bar expanded.
     */
    private void showThreadListToolbar() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        // Pausing the navigator is the only thing that separates this method from the
        // tab-selecting ones below.
        sectionNavigator.onPause();
        binding.partialMain.appbar.setExpanded(true);
    }

    private void showProfileTab() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        sectionNavigator.setSelectedTab(QuickNavigationTab.PROFILE_PICTURE);
        setTitle(getString(R.string.fullprofile_title));
        binding.partialMain.appbar.setExpanded(true);
    }

    private void showNotificationsTab() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        sectionNavigator.setSelectedTab(QuickNavigationTab.NOTIFICATIONS);
        setTitle(getString(R.string.notification_title));
        binding.partialMain.appbar.setExpanded(true);
    }

    /**
     * Explore differs from the other tabs in collapsing the app bar instead of expanding it.
     */
    private void selectExploreTab() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        sectionNavigator.setSelectedTab(QuickNavigationTab.EXPLORE);
        setTitle(getString(R.string.explore_title_explore));
        binding.partialMain.appbar.setExpanded(false);
    }

    private void showHomeTab() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        sectionNavigator.setSelectedTab(QuickNavigationTab.HOME);
        setTitle(getString(R.string.mainactivity_home_title));
        binding.partialMain.appbar.setExpanded(true);
    }

    /**
     * Decides the first fragment with a fixed priority: user id, then category id, then the
     * fragment tag extra. A user id that is not the current user's shows nothing here. Tag routing
     * runs only on an empty back stack, so a recreated activity keeps its restored fragments.
     */
    private void routeInitialFragment(String categoryId) {
        if (!HtmlFormatter.isEmpty(userId)) {
            if (userSession.isCurrentUser(userId)) {
                showProfileFragment();
            }
        } else if (!HtmlFormatter.isEmpty(categoryId)) {
            onCategorySelected(categoryId);
        } else if (isBackStackEmpty()) {
            // A missing tag or any tag other than explore, notifications or profile falls back to
            // home.
            String fragmentTag = getIntent().getStringExtra(EXTRA_FRAGMENT_TAG);

            if (fragmentTag == null) {
                showHomeFragment();
            } else if (fragmentTag.equals(FRAGMENT_TAG_EXPLORE)) {
                showExploreTab();
            } else if (fragmentTag.equals(FRAGMENT_TAG_NOTIFICATIONS)) {
                // Notifications and profile are gated by login; the request code chosen here is
                // handled by handleLoginResult once login succeeds.
                requireLoginThen(1001);
            } else if (fragmentTag.equals(FRAGMENT_TAG_PROFILE)) {
                requireLoginThen(1000);
            } else {
                showHomeFragment();
            }
        }
    }

    /**
     * Whether the intent marks a deeplink that is not supported
     */
    private boolean hasUnsupportedDeeplink() {
        return getIntent().getBooleanExtra(EXTRA_DEEPLINK_NOT_SUPPORTED, false);
    }

    private boolean hasVerificationMessage() {
        return !HtmlFormatter.isEmpty(getIntent().getStringExtra(EXTRA_VERIFICATION_RESULT_MESSAGE));
    }

    private Fragment showHomeFragment() {
        Fragment fragment = showFragment(FRAGMENT_TAG_HOME);

        showHomeTab();

        return fragment;
    }

    private void showNotificationsFragment() {
        showFragment(FRAGMENT_TAG_NOTIFICATIONS);

        showNotificationsTab();
    }

    /**
     * Logged-in users are handled at once with the same code; others get a login screen whose OK
     * result returns the code through onActivityResult.
     */
    private void requireLoginThen(int requestCode) {
        if (userSession.isLoggedIn()) {
            handleLoginResult(requestCode);
        } else {
            trackSignInAttempt("notifikasi", EventMethod.NOTIFICATION);
            startActivityForResult(LoginActivity.createIntent(this), requestCode);
        }
    }

    /**
     * Code 1000 resumes the home fragment and, when the session user is the current user, opens
     * the profile tab; code 1001 opens notifications. Any other code does nothing.
     */
    private void handleLoginResult(int requestCode) {
        switch (requestCode) {
            case 1000:
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_HOME);
                if (fragment instanceof HomeFragment) {
                    ((HomeFragment) fragment).onFragmentResumed();
                }

                // The check passes the session's own user id, so whether it is true depends only
                // on the session.
                if (userSession.isCurrentUser(userSession.getUserId())) {
                    showProfileFragment();
                }
                break;
            case 1001:
                showNotificationsFragment();
                break;
        }
    }

    private void showProfileFragment() {
        showFragment(FRAGMENT_TAG_PROFILE);

        showProfileTab();
    }

    /**
     * A user counts as unverified only while their group id equals the group that waits for email
     * confirmation.
     */
    private boolean isUnverifiedUser() {
        return userSession.getUserGroupId().equals(UserGroup.WAIT_EMAIL_CONFIRMATION.getId());
    }

    private boolean isBackStackEmpty() {
        return (getSupportFragmentManager().getBackStackEntryCount() == 0);
    }

    /**
     * Shorthand with no sort, page 1 and no referrer.
     */
    public static Intent createCategoryIntent(Context context, String categoryId) {
        return createCategoryIntentWithReferrer(context, categoryId, null, 1, null);
    }

    /**
     * Communities allowed by the filter open their landing screen instead of this activity. Others
     * get a main intent whose category, sort and page extras later drive showThreadList; a null
     * referrer adds no extra.
     */
    public static Intent createCategoryIntentWithReferrer(
            Context context, String categoryId, String thisSort, int p, ElbeliaSectionReferrer referrer) {
        if (CommunityFilter.isAllowedCommunity(categoryId)) {
            return CommunityLandingActivity.Companion.createIntent(context, categoryId);
        } else {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
            intent.putExtra(EXTRA_SORT_BY, thisSort);
            intent.putExtra(EXTRA_PAGE_NUMBER, p);
            if (referrer != null) {
                intent.putExtra(EXTRA_SECTION_REFERRER, referrer);
            }

            return intent;
        }
    }

    public static Intent createMainIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Unlike createHomeTabIntent, this sets an empty channel id, which createFragmentForTag passes
     * on as is instead of replacing it with "0".
     */
    public static Intent createHomeIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_TAG, FRAGMENT_TAG_HOME);
        intent.putExtra(EXTRA_CHANNEL_ID, "");
        return intent;
    }

    /**
     * Home tab intent without a channel extra; the home fragment is then created with channel "0".
     */
    public static Intent createHomeTabIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_TAG, FRAGMENT_TAG_HOME);
        return intent;
    }

    public static Intent createHomeIntentSimple(Context context) {
        return createHomeTabIntent(context);
    }

    public static Intent createExploreIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_TAG, FRAGMENT_TAG_EXPLORE);
        return intent;
    }

    public static Intent createNotificationsIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_TAG, FRAGMENT_TAG_NOTIFICATIONS);
        return intent;
    }

    public static Intent createProfileIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_TAG, FRAGMENT_TAG_PROFILE);
        return intent;
    }

    public static Intent createNotificationIntent(Context context, String notificationId, String notificationType,
                                                  String notificationUrl) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationId);
        intent.putExtra(EXTRA_NOTIFICATION_TYPE, notificationType);
        intent.putExtra(EXTRA_NOTIFICATION_URL, notificationUrl);

        return intent;
    }

    public static Intent createPmIntent(Context context, String pmId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_PM_ID, pmId);

        return intent;
    }

    public static Intent createUserIntent(Context context, String userId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);

        return intent;
    }

    /**
     * Same user id routing as createUserIntent, plus a flag that createFragmentForTag passes to
     * ProfileFragment so it can show the change-username pop-up.
     */
    public static Intent createChangeUsernameIntent(Context context, String userId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_SHOULD_SHOW_CHANGE_USERNAME_POP_UP, true);

        return intent;
    }

    public static Intent createDeeplinkUnsupportedIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_DEEPLINK_NOT_SUPPORTED, true);
        return intent;
    }

    /**
     * Both branches carry the message, which onCreate shows as a dialog. Authenticated users get
     * their id, so routing opens the profile when it matches the session; others get the home tab.
     */
    public static Intent createVerificationResultIntent(Context context, boolean isAuthenticated,
                                                        String userId, String message) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_VERIFICATION_RESULT_MESSAGE, message);
        if (isAuthenticated) {
            intent.putExtra(EXTRA_USER_ID, userId);
        } else {
            intent.putExtra(EXTRA_FRAGMENT_TAG, FRAGMENT_TAG_HOME);
        }

        return intent;
    }

    /**
     * New task with the old task cleared, so this activity starts as the only one; the boolean
     * decides whether the clear-sessions dialog is shown.
     */
    public static Intent createResetPasswordIntent(Context context, boolean clearOtherSessions) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_AFTER_RESET_PASSWORD, clearOtherSessions);

        return intent;
    }

    /**
     * Any result other than OK is dropped, so a cancelled login leaves the current tab unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        handleActivityResultOk(requestCode, data);
    }

    /**
     * After a profile login that auto-signed up, a change-username main intent starts instead of
     * opening the profile directly; every other OK result goes to handleLoginResult.
     */
    private void handleActivityResultOk(int requestCode, Intent data) {
        if (requestCode == 1000 && data != null && data.getBooleanExtra(EXTRA_AUTO_SIGN_UP_SUCCESS, false)) {
            startActivity(createChangeUsernameIntent(this, userSession.getUserId()));
        } else {
            handleLoginResult(requestCode);
        }
    }

    /**
     * Shows the fragment for a tag and returns it. Main tabs first pop the back stack down to
     * their own entry. An existing fragment is reused, a missing one is created, and a transaction
     * runs only if the tag is not already on top. Example: with stack HOME, THREADLIST…, asking
     * for HOME pops to HOME and then makes no transaction.
     */
    private Fragment showFragment(String tag) {
        if (FRAGMENT_TAG_HOME.equals(tag) ||
                FRAGMENT_TAG_NOTIFICATIONS.equals(tag) ||
                FRAGMENT_TAG_PROFILE.equals(tag) ||
                FRAGMENT_TAG_EXPLORE.equals(tag)) {
            // Exposed through isPagerManaged() while popping back to a main tab
            isReplacingFragment = true;

            // Flag 0 keeps the named entry itself; if no entry has that name, nothing is popped.
            getSupportFragmentManager().popBackStackImmediate(tag, 0);

            // Reset value
            isReplacingFragment = false;
        }

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createFragmentForTag(tag);
        }

        // When the tag is already the top entry, the same fragment is returned without a second
        // back-stack entry.
        if (!Intrinsics.areEqual(tag, currentFragmentTag())) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // The current fragment is detached before replace, in the same transaction.
            Fragment currentFragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
            if (currentFragment != null) {
                transaction.detach(currentFragment);
            }

            // The tag is also the back-stack entry name, which currentFragmentTag and
            // restoreCurrentTab rely on.
            transaction
                    .replace(R.id.main_fragment_container, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }

        return fragment;
    }

    /**
     * Shows a community thread list under a tag of prefix, community id and current back-stack
     * depth. Example: community "42" with 3 entries gives tag FRAGMENT_TAG_FORMAT_THREADLIST_42_3.
     * If the top entry already starts with the prefix for "42" plus "_", that list reloads with
     * the intent's sort and page instead of pushing a new fragment.
     */
    private void showThreadList(String categoryId, ElbeliaSectionReferrer referrer) {
        // The trailing "_" checked below keeps community "4" from matching a tag for community
        // "42".
        String tagPrefix = String.format(Locale.getDefault(), "FRAGMENT_TAG_FORMAT_THREADLIST_%s", categoryId);
        String currentTag = currentFragmentTag();
        // With no page extra this path passes -1, unlike createFragmentForTag, which defaults to
        // 1.
        int pageNumber = getIntent().getIntExtra(EXTRA_PAGE_NUMBER, -1);
        String sortBy = getIntent().getStringExtra(EXTRA_SORT_BY);
        // Reuse only checks the top entry; a list for the same community deeper in the stack still
        // gets a new entry.
        if (currentTag != null && currentTag.startsWith(tagPrefix + "_")) {
            Fragment fragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
            if (fragment instanceof ThreadListContentFragment) {
                ((ThreadListContentFragment) fragment).reloadPage(sortBy, pageNumber);
            }
            return;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        if (currentFragment != null) {
            transaction.detach(currentFragment);
        }

        // Adding the depth makes each pushed list's tag unique, so back navigation can tell the
        // entries apart.
        String tag = tagPrefix + "_" + getSupportFragmentManager().getBackStackEntryCount();
        transaction
                .replace(R.id.main_fragment_container,
                        ThreadListContentFragment.newInstance(categoryId, sortBy, pageNumber, referrer), tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Builds a new fragment for a tag that the fragment manager does not hold; any tag other than
     * the four tabs yields a thread list for currentCategoryId.
     */
    private Fragment createFragmentForTag(String tag) {
        switch (tag) {
            case FRAGMENT_TAG_NOTIFICATIONS:
                return NotificationListFragment.newInstance();
            case FRAGMENT_TAG_PROFILE:
                // The profile is for the intent's user id when that is the current user, and
                // otherwise for the session's own id.
                return ProfileFragment.newInstanceForUserId(userSession.isCurrentUser(userId) ? userId : userSession.getUserId(),
                        getIntent().getBooleanExtra(EXTRA_SHOULD_SHOW_CHANGE_USERNAME_POP_UP, false), null);
            case FRAGMENT_TAG_EXPLORE:
                return ExploreTabFragment.newInstance();
            case FRAGMENT_TAG_HOME:
                String channelId = getIntent().getStringExtra(EXTRA_CHANNEL_ID);
                // A missing channel extra becomes "0"; an empty string from createHomeIntent is
                // passed on unchanged.
                return channelId == null ? HomeFragment.newInstance("0") : HomeFragment.newInstance(channelId);
            default:
                // Page defaults to 1 here, and sort may be null.
                int pageNumber = getIntent().getIntExtra(EXTRA_PAGE_NUMBER, 1);
                String sortBy = getIntent().getStringExtra(EXTRA_SORT_BY);
                return ThreadListContentFragment.newInstance(currentCategoryId, sortBy, pageNumber, null);
        }
    }

    private void showClearOtherSessionsDialog() {
        ClearSessionDialog dialog = ClearSessionDialog.newInstance(this, themeManager.isNightModeActive());
        dialog.show(getSupportFragmentManager(), "CLEAR_OTHER_SESSIONS_TAG");
    }

    /**
     * Name of the top back-stack entry, or an empty string when the stack is empty, so callers can
     * call contains on it without a null check.
     */
    private String currentFragmentTag() {
        FragmentManager fm = getSupportFragmentManager();
        int backStackCount = fm.getBackStackEntryCount();
        String currentFragmentTag = "";
        if (backStackCount > 0) {
            currentFragmentTag = fm.getBackStackEntryAt(backStackCount - 1).getName();
        }
        return currentFragmentTag;
    }

    /**
     * Re-attaches the fragment detached in onStop, so its view is rebuilt when the activity
     * becomes visible again.
     */
    @Override
    public void onStart() {
        super.onStart();

        Fragment f = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        if (f != null) {
            getSupportFragmentManager().beginTransaction().attach(f).commit();
        }

        // Registered here and unregistered in onStop, pairing the two calls per visible period.
        connectivityObserver.register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes avatar and suggestions on every resume, since login or history may have
        // changed on another screen.
        sectionNavigator.refreshAvatar(this);
        searchHistoryManager.loadSuggestions();

        searchHistoryManager.refreshSuggestions();
        historyAdapter.notifyDataSetChanged();

        // A notification needs both id and type, or just a private message id.
        // getNotificationExtras empties these fields, so after the notification list has taken
        // them a later resume does not switch tabs again.
        final boolean hasNotification = (!HtmlFormatter.isEmpty(notificationId) && !HtmlFormatter.isEmpty(notificationType)) || !HtmlFormatter.isEmpty(pmId);
        if (hasNotification) {
            showFragment(FRAGMENT_TAG_NOTIFICATIONS);
        }

        // The update check runs on each resume until a flow has started or a download was
        // cancelled; the listener is registered before asking for update info so download events
        // are not missed.
        if (!updateFailed && !updateFlowStarted) {
            if (installStateListener == null) {
                setupInstallListener();
            }
            appUpdateManager.registerListener(installStateListener);
            checkForAppUpdate();
        }
    }

    /**
     * Asks for update info without blocking; only a successful result is handled, and failures are
     * ignored.
     */
    private void checkForAppUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this::onUpdateInfoAvailable);
    }

    /**
     * Only UPDATE_AVAILABLE starts a flexible flow; setting the flag stops further checks for this
     * instance.
     */
    private void onUpdateInfoAvailable(AppUpdateInfo result) {
        if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            appUpdateManager.startUpdateFlow(result, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
            updateFlowStarted = true;
        }
    }

    /**
     * Tracks the flexible download: DOWNLOADING shows a blocking progress dialog once, DOWNLOADED
     * dismisses it, installs and unregisters, and CANCELED marks the update as failed and
     * unregisters. Other statuses are ignored.
     */
    private void onInstallStateChanged(InstallState state) {
        int installStatus = state.installStatus();
        // The null check keeps repeated download progress events from stacking dialogs.
        if (installStatus == InstallStatus.DOWNLOADING) {
            if (updateProgressDialog == null) {
                updateProgressDialog = new MaterialDialog.Builder(this)
                        .progress(true, 0)
                        .canceledOnTouchOutside(false)
                        .cancelable(false)
                        .content(R.string.main_inapp_update_label_waiting)
                        .build();
                updateProgressDialog.show();
            }
        } else if (installStatus == InstallStatus.DOWNLOADED) {
            if (updateProgressDialog != null) {
                updateProgressDialog.dismiss();
            }
            // Completing a flexible update restarts the app to install it; there is no
            // confirmation step before it.
            appUpdateManager.completeUpdate();
            appUpdateManager.unregisterListener(installStateListener);
        } else if (installStatus == InstallStatus.CANCELED) {
            // This flag stops onResume from registering and checking again for the rest of this
            // instance's life.
            updateFailed = true;
            appUpdateManager.unregisterListener(installStateListener);
        }
    }

    /**
     * The dialog is dismissed and dropped before pausing, so it is not shown while the activity is
     * not in front; a later download event builds a new one.
     */
    @Override
    protected void onPause() {
        if (updateProgressDialog != null) {
            updateProgressDialog.dismiss();
            updateProgressDialog = null;
        }
        super.onPause();
    }

    /**
     * Detaches the current fragment and resets the search layout when the activity leaves the
     * screen; onStart attaches the fragment again.
     */
    @Override
    public void onStop() {
        connectivityObserver.unregister(this);

        Fragment f = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        if (f != null) {
            // The state may already be saved by now, so a plain commit could throw; this commit
            // accepts losing the detach in that case.
            getSupportFragmentManager().beginTransaction().detach(f).commitAllowingStateLoss();
        }

        // Resets the input mode, shows the tabs and hides the suggestion panel, so a return to
        // this screen starts outside search.
        prepareSearchMode();

        super.onStop();
    }

    /**
     * Releases everything registered during creation and resume: the presenter subscription,
     * update dialog and listener, both local receivers, cached references, the testing fetcher and
     * the badge observer.
     */
    @Override
    protected void onDestroy() {
        // Cancelled first, so no suggestion callback reaches the activity while it is being torn
        // down.
        searchHistoryManager.cancelSubscription();

        if (updateProgressDialog != null) {
            updateProgressDialog.dismiss();
            updateProgressDialog = null;
        }
        if (installStateListener != null) {
            appUpdateManager.unregisterListener(installStateListener);
            installStateListener = null;
        }

        // These receivers were registered once in onCreate, so each is unregistered exactly once
        // here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(topKeywordsReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginStatusReceiver);

        clearHomeFragmentRef();
        customViewCallback = null;
        sessionHelper.release();

        sectionNavigator.cancelBadgeObserver();

        super.onDestroy();
    }

    /**
     * Handles back in order: an open drawer closes; a fragment that handles back keeps it; with
     * more than one entry the back stack pops; with one entry the activity finishes instead of
     * showing an empty container. A null fragment consumes the press.
     */
    @Override
    public void onBackPressed() {
        BaseFragment fragment = (BaseFragment) FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        // The current fragment is cast to BaseFragment, so every fragment placed in the container
        // must extend it.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // Close drawer if open
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (fragment == null) {
            // Nothing to handle
        } else if (fragment.handleBackPressed()) {
            // Handled by the fragment
        } else if (!isSingleBackStackEntry()) {
            // The superclass pops the top back-stack entry; back-stack listeners then restore the
            // tab state.
            super.onBackPressed();
        } else {
            // With a single entry, popping would leave the container empty, so the activity
            // closes.
            finish();
        }
    }

    /**
     * Exactly one entry; zero entries never gets here because a null fragment ends the chain
     * earlier.
     */
    private boolean isSingleBackStackEntry() {
        return getSupportFragmentManager().getBackStackEntryCount() == 1;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        /*
         * Pass configuration changes to the drawer toggle.
         */
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * The drawer toggle consumes the home button; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return mDrawerToggle.onOptionsItemSelected(item)
                || super.onOptionsItemSelected(item);
    }

    /**
     * Public entry for the explore tab; it also selects the tab and collapses the app bar.
     */
    public void showExploreTab() {
        showFragment(FRAGMENT_TAG_EXPLORE);

        selectExploreTab();
    }

    @Override
    public void onMessagesClicked() {
        startActivity(PrivateMessageMenuActivity.createIntent(this));
    }

    @Override
    public void onPrivateMessageSelected() {
        onMessagesClicked();
    }

    @Override
    public View getMessageAnchor() {
        return binding.partialMain.mainFragmentContainer;
    }

    /**
     * Opens the thread through the result helper, passing the adult content flag, with no card
     * style.
     */
    @Override
    public void onThreadClicked(int threadId, @NotNull String title, @Nullable String imageUrl,
                                @NotNull ElbeliaSectionReferrer sectionReferrer, boolean isAdultContent) {
        homeFeedController.openThreadDetail(isAdultContent, threadId, title, imageUrl, null, sectionReferrer, null);
    }

    @Override
    public void onThreadCardClicked(int threadId, @NotNull String title, @NotNull String imageUrl,
                    @NotNull ElbeliaSectionReferrer referrer, @NotNull ElbeliaCardStyle cardStyle,
                    boolean isAdultContent) {
        homeFeedController.openThreadDetail(isAdultContent, threadId, title, imageUrl, null, referrer, cardStyle);
    }

    @Override
    public void openThread(int threadType, @NotNull String threadId, @NotNull String title,
                           @NotNull ElbeliaSectionReferrer sectionReferrer, boolean jumpToNewPost) {
        UriRouter.openThreadById(this, threadType, threadId, title, null, sectionReferrer, null, jumpToNewPost);
    }

    /**
     * The thread is cast to ForumThread to read its forum thread type, which is mapped to a media
     * type for the showcase screen.
     */
    @Override
    public void onThreadSelected(Thread thread, ElbeliaFullMmtSectionReferrer sectionReferrer) {
        // Any Thread passed here must be a ForumThread, or this cast throws.
        final ForumThread forumThread = (ForumThread) thread;
        final String threadId = thread.getThreadId();
        final String title = thread.getTitle();
        final String communityId = thread.getCategory().getId();
        final String communityName = thread.getCategory().getName();
        // The media type is mapped from the forum thread type, not taken from the generic Thread.
        final ThreadMediaType threadType = ThreadIdFormatter.toThreadType(forumThread.getForumThreadType());

        startActivity(
                MmtShowcaseActivity.Companion.newIntent(
                        this,
                        new ElbeliaThreadInfo(threadId, title, communityId, communityName, threadType, null),
                        sectionReferrer,
                        VideoUrlType.All.INSTANCE
                )
        );
    }

    /**
     * Shows the city picker synchronously, but only if it is not already added, so repeated calls
     * do not stack dialogs.
     */
    @Override
    public void onNavigateBack() {
        if (!selectCityDialog.isAdded()) {
            selectCityDialog.showNow(getSupportFragmentManager(), FRAGMENT_TAG_SELECT_CITY);
        }
    }

    /**
     * Opens the create-thread sheet with no preset community; the isAdded guard keeps one sheet at
     * a time, and the reset clears any category left by openCommunityAbout.
     */
    @Override
    public void onLoadComplete() {
        if (!createThreadMenu.isAdded()) {
            createThreadMenu.setCategory(null);
            createThreadMenu.setPreselected(false);
            createThreadMenu.showNow(getSupportFragmentManager(), "FRAGMENT_TAG_CREATE_THREAD_MENU");
        }
    }

    // The notifications list hands the create post button on as dismiss.
    @Override
    public void dismiss() {
        onLoadComplete();
    }

    /**
     * Opens the same sheet preset to the given community; the category counts as preselected only
     * when it is not unrestricted.
     */
    @Override
    public void openCommunityAbout(Category category) {
        if (!createThreadMenu.isAdded()) {
            createThreadMenu.setCategory(new SimpleCategory(category));
            createThreadMenu.setPreselected(!category.isUnrestricted());
            createThreadMenu.showNow(getSupportFragmentManager(), "FRAGMENT_TAG_CREATE_THREAD_MENU");
        }
    }

    /**
     * Locks the screen to portrait and, when the bottom sheet is dismissed, hides any full-screen
     * custom view.
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onLinkOpened() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        BottomSheetHelper.setOnDismiss(getSupportFragmentManager(), this::dismissCustomView);
    }

    /**
     * Notifies the stored custom view callback once and clears it, so a second dismiss does
     * nothing.
     */
    private Unit dismissCustomView() {
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
        return null;
    }

    /**
     * Last step of the video flow started from the sheet; the boolean passed on tells the editor
     * whether a non-empty media path was picked.
     */
    @Override
    public void onMediaPicked(SimpleCategory threadCategory, String imagePath) {
        startActivity(
                CreateThreadActivity.createVideoIntent(this, threadCategory, imagePath, Boolean.valueOf(!imagePath.isEmpty())));
    }

    /**
     * Always refreshes the top keyword list, but re-opens the suggestion panel only while the
     * current fragment's search field has focus.
     */
    @Override
    public void onSuggestionsChanged() {
        searchAdapter.notifyDataSetChanged();
        Fragment f = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        if (f instanceof SearchQueryListener) {
            SearchQueryListener searchThreadFragment = (SearchQueryListener) f;
            if (searchThreadFragment.hasSearchFocus()) {
                restoreSearchLayout();
                updateDividerVisibility();
            }
        }
    }

    /**
     * Saves the keyword to history before opening the thread search with the chosen categories.
     */
    @Override
    public void openSearch(String keyword, Collection<SimpleCategory> categories) {
        saveSearchHistory(keyword);
        startActivity(SearchThreadActivity.newIntent(this, keyword, categories));
    }

    private void saveSearchHistory(String keyword) {
        searchHistoryManager.addToHistory(keyword);
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Logs the click and puts the keyword into the current fragment's search field, passing true
     * as its second argument.
     */
    @Override
    public void onTopKeywordClicked(String keyword) {
        gaTracker.logEventWithLabel(getString(R.string.search_suggestion_topkeywords_ga_event),
                getString(R.string.search_suggestion_ga_action), keyword);

        // Top keywords are shown only during search, so the current fragment is assumed to be a
        // SearchQueryListener.
        Fragment fragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        ((SearchQueryListener) fragment).setSearchQuery(keyword, true);
    }

    /**
     * Clears the history and updates the divider; if the top keywords are empty too, the panel
     * closes because nothing is left to show.
     */
    @Override
    public void onHistoryCleared() {
        gaTracker.logEventWithLabel(getString(R.string.search_suggestion_history_ga_event),
                getString(R.string.search_suggestion_history_clear_ga_action), "");
        searchHistoryManager.clearHistory();
        historyAdapter.notifyDataSetChanged();

        updateDividerVisibility();

        /*
         * Hide the suggestions when there are no top keywords either.
         */
        if (searchAdapter.isEmpty()) {
            prepareSearchMode();
        }
    }

    /**
     * Same handling as a top keyword click, logged under the history event.
     */
    @Override
    public void onHistoryItemClicked(String keyword) {
        gaTracker.logEventWithLabel(getString(R.string.search_suggestion_history_ga_event),
                getString(R.string.search_suggestion_ga_action), keyword);

        Fragment fragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        ((SearchQueryListener) fragment).setSearchQuery(keyword, true);
    }

    /**
     * The submitted keyword goes into history first, so it appears in the list on return.
     */
    @Override
    public void onSearchSubmitted(String keyword) {
        saveSearchHistory(keyword);
        startActivity(SearchListActivity.createSearchIntent(this, keyword));
    }

    /**
     * With both lists empty the panel stays hidden and the bottom bar stays visible. Otherwise the
     * window resizes for the keyboard, tabs hide, the panel shows and the bottom bar is removed
     * from layout.
     */
    @Override
    public void onSearchOpened() {
        if (searchAdapter.isEmpty() && historyAdapter.isEmpty()) {
            return;
        }
        restoreSearchLayout();
        updateDividerVisibility();
        binding.partialMain.quickNavigationBottombar.setVisibility(View.GONE);
    }

    /**
     * Reverses onSearchOpened: the pan input mode, tabs and bottom bar come back and the panel
     * hides.
     */
    @Override
    public void onSearchClosed() {
        prepareSearchMode();
        binding.partialMain.quickNavigationBottombar.setVisibility(View.VISIBLE);
    }

    // The home and explore screens name the same close onSearchCancelled.
    @Override
    public void onSearchCancelled() {
        onSearchClosed();
    }

    /**
     * The divider separates the two lists, so it shows only when both have items.
     */
    private void updateDividerVisibility() {
        if (!searchAdapter.isEmpty() && !historyAdapter.isEmpty()) {
            contentBinding.divider.setVisibility(View.VISIBLE);
        } else {
            contentBinding.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Resize mode lets the suggestion lists shrink above the keyboard instead of being covered by
     * it.
     */
    private void restoreSearchLayout() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideTabs();
        contentBinding.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoginRequested() {
        startActivity(LoginActivity.createIntent(this));
    }

    @Override
    public void requestLogin() {
        onLoginRequested();
    }

    @Override
    public void onLoginRequired() {
        onLoginRequested();
    }

    @Override
    public void onSettingsClicked(boolean refresh) {
        homeFeedController.openSettings(refresh);
    }

    /**
     * Swaps the drawer icon for an up arrow; pressing it asks the current thread list to close.
     * showDefaultToolbar undoes this.
     */
    @Override
    public void showModerationToolbar() {
        ActionBar toolbar = getSupportActionBar();

        mDrawerToggle.setDrawerIndicatorEnabled(false);

        if (toolbar != null) {
            toolbar.setDisplayHomeAsUpEnabled(true);
        }

        // The listener acts only when the current fragment is a thread list; otherwise a press
        // does nothing.
        mDrawerToggle.setToolbarNavigationClickListener(v -> onToolbarNavigationClicked(v));
    }

    private void onToolbarNavigationClicked(View view) {
        Fragment fragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        if (fragment instanceof ThreadListContentFragment) {
            ((ThreadListContentFragment) fragment).handleClose(true);
        }
    }

    /**
     * Restores the drawer indicator and removes the up-arrow listener set by
     * showModerationToolbar.
     */
    @Override
    public void showDefaultToolbar() {
        ActionBar toolbar = getSupportActionBar();

        if (toolbar != null) {
            toolbar.setDisplayHomeAsUpEnabled(false);
        }
        mDrawerToggle.setDrawerIndicatorEnabled(true);
        mDrawerToggle.setToolbarNavigationClickListener(null);
    }

    @Override
    public void openEnvironmentSelection() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        startEnvironmentSelection();
    }

    private void startEnvironmentSelection() {
        startActivity(EnvironmentSelectionActivity.Companion.createIntent(this));
    }

    /**
     * Allowed communities open their landing screen. Others close search mode, remember the id for
     * createFragmentForTag and show the thread list with the referrer from the current intent,
     * which may be null.
     */
    @Override
    public void onCategorySelected(String categoryId) {
        if (CommunityFilter.isAllowedCommunity(categoryId)) {
            startActivity(CommunityLandingActivity.Companion.createIntent(this, categoryId));
        } else {
            // Closing search first keeps the suggestion panel and resize input mode from staying
            // over the thread list.
            prepareSearchMode();

            currentCategoryId = categoryId;
            Intent intent = getIntent();
            ElbeliaSectionReferrer referrer =
                    intent.getParcelableExtra(EXTRA_SECTION_REFERRER);

            showThreadList(categoryId, referrer);
            showThreadListToolbar();
        }
    }

    /**
     * Default non-search layout: the window pans for the keyboard, tabs are visible and the
     * suggestion panel is gone.
     */
    private void prepareSearchMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        showTabs();
        contentBinding.getRoot().setVisibility(View.GONE);
    }

    /**
     * The tabs view is optional inside the app bar; when it is absent nothing happens.
     */
    private void hideTabs() {
        View tabs = binding.partialMain.appbar.findViewById(R.id.tabs);
        if (tabs != null) {
            tabs.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSettingsSaved() {
        startActivity(QuotedPostListActivity.newIntent(this));
    }

    private void showTabs() {
        View tabs = binding.partialMain.appbar.findViewById(R.id.tabs);
        if (tabs != null) {
            tabs.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The current user's own profile opens as the in-activity tab; any other user opens a separate
     * profile screen.
     */
    @Override
    public void openUserProfile(String userId) {
        if (userSession.isCurrentUser(userId)) {
            showProfileFragment();
        } else {
            startActivity(ProfileActivity.createIntentWithUserId(this, userId, null));
        }
    }

    @Override
    public void openProfile(String userId) {
        openUserProfile(userId);
    }

    @Override
    public void onReportUser() {
        startActivity(DraftListActivity.newIntent(this));
    }

    @Override
    public void openYoutubeVideo(String youtubeId) {
        startActivity(YoutubePlayerActivity.newIntent(this, youtubeId));
    }

    @Override
    public void playYoutubeVideo(String videoId) {
        openYoutubeVideo(videoId);
    }

    @Override
    public void openSavedPages() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        startSavedPages();
    }

    private void startSavedPages() {
        startActivity(MySavedPagesActivity.newIntent(this));
    }

    @Override
    public void onAboutClicked(String userId) {
        startActivity(FullProfileActivity.createIntent(this, userId));
    }

    @Override
    public void onFollowUser(String userId) {
        startActivity(ConnectionListActivity.createIntent(this, userId));
    }

    @Override
    public void onReputationClicked() {
        startActivity(ReputationActivity.newIntent(this));
    }

    /**
     * Clears the sort extra and resets the page to 1 on the activity's own intent, so
     * showThreadList does not reuse the paging of an earlier list.
     */
    @Override
    public void openCommunity(String categoryId) {
        getIntent().putExtra(EXTRA_SORT_BY, (String) null);
        getIntent().putExtra(EXTRA_PAGE_NUMBER, 1);

        onCategorySelected(categoryId);
    }

    @Override
    public void openCommunityInfo(String categoryId, boolean isLoyaltyEnabled) {
        startActivity(CommunityRulesActivity.newIntent(this, categoryId, isLoyaltyEnabled));
    }

    @Override
    public void openJoinedCommunities() {
        startActivity(SubscribeListActivity.newIntent(this));
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void openCommunityProfile(Category category) {
        startActivity(TagListActivity.newIntent(this, category));
    }

    /**
     * Logged-in users get the combined events screen and logged-out users the plain event list.
     */
    @Override
    public void openEvents() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        if (userSession.isLoggedIn()) {
            startActivity(CentralizedEventActivity.createIntent(this));
        } else {
            startActivity(EventListActivity.newIntent(this));
        }
    }

    @Override
    public void openUserSection(String userId) {
        startActivity(MyPostActivity.newIntent(this, userId));
    }

    @Override
    public void onEditProfile(String userId) {
        startActivity(MyThreadActivity.newIntent(this, userId));
    }

    /**
     * Tracks the intent, then opens community creation directly or behind login with it as the
     * next screen; the drawer closes either way.
     */
    @Override
    public void openCreateCommunity() {
        Intent intent = CreateCommunityActivity.newIntent(this);
        analyticsTracker.trackCreateCommunityIntent(ElbeliaSectionReferrer.CommunityCategory.INSTANCE);
        if (userSession.isLoggedIn()) {
            startActivity(intent);
        } else {
            startActivity(LoginActivity.createIntentWithNext(this, intent));
            trackSignInAttempt("buat komunitas", EventMethod.CREATE_COMMUNITY);
        }

        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Closes the drawer before delegating, so onLogoutRequested always sees it closed and passes
     * the profile-menu label.
     */
    @Override
    public void openThreadHistory() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        onLogoutRequested();
    }

    @Override
    public void openAllCommunities() {
        startActivity(CommunityIndexActivity.createIntent(this, null));
        analyticsTracker.trackOpenCommunityIndex(ElbeliaSectionReferrer.BurgerMenu.INSTANCE);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onAboutOpened() {
        startActivity(WalletActivity.createIntent(this));
    }

    /**
     * Tracks the help click in both trackers and opens the help page in a custom tab that follows
     * the night mode setting.
     */
    @Override
    public void openHelp() {
        trackHelpClick();
        analyticsTracker.trackDestination(Destination.CsHelp.INSTANCE);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        LinkOpener.openCustomTab(this, Uri.parse("https://help.forum.example/hc/id"), themeManager.isNightModeActive());
    }

    /**
     * Sends the feedback email with the user id when logged in, and with "0" when logged out.
     */
    @Override
    public void openFeedback() {
        trackFeedbackClick();
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        EmailUtils.sendFeedbackEmail(this, userSession.isLoggedIn() ? userSession.getUserId() : "0");
    }

    private void trackFeedbackClick() {
        gaTracker.trackEvent(getString(R.string.home_navigationdrawer_ga_event), getString(R.string.settings_global_ga_feedback_action));
    }

    private void trackHelpClick() {
        gaTracker.trackEvent(getString(R.string.home_navigationdrawer_ga_event), getString(R.string.settings_global_ga_help_action));
    }

    /**
     * A channel named like the customize button opens channel customization; id "0" or empty shows
     * the home tab unless home is already current; any other id opens that channel's screen. The
     * drawer closes in every case.
     */
    @Override
    public void openChannel(Channel channel) {
        // Matching is by display name against a string resource, so it depends on the current
        // language.
        if (channel.getName().equals(getString(R.string.button_customize))) {
            homeFeedController.openCustomizeChannels();
        } else if (channel.getId().equals("0") || channel.getId().equals("")) {
            Fragment fragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
            HomeFragment homeFragment = ((fragment instanceof HomeFragment) ? (HomeFragment) fragment : (HomeFragment) showHomeFragment());
        } else if (!channel.getId().isEmpty() && !channel.getId().equals("0")) {
            startActivity(ChannelActivity.Companion.createIntent(this, channel));
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Closes the drawer and shows the onboarding-complete dialog; the referrer is tracked only
     * when the dialog reports completion.
     */
    @Override
    public void openBurgerMenu(@NotNull ElbeliaOnboardingSectionReferrer referrer) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        // The dialog is shown with a null tag, so repeated calls can add more than one.
        OnboardingCompleteDialog onboardingFragment = new OnboardingCompleteDialog(() -> onBurgerOnboardingCompleted(referrer));
        onboardingFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void showOnboarding(@NotNull ElbeliaOnboardingSectionReferrer referrer) {
        openBurgerMenu(referrer);
    }

    private Unit onBurgerOnboardingCompleted(ElbeliaOnboardingSectionReferrer referrer) {
        analyticsTracker.trackOnboardingDone(referrer);
        return Unit.INSTANCE;
    }

    @Override
    public void showError(String userId) {
        startActivity(RedeemCoinActivity.newIntent(this));
    }

    @Override
    public void onSettingsClicked() {
        startActivity(SettingsActivity.createIntent(this, false));
    }

    @Override
    public void openAboutUs() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        startAboutUs();
    }

    @Override
    public void openThemeSettings() {
        startActivity(AutoNightModeActivity.newIntent(this));
        binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    private void startAboutUs() {
        startActivity(AboutUsActivity.newIntent(this));
    }

    @Override
    public void openSearchCommunity() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        openDrawerShortcut();
    }

    private void openDrawerShortcut() {
        homeFeedController.openAllCategories();
    }

    /**
     * Closes the drawer, forwards the flag to the current fragment if it accepts filters, and
     * rebinds the avatar.
     */
    @Override
    public void setAutoNightMode(boolean enabled) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        Fragment fragment = FragmentUtils.getCurrentFragment(getSupportFragmentManager());
        if (fragment instanceof FilterableView) {
            ((FilterableView) fragment).applyFilter(enabled);
        }
        sectionNavigator.bindProfileAvatar(this);
    }

    /**
     * Hands the stored notification and private message values to the caller, then sets all four
     * to empty strings, so each notification is delivered once and onResume stops switching to the
     * notifications tab.
     */
    @Override
    public Map<String, String> getNotificationExtras() {
        Map<String, String> data = new HashMap<>();
        data.put("NOTIFICATION_ID", notificationId);
        data.put("NOTIFICATION_TYPE", notificationType);
        data.put("NOTIFICATION_URL", notificationUrl);
        data.put("PM_ID", pmId);
        // Reset to empty strings, not null, which still counts as empty for the checks in
        // onResume.
        notificationId = "";
        notificationType = "";
        notificationUrl = "";
        pmId = "";
        return data;
    }

    /**
     * Inflates with the app bar as parent but without attaching, so the view gets app bar layout
     * params, then adds it; the caller removes it later with removeViewFromAppBar.
     */
    public View inflateIntoAppBar(int resourceId) {
        View view = getLayoutInflater().inflate(resourceId, binding.partialMain.appbar, false);
        binding.partialMain.appbar.addView(view);

        return view;
    }

    public void removeViewFromAppBar(View view) {
        binding.partialMain.appbar.removeView(view);
    }

    /**
     * Reports whether showFragment is in the middle of popping the back stack to a main tab.
     */
    @Override
    public boolean isPagerManaged() {
        return isReplacingFragment;
    }

    @Override
    public void onReportRequested() {
        startActivity(ConnectionListActivity.createIntent(this, userSession.getUserId()));
    }

    @Override
    public void onFeedRefreshed() {
        analyticsTracker.trackCreateThreadIntent(ThreadMediaType.VIDEO, ElbeliaSectionReferrer.PencilButton.INSTANCE);
        homeFeedController.openPickMedia(userSession, null, analyticsTracker);
    }

    /**
     * Recreates the activity so resources reload in the new language; the back stack is restored
     * and onCreate rebuilds the tabs from it.
     */
    @Override
    public void onLanguageChanged() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        recreate();
    }

    @Override
    public void onVerifyEmailClicked() {
        startActivity(EmailActivity.newIntent(this));
    }

    @Override
    public void onBlockUser() {
        startActivity(SubscribeListActivity.newIntent(this));
    }

    @Override
    public void onPostsOpened() {
        startSavedPages();
    }

    /**
     * Opens the message composer, wrapped in a login screen when the caller reports the user as
     * logged out.
     */
    @Override
    public void onSendMessage(User user, boolean isLoggedIn) {
        Intent intent = ComposePrivateMessageActivity.newIntent(this, user);
        if (!isLoggedIn) {
            intent = LoginActivity.createIntentWithNext(this, intent);
        }
        startActivity(intent);
    }

    @Override
    public void onProfileClosed() {
        startActivity(LivePostingActivity.newIntent(this));
    }

    /**
     * Recreates the activity so the theme change applies; the drawer is closed first.
     */
    @Override
    public void onNightModeToggled(boolean isDarkModeEnabled) {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        recreate();
    }

    /**
     * Starts a fresh home intent with an empty channel and finishes this instance, so the new one
     * rebuilds with the changed username.
     */
    @Override
    public void onUsernameChanged() {
        startActivity(createHomeIntent(this));
        finish();
    }

    /**
     * Opens thread history with a source label picked by whether the drawer is open at call time.
     */
    @Override
    public void onLogoutRequested() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            startActivity(ThreadHistoryActivity.newIntent(this, "burger menu"));
        } else {
            startActivity(ThreadHistoryActivity.newIntent(this, "profile menu"));
        }
    }

    /**
     * Records the sign-in intent in both trackers: a labelled event in the first, the reason in
     * the second.
     */
    private void trackSignInAttempt(String label, EventMethod reason) {
        gaTracker.logEventWithLabel("Sign In", "intent to sign in", label);
        analyticsTracker.trackPreSignInIntent(reason);
    }

    /**
     * Bottom bar click handler shared by both bar variants; it maps each tab to this activity's
     * navigation methods and login checks.
     */
    private final class BottomNavListener implements BottomNavigationListener {
        @Override
        public void onExploreClicked(View view) {
            // The fragment is looked up before showing, so a tap that creates the explore tab does
            // not also scroll it.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_EXPLORE);
            showExploreTab();
            // Scroll to top happens only on a tap on the already selected tab whose fragment
            // existed before the tap.
            if (view.isSelected() && fragment != null) {
                ((ExploreTabFragment) fragment).scrollToTop();
            }
        }

        @Override
        public void onHomeClicked(View view) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_HOME);
            // A tap on the selected home tab scrolls; any other tap shows the home tab.
            if (view.isSelected() && fragment != null) {
                ((HomeFragment) fragment).scrollToTop();
            } else {
                showHomeFragment();
            }
        }

        @Override
        public void onProfileClicked(View view) {
            requireLoginThenSelect(1000);
        }

        @Override
        public void onNotificationsClicked(View view) {
            requireLoginThen(1001);
        }

        /**
         * Same as requireLoginThen except for the tracked label and method; code 1000 leads to the
         * profile tab after login.
         */
        private void requireLoginThenSelect(int requestCode) {
            if (userSession.isLoggedIn()) {
                handleLoginResult(requestCode);
            } else {
                trackSignInAttempt("login", EventMethod.LOGIN);
                startActivityForResult(LoginActivity.createIntent(MainActivity.this), requestCode);
            }
        }
    }
}
