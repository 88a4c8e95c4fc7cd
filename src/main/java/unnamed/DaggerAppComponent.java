/*
 * Builds the application component over the injection component. The Builder takes the injection
 * component and creates AppComponentImpl, whose initialize sets up lazy providers for its
 * singletons and for the screens' injector factories. Screens are injected through
 * dispatchingAndroidInjector: a new DispatchingAndroidInjector over the class-keyed map that
 * injectorFactories builds on each call. Each map entry gives a factory whose injector sets a
 * screen's fields from the component's getters. Most getters hand on an injection-component
 * binding, some build new objects per call, and four DoubleCheck providers keep one instance each.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.countrylist.CountryListActivity;
import com.elbelia.android.countrylist.CountryListActivityMembersInjector;
import com.elbelia.android.countrylist.CountryListFragment;
import com.elbelia.android.countrylist.CountryListFragmentMembersInjector;
import com.elbelia.android.feature.about.AboutUsActivity;
import com.elbelia.android.feature.categorypicker.CategoryPickerActivity;
import com.elbelia.android.feature.imagepicker.ImagePickerActivity;
import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.android.ui.keyboardtools.smiley.SmileyPresenter;
import com.elbelia.forum.ApplicationFieldInjector;
import com.elbelia.forum.ElbeliaForumApplication;
import com.elbelia.forum.MainActivity;
import com.elbelia.forum.MainActivityFieldInjector;
import com.elbelia.forum.SplashActivity;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.autonightmode.AutoNightModeFragment;
import com.elbelia.forum.feature.channel.ChannelActivity;
import com.elbelia.forum.feature.communitylist.CommunityFragment;
import com.elbelia.forum.feature.communitylist.CommunityPresenter;
import com.elbelia.forum.feature.draft.DraftListFragment;
import com.elbelia.forum.feature.draft.DraftListPresenter;
import com.elbelia.forum.feature.drawer.DrawerFragment;
import com.elbelia.forum.feature.drawer.DrawerPresenter;
import com.elbelia.forum.feature.email.EmailFragment;
import com.elbelia.forum.feature.email.EmailPresenter;
import com.elbelia.forum.feature.home.hotthread.HotThreadFragment;
import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionActivity;
import com.elbelia.forum.feature.hottopics.collections.HotTopicsCollectionFragment;
import com.elbelia.forum.feature.hottopicdetail.HotTopicDetailActivity;
import com.elbelia.forum.feature.hottopicdetail.HotTopicDetailFragment;
import com.elbelia.forum.feature.lastvisitor.LastVisitorFragment;
import com.elbelia.forum.feature.liveposting.LivePostingActivity;
import com.elbelia.forum.feature.liveposting.LivePostingFragment;
import com.elbelia.forum.feature.liveposting.LivePostingFragment_MembersInjector;
import com.elbelia.forum.feature.login.LoginFragment;
import com.elbelia.forum.feature.login.LoginPresenter;
import com.elbelia.forum.feature.mypost.MyPostFragment;
import com.elbelia.forum.feature.mysavedpage.MySavedPagesActivity;
import com.elbelia.forum.feature.quotedpost.QuotedPostListActivity;
import com.elbelia.forum.feature.quotedpost.QuotedPostListFragment;
import com.elbelia.forum.feature.event.CentralizedEventActivity;
import com.elbelia.forum.feature.event.EventPresenter;
import com.elbelia.forum.feature.event.list.EventCalendarFragment;
import com.elbelia.forum.feature.event.list.EventListActivity;
import com.elbelia.forum.feature.report.ReportActivity;
import com.elbelia.forum.feature.report.ReportFragment;
import com.elbelia.forum.feature.subscribelist.SubscribeListActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.feature.threadhistory.ThreadHistoryActivity;
import com.elbelia.forum.feature.threadhistory.ThreadHistoryFragment;
import com.elbelia.forum.feature.mypost.MyPostFragment_MembersInjector;
import com.elbelia.forum.feature.mypost.MyPostPresenter;
import com.elbelia.forum.feature.mythread.MyThreadFragment;
import com.elbelia.forum.feature.mythread.MyThreadPresenter;
import com.elbelia.forum.feature.privatemessage.ComposePrivateMessageActivity;
import com.elbelia.forum.feature.privatemessage.ComposePrivateMessageFragment;
import com.elbelia.forum.feature.privatemessage.PrivateMessageComposer;
import com.elbelia.forum.feature.privatemessage.PrivateMessageDetailActivity;
import com.elbelia.forum.feature.privatemessage.PrivateMessageDetailFragment;
import com.elbelia.forum.feature.privatemessage.PrivateMessageDetailPresenter;
import com.elbelia.forum.feature.privatemessage.PrivateMessageList;
import com.elbelia.forum.feature.privatemessage.PrivateMessageListActivity;
import com.elbelia.forum.feature.privatemessage.PrivateMessageListFragment;
import com.elbelia.forum.feature.profile.FullProfileFragment;
import com.elbelia.forum.feature.profile.ProfileFragment;
import com.elbelia.forum.feature.profile.ProfilePresenter;
import com.elbelia.forum.feature.provincelist.ProvinceFragment;
import com.elbelia.forum.feature.settings.AccountSettingsFragment;
import com.elbelia.forum.feature.settings.LogoutPresenter;
import com.elbelia.forum.feature.settings.SettingsFragment;
import com.elbelia.forum.feature.settings.UserOptionsPresenter;
import com.elbelia.forum.feature.subscribelist.SubscribeListForumFragment;
import com.elbelia.forum.feature.subscribelist.SubscribeListThreadFragment;
import com.elbelia.forum.feature.subscribelist.SubscribeListThreadFragment_MembersInjector;
import com.elbelia.forum.feature.search.SearchFragment;
import com.elbelia.forum.feature.search.community.SearchCommunityFragment;
import com.elbelia.forum.feature.search.list.SearchListActivity;
import com.elbelia.forum.feature.search.thread.SearchThreadFragment;
import com.elbelia.forum.feature.threadlist.ThreadListContentFragment;
import com.elbelia.forum.feature.threadlist.ThreadListPresenter;
import com.elbelia.forum.feature.threadlist.deletethread.ListDeletedThreadFragment;
import com.elbelia.forum.model.Channel;
import com.elbelia.forum.model.param.SortParam;

import androidx.arch.core.executor.ArchTaskExecutor;
import com.elbelia.android.R;
import com.elbelia.forum.feature.connection.BaseConnectionPresenter;
import com.elbelia.forum.feature.connection.ConnectionFragment;
import com.elbelia.forum.feature.connection.ConnectionListActivity;
import com.elbelia.forum.feature.connection.FollowersFragment;
import com.elbelia.forum.feature.connection.FollowersPresenter;
import com.elbelia.forum.feature.connection.FollowingFragment;
import com.elbelia.forum.feature.connection.FollowingPresenter;
import com.elbelia.forum.feature.connection.IgnoredUsersFragment;
import com.elbelia.forum.feature.connection.IgnoredUsersRepository;
import com.elbelia.forum.feature.privatemessage.PrivateMessageMenuActivity;
import com.elbelia.forum.feature.profile.FullProfileActivity;
import com.elbelia.forum.worker.HideNotificationBadgeWorker;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.feature.profile.ProfileActivityInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The application component that ElbeliaForumApplication builds over the injection component
 * (AppComponentFactory's CoreComponent), written out as Dagger would generate it. Its getters hand
 * on the injection component's bindings; what the injection component does not expose comes from
 * the application component's own modules (session settings, theme, analytics, push). The services
 * that are built over a Retrofit interface (bank account, messaging token, prayer schedule) come
 * from the feature module over the API client that the injection component exposes (the wallet
 * service over the wallet API and the application component's cache store), the upload service
 * from the injection component.
 */
public final class DaggerAppComponent {

    /**
     * Private: instances come only through builder(), and the outer class holds no state.
     */
    private DaggerAppComponent() {
    }

    /**
     * Each call starts a new Builder; components from separate builders share nothing but the
     * injection component they are given.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until injectionComponent is called; build will not go on without it.
         */
        private CoreComponent injectionComponent;

        private Builder() {
        }

        public Builder injectionComponent(CoreComponent injectionComponent) {
            // A null argument throws NullPointerException here, at the call, rather than later at
            // build.
            this.injectionComponent = Preconditions.checkNotNull(injectionComponent);
            return this;
        }

        /**
         * Returns the component under its ActivityInjectorBuilder interface; each build makes a
         * new component with its own singletons.
         */
        public ActivityInjectorBuilder build() {
            // The injection component is required; the modules have no state and are created here.
            Preconditions.checkBuilderRequirement(injectionComponent, CoreComponent.class);
            // The modules are created here and passed by position; inside the component they go by
            // the constructor's parameter names, so the RendererFactory is sessionStorageModule,
            // the WalletModule is themeModule, the ConnectivityMonitorFactory is locationModule
            // and the HotThreadTopicsProvider is pushModule. The instances made here are the only
            // ones the component uses.
            return new AppComponentImpl(new AppModule(), new RendererFactory(), new WalletModule(),
                    new ConnectivityMonitorFactory(), new AnalyticsModule(), new HotThreadTopicsProvider(),
                    new DispatchersModule(), new OnboardingModule(), new PrayerModule(), injectionComponent);
        }
    }

    /**
     * The component itself: it holds the modules and the providers set up in initialize,
     * implements the getters of ActivityInjectorBuilder, and owns each screen's injector, as a
     * field lambda, a helper-map entry or a nested factory class.
     */
    private static final class AppComponentImpl implements ActivityInjectorBuilder {
        /**
         * A reference to this same object, handed to SwitchingProvider and the nested factories so
         * they can call back into the component's getters.
         */
        private final AppComponentImpl appComponentImpl = this;
        /**
         * The source of most bindings; the getters that read it wrap the result in
         * checkNotNullFromComponent, which throws NullPointerException when the injection
         * component returns null.
         */
        private final CoreComponent injectionComponent;
        /**
         * Only provideDelegate is used from it, by injectBaseActivity and by the settings and
         * smiley injectors; each use calls it again and checks the result for null.
         */
        private final AppModule appModule;
        /**
         * Holds the RendererFactory, whose createRenderer builds the session storage singleton in
         * SwitchingProvider case 0.
         */
        private final RendererFactory sessionStorageModule;
        /**
         * Used only by SwitchingProvider case 1, to build the analytics tracker singleton.
         */
        private final AnalyticsModule analyticsModule;
        /**
         * Holds the HotThreadTopicsProvider, which builds the push topics provider and, in
         * SwitchingProvider case 2, the push notification service.
         */
        private final HotThreadTopicsProvider pushModule;
        /**
         * Kept for HomeFragmentInjector, which builds the home presenter's onboarding chain from
         * it for each fragment.
         */
        private final OnboardingModule onboardingModule;
        /**
         * Kept for LocationPermissionFragmentInjector, which builds the prayer view model factory
         * from it at each injection.
         */
        private final PrayerModule prayerModule;
        // The API services and the services over them are built as the injection component builds
        // its own, over the API client it exposes.
        private final ServiceRegistry apiModule = new ServiceRegistry();
        /**
         * Builds the services that wrap a repository with an error handler (bank account, wallet,
         * messaging token, prayer, hot topic, live chat, bank list); this one instance serves the
         * whole component.
         */
        private final ObjectFactory featureModule = new ObjectFactory();

        /**
         * Reads the injection component on each get and caches nothing.
         */
        private Provider<Context> context;
        /**
         * Like context, read again on each get; it feeds the push topics provider.
         */
        private Provider<AppInfo> appInfo;
        /**
         * A DoubleCheck provider: the first get builds the storage and later gets return that same
         * object. Many injectors read it, through sessionStorage() or by calling get directly.
         */
        private Provider<SessionStorage> sessionStorage;
        /**
         * Not wrapped in DoubleCheck here; the auto night mode and location permission injectors
         * call get on it.
         */
        private Provider<LocationService> locationService;
        /**
         * One theme manager per component, built on first get over the context, session storage
         * and location providers.
         */
        private Provider<ThemeManager> themeManager;
        /**
         * DoubleCheck-wrapped, so one tracker per component, built on first get by
         * SwitchingProvider case 1. Nearly all screen injectors read it.
         */
        private Provider<ElbeliaAnalyticsTracker> analyticsTracker;
        /**
         * Built from the push module and appInfo; read only when the push service is first built.
         */
        private Provider<PushNotificationService.Topics> topics;
        /**
         * The coroutine dispatcher handed to most view models and presenters; get is called on it
         * at each injection.
         */
        private Provider<CoroutineDispatcher> dispatcher;
        /**
         * One push service per component; injectBaseActivity, the splash, the drawer and the
         * messaging service read it with get.
         */
        private Provider<PushNotificationService> pushNotificationService;
        /**
         * This field and the ones down to the login entry are SwitchingProviders without
         * DoubleCheck, so each get builds a new factory object; the ids given in initialize must
         * match the cases of SwitchingProvider.get.
         */
        private Provider<SplashActivitySubcomponent.Builder> splashActivityInjectorFactory;
        private Provider<AndroidInjector.Factory<MainActivity>> mainActivityInjectorFactory;
        private Provider<ThreadFragmentSubcomponent.Builder> homeFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<LocationPermissionFragment>> locationPermissionFragmentInjectorFactory;
        private Provider<HotThreadFragmentSubcomponent.Factory> hotThreadFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<ExploreTabFragment>> exploreFragment2InjectorFactory;
        private Provider<AndroidInjector.Factory<NotificationListFragment>> notificationListFragmentInjectorFactory;
        private Provider<ProfileFragmentInjector.Factory> profileFragmentInjectorFactory;
        private Provider<ThreadListContentFragmentSubcomponent.Builder> threadListContentFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<DrawerFragment>> drawerFragmentInjectorFactory;
        private Provider<AndroidInjectorSubcomponent.Builder> clearSessionDialogInjectorFactory;
        private Provider<FullProfileFragmentSubcomponent.Builder> fullProfileFragmentInjectorFactory;
        private Provider<EmailFragmentSubcomponent.EmailFragmentSubcomponentFactory> emailFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<AccountSettingsFragment>> accountSettingsFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<SettingsFragment>> settingsFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<AutoNightModeFragment>> autoNightModeFragmentInjectorFactory;
        private Provider<SmileyFragmentSubcomponent.Builder> smileyFragmentInjectorFactory;
        private Provider<ProvinceFragmentSubcomponent.Builder> provinceFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<CountryListActivity>> countryListActivityInjectorFactory;
        private Provider<AndroidInjector.Factory<CountryListFragment>> countryListFragmentInjectorFactory;
        private Provider<DeleteThreadFragmentSubcomponent.Builder> listDeletedThreadFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<MyThreadFragment>> myThreadFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<SavedPageListFragment>> savedPageListFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<DraftListFragment>> draftListFragmentInjectorFactory;
        private Provider<SubscribeListForumFragmentComponent.Builder> subscribeListForumFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<AboutUsActivity>> aboutUsActivityInjectorFactory;
        private Provider<PickMediaActivitySubcomponent.Builder> pickMediaActivityInjectorFactory;
        private Provider<ImagePickerActivityInjector.ImagePickerActivityFactory> imagePickerActivityInjectorFactory;
        private Provider<CategoryPickerInjector.Builder> categoryPickerActivityInjectorFactory;
        private Provider<AndroidInjector.Factory<CommunityFragment>> communityFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<PrivateMessageListFragment>> privateMessageListFragmentInjectorFactory;
        private Provider<AndroidInjector.Factory<SearchUserFragment>> searchUserFragmentInjectorFactory;
        private Provider<MyPostFragmentInjector.Factory> myPostFragmentInjectorFactory;
        private Provider<LastVisitorSubcomponent.Builder> lastVisitorFragmentInjectorFactory;
        private Provider<LoginSubcomponent.Builder> loginFragmentInjectorFactory;
        // The screens that only host fragments inject what BaseActivity declares and nothing more.
        private final Provider<AndroidInjector.Factory<BaseActivity>> hostActivityInjectorFactory =
                () -> instance -> this::injectBaseActivity;
        /**
         * Field lambdas like this run only when an injection needs them, so they can call getters
         * and providers that initialize assigns later during construction.
         */
        private final Provider<AndroidInjector.Factory<com.elbelia.forum.feature.thread.detail.ThreadDetailFragment>>
                threadDetailFragmentInjectorFactory = () -> instance -> this::injectThreadDetailFragment;
        /**
         * The nested comment page's fragment; its injector is injectFullPageNestedCommentFragment.
         */
        private final Provider<AndroidInjector.Factory<com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentFragment>>
                nestedCommentFragmentInjectorFactory = () -> instance -> this::injectFullPageNestedCommentFragment;
        /**
         * The thread history fragment; each get returns a new factory whose injector calls
         * injectThreadHistoryFragment.
         */
        private final Provider<AndroidInjector.Factory<ThreadHistoryFragment>> threadHistoryFragmentInjectorFactory =
                () -> instance -> this::injectThreadHistoryFragment;
        /**
         * The report fragment, injected by injectReportFragment.
         */
        private final Provider<AndroidInjector.Factory<ReportFragment>> reportFragmentInjectorFactory =
                () -> instance -> this::injectReportFragment;
        /**
         * The quoted post list fragment, injected by injectQuotedPostListFragment.
         */
        private final Provider<AndroidInjector.Factory<QuotedPostListFragment>> quotedPostListFragmentInjectorFactory =
                () -> instance -> this::injectQuotedPostListFragment;
        /**
         * The subscribed threads tab, injected by injectSubscribeListThreadFragment.
         */
        private final Provider<AndroidInjector.Factory<SubscribeListThreadFragment>> subscribeListThreadFragmentInjectorFactory =
                () -> instance -> this::injectSubscribeListThreadFragment;
        /**
         * The events hub activity; its injector sets the base fields and then the event presenter.
         */
        private final Provider<AndroidInjector.Factory<CentralizedEventActivity>> centralizedEventActivityInjectorFactory =
                () -> instance -> this::injectCentralizedEventActivity;
        /**
         * The event calendar fragment, injected by injectEventCalendarFragment.
         */
        private final Provider<AndroidInjector.Factory<EventCalendarFragment>> eventCalendarFragmentInjectorFactory =
                () -> instance -> this::injectEventCalendarFragment;

        /**
         * Only the modules used after construction are stored in fields; the theme, location and
         * dispatchers modules are used only for wiring and go straight to initialize.
         */
        private AppComponentImpl(AppModule appModule, RendererFactory sessionStorageModule,
                                 WalletModule themeModule, ConnectivityMonitorFactory locationModule,
                                 AnalyticsModule analyticsModule, HotThreadTopicsProvider pushModule,
                                 DispatchersModule dispatchersModule, OnboardingModule onboardingModule,
                                 PrayerModule prayerModule, CoreComponent injectionComponent) {
            // Stored before initialize runs, because the context and appInfo providers created
            // there capture it.
            this.injectionComponent = injectionComponent;
            this.appModule = appModule;
            this.sessionStorageModule = sessionStorageModule;
            this.analyticsModule = analyticsModule;
            this.pushModule = pushModule;
            this.onboardingModule = onboardingModule;
            this.prayerModule = prayerModule;
            // Runs after the field initializers, so the field lambdas already exist; nothing reads
            // a provider until an injection or a getter call.
            initialize(themeModule, locationModule, dispatchersModule);
        }

        private void initialize(WalletModule themeModule, ConnectivityMonitorFactory locationModule,
                                DispatchersModule dispatchersModule) {
            // Context and appInfo are set first because later providers are built over them; a
            // provider field read before its assignment would be passed on as null.
            this.context = new ContextProvider(injectionComponent);
            this.appInfo = new AppInfoProvider(injectionComponent);
            // One settings store, theme manager, tracker and push service for the application.
            this.sessionStorage = DoubleCheck.provider(new SwitchingProvider<SessionStorage>(appComponentImpl, 0));
            // Built over the context provider assigned above, so it must follow that line.
            this.locationService = ContextFactory.create(locationModule, context);
            // Assigned after sessionStorage and locationService because their provider objects are
            // passed in here; moving this line above them would pass null providers.
            this.themeManager = DoubleCheck.provider(CwbProviderFactory.create(themeModule, context, sessionStorage, locationService));
            // Case 1 calls context() and sessionService(), which read the injection component, so
            // the tracker can be built at any time after construction.
            this.analyticsTracker = DoubleCheck.provider(new SwitchingProvider<ElbeliaAnalyticsTracker>(appComponentImpl, 1));
            // The topics are not cached; each get goes back to the push module with appInfo.
            this.topics = BindingProviderFactory.create(pushModule, appInfo);
            // The dispatchers module supplies this provider through Optional.create; its result is
            // read with get wherever a dispatcher is needed.
            this.dispatcher = Optional.create(dispatchersModule);
            // Case 2 calls get on sessionStorage, dispatcher and topics, so those three must be
            // assigned before the first get, as they are above.
            this.pushNotificationService = DoubleCheck.provider(new SwitchingProvider<PushNotificationService>(appComponentImpl, 2));
            // From case 3 on the providers give screen injector factories; none is wrapped in
            // DoubleCheck, so each lookup makes a new factory that holds only the component.
            this.splashActivityInjectorFactory = new SwitchingProvider<SplashActivitySubcomponent.Builder>(appComponentImpl, 3);
            this.mainActivityInjectorFactory = new SwitchingProvider<AndroidInjector.Factory<MainActivity>>(appComponentImpl, 4);
            this.homeFragmentInjectorFactory = new SwitchingProvider<ThreadFragmentSubcomponent.Builder>(appComponentImpl, 5);
            this.locationPermissionFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<LocationPermissionFragment>>(appComponentImpl, 6);
            // Its factory's create returns an injector that sets the hot thread fragment's
            // service, storage, prayer repository and locale provider.
            this.hotThreadFragmentInjectorFactory = new SwitchingProvider<HotThreadFragmentSubcomponent.Factory>(appComponentImpl, 7);
            this.exploreFragment2InjectorFactory = new SwitchingProvider<AndroidInjector.Factory<ExploreTabFragment>>(appComponentImpl, 8);
            this.notificationListFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<NotificationListFragment>>(appComponentImpl, 9);
            // Its factory builds a ProfileFragmentInjectorImpl, which reads the user id and name
            // from the fragment's arguments.
            this.profileFragmentInjectorFactory = new SwitchingProvider<ProfileFragmentInjector.Factory>(appComponentImpl, 10);
            this.threadListContentFragmentInjectorFactory =
                    new SwitchingProvider<ThreadListContentFragmentSubcomponent.Builder>(appComponentImpl, 11);
            this.drawerFragmentInjectorFactory = new SwitchingProvider<AndroidInjector.Factory<DrawerFragment>>(appComponentImpl, 12);
            // The dialog's injector sets an authentication presenter, the session service and the
            // tracker.
            this.clearSessionDialogInjectorFactory = new SwitchingProvider<AndroidInjectorSubcomponent.Builder>(appComponentImpl, 13);
            this.fullProfileFragmentInjectorFactory =
                    new SwitchingProvider<FullProfileFragmentSubcomponent.Builder>(appComponentImpl, 14);
            this.emailFragmentInjectorFactory =
                    new SwitchingProvider<EmailFragmentSubcomponent.EmailFragmentSubcomponentFactory>(appComponentImpl, 15);
            this.accountSettingsFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<AccountSettingsFragment>>(appComponentImpl, 16);
            this.settingsFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<SettingsFragment>>(appComponentImpl, 17);
            this.autoNightModeFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<AutoNightModeFragment>>(appComponentImpl, 18);
            this.smileyFragmentInjectorFactory =
                    new SwitchingProvider<SmileyFragmentSubcomponent.Builder>(appComponentImpl, 19);
            this.provinceFragmentInjectorFactory =
                    new SwitchingProvider<ProvinceFragmentSubcomponent.Builder>(appComponentImpl, 20);
            this.countryListActivityInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<CountryListActivity>>(appComponentImpl, 21);
            this.countryListFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<CountryListFragment>>(appComponentImpl, 22);
            this.listDeletedThreadFragmentInjectorFactory =
                    new SwitchingProvider<DeleteThreadFragmentSubcomponent.Builder>(appComponentImpl, 23);
            this.myThreadFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<MyThreadFragment>>(appComponentImpl, 24);
            this.savedPageListFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<SavedPageListFragment>>(appComponentImpl, 25);
            this.draftListFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<DraftListFragment>>(appComponentImpl, 26);
            this.subscribeListForumFragmentInjectorFactory =
                    new SwitchingProvider<SubscribeListForumFragmentComponent.Builder>(appComponentImpl, 27);
            this.aboutUsActivityInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<AboutUsActivity>>(appComponentImpl, 28);
            this.pickMediaActivityInjectorFactory =
                    new SwitchingProvider<PickMediaActivitySubcomponent.Builder>(appComponentImpl, 29);
            this.imagePickerActivityInjectorFactory =
                    new SwitchingProvider<ImagePickerActivityInjector.ImagePickerActivityFactory>(appComponentImpl, 30);
            this.categoryPickerActivityInjectorFactory =
                    new SwitchingProvider<CategoryPickerInjector.Builder>(appComponentImpl, 31);
            this.communityFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<CommunityFragment>>(appComponentImpl, 32);
            this.privateMessageListFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<PrivateMessageListFragment>>(appComponentImpl, 33);
            this.searchUserFragmentInjectorFactory =
                    new SwitchingProvider<AndroidInjector.Factory<SearchUserFragment>>(appComponentImpl, 34);
            // Its injector builds the post presenter for the user id in the fragment's arguments.
            this.myPostFragmentInjectorFactory = new SwitchingProvider<MyPostFragmentInjector.Factory>(appComponentImpl, 35);
            this.lastVisitorFragmentInjectorFactory = new SwitchingProvider<LastVisitorSubcomponent.Builder>(appComponentImpl, 36);
            // Id 37 is the last case that SwitchingProvider.get knows; a new id needs both a field
            // here and a case there, or get throws AssertionError.
            this.loginFragmentInjectorFactory = new SwitchingProvider<LoginSubcomponent.Builder>(appComponentImpl, 37);
        }

        /**
         * The screens whose injectors the component holds, by class; AndroidInjection and the
         * activities' own injectors look them up here.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> injectorFactories() {
            // The map is built anew on each call; 35 only sizes the initial map and does not limit
            // the entries. Insertion order is kept, a key put twice keeps the later provider, and
            // each putAll merges a helper map's entries at its place in the chain. The raw
            // Provider casts let providers of differently typed factories share one value type.
            return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(35)
                    .put(SplashActivity.class, (Provider) splashActivityInjectorFactory)
                    .put(MainActivity.class, (Provider) mainActivityInjectorFactory)
                    .put(HomeFragment.class, (Provider) homeFragmentInjectorFactory)
                    .put(LocationPermissionFragment.class, (Provider) locationPermissionFragmentInjectorFactory)
                    .put(HotThreadFragment.class, (Provider) hotThreadFragmentInjectorFactory)
                    .put(ExploreTabFragment.class, (Provider) exploreFragment2InjectorFactory)
                    .put(NotificationListFragment.class, (Provider) notificationListFragmentInjectorFactory)
                    .put(ProfileFragment.class, (Provider) profileFragmentInjectorFactory)
                    .put(ThreadListContentFragment.class, (Provider) threadListContentFragmentInjectorFactory)
                    .put(DrawerFragment.class, (Provider) drawerFragmentInjectorFactory)
                    .put(ClearSessionDialog.class, (Provider) clearSessionDialogInjectorFactory)
                    .put(FullProfileFragment.class, (Provider) fullProfileFragmentInjectorFactory)
                    .put(EmailFragment.class, (Provider) emailFragmentInjectorFactory)
                    .put(AccountSettingsFragment.class, (Provider) accountSettingsFragmentInjectorFactory)
                    .put(SettingsFragment.class, (Provider) settingsFragmentInjectorFactory)
                    .put(AutoNightModeFragment.class, (Provider) autoNightModeFragmentInjectorFactory)
                    .put(com.elbelia.android.ui.keyboardtools.smiley.SmileyFragment.class, (Provider) smileyFragmentInjectorFactory)
                    .put(ProvinceFragment.class, (Provider) provinceFragmentInjectorFactory)
                    .put(CountryListActivity.class, (Provider) countryListActivityInjectorFactory)
                    .put(CountryListFragment.class, (Provider) countryListFragmentInjectorFactory)
                    .put(ListDeletedThreadFragment.class, (Provider) listDeletedThreadFragmentInjectorFactory)
                    .put(MyThreadFragment.class, (Provider) myThreadFragmentInjectorFactory)
                    .put(SavedPageListFragment.class, (Provider) savedPageListFragmentInjectorFactory)
                    .put(DraftListFragment.class, (Provider) draftListFragmentInjectorFactory)
                    .put(SubscribeListForumFragment.class, (Provider) subscribeListForumFragmentInjectorFactory)
                    .put(AboutUsActivity.class, (Provider) aboutUsActivityInjectorFactory)
                    .put(PickMediaActivity.class, (Provider) pickMediaActivityInjectorFactory)
                    .put(ImagePickerActivity.class, (Provider) imagePickerActivityInjectorFactory)
                    .put(CategoryPickerActivity.class, (Provider) categoryPickerActivityInjectorFactory)
                    .put(CommunityFragment.class, (Provider) communityFragmentInjectorFactory)
                    .put(PrivateMessageListFragment.class, (Provider) privateMessageListFragmentInjectorFactory)
                    .put(SearchUserFragment.class, (Provider) searchUserFragmentInjectorFactory)
                    .put(MyPostFragment.class, (Provider) myPostFragmentInjectorFactory)
                    .put(LastVisitorFragment.class, (Provider) lastVisitorFragmentInjectorFactory)
                    .put(LoginFragment.class, (Provider) loginFragmentInjectorFactory)
                    .put(MySavedPagesActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(ThreadHistoryActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(ThreadDetailActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.thread.detail.ThreadDetailFragment.class, (Provider) threadDetailFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentFragment.class, (Provider) nestedCommentFragmentInjectorFactory)
                    .put(ReportActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(SubscribeListActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(QuotedPostListActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(ThreadHistoryFragment.class, (Provider) threadHistoryFragmentInjectorFactory)
                    .put(ReportFragment.class, (Provider) reportFragmentInjectorFactory)
                    .put(QuotedPostListFragment.class, (Provider) quotedPostListFragmentInjectorFactory)
                    .put(SubscribeListThreadFragment.class, (Provider) subscribeListThreadFragmentInjectorFactory)
                    .put(CentralizedEventActivity.class, (Provider) centralizedEventActivityInjectorFactory)
                    .put(EventListActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(EventCalendarFragment.class, (Provider) eventCalendarFragmentInjectorFactory)
                    .putAll(peopleInjectors())
                    .putAll(browseInjectorFactories())
                    .putAll(walletInjectors())
                    .putAll(communityInjectors())
                    .putAll(communityEventInjectors())
                    .putAll(mediaInjectors())
                    .putAll(socialNetworksSettingsInjectors())
                    .putAll(verifyIdCardInjectors())
                    .putAll(changeEmailInjectors())
                    .put(com.elbelia.forum.feature.draft.DraftListActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.createthread.CreateThreadActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.editpost.EditPostActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.editpost.EditPostFragment.class, (Provider) editPostFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.createpost.CreatePostActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.createpost.CreatePostFragment.class, (Provider) createPostFragmentInjectorFactory)
                    .put(com.elbelia.android.editor.EditorActivity.class, (Provider) editorActivityInjectorFactory)
                    .put(com.elbelia.android.editor.EditorFragment.class, (Provider) editorFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.createthread.CreateThreadContentFragment.class,
                            (Provider) createThreadContentFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.createthread.CreateThreadFragment.class,
                            (Provider) createThreadFragmentInjectorFactory)
                    .put(com.elbelia.android.feature.previewthread.PreviewThreadActivity.class,
                            (Provider) previewThreadActivityInjectorFactory)
                    .put(com.elbelia.android.feature.previewthread.PreviewThreadFragment.class,
                            (Provider) previewThreadFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.login.LoginActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.settings.SettingsActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.termconditions.TermAndConditionsActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity.class, (javax.inject.Provider) privacyPolicyActivityInjectorFactory)
                    .put(com.elbelia.forum.ui.WebViewActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.thread.detail.WebViewSsoActivity.class, (javax.inject.Provider) webViewSsoActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.changeusername.ChangeUsernameActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.email.EmailActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.phonenumber.PhoneNumberActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.phonenumber.PhoneNumberFragment.class, phoneNumberFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.addphonenumber.AddPhoneNumberActivity.class, phoneNumberFormInjectorFactory)
                    .put(com.elbelia.forum.feature.changephonenumber.ChangePhoneNumberActivity.class, phoneNumberFormInjectorFactory)
                    .put(com.elbelia.forum.feature.changeusername.ChangeUsernameFragment.class, changeUsernameFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.signup.SignUpOtpActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.signup.SignUpOtpFragment.class, signUpOtpFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.signup.SignUpFragment.class, signUpFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.changepassword.ChangePasswordActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.deleteaccount.option.DeleteAccountOptionActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.deleteaccount.form.delete.DeleteAccountFormActivity.class, deleteAccountFormActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.thread.detail.tagsuggestion.TagSuggestionActivity.class,
                            tagSuggestionActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.changepassword.ChangePasswordFragment.class, changePasswordFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.settings.pushnotificationsettings.PushNotificationSettingsFragment.class,
                            pushNotificationSettingsFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.settings.UserOptionsFragment.class, userOptionsFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.resetpassword.ResetPasswordActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.resetpassword.ResetPasswordFragment.class, resetPasswordFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.resetpassword.ResetPasswordRequestOtpFragment.class,
                            resetPasswordRequestOtpFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.resetpassword.ResetPasswordOtpActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.resetpassword.ResetPasswordOtpFragment.class, resetPasswordOtpFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.resetpassword.CreateNewPasswordActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.resetpassword.NewPasswordFragment.class, newPasswordFragmentInjectorFactory)
                    .put(com.elbelia.android.feature.categoryselection.CategorySelectionActivity.class,
                            categorySelectionActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.registeremail.RegisterEmailActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(com.elbelia.forum.feature.registeremail.RegisterEmailFragment.class, registerEmailFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.registeremail.RegisterEmailOtpActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(RegisterEmailOtpFragment.class, registerEmailOtpFragmentInjectorFactory)
                    .put(com.elbelia.forum.feature.changeemail.ChangeEmailOtpActivity.class, (Provider) hostActivityInjectorFactory)
                    .put(ChangeEmailOtpFragments.class, changeEmailOtpFragmentInjectorFactory)
                    .build();
        }

        /** The sign-up form's privacy policy page (PrivacyPolicyActivitySubcomponent): what BaseActivity declares. */
        private final javax.inject.Provider<PrivacyPolicyActivitySubcomponent.Builder> privacyPolicyActivityInjectorFactory =
                () -> activity -> (PrivacyPolicyActivitySubcomponent) this::injectBaseActivity;

        /**
         * A web page that no screen takes (a tapped push's link): WebViewSsoModule's presenter for the
         * activity's URL, and the consumer key that the app signs its requests with, for the page's sign-in.
         */
        private final javax.inject.Provider<WebViewSsoInjector.Factory> webViewSsoActivityInjectorFactory =
                () -> activity -> (WebViewSsoInjector) instance -> {
                    // The base fields are set first, as for the other host activities, then the
                    // two of this screen.
                    injectBaseActivity(instance);
                    // A new WebViewSsoModule per injection builds the presenter for this activity
                    // instance with the scheduler provider and the general, session and
                    // authentication services.
                    instance.presenter = new WebViewSsoModule().provideWebViewSsoPresenter(instance, observableTransformerProvider(),
                            generalService(), sessionService(), authenticationService());
                    // The key is read from the injection component's OAuth consumer at injection
                    // time; a null consumer throws NullPointerException here.
                    instance.consumerKey = Preconditions.checkNotNullFromComponent(AppComponentImpl.this.injectionComponent.oAuthConsumer()).getConsumerKey();
                };

        /**
         * A fragment, so no base fields; its presenter gets a UserApi created from the API client
         * at each injection, with the authentication, scheduler and session services.
         */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> phoneNumberFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.phonenumber.PhoneNumberFragment>) fragment -> instance ->
                        instance.presenter = new PhoneNumberPresenter(
                                Preconditions.checkNotNullFromComponent(AppComponentImpl.this.injectionComponent.apiClient()).create(UserApi.class),
                                authenticationService(), observableTransformerProvider(), sessionService());

        /** The phone number forms (add, and change with the password): the number and its code on the core UserApi; a waiting account's change through AuthenticationService. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> phoneNumberFormInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.addphonenumber.AddPhoneNumberActivity>) activity -> instance -> {
                    // One injector serves both phone number form activities, which the map binds
                    // to this same provider.
                    injectBaseActivity(instance);
                    // A UserApi is created at each injection; a null API client fails
                    // checkNotNullFromComponent before create is called.
                    instance.userApi = Preconditions.checkNotNullFromComponent(AppComponentImpl.this.injectionComponent.apiClient())
                            .create(com.elbelia.core.data.api.UserApi.class);
                    // Only the change screen gets the authentication service; the add screen's
                    // fields stop at the UserApi.
                    if (instance instanceof com.elbelia.forum.feature.changephonenumber.ChangePhoneNumberActivity) {
                        ((com.elbelia.forum.feature.changephonenumber.ChangePhoneNumberActivity) instance).authenticationService = authenticationService();
                    }
                };

        /** The change password form: the change goes through the user repository; its analytics are the ChangePassword destination's. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> changePasswordFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.changepassword.ChangePasswordFragment>) fragment -> instance -> {
                    // The presenter is built over the user repository, the user storage and the
                    // scheduler provider, and set through the fragment's injector helper.
                    com.elbelia.forum.feature.changepassword.ChangePasswordFragmentInjector.injectPasswordPresenter(instance,
                            new com.elbelia.forum.feature.changepassword.ChangePasswordPresenter(userRepositoryFacade(), userStorage(),
                                    observableTransformerProvider()));
                    // The session service goes in through injectDataSource.
                    com.elbelia.forum.feature.changepassword.ChangePasswordFragmentInjector.injectDataSource(instance, sessionService());
                    // The analytics presenter is given the fragment itself, the shared tracker and
                    // the session service.
                    com.elbelia.forum.feature.changepassword.ChangePasswordFragmentInjector.injectPresenter(instance,
                            new ForgotPasswordAnalyticsPresenter(instance, analyticsTracker.get(), sessionService()));
                };

        /** The push notification settings page: its list and changes through the user repository (NotificationApi). */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> pushNotificationSettingsFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.settings.pushnotificationsettings.PushNotificationSettingsFragment>) fragment -> instance -> {
                    // A new PushSettingsModule per injection builds the settings presenter for
                    // this fragment.
                    PushNotificationSettingsInjector.injectPresenter(instance, PushSettingsPresenterFactory.provideSettingsPresenter(
                            new PushSettingsModule(), instance, analyticsTracker.get(), sessionService()));
                    // The session storage singleton.
                    PushNotificationSettingsInjector.injectSessionStorage(instance, sessionStorage());
                    // The settings store is a new view model factory over the scheduler provider
                    // and the user repository.
                    PushNotificationSettingsInjector.injectSettingsStore(instance,
                            new UserViewModelFactory(observableTransformerProvider(), userRepositoryFacade()));
                };

        /** The user options page: the options saved through the user repository (user/option), the rest kept on this device. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> userOptionsFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.settings.UserOptionsFragment>) fragment -> instance -> {
                    // One module instance serves both provisions of this injection.
                    SettingsPresenterFactory module = new SettingsPresenterFactory();
                    // The analytics tracker field gets what UserOptionsProviderFactory builds for
                    // this fragment with the shared tracker.
                    UserOptionsFieldSetter.setFragmentAnalyticsTracker(instance,
                            UserOptionsProviderFactory.provideInstance(module, instance, analyticsTracker.get(), sessionService()));
                    // The settings controller gets the scheduler provider, the theme manager, the
                    // session service and storage, the user repository and the user storage; the
                    // same theme manager singleton is set on the fragment next.
                    UserOptionsFieldSetter.setFragmentSettings(instance, module.provideSettingsController(observableTransformerProvider(),
                            themeManager(), sessionService(), sessionStorage(), userRepositoryFacade(), userStorage()));
                    UserOptionsFieldSetter.setFragmentThemeManager(instance, themeManager());
                };

        /** The forgot-password form: the account of an e-mail address or phone number, through the user repository. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> resetPasswordFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.resetpassword.ResetPasswordFragment>) fragment -> instance -> {
                    // Built at each injection over the user repository and the scheduler provider.
                    instance.presenter = new com.elbelia.forum.feature.resetpassword.ResetPasswordPresenter(userRepositoryFacade(),
                            observableTransformerProvider());
                    // The fragment holds the shared tracker itself, not a wrapper around it.
                    instance.analyticsTracker = analyticsTracker.get();
                };

        /** The reset's method choice (ResetPasswordModule): where the code goes, through the user repository. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> resetPasswordRequestOtpFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.resetpassword.ResetPasswordRequestOtpFragment>) fragment -> instance -> {
                    // This step's presenter is a ResetPasswordOtpPresenter over the user
                    // repository.
                    instance.presenter = new com.elbelia.forum.feature.resetpassword.ResetPasswordOtpPresenter(userRepositoryFacade(),
                            observableTransformerProvider());
                    // The tracker here is an AnalyticsEventPresenter bound to this fragment.
                    instance.analyticsTracker = new AnalyticsEventPresenter(instance, analyticsTracker.get(), sessionService());
                    instance.themeManager = themeManager();
                };

        /** The reset's code step: the code is resent and confirmed through the user repository (ResetPasswordOtpUseCase). */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> resetPasswordOtpFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.resetpassword.ResetPasswordOtpFragment>) fragment -> instance -> {
                    // The use case is given the fragment as well as the user repository; the
                    // scheduler composer is built over the forum repository and the state holder.
                    instance.presenter = new ConfirmOtpPresenter(new ResetPasswordOtpUseCase(userRepositoryFacade(), instance),
                            new SchedulerComposer(forumRepository(), stateHolder()));
                    // Two fields: the shared tracker itself, and on the next line a screen tracker
                    // for the OTP destination.
                    instance.analytics = analyticsTracker.get();
                    instance.analyticsTracker = new EventTracker(instance, analyticsTracker.get(), sessionService(), Destination.Otp.INSTANCE);
                };

        /** The reset's new password: saved through the user repository, which signs the user in with the answer. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> newPasswordFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.resetpassword.NewPasswordFragment>) fragment -> instance -> {
                    // A new presenter at each injection, over the user repository and the
                    // scheduler provider.
                    instance.presenter = new com.elbelia.forum.feature.resetpassword.NewPasswordPresenter(userRepositoryFacade(),
                            observableTransformerProvider());
                    // The user storage from the injection component.
                    instance.userStorage = userStorage();
                    instance.analyticsTracker = analyticsTracker.get();
                };

        /**
         * The onboarding's category picker: the channels from ChannelService, the picked ones joined
         * through the user repository; its referrer is the launching intent's.
         */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> categorySelectionActivityInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.android.feature.categoryselection.CategorySelectionActivity>) activity -> instance -> {
                    // The referrer extra is cast to the onboarding category referrer type: an
                    // absent extra gives the view model null, and an extra of another type throws
                    // ClassCastException.
                    instance.viewModel = new CategorySelectionPresenter(channelService(), userRepositoryFacade(), dispatcher.get(),
                            (com.elbelia.android.core.analytics.ElbeliaOnboardingCategorySectionReferrer)
                                    instance.getIntent().getParcelableExtra("com.elbelia.android.extras.EXTRA_SECTION_REFERRER"));
                    // The activity passes injection on to its fragments through this new
                    // dispatching injector over the full map.
                    instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
                };

        /** The e-mail registration form: the address and password are checked on the core UserApi. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> registerEmailFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.registeremail.RegisterEmailFragment>) fragment -> instance -> {
                    // Fields are set directly; the UserApi is created at each injection.
                    instance.userApi = Preconditions.checkNotNullFromComponent(AppComponentImpl.this.injectionComponent.apiClient())
                            .create(com.elbelia.core.data.api.UserApi.class);
                    // A new scheduler composer per injection.
                    instance.schedulerComposer = new SchedulerComposer(forumRepository(), stateHolder());
                };

        /** The e-mail registration's code step: the account's code through AuthenticationService, the address on the core UserApi. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> registerEmailOtpFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<RegisterEmailOtpFragment>) fragment -> instance -> {
                    // The use case is built over the authentication service, a new UserApi and the
                    // fragment, then wrapped by the sign-up OTP presenter.
                    instance.presenter = new SignUpOtpPresenter(new RegisterEmailOtpUseCase(authenticationService(),
                            Preconditions.checkNotNullFromComponent(AppComponentImpl.this.injectionComponent.apiClient())
                                    .create(com.elbelia.core.data.api.UserApi.class), instance),
                            new SchedulerComposer(forumRepository(), stateHolder()));
                    // The shared tracker.
                    instance.analytics = analyticsTracker.get();
                };

        /** The other version's e-mail change code step (nothing in the tree opens it), as the registration's code step. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> changeEmailOtpFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<ChangeEmailOtpFragments>) fragment -> instance -> {
                    // Built like the registration's code step, but with the change-email presenter
                    // and use case.
                    instance.presenter = new ChangeEmailOtpPresenter(new ChangeEmailOtpUseCase(authenticationService(),
                            Preconditions.checkNotNullFromComponent(AppComponentImpl.this.injectionComponent.apiClient())
                                    .create(com.elbelia.core.data.api.UserApi.class), instance),
                            new SchedulerComposer(forumRepository(), stateHolder()));
                    // The shared tracker.
                    instance.analytics = analyticsTracker.get();
                };

        /** The sign-up form: its sign-ups and social logins go through AuthInteractor, which syncs the account after each. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> signUpFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.signup.SignUpFragment>) fragment -> instance -> {
                    // The AuthSynchronizer gets a messaging token service that
                    // messagingTokenService builds anew for this injection, and the dispatcher
                    // read now.
                    instance.presenter = new com.elbelia.forum.feature.signup.SocialSignUpPresenter(new AuthInteractor(
                            authenticationService(), observableTransformerProvider(),
                            new AuthSynchronizer(generalService(), sessionService(), sessionStorage(), userRepositoryFacade(),
                                    messagingTokenService(), dispatcher.get())));
                    // The user storage from the injection component.
                    instance.userStorage = userStorage();
                    // The tracker is a SignUpTracker bound to this fragment.
                    instance.analyticsTracker = new SignUpTracker(instance, analyticsTracker.get(), sessionService());
                };

        /** The sign-up OTP step (OtpModule): the account's code is sent and confirmed through AuthenticationService. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> signUpOtpFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.signup.SignUpOtpFragment>) fragment -> instance -> {
                    // One OtpModule builds the use case, the presenter and the tracker of this
                    // injection.
                    OtpModule module = new OtpModule();
                    instance.presenter = module.createOtpPresenter(module.createOtpUseCase(authenticationService()),
                            new SchedulerComposer(forumRepository(), stateHolder()));
                    // The shared tracker; the next line adds the module's tracker for this
                    // fragment.
                    instance.analytics = analyticsTracker.get();
                    instance.analyticsTracker = module.createSignUpPresenter(instance, analyticsTracker.get(), sessionService());
                };

        /** The delete-account form: its tracker, reasons and view model from DeleteAccountFormModule. */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> deleteAccountFormActivityInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.deleteaccount.form.delete.DeleteAccountFormActivity>) activity -> instance -> {
                    // Base fields first.
                    injectBaseActivity(instance);
                    // One module instance builds the presenter, the view model factory and its
                    // parts.
                    DeleteAccountFormModule module = new DeleteAccountFormModule();
                    // This presenter is set on the activity and also passed into the view model
                    // factory, so both report through the same object.
                    DeleteAccountPresenter presenter = module.provideAnalyticsTracker(instance, analyticsTracker.get(), sessionService());
                    DeleteAccountFormInjector.injectPresenter(instance, presenter);
                    // The factory also gets a new snackbar host state and the delete reasons read
                    // from the activity.
                    DeleteAccountFormInjector.injectViewModel(instance, module.provideViewModel(instance, module.provideViewModelFactory(
                            module.provideSnackbarHostState(), dispatcher.get(), userRepositoryFacade(), sessionService(), presenter,
                            module.provideDeleteReasons(instance))));
                };

        /**
         * A thread's tag suggestion (opened from the thread page's suggest-tag call): its view model
         * over ForumThreadService, for the thread, community and tags of the screen's extras.
         */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> tagSuggestionActivityInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.thread.detail.tagsuggestion.TagSuggestionActivity>) activity -> instance -> {
                    // Base fields first.
                    injectBaseActivity(instance);
                    // The intent, the service and the dispatcher are read now and captured by the
                    // supplier below.
                    android.content.Intent intent = instance.getIntent();
                    ForumThreadService service = forumThreadService();
                    CoroutineDispatcher defaultDispatcher = dispatcher.get();
                    // The supplier runs only when the activity's view model store has no
                    // TagSuggestionViewModel yet; after a configuration change the existing view
                    // model is returned and the extras are not read again. An absent EXTRA_TAGS
                    // list is passed as null.
                    instance.viewModel = viewModel(instance, TagSuggestionViewModel.class, () -> new TagSuggestionViewModel(intent.getStringExtra("EXTRA_THREAD_ID"),
                                    intent.getStringExtra("EXTRA_COMMUNITY_ID"), intent.getStringArrayListExtra("EXTRA_TAGS"),
                                    service, defaultDispatcher));
                    // The theme manager singleton.
                    instance.themeManager = themeManager();
                };

        /**
         * One ChangeUsernameModule builds the tracker and the view model of this fragment.
         */
        private final javax.inject.Provider<AndroidInjector.Factory<?>> changeUsernameFragmentInjectorFactory =
                () -> (AndroidInjector.Factory<com.elbelia.forum.feature.changeusername.ChangeUsernameFragment>) fragment -> instance -> {
                    ChangeUsernameModule module = new ChangeUsernameModule();
                    // The tracker is the module's presenter for this fragment and the shared
                    // tracker.
                    instance.analyticsTracker = module.provideChangeUsernamePresenter(instance, analyticsTracker.get(), sessionService());
                    // The view model is built from the module's factory over the user repository
                    // and the dispatcher.
                    instance.viewModel = module.provideChangeUsernameViewModel(instance,
                            module.provideChangeUsernameFactory(userRepositoryFacade(), dispatcher.get()));
                    // The session service.
                    instance.sessionService = sessionService();
                };

        /**
         * The thread form's text step; its injector calls injectCreateThreadContentFragment.
         */
        private final Provider<AndroidInjector.Factory<com.elbelia.forum.feature.createthread.CreateThreadContentFragment>>
                createThreadContentFragmentInjectorFactory = () -> fragment -> this::injectCreateThreadContentFragment;
        /**
         * The thread form's title step; its injector calls injectCreateThreadFragment.
         */
        private final Provider<AndroidInjector.Factory<com.elbelia.forum.feature.createthread.CreateThreadFragment>>
                createThreadFragmentInjectorFactory = () -> fragment -> this::injectCreateThreadFragment;
        /**
         * The post edit form, injected by injectEditPostFragment.
         */
        private final Provider<AndroidInjector.Factory<com.elbelia.forum.feature.editpost.EditPostFragment>>
                editPostFragmentInjectorFactory = () -> fragment -> this::injectEditPostFragment;
        /**
         * The reply form, injected by injectCreatePostFragment.
         */
        private final Provider<AndroidInjector.Factory<com.elbelia.forum.feature.createpost.CreatePostFragment>>
                createPostFragmentInjectorFactory = () -> fragment -> this::injectCreatePostFragment;
        /**
         * The editor activity only gets a dispatching injector for its fragments.
         */
        private final Provider<AndroidInjector.Factory<com.elbelia.android.editor.EditorActivity>>
                editorActivityInjectorFactory = () -> activity -> instance ->
                        instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
        /**
         * The editor fragment, injected by injectEditorFragment.
         */
        private final Provider<AndroidInjector.Factory<com.elbelia.android.editor.EditorFragment>>
                editorFragmentInjectorFactory = () -> fragment -> this::injectEditorFragment;

        /**
         * The rich editor: its view model through the first commit's EditorViewModelFactory, the
         * user search over the search API (UserSearchRepository), the join messages as the community
         * discovery words them.
         */
        private void injectEditorFragment(com.elbelia.android.editor.EditorFragment instance) {
            // Read once; the two message lambdas below capture it and build a message only when
            // called, with the community name as the format argument.
            Context context = context();
            // The factory takes the injected services plus a user search repository over a
            // SearchApi created at each injection.
            EditorViewModelFactory factory = new EditorViewModelFactory(forumThreadService(), subscribeService(), sessionService(),
                    themeManager(), name -> context.getString(R.string.community_join_successmessage, name),
                    name -> context.getString(R.string.communitymembership_request_success, name), generalService(),
                    dispatcher.get(), observableTransformerProvider(),
                    new UserSearchRepository(injectionComponent.apiClient().create(SearchApi.class)));
            // The view model is scoped to the fragment; when the fragment is re-created the
            // provider returns the existing one and does not use this factory.
            instance.viewModel = new androidx.lifecycle.ViewModelProvider(instance, factory).get(EditorViewModel.class);
            // A new navigator per injection.
            instance.navigator = new MediaNavigator();
            // The app info goes into the environment field.
            instance.elbeliaEnvironment = appInfo();
            instance.themeManager = themeManager();
            // A new AnalyticsTracker over the component's context and the session service, not the
            // shared tracker.
            instance.analyticsTracker = new AnalyticsTracker(context, sessionService());
        }

        /**
         * The reply form (CreatePostModule's bindings): the reply goes out through its use case's
         * ForumThreadService, its screen view through CreatePostHandler.
         */
        private void injectCreatePostFragment(com.elbelia.forum.feature.createpost.CreatePostFragment instance) {
            // One module per injection builds the use case, then the presenter and the analytics
            // dispatcher around it.
            CreatePostModule module = new CreatePostModule();
            // The use case gathers ten services; only the presenter on the next line receives it.
            PostThreadInteractor useCase = module.createPostUseCase(authenticationService(), forumThreadService(),
                    generalService(), sessionService(), userStorage(), observableTransformerProvider(),
                    newSchedulerComposer(), userRepositoryFacade(), searchService(), subscribeService());
            // The presenter gets the fragment, the use case, the dispatcher, a new event emitter
            // and the app info.
            com.elbelia.forum.feature.createpost.CreatePostInjector.injectPresenter(instance,
                    module.createPostController(instance, useCase, dispatcher.get(), communityEventEmitter(), appInfo()));
            // The action dispatcher is the module's analytics presenter for this fragment.
            com.elbelia.forum.feature.createpost.CreatePostInjector.injectActionDispatcher(instance,
                    module.createPostPresenter(instance, analyticsTracker.get(), sessionService()));
            // The session service goes in through injectThreadRepository.
            com.elbelia.forum.feature.createpost.CreatePostInjector.injectThreadRepository(instance, sessionService());
            // The session storage goes in through injectSessionProvider.
            com.elbelia.forum.feature.createpost.CreatePostInjector.injectSessionProvider(instance, sessionStorage());
            instance.appConfig = appInfo();
        }

        /**
         * The edit form of a post or a thread's opening post (EditPostFactory's bindings): the edit
         * goes out through its use case's ForumThreadService.editPost.
         */
        private void injectEditPostFragment(com.elbelia.forum.feature.editpost.EditPostFragment instance) {
            // A new EditPostFactory per injection builds the use case, the coordinator and the
            // presenter.
            com.elbelia.forum.feature.editpost.EditPostFactory factory = new com.elbelia.forum.feature.editpost.EditPostFactory();
            // Takes the same ten services as the reply form's use case.
            com.elbelia.forum.feature.editpost.EditPostUseCase useCase = factory.createUseCase(authenticationService(),
                    forumThreadService(), generalService(), sessionService(), userStorage(), observableTransformerProvider(),
                    newSchedulerComposer(), userRepositoryFacade(), searchService(), subscribeService());
            // The coordinator gets the fragment, the use case, a new event emitter and the app
            // info.
            instance.presenter = factory.createCoordinator(instance, useCase, communityEventEmitter(), appInfo());
            // The tracker field gets the factory's presenter for this fragment.
            instance.analyticsTracker = factory.createPresenter(instance, analyticsTracker.get(), sessionService());
            instance.sessionStorage = sessionStorage();
            instance.appConfig = appInfo();
        }
        /**
         * The preview activity and fragment injectors call the two inject methods below.
         */
        private final Provider<AndroidInjector.Factory<com.elbelia.android.feature.previewthread.PreviewThreadActivity>>
                previewThreadActivityInjectorFactory = () -> activity -> this::injectPreviewThreadActivity;
        private final Provider<AndroidInjector.Factory<com.elbelia.android.feature.previewthread.PreviewThreadFragment>>
                previewThreadFragmentInjectorFactory = () -> fragment -> this::injectPreviewThreadFragment;

        /**
         * The thread creation use case of one create-thread step, over a fresh content storage.
         */
        private ThreadCreationViewModel threadCreationViewModel() {
            // Each call builds a new view model with a new content storage, so the title and text
            // steps get separate instances; what they share is the host activity's view model.
            return new ThreadCreationViewModel(forumThreadService(), userRepositoryFacade(),
                    communityService(), sessionAwareRepository(), authenticationService(), ContentStorageFactory.newInstance(),
                    generalService(), sessionService(), userStorage(), observableTransformerProvider(), newSchedulerComposer(),
                    searchService(), subscribeService());
        }

        /**
         * The thread title step: its presenter posts the draft of the hosting CreateThreadActivity.
         */
        private void injectCreateThreadFragment(com.elbelia.forum.feature.createthread.CreateThreadFragment instance) {
            // The fragment must be hosted by CreateThreadActivity: requireActivity throws
            // IllegalStateException when the fragment is detached, and the cast throws
            // ClassCastException under another host.
            com.elbelia.forum.feature.createthread.CreateThreadActivity host =
                    (com.elbelia.forum.feature.createthread.CreateThreadActivity) instance.requireActivity();
            // Used twice, as the presenter's use case and inside the save-draft presenter, so both
            // act on the same instance.
            ThreadCreationViewModel useCase = threadCreationViewModel();
            // A new coroutine scope on the main dispatcher with a SupervisorJob is made at each
            // injection; a failed child in it does not cancel the others.
            instance.presenter = new com.elbelia.forum.feature.createthread.CreateThreadTitlePresenter(useCase,
                    new com.elbelia.forum.feature.createthread.SaveDraftPresenter(host.getViewModel(), useCase, dispatcher.get()),
                    dispatcher.get(), communityEventEmitter(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null))));
        }

        /**
         * The thread text step: its presenter edits the draft of the hosting CreateThreadActivity
         * and saves it through the thread creation use case.
         */
        private void injectCreateThreadContentFragment(com.elbelia.forum.feature.createthread.CreateThreadContentFragment instance) {
            // Same host rule as the title step: only CreateThreadActivity can host this fragment.
            com.elbelia.forum.feature.createthread.CreateThreadActivity host =
                    (com.elbelia.forum.feature.createthread.CreateThreadActivity) instance.requireActivity();
            // One use case for this step, shared by its presenter and its save-draft presenter.
            ThreadCreationViewModel useCase = threadCreationViewModel();
            // The presenter gets the context and the app info besides the use case and the
            // save-draft presenter over the host's view model.
            instance.presenter = new com.elbelia.forum.feature.createthread.CreateThreadContentPresenter(context(), appInfo(),
                    useCase, new com.elbelia.forum.feature.createthread.SaveDraftPresenter(host.getViewModel(), useCase,
                            dispatcher.get()));
            // The shared tracker itself, and on the next line a create-thread analytics wrapper
            // over it.
            instance.analyticsTracker = analyticsTracker.get();
            instance.eventTracker = new CreateThreadAnalytics(context(), analyticsTracker.get(), sessionService());
            // The injection component's dataHolder fills the post-execution thread field, without
            // a null check.
            instance.postExecutionThread = injectionComponent.dataHolder();
            instance.sessionStorage = sessionStorage();
            // The forum repository fills the thread executor field.
            instance.threadExecutor = forumRepository();
            instance.sessionService = sessionService();
            // The app info also fills the forum config field.
            instance.forumConfig = appInfo();
        }

        /**
         * The preview activity passes injection on to its fragment through this dispatching
         * injector.
         */
        private void injectPreviewThreadActivity(com.elbelia.android.feature.previewthread.PreviewThreadActivity instance) {
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            instance.sessionService = sessionService();
            // A new UrlNavigator over the session service.
            instance.navigator = new UrlNavigator(sessionService());
        }

        /** The preview renders the draft's text on the server (v1/thread/preview) in the theme's mode. */
        private void injectPreviewThreadFragment(com.elbelia.android.feature.previewthread.PreviewThreadFragment instance) {
            // Read once and used for both API interfaces created below.
            Repository apiClient = injectionComponent.apiClient();
            // The draft comes from the fragment's arguments; requireArguments throws
            // IllegalStateException when there are none, and an absent key gives null.
            instance.presenter = new com.elbelia.android.feature.previewthread.ThreadPreviewPresenter(
                    instance.requireArguments().getParcelable("ARGUMENT_DRAFT_THREAD"),
                    new ThreadTextProvider(new PostFormAdapter(apiClient.create(com.elbelia.core.data.api.ThreadApi.class),
                            apiClient.create(ThreadPreviewApi.class)), themeManager()),
                    observableTransformerProvider());
            // A preview tracker over the shared tracker.
            instance.analyticsTracker = new PreviewThreadTracker(analyticsTracker.get());
        }

        private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
            // A new DispatchingAndroidInjector per call, over a freshly built map; the second,
            // string-keyed map is empty. The lookup goes by the instance's exact class name, so a
            // subclass needs its own entry, and a class with no entry cannot be injected.
            return DispatchingAndroidInjector_Factory.<Object>newInstance(injectorFactories(),
                    Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
        }

        @Override
        public void injectApplication(ElbeliaForumApplication application) {
            // The application's activity injector is the same kind of dispatching injector the
            // screens get.
            ApplicationFieldInjector.injectActivityInjector(application, dispatchingAndroidInjector());
            // A new LifecycleManager for the application.
            ApplicationFieldInjector.injectLifecycleManager(application, new LifecycleManager());
        }

        @Override
        public GeneralStorage getRemoteConfig() {
            // Hands on the injection component's authEventBus binding under the name
            // getRemoteConfig.
            return Preconditions.checkNotNullFromComponent(injectionComponent.authEventBus());
        }

        @Override
        public SessionStorage sessionStorage() {
            // Each call returns the one storage of this component.
            return sessionStorage.get();
        }

        @Override
        public ThemeManager themeManager() {
            // Each call returns the one theme manager of this component.
            return themeManager.get();
        }

        @Override
        public ContentLoader myThreadService() {
            // Hands on the injection component's postInteractor; the quoted posts, my threads and
            // my posts screens use it.
            return Preconditions.checkNotNullFromComponent(injectionComponent.postInteractor());
        }

        @Override
        public UserRepositoryFacade userRepositoryFacade() {
            // The user repository; the injectors call this getter again at each use rather than
            // keeping it.
            return Preconditions.checkNotNullFromComponent(injectionComponent.getUserService());
        }

        @Override
        public BankAccountService bankAccountService() {
            // A new service per call: the bank account API comes from the API client through the
            // service registry, and errors go through the network error handler.
            return Preconditions.checkNotNullFromProvides(featureModule.createBankAccountService(
                    apiModule.provideBankAccountApi(injectionComponent.apiClient()), injectionComponent.networkErrorHandler()));
        }

        @Override
        public WalletService walletService() {
            // The wallet's store: the CLOUD WalletRepository over WalletApi, the DISK one in the
            // application component's cache store.
            CacheManager cacheStore = ((com.elbelia.core.ui.activity.ElbeliaApplication) context().getApplicationContext())
                    .getAppComponent().getCacheStore();
            // A new service per call. The application context is cast to the core application
            // class to reach its component's cache store, so a context of another application
            // class throws ClassCastException; the local source reads the store with the shared
            // Gson.
            return Preconditions.checkNotNullFromProvides(featureModule.createWalletService(new RedeemRepository(
                    WalletRepositoryFactory.provide(apiModule.provideWalletApi(injectionComponent.apiClient())),
                    new WalletLocalDataSource(GsonProvider.getGson(), cacheStore)), injectionComponent.networkErrorHandler()));
        }

        @Override
        public AuthenticationService authenticationService() {
            // The authentication service from the injection component.
            return Preconditions.checkNotNullFromComponent(injectionComponent.getAuthService());
        }

        @Override
        public ChannelService channelService() {
            // The channel service is the injection component's emoticonInteractor binding.
            return Preconditions.checkNotNullFromComponent(injectionComponent.emoticonInteractor());
        }

        @Override
        public ProfileService profileService() {
            // A new ProfileService per call, not taken from the injection component.
            return new ProfileService();
        }

        @Override
        public MessagingTokenService messagingTokenService() {
            // A new service per call; its errors go through the server error handler, while the
            // bank and wallet services use the network error handler.
            return Preconditions.checkNotNullFromProvides(featureModule.createMessagingTokenService(new MessagingTokenRepository(
                    apiModule.provideMessagingTokenApi(injectionComponent.apiClient())), injectionComponent.serverErrorHandler()));
        }

        @Override
        public AppInfo appInfo() {
            // The app info, checked for null at each call.
            return Preconditions.checkNotNullFromComponent(injectionComponent.appInfo());
        }

        @Override
        public ForumRepository forumRepository() {
            // The forum repository; many injectors pass it as a thread executor or into a
            // scheduler composer.
            return Preconditions.checkNotNullFromComponent(injectionComponent.forumRepository());
        }

        @Override
        public StateHolder stateHolder() {
            // The state holder, paired with the forum repository in each new SchedulerComposer.
            return Preconditions.checkNotNullFromComponent(injectionComponent.stateHolder());
        }

        @Override
        public HotTopicService hotTopicService() {
            // A new repository chain per call: a cloud data store over the API client, a
            // repository over it, then the hot topic service from the feature module.
            return ProvideHotTopicServiceFactory.provideInstance(featureModule, new HotTopicRepository(new CloudHotTopicDataStore(
                    apiModule.provideApiClient(injectionComponent.apiClient()))));
        }

        @Override
        public SessionService sessionService() {
            // The session service, the binding that the injectors read most.
            return Preconditions.checkNotNullFromComponent(injectionComponent.getSessionService());
        }

        @Override
        public PushNotificationService pushNotificationService() {
            // The push singleton.
            return pushNotificationService.get();
        }

        @Override
        public SubscribeService subscribeService() {
            // The subscribe service from the injection component.
            return Preconditions.checkNotNullFromComponent(injectionComponent.getSubscribeService());
        }

        @Override
        public SessionAwareRepository sessionAwareRepository() {
            // The session-aware repository is the injection component's groupInteractor binding.
            return Preconditions.checkNotNullFromComponent(injectionComponent.groupInteractor());
        }

        @Override
        public CreatorRepositoryWrapper creatorRepositoryWrapper() {
            // The creator repository wrapper is the injection component's draftInteractor binding;
            // the coin screens build their use cases over it.
            return Preconditions.checkNotNullFromComponent(injectionComponent.draftInteractor());
        }

        @Override
        public ForumThreadService forumThreadService() {
            // The forum thread service from the injection component.
            return Preconditions.checkNotNullFromComponent(injectionComponent.getForumThreadService());
        }

        @Override
        public GeneralService generalService() {
            // The general service is the injection component's logoutInteractor binding; the many
            // LocaleProviderImpl instances are built over it.
            return Preconditions.checkNotNullFromComponent(injectionComponent.logoutInteractor());
        }

        @Override
        public PostService postService() {
            // Built through the service registry; the result is not checked for null, unlike the
            // getters that read the injection component.
            return apiModule.providePostService(injectionComponent.apiClient());
        }

        @Override
        public UploadService uploadService() {
            // The upload service is the injection component's uploadInteractor binding.
            return Preconditions.checkNotNullFromComponent(injectionComponent.uploadInteractor());
        }

        @Override
        public SearchService searchService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getSearchService());
        }

        @Override
        public CommunityService communityService() {
            return Preconditions.checkNotNullFromComponent(injectionComponent.getCommunityService());
        }

        @Override
        public DataStoreService userPreferenceStore() {
            // The user preference store is the injection component's voucherInteractor binding.
            return Preconditions.checkNotNullFromComponent(injectionComponent.voucherInteractor());
        }

        @Override
        public NotificationService notificationService() {
            // A new NotificationService per call.
            return new NotificationService();
        }

        @Override
        public UserStorage userStorage() {
            // The user storage from the injection component.
            return Preconditions.checkNotNullFromComponent(injectionComponent.getUserStorage());
        }

        @Override
        public ReportSubmitter reportService() {
            // The report service is the injection component's stickerInteractor binding; the
            // report form's use case sends through it.
            return Preconditions.checkNotNullFromComponent(injectionComponent.stickerInteractor());
        }

        @Override
        public PrayerService prayerScheduleProvider() {
            // Built per call over a new cloud prayer repository; prayer errors go through the
            // server error handler.
            return PrayerServiceFactory.provideService(featureModule, cloudPrayerRepository(), injectionComponent.serverErrorHandler());
        }

        CloudPrayerRepository cloudPrayerRepository() {
            // Package-private so that HotThreadFragmentInjector can give the fragment its own
            // repository; each call builds a new one over the prayer time API.
            return new CloudPrayerRepository(new PrayerScheduleRepository(
                    apiModule.providePrayerTimeApi(injectionComponent.apiClient())));
        }

        @Override
        public VisitedCommunitiesDao configRepository() {
            // The configRepository getter returns the injection component's visited forum store.
            return Preconditions.checkNotNullFromComponent(injectionComponent.visitedForumDao());
        }

        @Override
        public BadgeService badgeService() {
            // A new BadgeService per call.
            return new BadgeService();
        }

        @Override
        public ObservableTransformerProvider observableTransformerProvider() {
            // The scheduler provider is the injection component's schedulerComposer binding.
            return Preconditions.checkNotNullFromComponent(injectionComponent.schedulerComposer());
        }

        @Override
        public AuthDataSource authDataSource() {
            // The auth data source is the injection component's readThreadDao binding; the thread
            // page's interactor takes it.
            return Preconditions.checkNotNullFromComponent(injectionComponent.readThreadDao());
        }

        @Override
        public ReputationService reputationService() {
            // A new ReputationService per call.
            return new ReputationService();
        }

        @Override
        public CommentService commentService() {
            // A new CommentService per call.
            return new CommentService();
        }

        @Override
        public EventRepository eventRepository() {
            // The event repository from the injection component; the event screens' presenters
            // read through it.
            return Preconditions.checkNotNullFromComponent(injectionComponent.getEventService());
        }

        @Override
        public NewSchedulerComposer newSchedulerComposer() {
            // The new scheduler composer from the injection component.
            return Preconditions.checkNotNullFromComponent(injectionComponent.newSchedulerComposer());
        }

        @Override
        public Context context() {
            // The context that the injectors use for resource strings, broadcasts and stores.
            return Preconditions.checkNotNullFromComponent(injectionComponent.getContext());
        }

        /** MainActivity's search suggestions, over the core search API built by the app's API client. */
        private SearchSuggestionUseCase searchSuggestionUseCase() {
            // A new use case per call over a SearchApi created from the API client and the session
            // storage; MainActivity and the search list activity each get their own.
            return new SearchSuggestionUseCase(injectionComponent.apiClient().create(
                    com.elbelia.core.data.api.SearchApi.class), sessionStorage());
        }

        /** The private messages' Retrofit service, built by the app's API client. */
        private PrivateMessageService privateMessageService() {
            // Created per call from the API client; the list, detail and compose presenters each
            // get their own.
            return injectionComponent.apiClient().create(PrivateMessageService.class);
        }

        /**
         * Signing in over the auth API; a signed-in response stores its tokens in the settings and
         * on the OAuth consumer that signs the requests.
         */
        private AuthUseCase authUseCase() {
            // Each argument is taken from the injection component and checked for null; the login
            // injector builds a new use case at each injection.
            return new AuthUseCase(Preconditions.checkNotNullFromComponent(injectionComponent.authRepository()),
                    Preconditions.checkNotNullFromComponent(injectionComponent.settingsStore()),
                    Preconditions.checkNotNullFromComponent(injectionComponent.oAuthConsumer()),
                    Preconditions.checkNotNullFromComponent(injectionComponent.networkClient()),
                    observableTransformerProvider());
        }

        /** The community events go out as local broadcasts, as MainActivity's emitter sends them. */
        private CommunityEventEmitter communityEventEmitter() {
            // A new sender per call; injectors that need one for several sub-presenters call this
            // once and share it.
            return new BroadcastEventSender(context());
        }

        /** The user repository over the user, reputation, live posting, notification, ban and block APIs. */
        private UserRepositoryImpl userRepositoryImpl() {
            // Read once, so all six APIs come from the same client; the error transformer reads
            // error bodies with the shared Gson.
            ServiceCreator apiClient = injectionComponent.apiClient();
            return new UserRepositoryImpl(apiModule.provideUserApi(apiClient), apiModule.provideReputationApi(apiClient),
                    apiModule.provideLivePostApi(apiClient), apiModule.provideNotificationApi(apiClient),
                    apiModule.providePunishmentService(apiClient), apiModule.provideBlocklistApi(apiClient),
                    new ApiErrorTransformer(GsonProvider.getGson()));
        }

        /** The last visited communities, kept in the visited communities store. */
        private LastVisitedCommunityUseCase lastVisitedCommunityUseCase() {
            // A new use case per call; the drawer, community landing, thread page and nested
            // comment page each build one.
            return new LastVisitedCommunityUseCase(userRepositoryFacade(), sessionService(), configRepository(),
                    dispatcher.get(), communityEventEmitter());
        }

        /** An injector factory that hands every instance to one injector. */
        private static <T> javax.inject.Provider<AndroidInjector.Factory<?>> injector(AndroidInjector<T> injector) {
            // The factory ignores the instance it is given and returns the same injector each
            // time; that injector is the lambda passed in, which keeps no state between
            // injections. The cast lets a typed injector sit in the wildcard map.
            return () -> (AndroidInjector.Factory<T>) instance -> injector;
        }

        /** The people screens (profiles, connections, reputation, private messages, notifications). */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> peopleInjectors() {
            // A LinkedHashMap, so its entries join the main map in the order they are put here.
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
            // Base fields first, then the shared tracker goes in through the profile activity's
            // navigator setter.
            map.put(ProfileActivity.class, injector((ProfileActivity a) -> {
                injectBaseActivity(a);
                ProfileActivityInjector.injectNavigator(a, analyticsTracker.get());
            }));
            // Activities that only host fragments take the shared base injector.
            map.put(ConnectionListActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(FullProfileActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // the full profile's badge row and the /profile/badges link: the user's badges (AboutUsInjectorModule)
            map.put(com.elbelia.forum.feature.badge.BadgeListActivity.class, () -> (AboutUsInjectorModule.Factory) activity ->
                    (AboutUsInjectorModule) instance -> {
                        // Base fields, then the user repository and the scheduler provider set
                        // directly on the badge list.
                        injectBaseActivity(instance);
                        instance.userService = userRepositoryFacade();
                        instance.schedulerComposer = observableTransformerProvider();
                    });
            map.put(com.elbelia.forum.feature.mypost.MyPostActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // The level screen gets a new view model at each injection, not one kept in a view
            // model store.
            map.put(com.elbelia.android.feature.accountlevel.AccountLevelActivity.class,
                    injector((com.elbelia.android.feature.accountlevel.AccountLevelActivity a) -> {
                // the user whose level the profile's title opened (AccountLevelActivity.createIntent)
                a.viewModel = new AccountLevelViewModel((com.elbelia.forum.model.User) a.getIntent().getParcelableExtra("EXTRA_USER"),
                        userRepositoryFacade(), themeManager(), dispatcher.get());
                // The activity passes injection on to its fragments.
                a.dispatchingAndroidInjector = dispatchingAndroidInjector();
            }));
            map.put(com.elbelia.forum.feature.mythread.MyThreadActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // Workers are injected through the same map; this one needs only the session service.
            map.put(HideNotificationBadgeWorker.class, injector((HideNotificationBadgeWorker w) -> w.sessionService = sessionService()));
            // the splash queues it (SplashActivity.scheduleWorkers): every community, for CommunityFilter
            map.put(com.elbelia.forum.worker.FetchAllCommunityWorker.class,
                    injector((com.elbelia.forum.worker.FetchAllCommunityWorker w) -> w.communityService = communityService()));
            // the splash and a login or sign-up queue it: the signed-in user's profile, then the session's tracking and cookies
            map.put(com.elbelia.forum.worker.GetUserWorker.class, injector((com.elbelia.forum.worker.GetUserWorker w) -> {
                // The worker's fields are filled from the component as they stand: the app info
                // into tracker and the scheduler provider into analyticsService.
                w.userService = userRepositoryFacade();
                w.sessionService = sessionService();
                w.tracker = appInfo();
                w.analyticsService = observableTransformerProvider();
                // The dispatcher read at injection time.
                w.dispatcher = dispatcher.get();
            }));
            map.put(com.elbelia.forum.worker.GptSignUpWorker.class, injector((com.elbelia.forum.worker.GptSignUpWorker w) -> {
                // The dispatcher goes in through injectUserRepository and the session-aware
                // repository through injectApiService; the helper names are used as they stand.
                GptSignUpWorkerInjector.injectUserRepository(w, dispatcher.get());
                GptSignUpWorkerInjector.injectApiService(w, sessionAwareRepository());
                // The session service goes in through injectSessionManager.
                GptSignUpWorkerInjector.injectSessionManager(w, sessionService());
            }));
            map.put(com.elbelia.forum.worker.ListenSSENotificationWorker.class,
                    injector((com.elbelia.forum.worker.ListenSSENotificationWorker w) -> {
                // The user repository and the session service go in first, then the stream
                // repository.
                WorkerInjector.injectUserService(w, userRepositoryFacade());
                WorkerInjector.injectSession(w, sessionService());
                // the stream's own client (HttpClientProvider: long time-outs, no redirects)
                WorkerInjector.injectSseNotificationRepository(w, new SseNotificationRepository(context(),
                        new SseDataSource(new SseChannelClient(new HttpClientProvider().createHttpClient(), appInfo()))));
            }));
            // The messaging service gets the session service, the session storage and the push
            // singleton.
            map.put(com.elbelia.forum.fcm.ForumFirebaseMessagingService.class,
                    injector((com.elbelia.forum.fcm.ForumFirebaseMessagingService s) -> {
                s.sessionService = sessionService();
                s.sessionStorage = sessionStorage();
                s.pushNotificationService = pushNotificationService();
            }));
            map.put(PrivateMessageMenuActivity.class, injector((PrivateMessageMenuActivity a) -> {
                // Base fields first.
                injectBaseActivity(a);
                // A new view model at each injection, over a folder API from the service registry
                // and the theme manager.
                a.viewModel = new PrivateMessageMenuViewModel(new PrivateMessageMenuUseCase(
                        apiModule.providePrivateMessageFolderApi(injectionComponent.apiClient())), themeManager());
            }));
            map.put(com.elbelia.forum.feature.lastvisitor.LastVisitorActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.editprofile.EditProfileActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.genderlist.GenderListActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // the edit profile's avatar menu: the user's borders and the picked one saved through the user repository
            map.put(com.elbelia.android.avatarborder.AvatarBorderFormActivity.class, () ->
                    (AvatarBorderFormSubcomponent.AvatarBorderFormSubcomponentBuilder) activity -> (AvatarBorderFormSubcomponent) a -> {
                // A new view model over the user repository.
                a.viewModel = new AvatarBorderViewModel(userRepositoryFacade());
                // A ThemeInitializer over the session service and the theme manager fills the
                // navigator field.
                a.navigator = new ThemeInitializer(sessionService(), themeManager());
            });
            map.put(com.elbelia.forum.feature.provincelist.ProvinceListActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.editprofile.EditProfileFragment.class,
                    injector((com.elbelia.forum.feature.editprofile.EditProfileFragment f) -> {
                // The presenter's loader takes the user repository, the general service and a new
                // profile builder over the component's context.
                f.presenter = new com.elbelia.forum.feature.editprofile.EditProfilePresenter(
                        new com.elbelia.forum.feature.editprofile.EditProfileLoader(userRepositoryFacade(), generalService(),
                                new ProfileBuilder.Builder(context(), generalService())), observableTransformerProvider());
                // The session service fills the avatarUploader field.
                f.avatarUploader = sessionService();
                // An edit profile tracker bound to this fragment.
                f.analyticsTracker = new EditProfileAnalyticsTracker(f, analyticsTracker.get(), sessionService());
            }));
            map.put(com.elbelia.forum.feature.reputation.ReputationActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.reputation.ReputationFragment.class,
                    injector((com.elbelia.forum.feature.reputation.ReputationFragment f) -> {
                // The session service and, next, the session storage go in through the generated
                // injector's setters.
                com.elbelia.forum.feature.reputation.ReputationFragment_MembersInjector.injectSessionService(f, sessionService());
                com.elbelia.forum.feature.reputation.ReputationFragment_MembersInjector.injectDataManager(f, sessionStorage());
                // The factory's get runs at once, so the method-reference providers are called now
                // and the presenter is built during injection.
                com.elbelia.forum.feature.reputation.ReputationFragment_MembersInjector.injectPresenter(f,
                        com.elbelia.forum.feature.reputation.ReputationModule_ProvideListPresenterFactory.create(
                                new com.elbelia.forum.feature.reputation.ReputationModule(),
                                com.elbelia.forum.feature.reputation.ReputationRepository_Factory.create(
                                        this::sessionService, this::userRepositoryFacade),
                                this::newSchedulerComposer).get());
                // A reputation tracker bound to this fragment.
                com.elbelia.forum.feature.reputation.ReputationFragment_MembersInjector.injectTracker(f,
                        new ReputationAnalytics(f, analyticsTracker.get(), sessionService()));
                // A LocaleProviderImpl goes in through injectAnalytics.
                com.elbelia.forum.feature.reputation.ReputationFragment_MembersInjector.injectAnalytics(f,
                        new LocaleProviderImpl(generalService()));
                // The theme manager goes in through injectCurrentUser.
                com.elbelia.forum.feature.reputation.ReputationFragment_MembersInjector.injectCurrentUser(f, themeManager());
            }));
            map.put(PrivateMessageListActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(PrivateMessageDetailActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(ComposePrivateMessageActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // Folder and message ids come from the arguments, "" when a key is absent;
            // requireArguments throws IllegalStateException when the fragment has none.
            map.put(PrivateMessageDetailFragment.class, injector((PrivateMessageDetailFragment f) -> {
                // The presenter takes the thread service, a new private message service, the theme
                // manager, the scheduler provider and the dispatcher.
                f.presenter = new PrivateMessageDetailPresenter(forumThreadService(), privateMessageService(), themeManager(),
                        observableTransformerProvider(), dispatcher.get(),
                        f.requireArguments().getString("ARGUMENT_FOLDER_ID", ""), f.requireArguments().getString("ARGUMENT_PM_ID", ""));
                f.localizationProvider = new LocaleProviderImpl(generalService());
                // A screen tracker for the private message detail destination.
                f.analyticsTracker = new EventTracker(f, analyticsTracker.get(), sessionService(), Destination.PrivateMessageDetail.INSTANCE);
                f.sessionService = sessionService();
            }));
            // The compose presenter over a new private message service, the search service and the
            // session service.
            map.put(ComposePrivateMessageFragment.class, injector((ComposePrivateMessageFragment f) -> {
                f.presenter = new PrivateMessageComposer(privateMessageService(), searchService(), sessionService(),
                        observableTransformerProvider());
                // A screen tracker for the private message create destination.
                f.analyticsTracker = new ScreenTracker(f, analyticsTracker.get(), sessionService(), Destination.PrivateMessageCreate.INSTANCE);
            }));
            // The destination depends on whose list it is: with user id "42" opened by user 42 the
            // tracker gets MyFollowingList, with any other viewer OthersFriendFollowingList("42").
            // The id is read from the arguments at each use.
            map.put(FollowingFragment.class, injector((FollowingFragment f) -> injectConnectionFragment(f,
                    new FollowingPresenter(connectionUserId(f), userRepositoryFacade(), sessionService(),
                            observableTransformerProvider(), sessionStorage(), analyticsTracker.get(), communityEventEmitter()),
                    sessionService().isCurrentUser(connectionUserId(f)) ? Destination.MyFollowingList.INSTANCE
                            : new Destination.OthersFriendFollowingList(connectionUserId(f)), R.string.label_following)));
            // Same choice for followers: MyFollowerList for the signed-in user's own list,
            // OthersFriendFollowerList with the id otherwise.
            map.put(FollowersFragment.class, injector((FollowersFragment f) -> injectConnectionFragment(f,
                    new FollowersPresenter(connectionUserId(f), userRepositoryFacade(), sessionService(),
                            observableTransformerProvider(), sessionStorage(), analyticsTracker.get(), communityEventEmitter()),
                    sessionService().isCurrentUser(connectionUserId(f)) ? Destination.MyFollowerList.INSTANCE
                            : new Destination.OthersFriendFollowerList(connectionUserId(f)), R.string.connection_ga_label_follower)));
            // The ignored list's destination is fixed to the own ignored list, whatever the id.
            map.put(IgnoredUsersFragment.class, injector((IgnoredUsersFragment f) -> injectConnectionFragment(f,
                    new IgnoredUsersRepository(connectionUserId(f), userRepositoryFacade(), sessionService(),
                            observableTransformerProvider(), sessionStorage(), analyticsTracker.get(), communityEventEmitter()),
                    Destination.MyIgnoredList.INSTANCE, R.string.label_ignored)));
            // The map that peopleInjectors returns is merged by injectorFactories at its putAll.
            return map;
        }

        /**
         * An absent id gives "", which is then passed to the presenter and to isCurrentUser;
         * requireArguments throws IllegalStateException when there are no arguments.
         */
        private static String connectionUserId(ConnectionFragment fragment) {
            return fragment.requireArguments().getString("ARGUMENT_USER_ID", "");
        }

        /** A connection tab: its list's presenter, and its tracker under the tab's label. */
        private void injectConnectionFragment(ConnectionFragment f, BaseConnectionPresenter presenter,
                Destination destination, int label) {
            // The fields that the connection tabs share; the tab's own presenter and destination
            // come in as arguments.
            f.sessionStorage = sessionStorage();
            f.sessionService = sessionService();
            // The post-execution thread is the injection component's dataHolder, checked for null.
            f.postExecutionThread = Preconditions.checkNotNullFromComponent(injectionComponent.dataHolder());
            // The architecture components' task executor fills the thread executor field.
            f.threadExecutor = ArchTaskExecutor.getInstance();
            f.presenter = presenter;
            // The label resource is read with the component's context at injection, and the
            // tracker gets the same user id as the presenter.
            f.analyticsTracker = new ConnectionTracker(sessionService(), destination, f, context().getString(label),
                    connectionUserId(f), analyticsTracker.get());
        }

        /** The wallet screens (WalletModule, WalletHistoryModule): the wallet history. */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> walletInjectors() {
            // A LinkedHashMap, merged into the main map at the wallet putAll.
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
            map.put(com.elbelia.forum.feature.wallet.WalletActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // One module per injection; its tracker is both the fragment's tracker and an argument
            // of the view model factory.
            map.put(WalletHistoryFragment.class, injector((WalletHistoryFragment f) -> {
                WalletHistoryModule module = new WalletHistoryModule();
                SessionAnalyticsPresenter tracker = module.createAnalytics(f, analyticsTracker.get(), sessionService());
                f.analyticsTracker = tracker;
                // The view model gets the scheduler provider, a new wallet service, the tracker
                // and the session storage.
                f.viewModel = module.provideViewModel(f, module.createFactory(observableTransformerProvider(),
                        walletService(), tracker, sessionStorage()));
                // A locale provider over the general service.
                f.localization = new LocaleProviderImpl(generalService());
            }));
            // The user's bank accounts (BankAccountModule), a page of the account settings.
            map.put(com.elbelia.forum.feature.bankaccount.list.BankAccountListFragment.class,
                    injector((com.elbelia.forum.feature.bankaccount.list.BankAccountListFragment f) -> {
                // One module builds the view model factory over a new bank account service.
                BankAccountModule module = new BankAccountModule();
                f.viewModel = BankAccountListPresenterFactory.providePresenter(module, f,
                        module.provideBankAccountListViewModelFactory(observableTransformerProvider(), bankAccountService()));
            }));
            // The bank account form (BankAccountFormHelper), its bank list (the banks of v1/fjb/bi_banks,
            // kept in the Structured cache) and its code step (BankAccountOtpUseCase, confirmed as a
            // sign-up code is: the step only closes).
            map.put(com.elbelia.forum.feature.bankaccount.form.BankAccountFormFragment.class,
                    injector((com.elbelia.forum.feature.bankaccount.form.BankAccountFormFragment f) -> {
                // The form's helper builds the view model factory with the fragment, the scheduler
                // provider, a new bank account service and the session service.
                BankAccountFormHelper module = new BankAccountFormHelper();
                f.viewModel = module.createViewModel(f, module.createViewModelFactory(f, observableTransformerProvider(),
                        bankAccountService(), sessionService()));
            }));
            // the redeem destinations (nothing in the tree opens them: their host has no file)
            map.put(com.elbelia.forum.feature.bankaccount.destinationlist.DestinationListFragment.class,
                    injector((com.elbelia.forum.feature.bankaccount.destinationlist.DestinationListFragment f) -> {
                // The destination list's view model, over a new bank account service.
                BankAccountDestinationModule module = new BankAccountDestinationModule();
                f.viewModel = module.provideDestinationViewModel(f,
                        module.provideFactory(observableTransformerProvider(), bankAccountService()));
            }));
            map.put(com.elbelia.forum.feature.bank.BankListFragment.class,
                    injector((com.elbelia.forum.feature.bank.BankListFragment f) -> {
                // The application context is cast to the core application class to reach its
                // component's preferences; another class throws ClassCastException.
                Preferences disk = ((com.elbelia.core.ui.activity.ElbeliaApplication) context().getApplicationContext())
                        .getAppComponent().getPreferences();
                // A new bank service at each injection over cloud and disk sources; the feature
                // module wraps it with the network error handler.
                BankService bankService = featureModule.createBankRepository2(new BankRepository(
                        new BankCloudDataSource(apiModule.provideBankApi(injectionComponent.apiClient())),
                        new BankDiskDataSource(disk)), injectionComponent.networkErrorHandler());
                // Scoped to the fragment; the anonymous factory ignores the requested class and
                // builds a BankListViewModel only on the first get for this fragment's store.
                f.viewModel = new androidx.lifecycle.ViewModelProvider(f, new androidx.lifecycle.ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                        // The bank service captured above is used only when this runs.
                        return (T) new BankListViewModel(observableTransformerProvider(), bankService);
                    }
                }).get(BankListViewModel.class);
            }));
            map.put(com.elbelia.forum.feature.bankaccount.otp.BankAccountOtpActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.bankaccount.otp.BankAccountOtpFragment.class,
                    injector((com.elbelia.forum.feature.bankaccount.otp.BankAccountOtpFragment f) -> {
                // The bank account's code step uses the sign-up OTP presenter over the bank
                // account OTP use case, with a new bank account service.
                f.presenter = new SignUpOtpPresenter(new BankAccountOtpUseCase(authenticationService(), f, bankAccountService()),
                        new SchedulerComposer(forumRepository(), stateHolder()));
                f.analytics = analyticsTracker.get();
            }));
            map.put(com.elbelia.forum.feature.creator.collectcoin.CollectCoinActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.creator.collectcoin.CollectCoinFragment.class,
                    injector((com.elbelia.forum.feature.creator.collectcoin.CollectCoinFragment f) -> {
                // A new CreatorUseCase at each injection over the creator repository wrapper and
                // the user repository.
                f.viewModel = new com.elbelia.forum.feature.creator.collectcoin.CollectCoinViewModel(
                        new CreatorUseCase(creatorRepositoryWrapper(), userRepositoryFacade()), sessionStorage(),
                        themeManager(), dispatcher.get(), observableTransformerProvider());
                // A locale provider over the general service, and next a collect-coin analytics
                // presenter bound to this fragment.
                f.localizationProvider = new LocaleProviderImpl(generalService());
                f.analyticsTracker = new CollectCoinPresenter(f, analyticsTracker.get(), sessionService());
            }));
            map.put(com.elbelia.forum.feature.creator.collectcoin.info.CollectCoinInfoActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.creator.collectcoin.info.CollectCoinInfoFragment.class,
                    injector((com.elbelia.forum.feature.creator.collectcoin.info.CollectCoinInfoFragment f) -> {
                // The info view model gets its own new CreatorUseCase.
                f.viewModel = new CollectCoinInfoViewModel(new CreatorUseCase(creatorRepositoryWrapper(), userRepositoryFacade()),
                        dispatcher.get());
                f.localizationProvider = new LocaleProviderImpl(generalService());
                // A SessionBoundFragment over this fragment fills the tracker field.
                f.analyticsTracker = new SessionBoundFragment(f, analyticsTracker.get(), sessionService());
            }));
            // The redeem screens (RedeemCoinModule's bindings, held by no file): the redeem page, its
            // history and its info page, each over the creator coin source.
            map.put(com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // the collect and redeem pages' date filter (its picker injects nothing)
            map.put(com.elbelia.forum.feature.creator.DateFilterActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // The redeem fragment gets only its view model, over a new coin data source.
            map.put(com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinFragment.class,
                    injector((com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinFragment f) ->
                            f.viewModel = new RedeemCoinViewModel(coinDataSource(), new RedeemCoinAnalyticsTracker(
                                    analyticsTracker.get()), dispatcher.get())));
            map.put(com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinHistoryFragment.class,
                    injector((com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinHistoryFragment f) -> {
                // The history view model over a new coin data source and redeem tracker.
                f.viewModel = new com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinHistoryViewModel(coinDataSource(),
                        new RedeemCoinAnalyticsTracker(analyticsTracker.get()), dispatcher.get());
                // The session service fills the dataSource field.
                f.dataSource = sessionService();
                // A SessionAwareFragment over this fragment fills the tracker field.
                f.analyticsTracker = new SessionAwareFragment(f, analyticsTracker.get(), sessionService());
            }));
            map.put(com.elbelia.forum.feature.creator.redeemcoin.info.RedeemCoinInfoActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.creator.redeemcoin.info.RedeemCoinInfoFragment.class,
                    injector((com.elbelia.forum.feature.creator.redeemcoin.info.RedeemCoinInfoFragment f) -> {
                // The info view model over a new coin data source and redeem tracker.
                f.viewModel = new RedeemCoinInfoViewModel(coinDataSource(), new RedeemCoinAnalyticsTracker(
                        analyticsTracker.get()), dispatcher.get());
                f.localizationProvider = new LocaleProviderImpl(generalService());
            }));
            // Merged into the main map at the wallet putAll.
            return map;
        }

        /** The creator coin source of the redeem screens (ForumDataSource's injected constructor). */
        private ForumDataSource coinDataSource() {
            // A new source per call, so each redeem screen gets its own.
            return new ForumDataSource(creatorRepositoryWrapper(), userRepositoryFacade(), sessionStorage(),
                    new LocaleProviderImpl(generalService()));
        }

        /** The community screens: the community index (CommunityIndexModule's bindings). */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> communityInjectors() {
            // A LinkedHashMap, merged into the main map at the community putAll.
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
            // Method references become injectors through the injector helper.
            map.put(com.elbelia.android.communityindex.CommunityIndexActivity.class,
                    injector(this::injectCommunityIndexActivity));
            map.put(com.elbelia.android.communitylanding.CommunityLandingActivity.class,
                    injector(this::injectCommunityLandingActivity));
            map.put(com.elbelia.android.alltopics.AllTopicsActivity.class, injector(this::injectAllTopicsActivity));
            map.put(com.elbelia.android.feature.generatecontent.title.GenerateTitleActivity.class,
                    injector(this::injectGenerateTitleActivity));
            // the AI content writer (the create-thread form's generate button)
            map.put(com.elbelia.android.feature.generatecontent.GenerateContentActivity.class,
                    injector(this::injectGenerateContentActivity));
            // the community discovery (no file opens it; CommunityDiscoveryFragmentInjector sets its fields)
            map.put(CommunityDiscoveryFragment.class, injector(this::injectCommunityDiscoveryFragment));
            map.put(com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunitiesActivity.class,
                    injector(this::injectPopularCommunitiesActivity));
            map.put(com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity.class,
                    injector(this::injectCommunityTopicDetailActivity));
            // the discovery's events list (its events route)
            map.put(com.elbelia.android.communitydiscovery.communityevents.CommunityEventsActivity.class,
                    injector(this::injectCommunityEventsActivity));
            // the create-community form (CreateCommunityModule's bindings; the permission asked on the core UserApi)
            map.put(com.elbelia.forum.feature.community.create.CreateCommunityActivity.class,
                    injector((com.elbelia.forum.feature.community.create.CreateCommunityActivity a) -> {
                        // Base fields first.
                        injectBaseActivity(a);
                        // One module per injection builds the view model, its factory and its
                        // tracker.
                        CreateCommunityModule module = new CreateCommunityModule();
                        // The permission check's ValidationService uses a UserApi created at each
                        // injection.
                        ValidationService validationService = new ValidationService(injectionComponent.apiClient()
                                .create(com.elbelia.core.data.api.UserApi.class));
                        // The view model factory gets the dispatcher, the community service, the
                        // validation service, the theme manager and the module's tracker for this
                        // activity.
                        CreateCommunityActivityInjector.injectViewModel(a, module.provideViewModel(a,
                                module.provideViewModelFactory(dispatcher.get(), communityService(), validationService,
                                        themeManager(), module.provideAnalyticsTracker(a, sessionService(), analyticsTracker.get()))));
                    }));
            // a community's rules (CommunityRulesActivity builds its ListRuleViewModel from these)
            map.put(com.elbelia.forum.feature.community.rule.list.CommunityRulesActivity.class,
                    injector((com.elbelia.forum.feature.community.rule.list.CommunityRulesActivity a) -> {
                        // Base fields, then the three that the activity builds its own view model
                        // from.
                        injectBaseActivity(a);
                        a.communityService = communityService();
                        a.themeManager = themeManager();
                        a.dispatcher = dispatcher.get();
                    }));
            // The settings activity only passes injection on to its fragment.
            map.put(com.elbelia.android.feature.communitysettings.CommunitySettingsActivity.class,
                    injector((com.elbelia.android.feature.communitysettings.CommunitySettingsActivity a) ->
                            a.dispatchingAndroidInjector = dispatchingAndroidInjector()));
            map.put(com.elbelia.android.feature.communitysettings.CommunitySettingsFragment.class,
                    injector(this::injectCommunitySettingsFragment));
            map.put(com.elbelia.android.communityinfo.CommunityInfoActivity.class,
                    injector(this::injectCommunityInfoActivity));
            map.put(com.elbelia.forum.feature.community.membership.MembershipActivity.class,
                    injector(this::injectMembershipActivity));
            // a community's tags (TagListModule's bindings), opened from its thread list's header (MainActivity.openCommunityProfile)
            map.put(com.elbelia.forum.feature.threadlist.taglist.TagListActivity.class,
                    injector((com.elbelia.forum.feature.threadlist.taglist.TagListActivity a) -> {
                        // Base fields first.
                        injectBaseActivity(a);
                        // One module builds the tag list's tracker, category, repository and view
                        // model.
                        TagListModule module = new TagListModule();
                        a.tracker = module.provideTagListPresenter(a, analyticsTracker.get());
                        // The repository gets the category that TagCategoryProvider reads from the
                        // activity.
                        a.viewModel = TagListProvider.provideTagList(module, a, module.provideTagListRepository(
                                TagCategoryProvider.provideCategory(module, a), forumThreadService(), dispatcher.get()));
                    }));
            // a community's live chat (the thread list opens it), its fragment declared in the activity's layout
            map.put(com.elbelia.android.feature.livechat.LiveChatActivity.class,
                    injector((com.elbelia.android.feature.livechat.LiveChatActivity a) ->
                            LiveChatActivityInjector.injectAndroidInjector(a, dispatchingAndroidInjector())));
            // The chat fragment, injected by injectLiveChatFragment.
            map.put(com.elbelia.android.feature.livechat.LiveChatFragment.class, injector(this::injectLiveChatFragment));
            // the community icon cropper: its view model over CommunityService, for the community, its parent
            // and the image limits of the screen's extras (CommunityIconActivity.createIntent)
            map.put(com.elbelia.forum.feature.threadlist.communityicon.CommunityIconActivity.class,
                    injector((com.elbelia.forum.feature.threadlist.communityicon.CommunityIconActivity a) -> {
                        // Base fields first.
                        injectBaseActivity(a);
                        // The intent and the service are read now and captured by the supplier
                        // below.
                        android.content.Intent intent = a.getIntent();
                        CommunityService service = communityService();
                        // The supplier runs only when the activity's store has no
                        // CommunityIconViewModel yet, so the extras are read only for the first
                        // instance.
                        a.viewModel = viewModel(a, CommunityIconViewModel.class, () -> new CommunityIconViewModel(service, intent.getStringExtra("EXTRA_CATEGORY_ID"),
                                        intent.getStringExtra("EXTRA_PARENT_CATEGORY_ID"),
                                        intent.<com.elbelia.core.data.model.ImageSetting>getParcelableExtra("EXTRA_IMAGE_SETTING")));
                    }));
            // Merged into the main map at the community putAll.
            return map;
        }

        /**
         * A community's live chat (LiveChatModule's bindings through LiveChatFactory), for the community
         * and referrer of the activity's intent; the view model is kept by the activity. The chat's calls
         * go through CommunityChatUseCase to its CLOUD store, the room's socket over the API client.
         */
        private void injectLiveChatFragment(com.elbelia.android.feature.livechat.LiveChatFragment instance) {
            // The fragment must be in a LiveChatActivity; the cast throws ClassCastException under
            // another host.
            com.elbelia.android.feature.livechat.LiveChatActivity activity =
                    (com.elbelia.android.feature.livechat.LiveChatActivity) instance.requireActivity();
            // The community id can be null when the intent lacks the extra; it goes to the tracker
            // and to the socket.
            String communityId = activity.getIntent().getStringExtra("EXTRA_COMMUNITY_ID");
            // One tracker per injection, shared by the view model factory and the fragment's
            // presenter field.
            CommunityLiveChatTracker tracker = new CommunityLiveChatTracker(analyticsTracker.get(),
                    activity.getIntent().getParcelableExtra("EXTRA_SECTION_REFERRER"), communityId);
            // Read once for the chat APIs, the socket's client and its base URL.
            Repository apiClient = injectionComponent.apiClient();
            // The feature module wraps the chat repository with the server error handler.
            CommunityChatUseCase chatUseCase = featureModule.createCommunityChatUseCase(new CommunityChatRepository(
                    new CloudChatDataStore(apiClient.create(LiveChatApi.class), apiClient.create(ThreadRepository.class))),
                    injectionComponent.serverErrorHandler());
            // The use case over the chat use case and the session, subscribe, user, theme and
            // community services.
            LiveChatUseCase useCase = new LiveChatUseCaseImpl(chatUseCase, sessionService(), subscribeService(),
                    userRepositoryFacade(), themeManager(), communityService());
            // A new socket connector per injection, for the community, on the API client's HTTP
            // client and base URL.
            LiveChatConnector connector = new LiveChatSocket(communityId, apiClient.client(), apiClient.baseUrl(),
                    GsonProvider.getGson());
            // The factory is built at each injection, but the provider below uses it only when the
            // activity's store has no view model yet.
            LiveChatViewModelFactory factory = LiveChatFactory.create(new LiveChatModule(), activity, useCase, connector,
                    tracker, dispatcher.get(), observableTransformerProvider());
            // Scoped to the activity, so a re-created fragment gets the view model that the
            // activity already holds.
            LiveChatFragmentSetters.setHandler(instance, new androidx.lifecycle.ViewModelProvider(activity, factory)
                    .get(com.elbelia.android.feature.livechat.LiveChatViewModel.class));
            // A LiveChatNavigator over the session service.
            LiveChatFragmentSetters.setEventListener(instance, new LiveChatNavigator(sessionService()));
            LiveChatFragmentSetters.setPresenter(instance, tracker);
        }

        /**
         * A community's members, join requests, rejected users and block list (MembershipModule's
         * bindings), each list's view model scoped to the screen.
         */
        private void injectMembershipActivity(com.elbelia.forum.feature.community.membership.MembershipActivity instance) {
            // One module per injection builds all five list view models.
            MembershipModule module = new MembershipModule();
            // Base fields first.
            injectBaseActivity(instance);
            // Read once, so all five view models work on the same community.
            String communityId = module.getCommunityId(instance);
            // The member list's factory also gets the promoted and demoted message formats read
            // from the activity.
            instance.memberListViewModel = module.provideUserSearchViewModel(instance, module.provideUserSearchViewModelFactory(
                    communityId, communityService(), userRepositoryFacade(), observableTransformerProvider(), dispatcher.get(),
                    sessionStorage(), sessionService(), module.provideMembershipTracker(analyticsTracker.get()),
                    module.getPromotedSuccessMessageFormat(instance), module.getDemotedSuccessMessageFormat(instance)));
            // The join request list's view model.
            instance.joinRequestListViewModel = module.provideMembershipViewModel(instance, module.provideMembershipViewModelFactory(
                    instance, communityId, communityService(), sessionStorage(), dispatcher.get()));
            // The rejected user list's view model, with the module's moderation analytics.
            instance.rejectedUserListViewModel = module.provideModerationViewModel(instance, module.provideModerationViewModelFactory(
                    instance, communityId, communityService(), sessionStorage(),
                    module.provideModerationAnalytics(analyticsTracker.get()), dispatcher.get()));
            // The block list's view model, with the unblock message format.
            instance.blockListViewModel = module.provideBlockListViewModel(instance, module.provideBlockListViewModelFactory(
                    userRepositoryFacade(), sessionStorage(), communityId, dispatcher.get(), new LocaleProviderImpl(generalService()),
                    themeManager(), module.provideMembershipAnalytics(analyticsTracker.get()),
                    module.getUnblockSuccessMessageFormat(instance)));
            // The shared tracker.
            instance.analytic = analyticsTracker.get();
            instance.themeManager = themeManager();
            // The settings view model over the community and user services.
            instance.membershipViewModel = module.provideSettingsViewModel(instance, module.provideSettingsViewModelFactory(
                    instance, communityId, communityService(), userRepositoryFacade(), dispatcher.get()));
        }

        /** A community's owners and moderators (CommunityInfoModule's bindings). */
        private void injectCommunityInfoActivity(com.elbelia.android.communityinfo.CommunityInfoActivity instance) {
            // One module builds this activity's view model and its factory.
            CommunityInfoModule module = new CommunityInfoModule();
            // The activity passes injection on to its fragments.
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            // A profile navigator over the session service.
            instance.navigator = new UserProfileNavigator(sessionService());
            instance.analytics = analyticsTracker.get();
            instance.viewModel = module.createViewModel(instance, module.createViewModelFactory(instance));
        }

        /** A community's settings (CommunitySettingsModule's bindings), edited by its moderators. */
        private void injectCommunitySettingsFragment(com.elbelia.android.feature.communitysettings.CommunitySettingsFragment instance) {
            // One module builds the analytics tracker, the factory and the view model.
            CommunitySettingsModule module = new CommunitySettingsModule();
            instance.viewModel = module.provideViewModel(instance, module.provideViewModelFactory(instance,
                    module.provideAnalyticsTracker(analyticsTracker.get()), communityService(), dispatcher.get()));
        }

        /**
         * A community topic's page (CommunityTopicDetailModule's bindings): its threads, over the
         * screen's own Room database of saved sorts and display modes; ThreadCreationNavigator goes on.
         */
        private void injectCommunityTopicDetailActivity(
                com.elbelia.android.communitytopicdetail.CommunityTopicDetailActivity instance) {
            // One module builds the database, the factory and the view model.
            CommunityTopicDetailModule module = new CommunityTopicDetailModule();
            // The activity passes injection on to its fragments.
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            instance.navigator = new ThreadCreationNavigator();
            // The session service.
            instance.sessionService = sessionService();
            // A tracker made by AnalyticsTracker.Companion.create for this activity.
            instance.analyticsTracker = AnalyticsTracker.Companion.create(instance, sessionService());
            instance.analytics = analyticsTracker.get();
            // The factory gets the module's database and a new analytics tracker, both over the
            // application context, plus the community, thread, user, subscribe and session
            // services.
            instance.viewModel = module.provideViewModel(instance, module.provideFactory(instance,
                    module.provideDatabase(instance.getApplicationContext()),
                    new FirebaseAnalyticsTracker(instance.getApplicationContext()), communityService(), forumThreadService(),
                    userRepositoryFacade(), subscribeService(), sessionService(), sessionStorage(), dispatcher.get(),
                    new LocaleProviderImpl(generalService())));
        }

        /**
         * A community's topics (AllTopicsModule's bindings). Its navigator, CommunityTopicNavigator,
         * opens the topic page, CommunityTopicDetailActivity.
         */
        /**
         * The AI title writer (GenerateTitleViewModelFactory's bindings): the thread description it
         * was opened with, the GPT service, and the generator's stream over its own client
         * (HttpClientProvider, as ListenSSENotificationWorker's).
         */
        private void injectGenerateTitleActivity(com.elbelia.android.feature.generatecontent.title.GenerateTitleActivity instance) {
            // The dispatching injector goes in first, through the generated setter.
            GenerateTitleActivityInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
            // The factory reads the success message string and the description extra now; the
            // description is null when the intent lacks it.
            GenerateTitleViewModelFactory factory = new GenerateTitleViewModelFactory(instance.getString(R.string.success_give_feedback),
                    instance.getIntent().getStringExtra("KEY_EXTRA_THREAD_DESCRIPTION"),
                    sessionAwareRepository(), userRepositoryFacade(), sessionService(),
                    new SseDataSource(new SseChannelClient(new HttpClientProvider().createHttpClient(), appInfo())),
                    dispatcher.get(), new FeedbackTracker(analyticsTracker.get()));
            // Scoped to the activity; on re-creation the existing view model is returned and this
            // factory is not used.
            GenerateTitleActivityInjector.injectViewModel(instance, new ViewModelProvider(instance, factory)
                    .get(com.elbelia.android.feature.generatecontent.title.GenerateTitleViewModel.class));
        }

        /** The view model of the owner's store, built by the factory the first time the owner asks. */
        private <VM extends androidx.lifecycle.ViewModel> VM viewModel(androidx.lifecycle.ViewModelStoreOwner owner,
                                                                       Class<VM> type, java.util.function.Supplier<VM> factory) {
            // The factory ignores the requested class and builds through the supplier; the
            // supplier must return the type asked for, or the caller's assignment throws
            // ClassCastException.
            return new ViewModelProvider(owner, new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                    // Reached only when the store has no instance of the type, so the supplier
                    // runs at most once per store.
                    return (T) factory.get();
                }
            }).get(type);
        }

        /**
         * The dispatching injector goes in through the setter.
         */
        private void injectGenerateContentActivity(com.elbelia.android.feature.generatecontent.GenerateContentActivity instance) {
            instance.setDispatchingAndroidInjector(dispatchingAndroidInjector());
            // GenerateContentFactory2.provideContent (pending) gives the view model the feedback message, as the title writer's
            String successMessage = instance.getString(R.string.success_give_feedback);
            // The view model is built only when the activity's store has none, with a new stream
            // client on its own HTTP client.
            instance.setViewModel(viewModel(instance, GenerateContentViewModel.class, () -> new GenerateContentViewModel(successMessage, userRepositoryFacade(), sessionService(),
                            sessionAwareRepository(), new SseChannelClient(new HttpClientProvider().createHttpClient(), appInfo()),
                            dispatcher.get(), new GenerateContentTracker(analyticsTracker.get()))));
        }

        /**
         * One module builds this screen's view model and its factory.
         */
        private void injectAllTopicsActivity(com.elbelia.android.alltopics.AllTopicsActivity instance) {
            AllTopicsModule module = new AllTopicsModule();
            // The activity passes injection on to its fragments.
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            instance.navigator = new CommunityTopicNavigator();
            instance.analytics = analyticsTracker.get();
            // The factory gets the activity, the community service, the dispatcher and the shared
            // tracker.
            instance.viewModel = module.createViewModel(instance, module.createFactory(instance, communityService(),
                    dispatcher.get(), analyticsTracker.get()));
        }

        /** A community's events (CommunityEventListModule) and the create-event form (CommunityEventModule). */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> communityEventInjectors() {
            // A LinkedHashMap, merged into the main map at the community events putAll.
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
            // The list's injector calls injectCommunityEventListActivity.
            map.put(com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity.class,
                    injector(this::injectCommunityEventListActivity));
            map.put(com.elbelia.feature.communityevent.create.CreateEventActivity.class,
                    injector(this::injectCreateEventActivity));
            map.put(com.elbelia.forum.feature.qrcode.scanner.ScannerActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // the visitor's code (the profile's QR button, the rewards summary's QR item), which a booth scans
            map.put(com.elbelia.forum.feature.qrcode.generator.MyQrCodeActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // The check-in scanner fragment, injected by injectEventCheckinScannerFragment.
            map.put(EventCheckinScannerFragment.class, injector(this::injectEventCheckinScannerFragment));
            map.put(com.elbelia.forum.feature.qrcode.scanner.ScannerFragment.class, injector(this::injectScannerFragment));
            map.put(com.elbelia.forum.feature.event.booth.ScannableEventBoothActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.event.booth.BoothSearchFragment.class, injector(this::injectBoothSearchFragment));
            // The reward summary fragment, injected by injectRewardSummaryFragment.
            map.put(com.elbelia.forum.feature.event.rewardsummary.RewardSummaryFragment.class, injector(this::injectRewardSummaryFragment));
            map.put(com.elbelia.forum.feature.event.lotterylist.LotteryListActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.event.lotterylist.LotteryFragment.class, injector(this::injectLotteryFragment));
            map.put(com.elbelia.forum.feature.event.list.EventScanFragment.class, injector(this::injectEventScanFragment));
            map.put(EventRewardsFragment.class, injector(this::injectEventRewardsFragment));
            // Merged into the main map at the community events putAll.
            return map;
        }

        /** An event's booths to scan at (ScannableEventBoothModule, BoothMembersInjector). */
        private void injectBoothSearchFragment(com.elbelia.forum.feature.event.booth.BoothSearchFragment instance) {
            // One module per injection builds the tracker and the booth presenter.
            ScannableEventBoothModule module = new ScannableEventBoothModule();
            // This tracker is set on the fragment and also passed to the booth presenter.
            EventBoothScannableFragmentPresenter tracker = EventBoothFactory.provide(module, instance, analyticsTracker.get(), sessionService());
            BoothMembersInjector.injectScannablePresenter(instance, tracker);
            BoothMembersInjector.injectSessionService(instance, sessionService());
            // The presenter gets the event repository, the session storage, the theme manager and
            // the new scheduler composer.
            BoothMembersInjector.injectBoothPresenter(instance, module.createBoothPresenter(eventRepository(), sessionStorage(),
                    themeManager(), newSchedulerComposer(), tracker));
            BoothMembersInjector.injectForumRepository(instance, forumRepository());
            // The injection component's dataHolder is set without a null check.
            BoothMembersInjector.injectPaaProvider(instance, injectionComponent.dataHolder());
        }

        /** An event's rewards by booth (RewardSummaryModule); the screen view is the event's reward page. */
        private void injectRewardSummaryFragment(com.elbelia.forum.feature.event.rewardsummary.RewardSummaryFragment instance) {
            // The event comes from the arguments; when it is absent, getId below throws
            // NullPointerException.
            com.elbelia.forum.model.Event event = instance.requireArguments().getParcelable("ARGUMENT_EVENT");
            // The presenter over the event repository, the session storage, the new scheduler
            // composer, the forum repository and the state holder.
            instance.presenter = RewardSummaryPresenterFactory.provideRewardSummaryPresenter(new RewardSummaryModule(),
                    eventRepository(), sessionStorage(), newSchedulerComposer(), forumRepository(), stateHolder());
            instance.postExecutionThread = injectionComponent.dataHolder();
            instance.threadExecutor = forumRepository();
            instance.sessionService = sessionService();
            // The destination carries the event's id, so each event's reward page is reported
            // apart.
            instance.analyticsTracker = new SessionAwareFragmentDelegate(instance, analyticsTracker.get(), sessionService(),
                    new Destination.EventReward(event.getId()));
        }

        /** The events to scan visitors in at (EventListModule's presenter over EventRepository). */
        private void injectEventScanFragment(com.elbelia.forum.feature.event.list.EventScanFragment instance) {
            // One module per injection builds the callbacks, the empty-state message and the
            // presenter.
            EventListModule module = new EventListModule();
            // The callbacks wrap the module's list tracker for this fragment; the same object goes
            // to the fragment and to the presenter.
            ScreenLifecycleCallbacks callbacks = module.provideBaseAnalyticsTracker(module.provideEventListAnalyticsTracker(
                    module.provideBaseFragment(instance), analyticsTracker.get(), sessionService()));
            instance.screenCallbacks = callbacks;
            // The empty-state message resource chosen by the module.
            instance.titleResId = module.provideEmptyStateMessage();
            // The presenter reports through the same callbacks set on the fragment.
            instance.presenter = module.provideEventPresenter(eventRepository(), sessionStorage(), themeManager(),
                    newSchedulerComposer(), callbacks);
            instance.sessionService = sessionService();
            // A locale provider over the general service.
            instance.localizationProvider = new LocaleProviderImpl(generalService());
        }

        /** The events the user was rewarded at (EventRepository.getEventList, the rewarded events). */
        private void injectEventRewardsFragment(EventRewardsFragment instance) {
            // The tracker is set on the fragment and passed to the presenter.
            RewardedQrTracking tracker = new RewardedQrTracking(instance, analyticsTracker.get(), sessionService());
            // Read once and captured by the presenter's override below.
            EventRepository events = eventRepository();
            instance.analyticsTracker = tracker;
            // The empty-state message for the rewards list.
            instance.titleResId = R.string.event_rewards_emptydata;
            // An anonymous presenter: only fetchEvents is replaced.
            instance.presenter = new EventListPresenter(sessionStorage(), themeManager(), newSchedulerComposer(), tracker) {
                @Override
                protected io.reactivex.Observable<java.util.List<com.elbelia.forum.model.Event>> fetchEvents(int page) {
                    // The page argument is not used: each call asks the repository for the same
                    // event list, sized for a third of the screen width.
                    return events.getEventList(ScreenSizeHolder.getInstance().getThirdWidth()).toObservable();
                }
            };
            instance.sessionService = sessionService();
            // A locale provider over the general service.
            instance.localizationProvider = new LocaleProviderImpl(generalService());
        }

        /** An event's lottery numbers (LotteryListModule). */
        private void injectLotteryFragment(com.elbelia.forum.feature.event.lotterylist.LotteryFragment instance) {
            // One module builds the interactor and the tracker.
            LotteryListModule module = new LotteryListModule();
            instance.presenter = module.provideInteractor(eventRepository(), newSchedulerComposer());
            instance.sessionService = sessionService();
            // The tracker is the module's presenter for this fragment.
            instance.analyticsTracker = module.providePresenter(instance, analyticsTracker.get(), sessionService());
        }

        /** The booth check-in scanner: its presenter sends each scanned visitor to the event's API. */
        private void injectEventCheckinScannerFragment(EventCheckinScannerFragment instance) {
            // Read once for the two parcelables below; requireArguments throws
            // IllegalStateException when the fragment has none.
            android.os.Bundle arguments = instance.requireArguments();
            instance.userSession = sessionStorage();
            instance.themeManager = themeManager();
            // The session service fills the ticketRepository field.
            instance.ticketRepository = sessionService();
            // A booth presenter over the event repository and the scheduler provider.
            instance.scanPresenter = new EventBoothPresenter(eventRepository(), observableTransformerProvider());
            // The tracker gets the keys of the event and booth pairs; an absent pair makes getKey
            // throw NullPointerException.
            instance.scanLifecycleObserver = new EventCheckinScannerTracker(instance, analyticsTracker.get(), sessionService(),
                    arguments.<com.elbelia.forum.model.PairString>getParcelable("ARGUMENT_EVENT").getKey(),
                    arguments.<com.elbelia.forum.model.PairString>getParcelable("ARGUMENT_BOOTH").getKey());
        }

        /** The other version's booth scanner: its presenter runs the same booth check-in. */
        private void injectScannerFragment(com.elbelia.forum.feature.qrcode.scanner.ScannerFragment instance) {
            // The scanner presenter wraps a new booth presenter.
            com.elbelia.forum.feature.qrcode.scanner.ScannerFragment_MembersInjector.injectPresenter(instance,
                    new com.elbelia.forum.feature.qrcode.scanner.ScannerPresenter(
                            new EventBoothPresenter(eventRepository(), observableTransformerProvider())));
            // The session service and the theme manager go in through the generated setters.
            com.elbelia.forum.feature.qrcode.scanner.ScannerFragment_MembersInjector.injectSessionManager(instance, sessionService());
            com.elbelia.forum.feature.qrcode.scanner.ScannerFragment_MembersInjector.injectThemeManager(instance, themeManager());
        }

        private void injectCommunityEventListActivity(com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity instance) {
            // One module builds the view model and its factory.
            CommunityEventListModule module = new CommunityEventListModule();
            // The theme manager and the activity's dispatching injector.
            instance.themeManager = themeManager();
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            instance.localizationProvider = new LocaleProviderImpl(generalService());
            // The factory gets the activity, the community service, the session storage, the
            // dispatcher and the shared tracker.
            instance.viewModel = module.provideViewModel(instance, module.provideFactory(instance, communityService(),
                    sessionStorage(), dispatcher.get(), analyticsTracker.get()));
        }

        private void injectCreateEventActivity(com.elbelia.feature.communityevent.create.CreateEventActivity instance) {
            // One module builds the create-event view model and the thread it starts from.
            CommunityEventModule module = new CommunityEventModule();
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            // The view model gets the thread that the module reads from the activity.
            instance.viewModel = module.provideCreateEventViewModel(themeManager(), dispatcher.get(), communityService(),
                    module.provideCreateEventThread(instance));
            // A new thread detail intent factory fills the navigator field.
            instance.navigator = new ThreadDetailIntentFactory();
            // A thread creation tracker over the shared tracker.
            instance.analyticsTracker = new ThreadCreationTracker(analyticsTracker.get());
        }

        /** The community landing (CommunityLandingModule's bindings; its navigator is DefaultCommunityTracker). */
        private void injectCommunityLandingActivity(com.elbelia.android.communitylanding.CommunityLandingActivity instance) {
            // One module builds the landing's factory and view model.
            CommunityLandingModule module = new CommunityLandingModule();
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            // The factory takes the community id and three success messages that the module reads
            // from the activity, plus the services and the module's tracker.
            instance.viewModel = module.provideViewModel(instance, module.provideCommunityLandingFactory(communityService(),
                    subscribeService(), userRepositoryFacade(), sessionStorage(), sessionService(), dispatcher.get(),
                    module.provideCommunityId(instance), module.provideSuccessJoinMessage(instance),
                    module.provideSuccessRequestJoinMessage(instance), module.provideSuccessLeaveMessage(instance),
                    new LocaleProviderImpl(generalService()), themeManager(), module.provideTracker(analyticsTracker.get())));
            // The navigator field gets a tracker over the session service, a new last-visited use
            // case and the thread service.
            instance.navigator = new DefaultCommunityTracker(sessionService(), lastVisitedCommunityUseCase(), forumThreadService());
        }

        /** The community discovery: no module of the first commit builds its view model, so its arguments are given here. */
        private void injectCommunityDiscoveryFragment(CommunityDiscoveryFragment instance) {
            // Read once; the message lambdas below capture it and build each message when called.
            android.content.Context context = instance.requireContext();
            // One tracker, set on the fragment and passed to the view model.
            CommunityDiscoveryTracker tracker = new CommunityDiscoveryTracker(analyticsTracker.get());
            CommunityDiscoveryFragmentInjector.setTracker(instance, tracker);
            CommunityDiscoveryFragmentInjector.setLocaleProvider(instance, new LocaleProviderImpl(generalService()));
            CommunityDiscoveryFragmentInjector.setCommunityNavigation(instance, new CommunityNavigator());
            CommunityDiscoveryFragmentInjector.setSessionService(instance, sessionService());
            CommunityDiscoveryFragmentInjector.setSessionSettings(instance, sessionStorage());
            // The two lambdas format the join messages with the category's name at the time they
            // run.
            CommunityDiscoveryFragmentInjector.setViewModel(instance, new CommunityDiscoveryViewModel(communityService(), subscribeService(),
                    channelService(), sessionService(), tracker,
                    category -> context.getString(R.string.community_join_successmessage, category.getName()),
                    category -> context.getString(R.string.communitymembership_request_success, category.getName()),
                    dispatcher.get()));
        }

        /** The discovery's events list: no module of the first commit builds its view model, so its arguments are given here. */
        private void injectCommunityEventsActivity(com.elbelia.android.communitydiscovery.communityevents.CommunityEventsActivity instance) {
            // The dispatching injector goes in first.
            CommunityEventsInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
            // A new view model at each injection, not one kept in a view model store.
            CommunityEventsInjector.injectViewModel(instance, new com.elbelia.android.communitydiscovery.communityevents.CommunityEventsViewModel(
                    communityService(), sessionStorage(), themeManager(), analyticsTracker.get(), dispatcher.get()));
            CommunityEventsInjector.injectNavigator(instance, new CommunityNavigator());
            CommunityEventsInjector.injectLocalizationProvider(instance, new LocaleProviderImpl(generalService()));
        }

        /** Popular communities (PopularCommunitiesModule's bindings). */
        private void injectPopularCommunitiesActivity(com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunitiesActivity instance) {
            // One module per injection builds the tracker, the view model and its parts.
            PopularCommunitiesModule module = new PopularCommunitiesModule();
            // The tracker is passed to the view model and also set on the activity.
            PopularCommunityTracker tracker = module.provideAnalyticsTracker(analyticsTracker.get());
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            // The view model gets the join and join-request messages read from the activity.
            instance.viewModel = module.provideViewModel(PopularCommunitiesProvider.provide(module, instance, communityService(),
                    channelService(), subscribeService(), sessionService(), sessionStorage(), dispatcher.get(), tracker,
                    PopularCommunitiesFactory.provideSuccessJoinCommunityMessage(module, instance),
                    module.provideSuccessRequestJoinCommunityMessage(instance)));
            // A new community navigator.
            instance.navigator = new CommunityNavigator();
            instance.analyticsTracker = tracker;
        }

        private void injectCommunityIndexActivity(com.elbelia.android.communityindex.CommunityIndexActivity instance) {
            // One module builds the view model and its factory.
            CommunityIndexModule module = new CommunityIndexModule();
            CommunityIndexActivityInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjector());
            // The view model factory over the community and channel services, the shared tracker
            // and the dispatcher.
            CommunityIndexActivityInjector.injectViewModel(instance, module.provideCommunityViewModel(instance,
                    module.provideCommunityViewModelFactory(communityService(), channelService(), analyticsTracker.get(),
                            dispatcher.get())));
            CommunityIndexActivityInjector.injectSessionService(instance, sessionService());
            // A new create-community navigator.
            CommunityIndexActivityInjector.injectNavigator(instance, new CreateCommunityNavigator());
        }

        /** The browse screens: search, hot topics, live posting, channels. */
        /** The image picker (ImagePickerActivity's fragment): the gallery and the picked images' upload. */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mediaInjectors() {
            // A LinkedHashMap, merged into the main map at the media putAll.
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
            // The image and media picker fragments, injected by the two methods below.
            map.put(com.elbelia.android.feature.imagepicker.ImagePickerFragment.class, injector(this::injectImagePickerFragment));
            map.put(com.elbelia.android.feature.mediapicker.MediaPickerFragment.class, injector(this::injectMediaPickerFragment));
            // the editors' GIF search (CreateThreadContentFragment, EditPostFragment)
            map.put(com.elbelia.forum.feature.giphy.GiphyActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // The GIF search fragment, injected by injectGiphyFragment.
            map.put(com.elbelia.forum.feature.giphy.GiphyFragment.class, injector(this::injectGiphyFragment));
            // the community picker (nothing in the tree opens it: the thread form's community field is not in it)
            map.put(com.elbelia.forum.feature.communitypicker.CommunityPickerActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            // The community picker fragment, injected by injectCommunityPickerFragment.
            map.put(com.elbelia.forum.feature.communitypicker.CommunityPickerFragment.class,
                    injector(this::injectCommunityPickerFragment));
            // another version's category picker over the community list (nothing in the tree opens it)
            map.put(com.elbelia.forum.feature.categorypicker.CategoryPickerActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            // another version's thread preview over this version's preview fragment (nothing in the tree opens it)
            map.put(com.elbelia.forum.feature.previewthread.PreviewThreadActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            // another version's community settings over this version's settings fragment (nothing in the tree opens it)
            map.put(com.elbelia.forum.feature.community.settings.CommunitySettingsActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            // the web video player (WebViewVideoPlayerActivitySubcomponent; nothing in the tree opens it)
            map.put(com.elbelia.forum.feature.videoplayer.WebViewVideoPlayerActivity.class,
                    () -> (WebViewVideoPlayerActivitySubcomponent.WebViewVideoPlayerActivitySubcomponentBuilder)
                            activity -> this::injectBaseActivity);
            // Merged into the main map at the media putAll.
            return map;
        }

        /** The account settings' social networks page (SocialNetworksSettingsActivitySubcomponent, SocialNetworksSettingsModule). */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> socialNetworksSettingsInjectors() {
            // A LinkedHashMap, merged into the main map at its putAll.
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
            // The activity gets the base fields through a builder-typed lambda.
            map.put(com.elbelia.forum.feature.socialnetworkssettings.SocialNetworksSettingsActivity.class,
                    () -> (SocialNetworksSettingsActivitySubcomponent.Builder) activity -> this::injectBaseActivity);
            map.put(com.elbelia.forum.feature.socialnetworkssettings.SocialNetworksSettingsFragment.class,
                    injector(this::injectSocialNetworksSettingsFragment));
            // Merged into the main map at its putAll.
            return map;
        }

        /**
         * The e-mail change (ChangeEmailActivity, ActivityInjectorBinding): the form of an unverified
         * address (ChangeEmailFragmentModule, ChangeEmailAuthModule: the new address through
         * AuthenticationService) and of a verified one (ChangeEmailModule: through the user repository).
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> changeEmailInjectors() {
            // A LinkedHashMap, merged into the main map at the change email putAll.
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
            // The activity gets the base fields.
            map.put(com.elbelia.forum.feature.changeemail.ChangeEmailActivity.class,
                    () -> (ActivityInjectorBinding.Builder) activity -> this::injectBaseActivity);
            map.put(com.elbelia.forum.feature.changeemail.ChangeEmailFragment.class,
                    () -> (ChangeEmailFragmentModule.Builder) fragment -> f -> {
                        // One module builds the state tracker and the listener of this fragment.
                        ChangeEmailAuthModule module = new ChangeEmailAuthModule();
                        // The module's presenter for this fragment goes in as the state.
                        ChangeEmailFieldSetters.setState(f, module.providePresenter(f, analyticsTracker.get(), sessionService()));
                        // The listener is the change-email presenter over the authentication
                        // service.
                        ChangeEmailFieldSetters.setListener(f, ChangeEmailAuthPresenterFactory.provideChangeEmailPresenter(module,
                                authenticationService(), observableTransformerProvider()));
                    });
            map.put(com.elbelia.forum.feature.changeemail.ActivatedChangeEmailFragment.class,
                    () -> (AndroidInjector.Factory<com.elbelia.forum.feature.changeemail.ActivatedChangeEmailFragment>) fragment -> f -> {
                        // One module per injection builds the presenter and the tracker.
                        ChangeEmailModule module = new ChangeEmailModule();
                        // This form's presenter goes through the user repository rather than the
                        // authentication service.
                        f.presenter = ChangeEmailPresenterFactory.provideChangeEmailPresenter(module, userRepositoryFacade(),
                                observableTransformerProvider());
                        f.analyticsTracker = AnalyticsFragmentPresenterFactory.provideChangeEmailPresenter(module, f, analyticsTracker.get(),
                                sessionService());
                    });
            // Merged into the main map at the change email putAll.
            return map;
        }

        /**
         * The id card page and its submission form (IdCardActivitySubcomponent, VerifyIdCardInjector), the
         * picture chooser (PickImageActivityInjectorFactory) and the taken picture's preview
         * (VerifyIdCardPreviewActivitySubcomponent, VerifyIdCardFragmentMembersInjector).
         */
        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> verifyIdCardInjectors() {
            // A LinkedHashMap, merged into the main map at the id card putAll.
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
            // The id card, picture chooser and preview activities get the base fields.
            map.put(com.elbelia.forum.feature.idcard.IdCardActivity.class,
                    () -> (IdCardActivitySubcomponent.Builder) activity -> this::injectBaseActivity);
            map.put(com.elbelia.forum.feature.pickimage.PickImageActivity.class,
                    () -> (PickImageActivityInjectorFactory.PickImageActivitySubcomponent) activity -> this::injectBaseActivity);
            map.put(com.elbelia.forum.feature.verifyidcard.VerifyIdCardPreviewActivity.class,
                    () -> (VerifyIdCardPreviewActivitySubcomponent.Factory) activity -> this::injectBaseActivity);
            map.put(com.elbelia.forum.feature.verifyidcard.VerifyIdCardFragment.class,
                    () -> (VerifyIdCardInjector.Factory) fragment -> f -> {
                        // The form fragment's fields are set directly.
                        f.sessionService = sessionService();
                        f.sessionSettings = sessionStorage();
                        // The presenter and its use case each get the component's context.
                        f.presenter = new com.elbelia.forum.feature.verifyidcard.VerifyIdCardPresenter(context(),
                                new VerifyIdCardUseCase(context(), generalService(), userRepositoryFacade(),
                                        observableTransformerProvider()));
                        // A screen tracker for the change identity destination.
                        f.analyticsTracker = new ScreenTracker(f, analyticsTracker.get(), sessionService(),
                                Destination.ChangeIdentity.INSTANCE);
                    });
            // The preview fragment gets only the session storage, in its imageHelper field.
            map.put(com.elbelia.forum.feature.verifyidcard.VerifyIdCardPreviewFragment.class,
                    () -> (VerifyIdCardFragmentMembersInjector.Builder) fragment -> f -> f.imageHelper = sessionStorage());
            // Merged into the main map at the id card putAll.
            return map;
        }

        private void injectSocialNetworksSettingsFragment(
                com.elbelia.forum.feature.socialnetworkssettings.SocialNetworksSettingsFragment instance) {
            // One module builds the presenter and the view model.
            SocialNetworksSettingsModule module = new SocialNetworksSettingsModule();
            instance.sessionSettings = sessionStorage();
            instance.themeManager = themeManager();
            // The module's presenter for this fragment goes in as the presenter.
            SocialNetworksSettingsSetters.setPresenter(instance,
                    module.provideSettingsPresenter(instance, analyticsTracker.get(), sessionService()));
            // The listener is a view model over a use case that reads the user repository.
            SocialNetworksSettingsSetters.setListener(instance, module.provideSettingsViewModel(
                    module.provideSettingsUseCase(userRepositoryFacade(), observableTransformerProvider())));
            // The session service goes in as the router.
            SocialNetworksSettingsSetters.setRouter(instance, sessionService());
        }

        /** The media picker (PickMediaActivity's fragment): the device's media, a picked image's upload and a video's or GIF's. */
        private void injectMediaPickerFragment(com.elbelia.android.feature.mediapicker.MediaPickerFragment instance) {
            // One module builds the content resolver, the use case and the pick presenter.
            MediaPickerModule module = new MediaPickerModule();
            // The use case gets the fragment and the user repository; the presenter also gets a
            // media insertion helper over the context.
            instance.presenter = module.providePickMediaPresenter(module.provideMediaPickerUseCase(
                    module.provideContentResolver(context()), observableTransformerProvider(), instance, userRepositoryFacade()),
                    MediaInsertionFactory.newInstance(context()));
            // Read once for the two APIs of the upload.
            ServiceCreator apiClient = injectionComponent.apiClient();
            // The upload use case takes a forum service and a Cognito API created at each
            // injection, with the session service and the scheduler provider.
            instance.mediaUploadPresenter = new AwsS3MediaUploadPresenter(new UploadUseCase(apiClient.create(ForumService.class),
                    apiClient.create(com.elbelia.core.data.api.CognitoApi.class), sessionService(), observableTransformerProvider()),
                    appInfo());
            // The image upload presenter from a separate ImagePickerModule.
            instance.imageUploadPresenter = new ImagePickerModule().provideImageUploadPresenter(
                    new ImageUploadUseCase(generalService(), observableTransformerProvider()));
            instance.analyticsTracker = analyticsTracker.get();
        }

        private void injectImagePickerFragment(com.elbelia.android.feature.imagepicker.ImagePickerFragment instance) {
            // One module per injection builds the upload presenter and the picker's view model.
            ImagePickerModule module = new ImagePickerModule();
            // The upload presenter is passed into the picker presenter below.
            ImageUploadContract uploadPresenter = module.provideImageUploadPresenter(
                    new ImageUploadUseCase(generalService(), observableTransformerProvider()));
            // The picker's view model over the resolver, a new scheduler composer and the upload
            // presenter.
            instance.viewModel = module.provideImagePickerViewModel(instance, module.provideImagePickerPresenter(
                    module.provideContentResolver(context()), new SchedulerComposer(forumRepository(), stateHolder()),
                    uploadPresenter));
            instance.analyticsTracker = analyticsTracker.get();
        }

        private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> browseInjectorFactories() {
            // A LinkedHashMap, merged into the main map at the browse putAll.
            Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> map = new java.util.LinkedHashMap<>();
            // The search list activity, injected by injectSearchListActivity.
            map.put(SearchListActivity.class, injector(this::injectSearchListActivity));
            // a community's search (its thread list's search item, MainActivity.openSearch) hosts SearchThreadFragment
            map.put(com.elbelia.forum.feature.search.thread.SearchThreadActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // a video thread's player (the thread lists, Explore, the channel); it injects nothing of its own
            map.put(com.elbelia.forum.feature.youtubeplayer.YoutubePlayerActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // The thread search, Explore and community search fragments, each injected by its
            // method below.
            map.put(SearchThreadFragment.class, injector(this::injectSearchThreadFragment));
            map.put(ExploreFragment.class, injector(this::injectExploreFragment));
            map.put(SearchCommunityFragment.class, injector(this::injectSearchCommunityFragment));
            // the search's sort pickers (SearchThreadFragment's sort button); the pickers inject nothing
            map.put(com.elbelia.forum.feature.search.sort.OrderSortSelectorActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            // An empty injector: the fragment has nothing to set, but the entry lets the
            // dispatching injector find it.
            map.put(com.elbelia.forum.feature.search.sort.SortOptionsFragment.class,
                    injector((com.elbelia.forum.feature.search.sort.SortOptionsFragment f) -> { }));
            map.put(HotTopicsCollectionActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // the theme page (MainActivity.openThemeSettings, the user options' theme row) hosts its fragment
            map.put(com.elbelia.forum.feature.autonightmode.AutoNightModeActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // The hot topics collection and detail fragments, injected below.
            map.put(HotTopicsCollectionFragment.class, injector(this::injectHotTopicsCollectionFragment));
            map.put(HotTopicDetailActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(HotTopicDetailFragment.class, injector(this::injectHotTopicDetailFragment));
            map.put(LivePostingActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // The live posting fragment, injected by injectLivePostingFragment.
            map.put(LivePostingFragment.class, injector(this::injectLivePostingFragment));
            // The channel and showcase activities, injected by their methods below.
            map.put(ChannelActivity.class, injector(this::injectChannelActivity));
            map.put(com.elbelia.android.mmtshowcase.MmtShowcaseActivity.class, injector(this::injectMmtShowcaseActivity));
            // The onboarding's recommended communities, injected by
            // injectCommunityRecommendationActivity.
            map.put(com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationActivity.class,
                    injector(this::injectCommunityRecommendationActivity));
            // The onboarding worker needs only the user repository.
            map.put(com.elbelia.android.feature.categoryselection.OnboardUserWorker.class,
                    injector((com.elbelia.android.feature.categoryselection.OnboardUserWorker w) -> w.userService = userRepositoryFacade()));
            map.put(com.elbelia.forum.feature.customizechannel.CustomizeChannelActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.customizechannel.CustomizeChannelFragment.class,
                    injector((com.elbelia.forum.feature.customizechannel.CustomizeChannelFragment f) -> {
                        // A new presenter at each injection over the channel service, the user
                        // repository and the dispatcher.
                        f.presenter = new com.elbelia.forum.feature.customizechannel.CustomizeChannelPresenter(
                                channelService(), userRepositoryFacade(), dispatcher.get());
                        // A new AnalyticsTracker over the context and the session service, not the
                        // shared tracker.
                        f.analyticsTracker = new AnalyticsTracker(context(), sessionService());
                    }));
            map.put(com.elbelia.forum.feature.threadlist.deletethread.DeleteThreadFormActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            // The delete form's fragment, injected by injectDeleteThreadFormFragment.
            map.put(com.elbelia.forum.feature.threadlist.deletethread.DeleteThreadFormFragment.class,
                    injector(this::injectDeleteThreadFormFragment));
            // the delete form's block choice (and the membership screen's block action): BlocklistModule's bindings
            map.put(com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormFragment.class,
                    injector((com.elbelia.forum.feature.blocklist.blocklistform.BlockUserFormFragment f) -> {
                // One module per injection builds the view model, its factory and its analytics.
                BlocklistModule module = new BlocklistModule();
                // The block list view model over the user repository, the module's analytics and
                // the dispatcher.
                f.viewModel = module.provideBlocklistViewModel(f, module.provideBlocklistFactory(userRepositoryFacade(),
                        module.provideBlocklistAnalytics(analyticsTracker.get()), dispatcher.get()));
                // A separate block tracker bound to this fragment.
                f.analyticsTracker = new BlockAnalyticsTracker(f, analyticsTracker.get(), sessionService());
            }));
            map.put(com.elbelia.forum.feature.threadlist.deletethread.ListDeletedThreadActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            // The moderation log fragment, injected by injectModerationLogFragment.
            map.put(com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogFragment.class,
                    injector(this::injectModerationLogFragment));
            map.put(com.elbelia.forum.feature.banuser.BanUserActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // The ban form fragment, injected by injectBanUserFragment.
            map.put(com.elbelia.forum.feature.banuser.BanUserFragment.class, injector(this::injectBanUserFragment));
            map.put(com.elbelia.forum.feature.banuser.banduration.BanDurationOptionsActivity.class,
                    (javax.inject.Provider) hostActivityInjectorFactory);
            // The ban duration fragment, injected by injectBanDurationFragment.
            map.put(com.elbelia.forum.feature.banuser.banduration.BanDurationFragment.class,
                    injector(this::injectBanDurationFragment));
            map.put(com.elbelia.forum.feature.poll.VotePollActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            map.put(com.elbelia.forum.feature.poll.ViewPollActivity.class, (javax.inject.Provider) hostActivityInjectorFactory);
            // The poll results and vote fragments, injected by the two poll methods below.
            map.put(com.elbelia.forum.feature.poll.PollFragment.class, injector(this::injectPollFragment));
            map.put(com.elbelia.forum.feature.poll.VotePollFormFragment.class, injector(this::injectVotePollFragment));
            // Merged into the main map at the browse putAll.
            return map;
        }

        /** The ban form: its view model (FeatureController) over the ban and duration-option services. */
        private void injectBanUserFragment(com.elbelia.forum.feature.banuser.BanUserFragment instance) {
            // One tracker, given to the view model's factory and set on the fragment.
            BanUserTracker tracker = new BanUserTracker(analyticsTracker.get());
            // Scoped to the fragment; the factory is used only when the fragment's store has no
            // BanUserViewModel yet.
            instance.viewModel = new ViewModelProvider(instance, new FeatureController(
                    new UserGeneralRepository(userRepositoryFacade(), generalService()), tracker, dispatcher.get()))
                    .get(BanUserViewModel.class);
            instance.analyticsTracker = tracker;
        }

        /** The ban duration options: the view model scoped to the host (BanDurationViewModelProvider). */
        private void injectBanDurationFragment(com.elbelia.forum.feature.banuser.banduration.BanDurationFragment instance) {
            // The view model comes from a new BanDurationViewModelProvider.
            BanDurationMembersInjector.injectViewModel(instance, new BanDurationViewModelProvider().provideViewModel(instance));
        }

        /** The GIF search: its list over the Giphy core SDK, the search box's debounce executors, its screen tracker. */
        private void injectGiphyFragment(com.elbelia.forum.feature.giphy.GiphyFragment instance) {
            // The presenter gets the session storage, the scheduler provider and the context.
            instance.presenter = new com.elbelia.forum.feature.giphy.GiphyPresenter(sessionStorage(),
                    observableTransformerProvider(), context());
            // The session service fills the imageLoader field.
            instance.imageLoader = sessionService();
            // The injection component's dataHolder and the forum repository fill the thread
            // fields.
            instance.postExecutionThread = injectionComponent.dataHolder();
            instance.threadExecutor = forumRepository();
            // The tracker here is a separate GiphyPresenter bound to this fragment.
            instance.analyticsTracker = new GiphyPresenter(instance, analyticsTracker.get(), sessionService());
        }

        /** The community picker's list: CommunityListModule's presenter (commerce-only when the picker says so). */
        private void injectCommunityPickerFragment(com.elbelia.forum.feature.communitypicker.CommunityPickerFragment instance) {
            // The use case over the session storage, the session service, the visited communities
            // store, the community service and the user repository.
            CategoryRepository useCase = new CategoryRepository(sessionStorage(), sessionService(), configRepository(),
                    communityService(), userRepositoryFacade());
            // A new module builds the list presenter for this fragment.
            instance.presenter = new CommunityListModule().createCommunityListPresenter(instance, useCase, sessionService(),
                    dispatcher.get());
        }

        /** A thread's poll results (PollModule's bindings). */
        private void injectPollFragment(com.elbelia.forum.feature.poll.PollFragment instance) {
            // One module per injection builds the use case, the view model and the tracker.
            PollModule module = new PollModule();
            // The poll use case over the session storage, the theme manager, the thread service
            // and the new scheduler composer.
            instance.presenter = module.providePollViewModel(module.providePollUseCase(sessionStorage(), themeManager(),
                    forumThreadService(), newSchedulerComposer()));
            // The tracker is the module's presenter for this fragment.
            instance.analyticsTracker = module.providePollPresenter(instance, analyticsTracker.get(), sessionService());
        }

        /** The vote screen: the vote presenter over the poll's repository; tracked as the poll itself. */
        private void injectVotePollFragment(com.elbelia.forum.feature.poll.VotePollFormFragment instance) {
            // A new module builds the poll use case that the vote presenter wraps.
            PollModule module = new PollModule();
            // The vote presenter takes the use case, the thread and subscribe services and both
            // scheduler composers.
            instance.presenter = new com.elbelia.forum.feature.poll.VotePollPresenter(module.providePollUseCase(sessionStorage(),
                    themeManager(), forumThreadService(), newSchedulerComposer()), forumThreadService(), subscribeService(),
                    newSchedulerComposer(), observableTransformerProvider());
            // The category and thread ids come from the arguments; requireArguments throws
            // IllegalStateException when there are none.
            android.os.Bundle args = instance.requireArguments();
            // The destination carries the poll's category and thread ids, null when absent.
            instance.analyticsTracker = new ScreenTracker(instance, analyticsTracker.get(), sessionService(),
                    new Destination.Poll(args.getString("ARGUMENT_CATEGORY_ID"), args.getString("ARGUMENT_THREAD_ID")));
        }

        /**
         * The thread delete form: its view model (ThreadFeedViewModelFactory) over the community and
         * the threads that the fragment's arguments carry; a moderator's delete (the form opens only
         * with the delete permission), at most the threads given.
         */
        private void injectDeleteThreadFormFragment(com.elbelia.forum.feature.threadlist.deletethread.DeleteThreadFormFragment instance) {
            // Read once for the three values below; requireArguments throws IllegalStateException
            // when there are none.
            android.os.Bundle args = instance.requireArguments();
            // An absent community makes getCategoryName below throw NullPointerException.
            com.elbelia.forum.model.SimpleCategory community = args.getParcelable("ARGUMENT_COMMUNITY");
            // The thread count passed below is the size of this list, so an absent list throws
            // NullPointerException.
            java.util.ArrayList<com.elbelia.forum.model.SimpleThreadInfo> threads = args.getParcelableArrayList("ARGUMENT_SIMPLE_THREAD_INFO");
            // The factory gets the community's name, the threads, false, the delete permission
            // from the arguments and the thread count; for three threads the count is 3.
            instance.viewModel = new ViewModelProvider(instance, new ThreadFeedViewModelFactory(community.getCategoryName(), threads,
                    false, args.getBoolean("ARGUMENT_CAN_DELETE_THREAD"), threads.size(), forumThreadService(), dispatcher.get()))
                    .get(DeleteThreadFormViewModel.class);
            // A community tracker over the shared tracker.
            instance.analytics = new CommunityTracker(analyticsTracker.get());
        }

        /**
         * The moderation log (ModerationLogModule's bindings): its view model over the community and
         * moderators that the host's intent carries.
         */
        private void injectModerationLogFragment(com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogFragment instance) {
            // One module per injection builds the callback, the view model and its factory.
            ModerationLogModule module = new ModerationLogModule();
            // The fragment must be in a ModerationLogActivity; the cast throws ClassCastException
            // under another host.
            com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogActivity host =
                    (com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogActivity) instance.requireActivity();
            // The module's presenter for this fragment goes in as the callback.
            ModerationLogFieldSetter.setCallback(instance, module.providePresenter(instance, analyticsTracker.get(), sessionService()));
            ModerationLogFieldSetter.setCommunityService(instance, communityService());
            // A locale provider goes in through setOwner.
            ModerationLogFieldSetter.setOwner(instance, new LocaleProviderImpl(generalService()));
            // The view model gets the community id and the moderators that the module reads from
            // the host.
            ModerationLogFieldSetter.setListener(instance, module.provideViewModel(instance, module.provideViewModelFactory(
                    module.provideCommunityId(host), module.provideModerators(host), communityService(), sessionStorage(),
                    dispatcher.get())));
        }

        private void injectSearchListActivity(SearchListActivity instance) {
            // Base fields first.
            injectBaseActivity(instance);
            // A new presenter over a new query store, a new suggestion use case and the new
            // scheduler composer.
            instance.presenter = new SearchThreadPresenter(new FavoriteQueryStore(), searchSuggestionUseCase(),
                    newSchedulerComposer());
            // The channel service fills the featureFlags field.
            instance.featureFlags = channelService();
        }

        /** The thread search (SearchThreadModule): its analytics category also stands as the search query's name. */
        private void injectSearchThreadFragment(SearchThreadFragment instance) {
            // One module per injection builds the list, the filters and the presenter.
            SearchThreadModule module = new SearchThreadModule();
            // The base search fields; the module's analytics category also becomes the search
            // query.
            injectSearchFragment(instance, module.provideAnalyticsCategory(instance), module.provideScreenName());
            // The list that both the ad wrapper and the presenter are given, so they work on the
            // same items.
            DecoratedList<Object> list = module.provideObservableList();
            // Two separate AdProvidersModule instances build the ad wrapper and its DFP request
            // manager.
            AdFilteredList ads = new AdProvidersModule().create(userStorage(), list,
                    new AdProvidersModule().provideDfpAdRequestManager(instance, module.provideDfpNativeAdUnitId(sessionStorage())),
                    module.provideItemFilter());
            // One emitter, shared by the subscribe and reputation sub-presenters and the presenter
            // itself.
            CommunityEventEmitter emitter = communityEventEmitter();
            // The presenter gets a search use case over a thread search repository, the list, the
            // ads, the two sub-presenters and the fragment's resources.
            instance.presenter = module.provideSearchThreadPresenter(
                    new SearchUseCase(new ThreadSearchRepository(searchService(), subscribeService(), sessionService(),
                            sessionStorage(), userRepositoryFacade(), observableTransformerProvider())),
                    list, ads,
                    module.provideSubscribeThreadPresenter(new ThreadSubscriber(observableTransformerProvider(), subscribeService()), emitter),
                    module.provideThreadReputationPresenter(new ThreadReputationUseCase(userRepositoryFacade(), sessionService()), emitter),
                    emitter, module.provideResources(instance));
        }

        /** The fields that SearchFragment declares: its tracker under the page's analytics category, which is also its query's name. */
        private void injectSearchFragment(SearchFragment instance, String category, Destination screen) {
            // The fields that SearchFragment declares, set for each search page.
            instance.sessionService = sessionService();
            // The tracker gets the page's category and screen destination.
            instance.analyticsTracker = new BaseFragmentTracker(instance, analyticsTracker.get(), sessionService(), category, screen);
            // The channel service fills the commonPrefs field.
            instance.commonPrefs = channelService();
            instance.localizationProvider = new LocaleProviderImpl(generalService());
            instance.searchQuery = category;
            // An in-app review counter over the session storage and a new config store.
            instance.inAppReviewCounter = new InAppReviewCounter(sessionStorage(), new InAppReviewConfigStore(context()));
        }

        /** Explore's thread page: the thread search's bindings, under Explore's category, with its sort row. */
        private void injectExploreFragment(ExploreFragment instance) {
            // One module per injection, the thread search's, builds the list and the ad filters.
            SearchThreadModule module = new SearchThreadModule();
            // The category comes from Explore's string resource, read from the fragment at
            // injection.
            injectSearchFragment(instance, instance.getString(R.string.explore_ga_category), Destination.ExplorePopular.INSTANCE);
            instance.sessionStorage = sessionStorage();
            // The same list goes to the ad wrapper and to the presenter.
            DecoratedList<Object> list = module.provideObservableList();
            AdFilteredList ads = new AdProvidersModule().create(userStorage(), list,
                    new AdProvidersModule().provideDfpAdRequestManager(instance, module.provideDfpNativeAdUnitId(sessionStorage())),
                    module.provideItemFilter());
            // One emitter shared by the two sub-presenters and the presenter.
            CommunityEventEmitter emitter = communityEventEmitter();
            // The presenter over a thread search repository, a new sort row decorator, the list
            // and the ads.
            instance.presenter = new ExplorePresenter(new ThreadSearchRepository(searchService(), subscribeService(),
                    sessionService(), sessionStorage(), userRepositoryFacade(), observableTransformerProvider()),
                    new SortRowDecorator(), list, ads,
                    module.provideSubscribeThreadPresenter(new ThreadSubscriber(observableTransformerProvider(), subscribeService()), emitter),
                    module.provideThreadReputationPresenter(new ThreadReputationUseCase(userRepositoryFacade(), sessionService()), emitter),
                    emitter);
        }

        private void injectHotTopicsCollectionFragment(HotTopicsCollectionFragment instance) {
            // A new list presenter over the hot topic service built for this injection.
            instance.presenter = new HotTopicListPresenter(sessionStorage(), hotTopicService(), newSchedulerComposer());
            // The tracker is a CollectionsPresenter bound to this fragment.
            instance.analyticTracker = new CollectionsPresenter(instance, analyticsTracker.get(), sessionService());
        }

        /** The hot topic detail (HotTopicDetailModule): its analytics, presenter and sub-presenters. */
        private void injectHotTopicDetailFragment(HotTopicDetailFragment instance) {
            // One module per injection builds the tracker and the sub-presenters.
            HotTopicDetailModule module = new HotTopicDetailModule();
            // One emitter, shared by the two sub-presenters and the presenter.
            CommunityEventEmitter emitter = communityEventEmitter();
            // One locale provider, shared by the tracker and the presenter.
            LocaleProvider localizationProvider = new LocaleProviderImpl(generalService());
            // Set before the presenter is built, because the presenter is given this field's
            // value; swapping the two steps would hand the presenter the field's old value.
            instance.analyticsTracker = module.provideAnalyticsTracker(instance, analyticsTracker.get(), sessionService(),
                    module.provideAnalyticsTrackerCategory(), localizationProvider);
            // The presenter takes the services, both sub-presenters, the fragment and its tracker.
            instance.presenter = HotTopicDetailFactory.provideHotTopicDetail(module, sessionService(), sessionStorage(),
                    localizationProvider, hotTopicService(), userRepositoryFacade(), observableTransformerProvider(),
                    newSchedulerComposer(),
                    module.provideSubscribeThreadPresenter(new ThreadSubscriber(observableTransformerProvider(), subscribeService()), emitter),
                    module.provideThreadReputationPresenter(new ThreadReputationUseCase(userRepositoryFacade(), sessionService()), emitter),
                    instance, instance.analyticsTracker, subscribeService(), emitter);
        }

        /** The live posting feed (LivePostingModule) over the thread service's live posting pages. */
        private void injectLivePostingFragment(LivePostingFragment instance) {
            // One module per injection builds the interactor and the tracker.
            LivePostingModule module = new LivePostingModule();
            // The interactor gets a repository over the user and thread services and a banner ad
            // list built with the fragment's context.
            LivePostingFragment_MembersInjector.injectPresenter(instance, module.provideLivePostingInteractor(
                    new LivePostingRepository(userRepositoryFacade(), forumThreadService()), observableTransformerProvider(),
                    sessionStorage(), module.provideBannerAdDelegateList(instance.requireContext(), userStorage(), sessionStorage()),
                    dispatcher.get()));
            // The tracker's category is read from the module with the fragment's context.
            LivePostingFragment_MembersInjector.injectAnalytics(instance, module.provideLivePostingPresenter(instance,
                    analyticsTracker.get(), sessionService(), module.provideAnalyticsTrackerCategory(instance.requireContext())));
            // A locale provider goes in through injectPostTracker.
            LivePostingFragment_MembersInjector.injectPostTracker(instance, new LocaleProviderImpl(generalService()));
            // The session storage goes in through injectFeatureFlags.
            LivePostingFragment_MembersInjector.injectFeatureFlags(instance, sessionStorage());
            LivePostingFragment_MembersInjector.injectThemeManager(instance, themeManager());
        }

        /**
         * The onboarding's recommended communities, of the channels picked before (the launching
         * intent's EXTRA_CHANNEL_IDS); the join messages are those of the other community lists.
         */
        private void injectCommunityRecommendationActivity(
                com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationActivity instance) {
            // The activity passes injection on to its fragments.
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            // Scoped to the activity; the factory reads the channel ids extra and the two message
            // strings now, but is used only when the store has no view model yet.
            instance.viewModel = new ViewModelProvider(instance, new CommunityRecommendationViewModelFactory(channelService(),
                    subscribeService(), userRepositoryFacade(), dispatcher.get(), observableTransformerProvider(),
                    instance.getIntent().getStringArrayListExtra("EXTRA_CHANNEL_IDS"), communityEventEmitter(),
                    new BlockListTracker(analyticsTracker.get()), instance.getString(R.string.community_join_successmessage),
                    instance.getString(R.string.communitymembership_request_success)))
                    .get(com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationViewModel.class);
        }

        /** The MMT showcase page of a thread (a web page with the app's bridge), its session cookies synced through WorkManager. */
        private void injectMmtShowcaseActivity(com.elbelia.android.mmtshowcase.MmtShowcaseActivity instance) {
            // The activity passes injection on to its fragments.
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            instance.sessionService = sessionService();
            // The app info fills the environment field.
            instance.elbeliaEnvironment = appInfo();
            // A new thread navigator.
            instance.navigator = new ThreadNavigator();
            // A new view model at each injection over the WorkManager instance of the context and
            // the session service.
            instance.viewModel = new MmtShowcaseViewModel(androidx.work.WorkManager.getInstance(context()), sessionService());
            instance.analytics = analyticsTracker.get();
        }

        /** A channel's feed: the channel's hot threads (HotThreadFragment), its feed type and quick navigation. */
        private void injectChannelActivity(ChannelActivity instance) {
            // Base fields first.
            injectBaseActivity(instance);
            // The app info fills the button presenter holder field.
            instance.quickNavigationButtonPresenterHolder = appInfo();
            // A new quick navigation presenter over the session storage, the session service, the
            // user storage and the context.
            instance.quickNavigationButtonPresenter = new QuickNavigationButtonPresenter(sessionStorage(), sessionService(),
                    userStorage(), context());
            // A new feed type presenter over the session storage and the dispatcher.
            instance.presenter = new ThreadFeedTypePresenter(sessionStorage(), dispatcher.get());
        }

        private void injectSearchCommunityFragment(SearchCommunityFragment instance) {
            // One module per injection builds the tracker, the view model and its factory.
            SearchCommunityModule module = new SearchCommunityModule();
            // One tracker, set on the fragment and passed to the view model's factory.
            CommunityAnalyticsPresenter tracker = module.provideAnalyticsTracker(instance, analyticsTracker.get(), sessionService());
            instance.analyticsTracker = tracker;
            instance.sessionService = sessionService();
            instance.sessionStorage = sessionStorage();
            // The factory also gets the join and join-request messages read from the fragment.
            instance.viewModel = module.provideViewModel(instance, module.provideViewModelFactory(communityService(),
                    channelService(), subscribeService(), sessionStorage(), communityEventEmitter(), dispatcher.get(),
                    observableTransformerProvider(), tracker, module.provideSuccessJoinMessage(instance),
                    module.provideSuccessRequestJoinMessage(instance)));
        }

        /** The thread history list (ThreadHistoryModule's bindings), read from the history on disk. */
        /**
         * The thread page: the presenter that ThreadDetailModule.provideThreadDetailPresenter builds,
         * over the thread interactor and the thread API (the page's rating; the module waits: its tracker, navigator and onboarding presenter
         * do not compile), and the locale and environment that ThreadDetailRenderer writes the page with.
         */
        private void injectThreadDetailFragment(com.elbelia.forum.feature.thread.detail.ThreadDetailFragment instance) {
            // The interactor gathers the services of the thread page, a short URL service over its
            // own API and a new saved pages store.
            com.elbelia.forum.feature.thread.detail.ThreadDetailInteractor interactor =
                    new com.elbelia.forum.feature.thread.detail.ThreadDetailInteractor(forumThreadService(),
                            new ShortUrlService(Preconditions.checkNotNullFromComponent(AppComponentImpl.this.injectionComponent.apiClient())
                                    .create(com.elbelia.core.data.api.ShortUrlApi.class)),
                            subscribeService(), sessionService(), sessionStorage(), themeManager(), userRepositoryFacade(),
                            userStorage(), generalService(), lastVisitedCommunityUseCase(), new SavedPagesStorage(),
                            searchService(), authDataSource());
            // The page presenter over the interactor, with a ForumThreadApi created at each
            // injection.
            instance.presenter = new com.elbelia.forum.feature.thread.detail.ThreadPagePresenter(interactor,
                    observableTransformerProvider(), sessionStorage(), themeManager(), sessionService(),
                    communityEventEmitter(), dispatcher.get(),
                    Preconditions.checkNotNullFromComponent(AppComponentImpl.this.injectionComponent.apiClient())
                            .create(com.elbelia.core.data.api.ForumThreadApi.class));
            // The locale provider and the environment the page is written with.
            instance.localizationProvider = new LocaleProviderImpl(generalService());
            instance.environment = appInfo();
        }

        /** The nested comment page: ThreadDetailNestedModule's presenter over the post interactor, and its analytics. */
        private void injectFullPageNestedCommentFragment(com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentFragment instance) {
            // One module per injection builds the presenter and the full post view model.
            ThreadDetailNestedModule module = new ThreadDetailNestedModule();
            // The presenter wraps a new post view model over the thread, session, user, theme and
            // subscribe services.
            com.elbelia.forum.feature.thread.detail.nested.FullPageNestedCommentPresenter presenter = module.createPresenter(
                    new PostThreadViewModel(forumThreadService(), sessionStorage(), sessionService(), userRepositoryFacade(),
                            userStorage(), themeManager(), generalService(), lastVisitedCommunityUseCase(), searchService(),
                            subscribeService()),
                    observableTransformerProvider(), communityEventEmitter(), sessionStorage(), dispatcher.get());
            // The presenter goes in first, because the full post view model on the next line is
            // built over it.
            NestedFieldSetters.setPresenter(instance, presenter);
            // The module builds the yield value over the context, the shared tracker, the session
            // service and the presenter.
            NestedFieldSetters.setYield(instance, module.createFullPostViewModel(context(), analyticsTracker.get(), sessionService(), presenter));
            // An in-app review counter over the session storage and a new config store goes in as
            // the dialog host.
            NestedFieldSetters.setDialogHost(instance, new InAppReviewCounter(sessionStorage(), new InAppReviewConfigStore(context())));
            NestedFieldSetters.setRouter(instance, new LocaleProviderImpl(generalService()));
            // The session storage and the theme manager go in through setNavigator and
            // setViewModel.
            NestedFieldSetters.setNavigator(instance, sessionStorage());
            NestedFieldSetters.setViewModel(instance, themeManager());
            instance.sessionService = sessionService();
        }

                private void injectThreadHistoryFragment(ThreadHistoryFragment instance) {
            // One module per injection builds the adapter, the view model and the tracker.
            ThreadHistoryModule module = new ThreadHistoryModule();
            // The thread service fills the navigator field.
            instance.navigator = forumThreadService();
            // The fragment must be in a ThreadHistoryActivity; requireActivity is cast and passed
            // to the adapter.
            instance.adapter = module.provideThreadHistoryAdapter(sessionStorage(),
                    (ThreadHistoryActivity) instance.requireActivity(), new LocaleProviderImpl(generalService()));
            // The view model over a factory from the thread service, the session storage and the
            // dispatcher.
            instance.viewModel = module.provideThreadHistoryViewModel(instance,
                    module.provideThreadHistoryFactory(forumThreadService(), sessionStorage(), dispatcher.get()));
            instance.sessionService = sessionService();
            // The tracker is the module's presenter for this fragment.
            instance.analyticsTracker = module.provideThreadHistoryPresenter(instance, analyticsTracker.get(), sessionService());
            instance.sessionStorage = sessionStorage();
        }

        /** The report form (ReportModule's bindings): the report goes out through the core's ReportSubmitter. */
        private void injectReportFragment(ReportFragment instance) {
            // One module per injection builds the use case, the view model and the tracker.
            ReportModule module = new ReportModule();
            // The use case sends through the report service with the new scheduler composer.
            instance.presenter = module.provideReportViewModel(module.provideReportUseCase(
                    reportService(), newSchedulerComposer()));
            // The tracker is the module's presenter for this fragment.
            instance.analyticsTracker = module.providePresenter(instance, analyticsTracker.get(), sessionService());
        }

        /** The signed-in user's quoted posts, paged from the post interactor (PostApi's quoted posts). */
        private void injectQuotedPostListFragment(QuotedPostListFragment instance) {
            // The pager over the post interactor, the scheduler provider and the session storage.
            QuotedPostFragmentInjector.injectPresenter(instance,
                    new QuotedPostsPager(myThreadService(), observableTransformerProvider(), sessionStorage()));
            // The session service goes in as the config provider.
            QuotedPostFragmentInjector.injectConfigProvider(instance, sessionService());
            QuotedPostFragmentInjector.injectLocalizationProvider(instance, new LocaleProviderImpl(generalService()));
            // The session storage goes in as the feature flags.
            QuotedPostFragmentInjector.injectFeatureFlags(instance, sessionStorage());
            // A quoted post tracker bound to this fragment.
            QuotedPostFragmentInjector.injectAnalyticsTracker(instance,
                    new QuotedPostListTracker(instance, analyticsTracker.get(), sessionService()));
        }

        /** The subscribed threads tab: MyThreadViewModel over the subscriptions' CommunityUseCase. */
        private void injectSubscribeListThreadFragment(SubscribeListThreadFragment instance) {
            // The session service goes in through injectAnalytics.
            SubscribeListThreadFragment_MembersInjector.injectAnalytics(instance, sessionService());
            // The factory over a community use case on the subscribe service and the user
            // repository, with the scheduler provider, the session storage and a new emitter.
            SubscribeListThreadFragment_MembersInjector.injectViewModelFactory(instance, new SubscribeListViewModelFactory(
                    new CommunityUseCase(subscribeService(), userRepositoryFacade(), observableTransformerProvider()),
                    observableTransformerProvider(), sessionStorage(), communityEventEmitter()));
            // An in-app review counter goes in as the reputation helper.
            SubscribeListThreadFragment_MembersInjector.injectReputationHelper(instance,
                    new InAppReviewCounter(sessionStorage(), new InAppReviewConfigStore(context())));
            SubscribeListThreadFragment_MembersInjector.injectLocaleProvider(instance, new LocaleProviderImpl(generalService()));
            SubscribeListThreadFragment_MembersInjector.injectSessionManager(instance, sessionService());
        }

        /** The events hub: which of its buttons show, from the user's eligibility (EventRepository). */
        private void injectCentralizedEventActivity(CentralizedEventActivity instance) {
            // Base fields first.
            injectBaseActivity(instance);
            // The presenter over the event repository, the session service, the forum repository
            // and the state holder.
            instance.presenter = new EventPresenter(eventRepository(), sessionService(), forumRepository(), stateHolder());
        }

        /** The ongoing and upcoming events (EventCalendarModule's presenter over EventRepository). */
        private void injectEventCalendarFragment(EventCalendarFragment instance) {
            // One module per injection builds the tracker, the callbacks and the presenter.
            EventCalendarModule module = new EventCalendarModule();
            // The tracker for the fragment's base fragment, over the shared tracker and the
            // session service.
            OngoingUpcomingEventFragment tracker = module.createAnalyticsTracker(module.provideBaseFragment(instance),
                    analyticsTracker.get(), sessionService());
            // The callbacks wrap that tracker; both are set on the fragment and the callbacks also
            // go to the presenter.
            ScreenLifecycleCallbacks callbacks = module.bindBaseAnalyticsTracker(tracker);
            instance.analyticsTracker = tracker;
            instance.screenCallbacks = callbacks;
            // The empty-state message resource chosen by the module.
            instance.titleResId = module.getEmptyDataMessageRes();
            // The presenter reports through the same callbacks set on the fragment.
            instance.presenter = module.provideEventListPresenter(eventRepository(), sessionStorage(), themeManager(),
                    newSchedulerComposer(), callbacks);
            instance.sessionService = sessionService();
            instance.localizationProvider = new LocaleProviderImpl(generalService());
        }

        /** The fields that BaseActivity declares, set for each activity that extends it. */
        private void injectBaseActivity(BaseActivity instance) {
            // A new dispatching injector per activity, so each activity can inject its fragments.
            instance.dispatchingAndroidInjector = dispatchingAndroidInjector();
            instance.sessionService = sessionService();
            // provideDelegate is called at each activity injection; a null result throws
            // NullPointerException.
            instance.recentSmileyStorage = Preconditions.checkNotNullFromProvides(appModule.provideDelegate());
            instance.generalService = generalService();
            // The push singleton, read with get.
            instance.pushNotificationService = pushNotificationService.get();
            instance.analytics = analyticsTracker.get();
            // A new scheduler composer over the forum repository and the state holder.
            instance.lifecycleHelper = new SchedulerComposer(forumRepository(), stateHolder());
        }

        /**
         * Builds the application's own bindings by id: Dagger's switching provider, so that each
         * binding is made only when it is first asked for.
         */
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * The component to build from; cases call back into its getters and modules.
             */
            private final AppComponentImpl appComponentImpl;
            /**
             * Chooses the case in get; the ids are given in initialize.
             */
            private final int id;

            SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
                this.appComponentImpl = appComponentImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Cases 0 to 2 are the singletons, kept once by the DoubleCheck around them; cases
                // 3 to 37 give a new factory on each get.
                switch (id) {
                    case 0:
                        // The storage is built over the context that the injection component
                        // gives.
                        return (T) Preconditions.checkNotNullFromProvides(
                                appComponentImpl.sessionStorageModule.createRenderer(appComponentImpl.context()));
                    case 1:
                        // The tracker is built over the context and the session service.
                        return (T) Preconditions.checkNotNullFromProvides(
                                appComponentImpl.analyticsModule.createAnalyticsTracker(appComponentImpl.context(),
                                        appComponentImpl.sessionService()));
                    case 2:
                        // Building the push service first builds the session storage singleton, if
                        // it does not exist yet, through sessionStorage.get, and makes a new
                        // messaging token service.
                        return (T) Preconditions.checkNotNullFromProvides(
                                appComponentImpl.pushModule.createPushService(appComponentImpl.context(),
                                        appComponentImpl.generalService(), appComponentImpl.sessionStorage.get(),
                                        appComponentImpl.messagingTokenService(), appComponentImpl.dispatcher.get(),
                                        appComponentImpl.topics.get()));
                    case 3:
                        // The screen factories hold only the component, so building a new one per
                        // lookup costs one small object.
                        return (T) new SplashActivityInjectorFactory(appComponentImpl);
                    case 4:
                        return (T) new MainActivityInjectorFactory(appComponentImpl);
                    case 5:
                        return (T) new HomeFragmentInjectorFactory(appComponentImpl);
                    case 6:
                        return (T) new LocationPermissionFragmentInjectorFactory(appComponentImpl);
                    case 7:
                        return (T) new HotThreadFragmentInjectorFactory(appComponentImpl);
                    case 8:
                        return (T) new ExploreFragment2InjectorFactory(appComponentImpl);
                    case 9:
                        return (T) new NotificationListFragmentInjectorFactory(appComponentImpl);
                    case 10:
                        return (T) new ProfileFragmentInjectorFactory(appComponentImpl);
                    case 11:
                        return (T) new ThreadListContentFragmentInjectorFactory(appComponentImpl);
                    case 12:
                        return (T) new DrawerFragmentInjectorFactory(appComponentImpl);
                    case 13:
                        return (T) new ClearSessionDialogInjectorFactory(appComponentImpl);
                    case 14:
                        return (T) new FullProfileFragmentInjectorFactory(appComponentImpl);
                    case 15:
                        return (T) new EmailFragmentInjectorFactory(appComponentImpl);
                    case 16:
                        return (T) new AccountSettingsFragmentInjectorFactory(appComponentImpl);
                    case 17:
                        return (T) new SettingsFragmentInjectorFactory(appComponentImpl);
                    case 18:
                        return (T) new AutoNightModeFragmentInjectorFactory(appComponentImpl);
                    case 19:
                        return (T) new SmileyFragmentInjectorFactory(appComponentImpl);
                    case 20:
                        return (T) new ProvinceFragmentInjectorFactory(appComponentImpl);
                    case 21:
                        return (T) new CountryListActivityInjectorFactory(appComponentImpl);
                    case 22:
                        return (T) new CountryListFragmentInjectorFactory(appComponentImpl);
                    case 23:
                        return (T) new ListDeletedThreadFragmentInjectorFactory(appComponentImpl);
                    case 24:
                        return (T) new MyThreadFragmentInjectorFactory(appComponentImpl);
                    case 25:
                        return (T) new SavedPageListFragmentInjectorFactory(appComponentImpl);
                    case 26:
                        return (T) new DraftListFragmentInjectorFactory(appComponentImpl);
                    case 27:
                        return (T) new SubscribeListForumFragmentInjectorFactory(appComponentImpl);
                    case 28:
                        return (T) new AboutUsActivityInjectorFactory(appComponentImpl);
                    case 29:
                        return (T) new PickMediaActivityInjectorFactory(appComponentImpl);
                    case 30:
                        return (T) new ImagePickerActivityInjectorFactory(appComponentImpl);
                    case 31:
                        return (T) new CategoryPickerActivityInjectorFactory(appComponentImpl);
                    case 32:
                        return (T) new CommunityFragmentInjectorFactory(appComponentImpl);
                    case 33:
                        return (T) new PrivateMessageListFragmentInjectorFactory(appComponentImpl);
                    case 34:
                        return (T) new SearchUserFragmentInjectorFactory(appComponentImpl);
                    case 35:
                        return (T) new MyPostFragmentInjectorFactory(appComponentImpl);
                    case 36:
                        return (T) new LastVisitorFragmentInjectorFactory(appComponentImpl);
                    case 37:
                        return (T) new LoginFragmentInjectorFactory(appComponentImpl);
                    default:
                        // An id with no case fails here, so a field given an id that get does not
                        // know fails on its first get.
                        throw new AssertionError(id);
                }
            }
        }

        /**
         * Asks the injection component for the context on each get and keeps nothing.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final CoreComponent injectionComponent;

            ContextProvider(CoreComponent injectionComponent) {
                this.injectionComponent = injectionComponent;
            }

            @Override
            public Context get() {
                // A null context throws NullPointerException here.
                return Preconditions.checkNotNullFromComponent(injectionComponent.getContext());
            }
        }

        /**
         * Asks the injection component for the app info on each get and keeps nothing.
         */
        private static final class AppInfoProvider implements Provider<AppInfo> {
            private final CoreComponent injectionComponent;

            AppInfoProvider(CoreComponent injectionComponent) {
                this.injectionComponent = injectionComponent;
            }

            @Override
            public AppInfo get() {
                // A null app info throws NullPointerException here.
                return Preconditions.checkNotNullFromComponent(injectionComponent.appInfo());
            }
        }
    }

    /**
     * The splash factory; the map reaches it through SwitchingProvider case 3.
     */
    private static final class SplashActivityInjectorFactory implements SplashActivitySubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        SplashActivityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SplashActivitySubcomponent create(SplashActivity instance) {
            // The instance is checked for null and then dropped: the splash injector keeps only
            // the component.
            Preconditions.checkNotNull(instance);
            // A new injector per create; it holds no state of its own.
            return new SplashActivityInjector(appComponentImpl);
        }
    }

    private static final class SplashActivityInjector implements SplashActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        SplashActivityInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SplashActivity instance) {
            // The splash's fields are set one by one from the component; the app info fills the
            // environment field.
            instance.elbeliaEnvironment = appComponentImpl.appInfo();
            instance.userService = appComponentImpl.userRepositoryFacade();
            instance.forumThreadService = appComponentImpl.forumThreadService();
            instance.channelService = appComponentImpl.channelService();
            instance.authenticationService = appComponentImpl.authenticationService();
            instance.sessionService = appComponentImpl.sessionService();
            instance.generalService = appComponentImpl.generalService();
            // The push singleton, read with get.
            instance.pushNotificationService = appComponentImpl.pushNotificationService.get();
            instance.schedulerComposer = appComponentImpl.observableTransformerProvider();
            // The new scheduler composer fills the navigationService field.
            instance.navigationService = appComponentImpl.newSchedulerComposer();
            instance.themeManager = appComponentImpl.themeManager();
        }
    }

    private static final class MainActivityInjectorFactory implements AndroidInjector.Factory<MainActivity> {
        private final AppComponentImpl appComponentImpl;

        MainActivityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<MainActivity> create(MainActivity instance) {
            // The instance is checked for null; the injector does not keep it.
            Preconditions.checkNotNull(instance);
            return new MainActivityInjector(appComponentImpl);
        }
    }

    private static final class MainActivityInjector implements AndroidInjector<MainActivity> {
        private final AppComponentImpl appComponentImpl;

        MainActivityInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(MainActivity instance) {
            // Base fields first, then those MainActivity adds.
            appComponentImpl.injectBaseActivity(instance);
            MainActivityFieldInjector.injectSessionSettings(instance, appComponentImpl.sessionStorage());
            MainActivityFieldInjector.injectThemeManager(instance, appComponentImpl.themeManager());
            MainActivityFieldInjector.injectUserStorage(instance, appComponentImpl.userStorage());
            MainActivityFieldInjector.injectSessionService(instance, appComponentImpl.sessionService());
            // A new search presenter over a new query store, a new suggestion use case and the new
            // scheduler composer.
            MainActivityFieldInjector.injectSearchThreadPresenter(instance, new SearchThreadPresenter(
                    new FavoriteQueryStore(), appComponentImpl.searchSuggestionUseCase(),
                    appComponentImpl.newSchedulerComposer()));
            // A new emitter for the activity.
            MainActivityFieldInjector.injectCommunityEventEmitter(instance, appComponentImpl.communityEventEmitter());
            MainActivityFieldInjector.injectAnalytics(instance, appComponentImpl.analyticsTracker.get());
            // A new quick navigation presenter over the session storage, the session service, the
            // user storage and the context.
            MainActivityFieldInjector.injectQuickNavigationButtonPresenter(instance,
                    new QuickNavigationButtonPresenter(appComponentImpl.sessionStorage(),
                            appComponentImpl.sessionService(), appComponentImpl.userStorage(),
                            appComponentImpl.context()));
        }
    }

    private static final class HomeFragmentInjectorFactory implements ThreadFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        HomeFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ThreadFragmentSubcomponent create(HomeFragment instance) {
            Preconditions.checkNotNull(instance);
            // This injector keeps the fragment, because the home presenter's onboarding is built
            // over it.
            return new HomeFragmentInjector(appComponentImpl, instance);
        }
    }

    /** Home's presenter is built over the onboarding of the fragment it is created for. */
    private static final class HomeFragmentInjector implements ThreadFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        /**
         * The fragment given to create; homePresenter builds its onboarding orchestrator over this
         * one.
         */
        private final HomeFragment fragment;

        HomeFragmentInjector(AppComponentImpl appComponentImpl, HomeFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.fragment = fragment;
        }

        /**
         * Builds the chain orchestrator, then onboarding presenter, then use case; each step is
         * checked for null, and the use case is what the router field receives.
         */
        private HomePresenter homePresenter() {
            OnboardingModule module = appComponentImpl.onboardingModule;
            // The orchestrator over the fragment kept by this injector.
            OnboardingOrchestrator orchestrator = Preconditions.checkNotNullFromProvides(module.createOrchestrator(fragment));
            OnboardingPresenter onboardingPresenter = Preconditions.checkNotNullFromProvides(
                    module.createOnboardingPresenter(orchestrator, appComponentImpl.sessionStorage()));
            // The use case over the session storage, the session service, the onboarding presenter
            // and the dispatcher.
            return Preconditions.checkNotNullFromProvides(module.createOnboardingUseCase(appComponentImpl.sessionStorage(),
                    appComponentImpl.sessionService(), onboardingPresenter, appComponentImpl.dispatcher.get()));
        }

        @Override
        public void inject(HomeFragment instance) {
            // The session service, the shared tracker, the home presenter and the theme manager go
            // in through the field setters.
            FieldSetters.setSessionService(instance, appComponentImpl.sessionService());
            FieldSetters.setCallback(instance, appComponentImpl.analyticsTracker.get());
            FieldSetters.setRouter(instance, homePresenter());
            FieldSetters.setUserPreference(instance, appComponentImpl.themeManager());
        }
    }

    private static final class LocationPermissionFragmentInjectorFactory
            implements AndroidInjector.Factory<LocationPermissionFragment> {
        private final AppComponentImpl appComponentImpl;

        LocationPermissionFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<LocationPermissionFragment> create(LocationPermissionFragment instance) {
            Preconditions.checkNotNull(instance);
            // The injector keeps only the component.
            return new LocationPermissionFragmentInjector(appComponentImpl);
        }
    }

    /** The city picker's view model is the fragment's own, made by PrayerModule's factory. */
    private static final class LocationPermissionFragmentInjector implements AndroidInjector<LocationPermissionFragment> {
        private final AppComponentImpl appComponentImpl;

        LocationPermissionFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(LocationPermissionFragment instance) {
            // The module kept by the component; each injection builds a new factory from it.
            PrayerModule module = appComponentImpl.prayerModule;
            // The factory over a new prayer service, the dispatcher and the context.
            PrayerViewModelFactory viewModelFactory = Preconditions.checkNotNullFromProvides(module.providePrayerTimeRepository(
                    appComponentImpl.prayerScheduleProvider(), appComponentImpl.dispatcher.get(), appComponentImpl.context()));
            // The module's view model for this fragment, built with that factory.
            ViewInjectors.injectViewModel(instance, module.providePrayerViewModel(instance, viewModelFactory));
            // The location service provider is read with get.
            ViewInjectors.injectLocationService(instance, appComponentImpl.locationService.get());
        }
    }

    private static final class HotThreadFragmentInjectorFactory implements HotThreadFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        HotThreadFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public HotThreadFragmentSubcomponent create(HotThreadFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create, holding only the component.
            return new HotThreadFragmentInjector(appComponentImpl);
        }
    }

    private static final class HotThreadFragmentInjector implements HotThreadFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        HotThreadFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(HotThreadFragment instance) {
            // The hot thread fragment's fields are set directly.
            instance.forumThreadService = appComponentImpl.forumThreadService();
            instance.sessionStorage = appComponentImpl.sessionStorage();
            // A new cloud prayer repository for this fragment.
            instance.cloudPrayerRepository = appComponentImpl.cloudPrayerRepository();
            instance.localizationProvider = new LocaleProviderImpl(appComponentImpl.generalService());
        }
    }

    private static final class ExploreFragment2InjectorFactory implements AndroidInjector.Factory<ExploreTabFragment> {
        private final AppComponentImpl appComponentImpl;

        ExploreFragment2InjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<ExploreTabFragment> create(ExploreTabFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new ExploreFragment2Injector(appComponentImpl);
        }
    }

    private static final class ExploreFragment2Injector implements AndroidInjector<ExploreTabFragment> {
        private final AppComponentImpl appComponentImpl;

        ExploreFragment2Injector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ExploreTabFragment instance) {
            // The session storage fills the viewModelFactory field.
            instance.viewModelFactory = appComponentImpl.sessionStorage();
        }
    }

    private static final class NotificationListFragmentInjectorFactory
            implements AndroidInjector.Factory<NotificationListFragment> {
        private final AppComponentImpl appComponentImpl;

        NotificationListFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<NotificationListFragment> create(NotificationListFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new NotificationListFragmentInjector(appComponentImpl);
        }
    }

    /**
     * The notifications' presenter runs in its own scope on the main thread; a SupervisorJob keeps
     * one failed load from cancelling the others.
     */
    private static final class NotificationListFragmentInjector implements AndroidInjector<NotificationListFragment> {
        private final AppComponentImpl appComponentImpl;

        NotificationListFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The presenter is built at each injection over a new use case.
         */
        private NotificationPresenter notificationPresenter() {
            // The use case over the user repository, the thread service, the session service and
            // storage, and the injection component's dataHolder, checked for null.
            NotificationUseCase useCase = new NotificationUseCase(appComponentImpl.userRepositoryFacade(),
                    appComponentImpl.forumThreadService(), appComponentImpl.sessionService(), appComponentImpl.sessionStorage(),
                    Preconditions.checkNotNullFromComponent(appComponentImpl.injectionComponent.dataHolder()));
            // A new scope per presenter, so two fragments do not share one.
            return new NotificationPresenter(appComponentImpl.sessionService(), useCase, appComponentImpl.dispatcher.get(),
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(SupervisorKt.SupervisorJob(null))));
        }

        @Override
        public void inject(NotificationListFragment instance) {
            // The presenter, then the storage, theme manager and session service.
            instance.presenter = notificationPresenter();
            // The session storage fills the notificationManager field.
            instance.notificationManager = appComponentImpl.sessionStorage();
            instance.themeManager = appComponentImpl.themeManager();
            instance.sessionService = appComponentImpl.sessionService();
            // A notification list tracker bound to this fragment.
            instance.analyticsTracker = new NotificationListTracker(instance, appComponentImpl.analyticsTracker.get(),
                    appComponentImpl.sessionService());
        }
    }

    private static final class ProfileFragmentInjectorFactory implements ProfileFragmentInjector.Factory {
        private final AppComponentImpl appComponentImpl;

        ProfileFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ProfileFragmentInjector create(ProfileFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create; it reads what it needs from the fragment at inject time.
            return new ProfileFragmentInjectorImpl(appComponentImpl);
        }
    }

    /**
     * The profile's presenter loads the user that the fragment was opened for: by id or by name
     * (the other one is empty), with the section that opened it.
     */
    private static final class ProfileFragmentInjectorImpl implements ProfileFragmentInjector {
        private final AppComponentImpl appComponentImpl;

        ProfileFragmentInjectorImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        private ProfilePresenter profilePresenter(ProfileFragment fragment) {
            // requireArguments throws IllegalStateException when the fragment has none.
            Bundle arguments = fragment.requireArguments();
            // An absent referrer is passed as null.
            ElbeliaSectionReferrer referrer = arguments.getParcelable("ARGUMENT_SECTION_REFERRER");
            // An absent id or name is passed as "", so for a fragment opened by name the id
            // argument is "".
            return new ProfilePresenter(appComponentImpl.userRepositoryFacade(), appComponentImpl.userStorage(),
                    appComponentImpl.sessionService(), appComponentImpl.observableTransformerProvider(),
                    arguments.getString("ARGUMENT_USER_ID", ""), arguments.getString("ARGUMENT_USERNAME", ""), referrer);
        }

        @Override
        public void inject(ProfileFragment instance) {
            // The presenter, then the theme manager, storage, session service and the shared
            // tracker.
            instance.presenter = profilePresenter(instance);
            instance.themeManager = appComponentImpl.themeManager();
            instance.sessionStorage = appComponentImpl.sessionStorage();
            instance.sessionService = appComponentImpl.sessionService();
            instance.analytics = appComponentImpl.analyticsTracker.get();
            // A profile section presenter bound to this fragment.
            instance.analyticsTracker = new ProfileSectionPresenter(instance, appComponentImpl.analyticsTracker.get(),
                    appComponentImpl.sessionService());
        }
    }

    private static final class ThreadListContentFragmentInjectorFactory
            implements ThreadListContentFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        ThreadListContentFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ThreadListContentFragmentSubcomponent create(ThreadListContentFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new ThreadListContentFragmentInjector(appComponentImpl);
        }
    }

    /** A community's thread list: its presenter over the thread, user and reputation APIs. */
    private static final class ThreadListContentFragmentInjector implements ThreadListContentFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        ThreadListContentFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * Built at each injection; the presenter gets a new user repository and several APIs from
         * the same client.
         */
        private ThreadListPresenter threadListPresenter() {
            // Read once, so the thread repository, the reputation API and the UserApi come from
            // the same client.
            ServiceCreator apiClient = appComponentImpl.injectionComponent.apiClient();
            return new ThreadListPresenter(appComponentImpl.forumThreadService(), appComponentImpl.communityService(),
                    appComponentImpl.subscribeService(), appComponentImpl.userRepositoryImpl(),
                    appComponentImpl.apiModule.provideThreadRepository(apiClient),
                    appComponentImpl.apiModule.provideReputationApi(apiClient),
                    apiClient.create(com.elbelia.core.data.api.UserApi.class), appComponentImpl.sessionStorage(),
                    appComponentImpl.communityEventEmitter(), appComponentImpl.dispatcher.get());
        }

        @Override
        public void inject(ThreadListContentFragment instance) {
            // The storage and the session service go in first, then the presenter.
            instance.sessionStorage = appComponentImpl.sessionStorage();
            instance.sessionService = appComponentImpl.sessionService();
            instance.presenter = threadListPresenter();
            instance.localizationProvider = new LocaleProviderImpl(appComponentImpl.generalService());
            instance.analytics = appComponentImpl.analyticsTracker.get();
            instance.themeManager = appComponentImpl.themeManager();
            // An in-app review counter over the session storage and a new config store.
            instance.inAppReviewCounter = new InAppReviewCounter(appComponentImpl.sessionStorage(),
                    new InAppReviewConfigStore(appComponentImpl.context()));
        }
    }

    private static final class DrawerFragmentInjectorFactory implements AndroidInjector.Factory<DrawerFragment> {
        private final AppComponentImpl appComponentImpl;

        DrawerFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<DrawerFragment> create(DrawerFragment instance) {
            Preconditions.checkNotNull(instance);
            // This injector keeps the fragment, because the drawer's customize entry and
            // onboarding are built over it.
            return new DrawerFragmentInjector(appComponentImpl, instance);
        }
    }

    /**
     * The drawer's presenter lists the visited communities and the channels, the last of them the
     * "customize" entry that CreateThreadModule builds; its onboarding runs over the drawer.
     */
    private static final class DrawerFragmentInjector implements AndroidInjector<DrawerFragment> {
        private final AppComponentImpl appComponentImpl;
        /**
         * The fragment given to create, used for the customize title and the onboarding
         * orchestrator.
         */
        private final DrawerFragment fragment;
        /**
         * One CreateThreadModule per injector, used by drawerPresenter and inject.
         */
        private final CreateThreadModule module = new CreateThreadModule();

        DrawerFragmentInjector(AppComponentImpl appComponentImpl, DrawerFragment fragment) {
            this.appComponentImpl = appComponentImpl;
            this.fragment = fragment;
        }

        /**
         * Builds the use case, the customize channel and the onboarding presenter, then the drawer
         * presenter over them.
         */
        private DrawerPresenter drawerPresenter() {
            // The history interactor over the visited communities store, the channel, session,
            // push, community and user services.
            CommunityHistoryInteractor useCase = module.provideCommunityHistoryInteractor(appComponentImpl.configRepository(),
                    appComponentImpl.channelService(), appComponentImpl.sessionService(),
                    appComponentImpl.pushNotificationService.get(), appComponentImpl.communityService(),
                    appComponentImpl.userRepositoryFacade());
            // The customize channel's title is read from the fragment.
            Channel customizeChannel = module.provideCustomizeChannel(module.provideCustomizeChannelTitle(fragment));
            // The onboarding presenter over the session storage and an orchestrator for this
            // fragment.
            OnboardingPresenter onboardingPresenter = module.provideOnboardingPresenter(appComponentImpl.sessionStorage(),
                    module.provideOnboardingOrchestrator(fragment));
            // The drawer presenter also gets a new last-visited use case and two scheduler
            // composers.
            return module.provideDrawerPresenter(useCase, appComponentImpl.lastVisitedCommunityUseCase(),
                    new SchedulerComposer(appComponentImpl.forumRepository(), appComponentImpl.stateHolder()),
                    appComponentImpl.newSchedulerComposer(), customizeChannel, onboardingPresenter,
                    appComponentImpl.dispatcher.get());
        }

        @Override
        public void inject(DrawerFragment instance) {
            // The presenter, then two trackers: the module's community tracker and the shared
            // tracker as settingsTracker.
            instance.presenter = drawerPresenter();
            instance.analyticsTracker = module.provideCommunityAnalyticsTracker(appComponentImpl.analyticsTracker.get());
            instance.settingsTracker = appComponentImpl.analyticsTracker.get();
            instance.themeManager = appComponentImpl.themeManager();
            instance.sessionStorage = appComponentImpl.sessionStorage();
            instance.sessionService = appComponentImpl.sessionService();
            instance.generalService = appComponentImpl.generalService();
            // The channel service fills the mainService field.
            instance.mainService = appComponentImpl.channelService();
        }
    }

    private static final class ClearSessionDialogInjectorFactory implements AndroidInjectorSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        ClearSessionDialogInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjectorSubcomponent create(ClearSessionDialog instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new ClearSessionDialogInjector(appComponentImpl);
        }
    }

    private static final class ClearSessionDialogInjector implements AndroidInjectorSubcomponent {
        private final AppComponentImpl appComponentImpl;

        ClearSessionDialogInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ClearSessionDialog instance) {
            // A new authentication presenter over the authentication service and the new scheduler
            // composer.
            instance.presenter = new AuthenticationPresenter(appComponentImpl.authenticationService(),
                    appComponentImpl.newSchedulerComposer());
            instance.sessionService = appComponentImpl.sessionService();
            instance.analytics = appComponentImpl.analyticsTracker.get();
        }
    }

    private static final class FullProfileFragmentInjectorFactory implements FullProfileFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        FullProfileFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FullProfileFragmentSubcomponent create(FullProfileFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new FullProfileFragmentInjector(appComponentImpl);
        }
    }

    private static final class FullProfileFragmentInjector implements FullProfileFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        FullProfileFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(FullProfileFragment instance) {
            // The full profile's fields are set directly, including the user repository and the
            // shared tracker.
            instance.localizationProvider = new LocaleProviderImpl(appComponentImpl.generalService());
            instance.schedulerComposer = appComponentImpl.observableTransformerProvider();
            instance.sessionService = appComponentImpl.sessionService();
            instance.sessionStorage = appComponentImpl.sessionStorage();
            instance.userService = appComponentImpl.userRepositoryFacade();
            instance.analyticsTracker = appComponentImpl.analyticsTracker.get();
        }
    }

    private static final class EmailFragmentInjectorFactory
            implements EmailFragmentSubcomponent.EmailFragmentSubcomponentFactory {
        private final AppComponentImpl appComponentImpl;

        EmailFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public EmailFragmentSubcomponent create(EmailFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new EmailFragmentInjector(appComponentImpl);
        }
    }

    private static final class EmailFragmentInjector implements EmailFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        EmailFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(EmailFragment instance) {
            // A new e-mail presenter over the user repository, the authentication service, the
            // scheduler provider and the session service.
            instance.presenter = new EmailPresenter(appComponentImpl.userRepositoryFacade(),
                    appComponentImpl.authenticationService(), appComponentImpl.observableTransformerProvider(),
                    appComponentImpl.sessionService());
            instance.analytics = appComponentImpl.analyticsTracker.get();
            instance.sessionService = appComponentImpl.sessionService();
        }
    }

    private static final class AccountSettingsFragmentInjectorFactory
            implements AndroidInjector.Factory<AccountSettingsFragment> {
        private final AppComponentImpl appComponentImpl;

        AccountSettingsFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<AccountSettingsFragment> create(AccountSettingsFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new AccountSettingsFragmentInjector(appComponentImpl);
        }
    }

    private static final class AccountSettingsFragmentInjector implements AndroidInjector<AccountSettingsFragment> {
        private final AppComponentImpl appComponentImpl;

        AccountSettingsFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(AccountSettingsFragment instance) {
            // A new presenter over the user repository, the session service and the scheduler
            // provider.
            instance.presenter = new UserOptionsPresenter(appComponentImpl.userRepositoryFacade(),
                    appComponentImpl.sessionService(), appComponentImpl.observableTransformerProvider());
            instance.analyticsTracker = appComponentImpl.analyticsTracker.get();
        }
    }

    private static final class SettingsFragmentInjectorFactory implements AndroidInjector.Factory<SettingsFragment> {
        private final AppComponentImpl appComponentImpl;

        SettingsFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<SettingsFragment> create(SettingsFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new SettingsFragmentInjector(appComponentImpl);
        }
    }

    /**
     * Logging out clears the session; the synchronizer signs the next account in over the same
     * services.
     */
    private static final class SettingsFragmentInjector implements AndroidInjector<SettingsFragment> {
        private final AppComponentImpl appComponentImpl;

        SettingsFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SettingsFragment instance) {
            // A new synchronizer at each injection, with a new messaging token service.
            AuthSynchronizer authSynchronizer = new AuthSynchronizer(appComponentImpl.generalService(),
                    appComponentImpl.sessionService(), appComponentImpl.sessionStorage(),
                    appComponentImpl.userRepositoryFacade(), appComponentImpl.messagingTokenService(),
                    appComponentImpl.dispatcher.get());
            // The logout presenter over the authentication service, the synchronizer, the storage,
            // the general service, the scheduler provider and the app module's delegate, which is
            // checked for null.
            instance.logoutPresenter = new LogoutPresenter(appComponentImpl.authenticationService(), authSynchronizer,
                    appComponentImpl.sessionStorage(), appComponentImpl.generalService(),
                    appComponentImpl.observableTransformerProvider(),
                    Preconditions.checkNotNullFromProvides(appComponentImpl.appModule.provideDelegate()));
            instance.generalService = appComponentImpl.generalService();
            instance.analyticsTracker = appComponentImpl.analyticsTracker.get();
        }
    }

    private static final class AutoNightModeFragmentInjectorFactory
            implements AndroidInjector.Factory<AutoNightModeFragment> {
        private final AppComponentImpl appComponentImpl;

        AutoNightModeFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<AutoNightModeFragment> create(AutoNightModeFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new AutoNightModeFragmentInjector(appComponentImpl);
        }
    }

    private static final class AutoNightModeFragmentInjector implements AndroidInjector<AutoNightModeFragment> {
        private final AppComponentImpl appComponentImpl;

        AutoNightModeFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(AutoNightModeFragment instance) {
            // The location service provider's value goes in as the viewModelFactory field.
            AutoNightModeMembersInjector.injectViewModelFactory(instance, appComponentImpl.locationService.get());
            // A new night mode controller over the theme manager.
            AutoNightModeMembersInjector.injectPresenter(instance, new NightModeController(appComponentImpl.themeManager()));
        }
    }

    private static final class SmileyFragmentInjectorFactory implements SmileyFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        SmileyFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SmileyFragmentSubcomponent create(com.elbelia.android.ui.keyboardtools.smiley.SmileyFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new SmileyFragmentInjectorImpl(appComponentImpl);
        }
    }

    private static final class SmileyFragmentInjectorImpl implements SmileyFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        SmileyFragmentInjectorImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(com.elbelia.android.ui.keyboardtools.smiley.SmileyFragment instance) {
            // The smiley presenter over both scheduler composers and a use case on the general
            // service and the app module's delegate.
            instance.presenter = new SmileyPresenter(appComponentImpl.observableTransformerProvider(),
                    appComponentImpl.newSchedulerComposer(), new SmileyUseCase(appComponentImpl.generalService(),
                            Preconditions.checkNotNullFromProvides(appComponentImpl.appModule.provideDelegate())));
        }
    }

    private static final class ProvinceFragmentInjectorFactory implements ProvinceFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        ProvinceFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ProvinceFragmentSubcomponent create(ProvinceFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new ProvinceFragmentInjector(appComponentImpl);
        }
    }

    private static final class ProvinceFragmentInjector implements ProvinceFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        ProvinceFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ProvinceFragment instance) {
            // A new province presenter over the general service and the new scheduler composer.
            instance.presenter = new ProvinceListPresenter(appComponentImpl.generalService(),
                    appComponentImpl.newSchedulerComposer());
        }
    }

    private static final class CountryListActivityInjectorFactory
            implements AndroidInjector.Factory<CountryListActivity> {
        private final AppComponentImpl appComponentImpl;

        CountryListActivityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<CountryListActivity> create(CountryListActivity instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new CountryListActivityInjector(appComponentImpl);
        }
    }

    private static final class CountryListActivityInjector implements AndroidInjector<CountryListActivity> {
        private final AppComponentImpl appComponentImpl;

        CountryListActivityInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(CountryListActivity instance) {
            // The country list activity only gets a dispatching injector for its fragments.
            CountryListActivityMembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjector());
        }
    }

    private static final class CountryListFragmentInjectorFactory
            implements AndroidInjector.Factory<CountryListFragment> {
        private final AppComponentImpl appComponentImpl;

        CountryListFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<CountryListFragment> create(CountryListFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new CountryListFragmentInjector(appComponentImpl);
        }
    }

    private static final class CountryListFragmentInjector implements AndroidInjector<CountryListFragment> {
        private final AppComponentImpl appComponentImpl;

        CountryListFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(CountryListFragment instance) {
            // A new country presenter over the general service and the new scheduler composer.
            CountryListFragmentMembersInjector.injectPresenter(instance, new CountryListPresenter(
                    appComponentImpl.generalService(), appComponentImpl.newSchedulerComposer()));
        }
    }

    private static final class ListDeletedThreadFragmentInjectorFactory
            implements DeleteThreadFragmentSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        ListDeletedThreadFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public DeleteThreadFragmentSubcomponent create(ListDeletedThreadFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new ListDeletedThreadFragmentInjector(appComponentImpl);
        }
    }

    /** The deleted threads' list injects nothing of its own. */
    private static final class ListDeletedThreadFragmentInjector implements DeleteThreadFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;

        ListDeletedThreadFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * The empty body is enough for the dispatching injector to find and run an injector for
         * this fragment.
         */
        @Override
        public void inject(ListDeletedThreadFragment instance) {
        }
    }

    private static final class MyThreadFragmentInjectorFactory implements AndroidInjector.Factory<MyThreadFragment> {
        private final AppComponentImpl appComponentImpl;

        MyThreadFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<MyThreadFragment> create(MyThreadFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new MyThreadFragmentInjector(appComponentImpl);
        }
    }

    /**
     * A user's threads: the presenter loads them for the fragment's user and reports through its
     * tracker.
     */
    private static final class MyThreadFragmentInjector implements AndroidInjector<MyThreadFragment> {
        private final AppComponentImpl appComponentImpl;

        MyThreadFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(MyThreadFragment instance) {
            // One emitter, shared by the reputation presenter and the thread presenter.
            CommunityEventEmitter eventEmitter = appComponentImpl.communityEventEmitter();
            // One tracker, passed to the presenter and also set as the state handler.
            MyThreadTracker tracker = new MyThreadTracker(instance, appComponentImpl.analyticsTracker.get(),
                    appComponentImpl.sessionService());
            // The reputation presenter over a new use case on the user repository and the session
            // service.
            ThreadReputationPresenter threadReputationPresenter = new ThreadReputationPresenter(new ThreadReputationUseCase(
                    appComponentImpl.userRepositoryFacade(), appComponentImpl.sessionService()), eventEmitter);
            // The user id is read from the fragment at injection and fixed in the presenter.
            instance.presenter = new MyThreadPresenter(appComponentImpl.myThreadService(), appComponentImpl.subscribeService(),
                    appComponentImpl.userRepositoryFacade(), appComponentImpl.sessionService(),
                    appComponentImpl.observableTransformerProvider(), appComponentImpl.sessionStorage(),
                    appComponentImpl.themeManager(), tracker, eventEmitter, instance.getUserId(), threadReputationPresenter);
            instance.sessionService = appComponentImpl.sessionService();
            // An in-app review counter over the session storage and a new config store.
            instance.inAppReviewCounter = new InAppReviewCounter(appComponentImpl.sessionStorage(),
                    new InAppReviewConfigStore(appComponentImpl.context()));
            instance.localizationProvider = new LocaleProviderImpl(appComponentImpl.generalService());
            // The same tracker given to the presenter.
            instance.stateHandler = tracker;
        }
    }

    private static final class SavedPageListFragmentInjectorFactory
            implements AndroidInjector.Factory<SavedPageListFragment> {
        private final AppComponentImpl appComponentImpl;

        SavedPageListFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<SavedPageListFragment> create(SavedPageListFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new SavedPageListFragmentInjector(appComponentImpl);
        }
    }

    private static final class SavedPageListFragmentInjector implements AndroidInjector<SavedPageListFragment> {
        private final AppComponentImpl appComponentImpl;

        SavedPageListFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SavedPageListFragment instance) {
            // A new saved page presenter with no arguments.
            instance.presenter = new SavedPagePresenter();
            instance.sessionService = appComponentImpl.sessionService();
            // A saved pages tracker bound to this fragment.
            instance.analytics = new SavedPagesDelegate(instance, appComponentImpl.analyticsTracker.get(),
                    appComponentImpl.sessionService());
        }
    }

    private static final class DraftListFragmentInjectorFactory implements AndroidInjector.Factory<DraftListFragment> {
        private final AppComponentImpl appComponentImpl;

        DraftListFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<DraftListFragment> create(DraftListFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new DraftListFragmentInjector(appComponentImpl);
        }
    }

    /**
     * The drafts open in the create-thread screen of the hosting activity; the list asks first when
     * the creator has unsaved changes.
     */
    private static final class DraftListFragmentInjector implements AndroidInjector<DraftListFragment> {
        private final AppComponentImpl appComponentImpl;

        DraftListFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(DraftListFragment instance) {
            // The host must be a BaseActivity; the cast throws ClassCastException otherwise.
            CreateThreadNavigator navigator = new CreateThreadNavigator((BaseActivity) instance.requireActivity(),
                    appComponentImpl.sessionService(), appComponentImpl.themeManager());
            // One tracker, passed to the presenter and set as the draft actions.
            DraftAnalyticsTracker tracker = new DraftAnalyticsTracker(instance, appComponentImpl.analyticsTracker.get(),
                    appComponentImpl.sessionService());
            // The unsaved-changes flag comes from the arguments and is false when the key is
            // absent.
            instance.presenter = new DraftListPresenter(
                    instance.requireArguments().getBoolean("ARGUMENT_CREATOR_HAS_UNSAVED_CHANGES"),
                    appComponentImpl.userRepositoryFacade(), appComponentImpl.communityService(),
                    appComponentImpl.sessionService(), navigator, tracker, appComponentImpl.dispatcher.get());
            // The same navigator given to the presenter.
            instance.navigator = navigator;
            instance.localizationProvider = new LocaleProviderImpl(appComponentImpl.generalService());
            instance.draftActions = tracker;
        }
    }

    private static final class SubscribeListForumFragmentInjectorFactory
            implements SubscribeListForumFragmentComponent.Builder {
        private final AppComponentImpl appComponentImpl;

        SubscribeListForumFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public SubscribeListForumFragmentComponent create(SubscribeListForumFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new SubscribeListForumFragmentInjector(appComponentImpl);
        }
    }

    private static final class SubscribeListForumFragmentInjector implements SubscribeListForumFragmentComponent {
        private final AppComponentImpl appComponentImpl;

        SubscribeListForumFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SubscribeListForumFragment instance) {
            // The storage, session service and channel service, the last in the communityHelper
            // field.
            instance.sessionStorage = appComponentImpl.sessionStorage();
            instance.sessionService = appComponentImpl.sessionService();
            instance.communityHelper = appComponentImpl.channelService();
            // A new factory over a use case on the subscribe, community and user services, with
            // the scheduler provider, the storage, a new emitter and the dispatcher.
            instance.viewModelFactory = new SessionViewModelFactory(new SubscribeListUseCase(appComponentImpl.subscribeService(),
                    appComponentImpl.communityService(), appComponentImpl.userRepositoryFacade()), appComponentImpl.observableTransformerProvider(),
                    appComponentImpl.sessionStorage(), appComponentImpl.communityEventEmitter(), appComponentImpl.dispatcher.get());
            // A subscribe list tracker over the shared tracker.
            instance.analyticsTracker = new SubscribeListAnalyticsTracker(appComponentImpl.analyticsTracker.get());
        }
    }

    private static final class AboutUsActivityInjectorFactory implements AndroidInjector.Factory<AboutUsActivity> {
        private final AppComponentImpl appComponentImpl;

        AboutUsActivityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<AboutUsActivity> create(AboutUsActivity instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new AboutUsActivityInjector(appComponentImpl);
        }
    }

    private static final class AboutUsActivityInjector implements AndroidInjector<AboutUsActivity> {
        private final AppComponentImpl appComponentImpl;

        AboutUsActivityInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(AboutUsActivity instance) {
            // The dispatching injector and the shared tracker.
            instance.dispatchingAndroidInjector = appComponentImpl.dispatchingAndroidInjector();
            instance.analytics = appComponentImpl.analyticsTracker.get();
        }
    }

    private static final class PickMediaActivityInjectorFactory implements PickMediaActivitySubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        PickMediaActivityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public PickMediaActivitySubcomponent create(PickMediaActivity instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new PickMediaActivityInjector(appComponentImpl);
        }
    }

    private static final class PickMediaActivityInjector implements PickMediaActivitySubcomponent {
        private final AppComponentImpl appComponentImpl;

        PickMediaActivityInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PickMediaActivity instance) {
            // The media picker activity only gets a dispatching injector for its fragment.
            instance.dispatchingAndroidInjector = appComponentImpl.dispatchingAndroidInjector();
        }
    }

    private static final class ImagePickerActivityInjectorFactory
            implements ImagePickerActivityInjector.ImagePickerActivityFactory {
        private final AppComponentImpl appComponentImpl;

        ImagePickerActivityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ImagePickerActivityInjector create(ImagePickerActivity instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new ImagePickerActivityInjectorImpl(appComponentImpl);
        }
    }

    private static final class ImagePickerActivityInjectorImpl implements ImagePickerActivityInjector {
        private final AppComponentImpl appComponentImpl;

        ImagePickerActivityInjectorImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ImagePickerActivity instance) {
            // The image picker activity only gets a dispatching injector for its fragment.
            instance.dispatchingAndroidInjector = appComponentImpl.dispatchingAndroidInjector();
        }
    }

    private static final class CategoryPickerActivityInjectorFactory implements CategoryPickerInjector.Builder {
        private final AppComponentImpl appComponentImpl;

        CategoryPickerActivityInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public CategoryPickerInjector create(CategoryPickerActivity instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new CategoryPickerActivityInjector(appComponentImpl);
        }
    }

    /** The channel picker starts from the channel that the caller passed in. */
    private static final class CategoryPickerActivityInjector implements CategoryPickerInjector {
        private final AppComponentImpl appComponentImpl;

        CategoryPickerActivityInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(CategoryPickerActivity instance) {
            // An absent channel extra is passed as null.
            Channel selectedChannel = instance.getIntent().getParcelableExtra("EXTRA_CHANNEL");
            // Scoped to the activity; the factory is used only when the store has no
            // ChannelPickerViewModel yet.
            instance.viewModel = new ViewModelProvider(instance, new ChannelViewModelFactory(appComponentImpl.channelService(),
                    appComponentImpl.dispatcher.get(), selectedChannel)).get(ChannelPickerViewModel.class);
            // The activity passes injection on to its fragments.
            instance.dispatchingAndroidInjector = appComponentImpl.dispatchingAndroidInjector();
        }
    }

    private static final class CommunityFragmentInjectorFactory implements AndroidInjector.Factory<CommunityFragment> {
        private final AppComponentImpl appComponentImpl;

        CommunityFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<CommunityFragment> create(CommunityFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new CommunityFragmentInjector(appComponentImpl);
        }
    }

    /**
     * Explore's community tab: the presenter over the communities, the visited ones and the user's
     * own, as CommunityModule's createCommunityUseCase and createCommunityListPresenter build them
     * (not searchable).
     */
    private static final class CommunityFragmentInjector implements AndroidInjector<CommunityFragment> {
        private final AppComponentImpl appComponentImpl;

        CommunityFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(CommunityFragment instance) {
            // The use case over the session storage, the session service, the visited communities
            // store, the community service and the user repository.
            CategoryRepository useCase = new CategoryRepository(appComponentImpl.sessionStorage(),
                    appComponentImpl.sessionService(), appComponentImpl.configRepository(),
                    appComponentImpl.communityService(), appComponentImpl.userRepositoryFacade());
            instance.presenter = new CommunityPresenter(false, useCase, appComponentImpl.sessionService(),
                    appComponentImpl.dispatcher.get());
        }
    }

    private static final class PrivateMessageListFragmentInjectorFactory
            implements AndroidInjector.Factory<PrivateMessageListFragment> {
        private final AppComponentImpl appComponentImpl;

        PrivateMessageListFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<PrivateMessageListFragment> create(PrivateMessageListFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new PrivateMessageListFragmentInjector(appComponentImpl);
        }
    }

    /** One folder's messages: the folder that the fragment was opened for. */
    private static final class PrivateMessageListFragmentInjector implements AndroidInjector<PrivateMessageListFragment> {
        private final AppComponentImpl appComponentImpl;

        PrivateMessageListFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(PrivateMessageListFragment instance) {
            // The folder id is null when the arguments lack it; requireArguments throws
            // IllegalStateException when there are none.
            String folderId = instance.requireArguments().getString("ARGUMENT_FOLDER_ID");
            // A new list presenter over a new private message service, the scheduler provider, the
            // storage and the folder id.
            instance.presenter = new PrivateMessageList(appComponentImpl.privateMessageService(),
                    appComponentImpl.observableTransformerProvider(), appComponentImpl.sessionStorage(), folderId);
            // The destination carries the folder id, so each folder's list is reported apart.
            instance.analyticsTracker = new EventTracker(instance, appComponentImpl.analyticsTracker.get(),
                    appComponentImpl.sessionService(), new Destination.PrivateMessageList(folderId));
        }
    }

    private static final class SearchUserFragmentInjectorFactory implements AndroidInjector.Factory<SearchUserFragment> {
        private final AppComponentImpl appComponentImpl;

        SearchUserFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public AndroidInjector<SearchUserFragment> create(SearchUserFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new SearchUserFragmentInjector(appComponentImpl);
        }
    }

    /**
     * The user search starts sorted in descending order (SearchComponentFactory's presenter), a page
     * the size that the settings give.
     */
    private static final class SearchUserFragmentInjector implements AndroidInjector<SearchUserFragment> {
        private final AppComponentImpl appComponentImpl;

        SearchUserFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SearchUserFragment instance) {
            // The storage and the session service go in first, then the presenter.
            instance.sessionStorage = appComponentImpl.sessionStorage();
            instance.sessionService = appComponentImpl.sessionService();
            // The presenter's last argument is read from the session storage's getRetryCount at
            // injection.
            instance.presenter = new SearchUserPresenter(new SortParam(null, "desc"),
                    appComponentImpl.searchService(), appComponentImpl.sessionService(),
                    appComponentImpl.userRepositoryFacade(), appComponentImpl.communityEventEmitter(),
                    appComponentImpl.observableTransformerProvider(), appComponentImpl.sessionStorage().getRetryCount());
            // A user follow presenter bound to this fragment fills the tracker field.
            instance.analyticsTracker = new UserFollowPresenter(instance, appComponentImpl.analyticsTracker.get(),
                    appComponentImpl.sessionService());
        }
    }

    private static final class MyPostFragmentInjectorFactory implements MyPostFragmentInjector.Factory {
        private final AppComponentImpl appComponentImpl;

        MyPostFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public MyPostFragmentInjector create(MyPostFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new MyPostFragmentInjectorImpl(appComponentImpl);
        }
    }

    /** A user's posts: the user that the fragment was opened for. */
    private static final class MyPostFragmentInjectorImpl implements MyPostFragmentInjector {
        private final AppComponentImpl appComponentImpl;

        MyPostFragmentInjectorImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(MyPostFragment instance) {
            // The presenter over a new posts provider on the post interactor and the thread
            // service; the user id is null when the arguments lack it.
            MyPostPresenter presenter = new MyPostPresenter(new MyPostsProvider(appComponentImpl.myThreadService(),
                    appComponentImpl.forumThreadService()), appComponentImpl.sessionService(), appComponentImpl.dispatcher.get(),
                    appComponentImpl.observableTransformerProvider(), appComponentImpl.sessionStorage(),
                    instance.requireArguments().getString("ARGUMENT_USER_ID"));
            // The same presenter goes to the fragment and, next, to its analytics wrapper.
            MyPostFragment_MembersInjector.injectPresenter(instance, presenter);
            MyPostFragment_MembersInjector.injectAnalytics(instance, new MyPostAnalytics(instance,
                    appComponentImpl.analyticsTracker.get(), appComponentImpl.sessionService(), presenter));
            // A locale provider goes in through injectTrackingHelper.
            MyPostFragment_MembersInjector.injectTrackingHelper(instance, new LocaleProviderImpl(appComponentImpl.generalService()));
        }
    }

    private static final class LastVisitorFragmentInjectorFactory implements LastVisitorSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        LastVisitorFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public LastVisitorSubcomponent create(LastVisitorFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new LastVisitorFragmentInjector(appComponentImpl);
        }
    }

    /** The visitors of the user that the fragment was opened for (LastVisitorModule's user id). */
    private static final class LastVisitorFragmentInjector implements LastVisitorSubcomponent {
        private final AppComponentImpl appComponentImpl;

        LastVisitorFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(LastVisitorFragment instance) {
            // The user id is null when the arguments lack it; requireArguments throws
            // IllegalStateException when there are none.
            String userId = instance.requireArguments().getString("ARGUMENT_USER_ID");
            // A new presenter over the user repository, the user id and the new scheduler
            // composer.
            instance.presenter = new LastVisitorPresenter(appComponentImpl.userRepositoryFacade(), userId,
                    appComponentImpl.newSchedulerComposer());
            instance.sessionStorage = appComponentImpl.sessionStorage();
            // The session service fills the visitorStore field.
            instance.visitorStore = appComponentImpl.sessionService();
            // A new AnalyticsTracker over the context and the session service, not the shared
            // tracker.
            instance.analyticsTracker = new AnalyticsTracker(appComponentImpl.context(), appComponentImpl.sessionService());
        }
    }

    private static final class LoginFragmentInjectorFactory implements LoginSubcomponent.Builder {
        private final AppComponentImpl appComponentImpl;

        LoginFragmentInjectorFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public LoginSubcomponent create(LoginFragment instance) {
            Preconditions.checkNotNull(instance);
            // A new injector per create.
            return new LoginFragmentInjector(appComponentImpl);
        }
    }

    private static final class LoginFragmentInjector implements LoginSubcomponent {
        private final AppComponentImpl appComponentImpl;

        LoginFragmentInjector(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(LoginFragment instance) {
            // A login tracker bound to this fragment.
            instance.analyticsTracker = new LoginTracker(instance, appComponentImpl.analyticsTracker.get(),
                    appComponentImpl.sessionService());
            // A new presenter over a new auth use case and a new emitter.
            instance.presenter = new LoginPresenter(appComponentImpl.authUseCase(), appComponentImpl.communityEventEmitter());
        }
    }
}
