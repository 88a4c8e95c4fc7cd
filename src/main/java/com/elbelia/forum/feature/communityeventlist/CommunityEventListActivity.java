/*
 * Shows the events of one community as a Compose screen with two pager tabs, upcoming and past,
 * under a top bar with back navigation and an optional create button. onCreate injects
 * dependencies, then sets a themed content tree. That tree runs through ScaffoldContent and
 * InnerLayoutContent into renderLayout, which builds a Scaffold from TopBarContent and
 * ListContent, and ListContent hands each page to TabContent. The four handler fields are built
 * once in the constructor and reach those helper classes through static accessors. All of them
 * share the injected view model as state. Selecting a tab changes the view model's filter, while
 * thread and create clicks start other activities.
 */
package com.elbelia.forum.feature.communityeventlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.feature.createthread.CreateThreadActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.model.SimpleCategory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.AndroidInjection;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.CommunityEventListViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import dagger.android.HasAndroidInjector;
import androidx.compose.material.IconButtonKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ElbeliaThemeKt;
import kotlin.jvm.internal.Lambda;
import unnamed.LocaleContextWrapper;
import unnamed.LocaleProvider;
import androidx.compose.foundation.layout.RowScope;
import unnamed.PostFilter;
import unnamed.PreferencesAppSettings;
import unnamed.ComposeCalls;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ThemeManager;
import unnamed.TopAppBars;
import kotlin.Unit;

public final class CommunityEventListActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Keys for the extras that Companion.createIntent writes, so a caller should build the
     * starting Intent there to get matching keys.
     */
    private static final String EXTRA_COMMUNITY_ID = "EXTRA_COMMUNITY_ID";
    private static final String EXTRA_COMMUNITY_NAME = "EXTRA_COMMUNITY_NAME";
    private static final String EXTRA_CAN_CREATE_EVENT = "EXTRA_CAN_CREATE_EVENT";

    /**
     * Single instance through which callers reach createIntent, built with the marker constructor
     * and a null argument.
     */
    @NotNull
    public static final Companion COMPANION = new Companion(null);
    public static final int $stable;

    /**
     * Injected fields are filled by AndroidInjection.inject in onCreate, and reading them through
     * their getters before that throws.
     */
    @Inject
    public ThemeManager themeManager;

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    public LocaleProvider localizationProvider;

    /**
     * Shared state for every tab and handler: the current filter, the post list per filter, the
     * isEnabled flag for the create button, and the community id and name.
     */
    @Inject
    public CommunityEventListViewModel viewModel;

    /**
     * Handler fields are created once per activity instance in the constructor, so each
     * recomposition passes the same objects to the layouts.
     */
    @NotNull
    private final Function1<Integer, Unit> onTabSelected;
    @NotNull
    private final Function3<RowScope, Composer, Integer, Unit> actions;
    @NotNull
    private final Function2<String, String, Unit> onThreadClick;
    @NotNull
    private final Function0<Unit> onCreateClick;

    static {
        $stable = 8;
    }

    /**
     * Builds the four handlers as inner lambda classes that capture this activity. None of them
     * touches the view model until invoked, so they can be built here before injection has run.
     */
    public CommunityEventListActivity() {
        final class OnTabSelected extends Lambda implements Function1 {
            // Switches the filter and loads the list of the selected tab when it has nothing yet.
            public final void select(int page) {
                // Index 0 selects UPCOMING and every other index selects PAST, matching the order
                // of the tab labels in renderLayout; for example page 1 sets PAST. The filter is
                // set first so that the emptiness check below reads the newly chosen tab's list,
                // and a tab that already holds items is shown without reloading.
                CommunityEventListActivity.this.getViewModel().setFilter(page == 0 ? PostFilter.UPCOMING : PostFilter.PAST);
                if (CommunityEventListActivity.this.getViewModel().getPostList(CommunityEventListActivity.this.getViewModel().getFilter()).isListEmpty()) {
                    CommunityEventListActivity.this.getViewModel().refresh();
                }
            }

            @Override
            public Object invoke(Object o) {
                // Unboxes the page index from the generic Function1 call and returns Unit, as the
                // Kotlin function type requires.
                select(((Number) o).intValue());
                return Unit.INSTANCE;
            }

            OnTabSelected() {
                super(1);
            }
        }
        onTabSelected = new OnTabSelected();

        final class ActionsContent extends Lambda implements Function3 {
            /**
             * Draws the top bar's action row. The create button appears only while the view model
             * reports isEnabled, and its click goes through CreateThreadAction to
             * openCreateThread, the same path that onCreateClick takes.
             */
            public final void renderActions(@NotNull RowScope scope, @Nullable Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(scope, "$this$null");
                // Skips the body when Compose reports no relevant change and the composer allows
                // skipping, keeping the previous output.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Each traceEventStart here is paired with the traceEventEnd below, and both sit
                // behind the same tracing check.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-701669512, changed, -1, "com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity.actions.<anonymous> (CommunityEventListActivity.kt:66)");
                }
                if (CommunityEventListActivity.this.getViewModel().isEnabled()) {
                    IconButtonKt.IconButton(new CreateThreadAction(CommunityEventListActivity.this), null, false, null, CreateEventButton.INSTANCE.getLambda(), composer, 24576, 14);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                renderActions((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            ActionsContent() {
                super(3);
            }
        }
        // Wrapped as a composable lambda so the top app bar can invoke it inside composition with
        // its own Composer and change flags.
        actions = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-701669512, true, new ActionsContent());

        final class OnThreadClick extends Lambda implements Function2 {
            /**
             * Opens the detail screen for the clicked thread with its title and id; the remaining
             * arguments are the same for every click from this list.
             */
            public final void onClick(@NotNull String threadId, @NotNull String threadTitle) {
                // A null id or title throws here, before any Intent is built.
                Intrinsics.checkNotNullParameter(threadId, "threadId");
                Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
                Context context = CommunityEventListActivity.this;
                // Opens the thread with ElbeliaSectionReferrer.EventCalendar as its referrer, so
                // visits from this list are attributed to the event calendar.
                context.startActivity(ThreadDetailActivity.Companion.createIntent(context, false, threadTitle, threadId, 10, null, ElbeliaSectionReferrer.EventCalendar.INSTANCE, null));
            }

            @Override
            public Object invoke(Object o, Object o1) {
                onClick((String) o, (String) o1);
                return Unit.INSTANCE;
            }

            OnThreadClick() {
                super(2);
            }
        }
        onThreadClick = new OnThreadClick();

        final class OnCreateClick extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                CommunityEventListActivity.triggerCreateThread(CommunityEventListActivity.this);
            }

            OnCreateClick() {
                super(0);
            }
        }
        onCreateClick = new OnCreateClick();
    }

    /**
     * Static bridge that lets CreateThreadAction and the inner handlers reach the private
     * openCreateThread.
     */
    public static final void triggerCreateThread(CommunityEventListActivity activity) {
        activity.openCreateThread();
    }

    /**
     * Starts the create-thread screen preset to this community by wrapping the view model's
     * community id and name in a SimpleCategory. The two true flags are passed unchanged to
     * createTextIntentWithOptions.
     */
    private final void openCreateThread() {
        Intent createIntent = CreateThreadActivity.Companion.createTextIntentWithOptions(this, new SimpleCategory(getViewModel().getCommunityId(), getViewModel().getCommunityName()), true, true);
        startActivity(createIntent);
    }

    /**
     * Builds the screen body inside a restart group, so Compose can re-run just this method on
     * recomposition.
     */
    private final void renderLayout(Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(-985768777);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-985768777, changed, -1, "com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity.CommunityEventListActivityLayout (CommunityEventListActivity.kt:121)");
        }
        // Labels are listed active then past, so index 0 lines up with the UPCOMING filter in
        // onTabSelected and with the upcoming layout in TabContent.
        List tabs = CollectionsKt.listOf(new String[]{getString(R.string.label_active), getString(R.string.label_past)});

        final class TopBarContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1645644818, innerChanged, -1, "com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity.CommunityEventListActivityLayout.<anonymous> (CommunityEventListActivity.kt:128)");
                }
                // The title comes from a fixed string resource, so it is the same for every
                // community.
                String communityNameText = CommunityEventListActivity.this.getString(R.string.burgermenu_event);
                // Back navigation finishes this activity through FinishActivityRef, and the
                // actions slot draws the create button from the actions field.
                FinishActivityRef onNavigationBackClick = new FinishActivityRef(CommunityEventListActivity.this);
                float topAppBarElevation = 0.0F;
                Function3 topBarActions = CommunityEventListActivity.getActions(CommunityEventListActivity.this);
                // Throws if getString returned null, before the title reaches the app bar.
                Intrinsics.checkNotNull(communityNameText);
                TopAppBars.navigationUpTopAppBarText(communityNameText, onNavigationBackClick, topBarActions, topAppBarElevation, innerComposer, 3072, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            TopBarContent() {
                super(2);
            }
        }

        // Scaffold gets TopBarContent as its top bar and ListContent as its body; ListContent
        // receives the tab labels and this activity to build the pager.
        ComposeCalls.Scaffold(null, null, (Function2) ComposableLambdaKt.composableLambda(composer2, 1645644818, true, new TopBarContent()), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(composer2, -441538375, true, new ListContent(tabs, this)), composer2, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read inside needs a restart. Otherwise the
        // scope gets a lambda that calls renderLayout again with updated flags, which is how this
        // method reruns on its own.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class RecomposeLayout extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    CommunityEventListActivity.renderLayoutFor(CommunityEventListActivity.this, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                RecomposeLayout() {
                    super(2);
                }
            }
            scopeUpdateScope.updateScope(new RecomposeLayout());
        }
    }

    /**
     * Static bridges for the helper classes in this package, which cannot reach these private
     * members directly.
     */
    public static final void renderLayoutFor(CommunityEventListActivity activity, Composer composer, int changed) {
        activity.renderLayout(composer, changed);
    }

    public static final Function3 getActions(CommunityEventListActivity activity) {
        return activity.actions;
    }

    public static final Function2 getOnThreadClick(CommunityEventListActivity activity) {
        return activity.onThreadClick;
    }

    public static final Function0 getOnCreateClick(CommunityEventListActivity activity) {
        return activity.onCreateClick;
    }

    public static final Function1 getOnTabSelected(CommunityEventListActivity activity) {
        return activity.onTabSelected;
    }

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        PreferencesAppSettings themeChanger = new PreferencesAppSettings(newBase);
        String language = themeChanger.getSelectedLanguage();
        Context context = LocaleContextWrapper.wrap(newBase, new Locale(language));
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so the injected fields are set before the content lambdas call the
        // getters, which would otherwise throw.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        final class ComposeContent extends Lambda implements Function2 {
            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-351374333, changed, -1, "com.elbelia.forum.feature.communityeventlist.CommunityEventListActivity.onCreate.<anonymous> (CommunityEventListActivity.kt:112)");
                }
                // Applies the app theme in night or day mode as ThemeManager reports, with
                // ScaffoldContent nested as its content.
                ElbeliaThemeKt.ElbeliaTheme(CommunityEventListActivity.this.getThemeManager().isNightModeActive(), (Function2) ComposableLambdaKt.composableLambda(composer, -1782768558, true, new ScaffoldContent(CommunityEventListActivity.this)), composer, 48, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            ComposeContent() {
                super(2);
            }
        }

        // Content is set after injection and super.onCreate, so the theme manager and view model
        // are ready when composition first runs.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-351374333, true, new ComposeContent()));
    }

    /**
     * Serves this activity's HasAndroidInjector lookups by delegating to the injected dispatching
     * injector.
     */
    @Override
    @NotNull
    public AndroidInjector<Object> androidInjector() {
        return getDispatchingAndroidInjector();
    }

    /**
     * Each getter below returns the injected value, or throws UninitializedPropertyAccessException
     * naming the field when injection has not run. The return null after the throw is never
     * reached.
     */
    @NotNull
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.dispatchingAndroidInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        return null;
    }

    @NotNull
    public final ThemeManager getThemeManager() {
        ThemeManager themeManager = this.themeManager;
        if (themeManager != null) {
            return themeManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("themeManager");
        return null;
    }

    @NotNull
    public final LocaleProvider getLocalizationProvider() {
        LocaleProvider localizationProvider = this.localizationProvider;
        if (localizationProvider != null) {
            return localizationProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localizationProvider");
        return null;
    }

    @NotNull
    public final CommunityEventListViewModel getViewModel() {
        CommunityEventListViewModel communityEventListViewModel = this.viewModel;
        if (communityEventListViewModel != null) {
            return communityEventListViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String communityId, @NotNull String communityName, boolean canCreateEvent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(communityId, "communityId");
            Intrinsics.checkNotNullParameter(communityName, "communityName");
            Intent intentPutExtra = new Intent(context, (Class<?>) CommunityEventListActivity.class).putExtra(CommunityEventListActivity.EXTRA_COMMUNITY_ID, communityId).putExtra(CommunityEventListActivity.EXTRA_COMMUNITY_NAME, communityName).putExtra(CommunityEventListActivity.EXTRA_CAN_CREATE_EVENT, canCreateEvent);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
            return intentPutExtra;
        }

        /**
         * Ignores its marker argument and delegates to the private constructor; COMPANION is
         * created through it with null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
