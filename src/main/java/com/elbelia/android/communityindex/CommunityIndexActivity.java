/*
 * Hosts the community index screen. Dependencies are injected, the screen content is set with
 * Compose, and the screen's callbacks come back here to record tracking and to navigate. Callers
 * build the launch intent with createIntent, which stores an optional filter category id; onCreate
 * reads that id back and hands it to the view model's refresh before setting content. Every
 * injected field is read through a getter that throws if injection has not happened yet.
 * attachBaseContext swaps in a context for the language chosen in app settings before onCreate
 * runs.
 */
package com.elbelia.android.communityindex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.forum.model.Category;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.AndroidInjection;
import unnamed.CommunityIndexViewModel;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.CreateCommunityNavigation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import dagger.android.HasAndroidInjector;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ElbeliaThemeKt;
import kotlin.jvm.internal.Lambda;
import unnamed.SessionService;
import kotlin.Unit;
import unnamed.LocaleContextWrapper;
import unnamed.PreferencesAppSettings;

public final class CommunityIndexActivity extends AppCompatActivity implements HasAndroidInjector {
    /**
     * Key shared by createIntent, which writes it, and onCreate, which reads it; both must use the
     * same value.
     */
    private static final String EXTRA_FILTER_CATEGORY_ID = "EXTRA_FILTER_CATEGORY_ID";

    @NotNull
    public static final CommunityIndexActivity.Companion Companion = new CommunityIndexActivity.Companion(null);
    // Compose stability marker
    public static final int $stable;
    /**
     * Set by AndroidInjection.inject in onCreate and unset until then, which the getters turn into
     * an exception.
     */
    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject
    public CommunityIndexViewModel viewModel;
    @Inject
    public SessionService sessionService;
    @Inject
    public CreateCommunityNavigation navigator;

    static {
        $stable = 8;
    }

    @NotNull
    public static final Intent createIntent(@NotNull Context context, @Nullable String filterCategoryId) {
        return Companion.createIntent(context, filterCategoryId);
    }

    /**
     * Logged-in users go to the create community form, others to login first; the page view is tracked in both
     * cases.
     */
    private final void navigateToCreateCommunity() {
        getViewModel().trackPageView();
        if (getSessionService().isLoggedIn()) {
            getNavigator().openCreateCommunity(this);
        } else {
            getNavigator().openLoginForCreateCommunity(this);
            getViewModel().trackFilterOpened();
        }
    }

    /**
     * Records the selection before leaving, then opens the community by its id rather than passing
     * the whole Category.
     */
    private final void onCommunityClicked(Category category) {
        getViewModel().trackCommunitySelected(category);
        getNavigator().openCommunityById(this, category.getId());
    }

    /**
     * Static bridge that lets the function-reference classes call this private method on a given
     * activity.
     */
    public static final void access$navigateToCreateCommunity(CommunityIndexActivity activity) {
        activity.navigateToCreateCommunity();
    }

    public static final void access$onCommunityClicked(CommunityIndexActivity activity, Category category) {
        activity.onCommunityClicked(category);
    }

    /**
     * Throws an uninitialized-property exception if read before injection; the null return after
     * that call is never reached.
     */
    @NotNull
    public final CommunityIndexViewModel getViewModel() {
        CommunityIndexViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Reads the selected language from app settings when the context is attached and wraps the
        // base context with that Locale, so this activity's resources resolve in that language.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, new Locale(new PreferencesAppSettings(newBase).getSelectedLanguage())));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before any getter, since each getter throws on
        // an unset field.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Null when the intent lacks the extra; refresh receives it as is.
        String filterCategoryId = getIntent().getStringExtra(EXTRA_FILTER_CATEGORY_ID);
        getViewModel().refresh(filterCategoryId);
        // Root composable content: theme wrapping the community index screen
        final class Content extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Same skip rule as the inner screen body: skip when nothing changed and skipping is
             * allowed, otherwise emit the theme.
             */
            public final void invoke(@Nullable Composer composer, int changed) {
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1135660411, changed, -1,
                                "com.elbelia.android.communityindex.CommunityIndexActivity.onCreate.<anonymous> (CommunityIndexActivity.kt:50)");
                    }
                    // The inner screen lambda is remembered under key -1813824630, the same key
                    // its own trace start uses, and ElbeliaTheme receives false as its first
                    // argument.
                    ElbeliaThemeKt.ElbeliaTheme(false,
                            (Function2) ComposableLambdaKt.composableLambda(composer, -1813824630, true,
                            new CommunityIndexActivity$b$a(CommunityIndexActivity.this)), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            Content() {
                super(2);
            }
        }
        // Installs the root composable with no parent composition. Key 1135660411 matches the
        // trace start inside Content.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1135660411, true, new Content()));
    }

    @Override
    @NotNull
    public DispatchingAndroidInjector<Object> androidInjector() {
        return getDispatchingAndroidInjector();
    }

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
    public final CreateCommunityNavigation getNavigator() {
        CreateCommunityNavigation navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    @NotNull
    public final SessionService getSessionService() {
        SessionService sessionService = this.sessionService;
        if (sessionService != null) {
            return sessionService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionService");
        return null;
    }

    /**
     * Holder for createIntent. The marker constructor only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @Nullable String filterCategoryId) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The extra is put even when filterCategoryId is null, so onCreate reads back null in
            // that case, the same as when the key is absent.
            Intent intent = new Intent(context, CommunityIndexActivity.class);
            intent.putExtra(EXTRA_FILTER_CATEGORY_ID, filterCategoryId);
            return intent;
        }

        private Companion() {}
    }
}
