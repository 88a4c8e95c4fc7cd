/*
 * Hosts the onboarding category-selection screen. It wraps its base context in the language stored
 * in app preferences, gets its presenter and injector from Dagger in onCreate, renders a themed
 * Compose layout, and then starts the presenter. The layout gets three callbacks. One finishes
 * onboarding at once. One tells the presenter to proceed once channels load. One enqueues a
 * one-time onboarding WorkManager job and opens the community recommendation screen through a
 * result launcher. An OK result from that screen makes this activity finish with OK too. Callers
 * build the starting Intent through the static launcher.
 */
package com.elbelia.android.feature.categoryselection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.android.core.analytics.ElbeliaOnboardingCategorySectionReferrer;
import com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.activity.result.ActivityResultLauncher;
import dagger.android.AndroidInjection;
import unnamed.CategorySelectionPresenter;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import dagger.android.HasAndroidInjector;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ElbeliaThemeKt;
import kotlin.jvm.internal.Lambda;
import unnamed.LocaleContextWrapper;
import androidx.work.OneTimeWorkRequest;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.Unit;
import androidx.work.WorkManager;
import unnamed.PreferencesAppSettings;

public final class CategorySelectionActivity extends AppCompatActivity implements HasAndroidInjector {
    @NotNull
    public static final Launcher launcher = new Launcher(null);

    public static final int $stable = 8;

    @NotNull
    private final ActivityResultLauncher<Intent> resultLauncher;

    @Inject
    public CategorySelectionPresenter viewModel;

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;


    public CategorySelectionActivity() {
        // Registration during construction meets the androidx rule that result launchers are
        // registered before the activity starts; results are routed to resultLauncher$lambda$0.
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
                new StartActivityForResult(),
                result -> resultLauncher$lambda$0(this, result));
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResult(...)");
        resultLauncher = activityResultLauncher;
    }


    /**
     * The onboarding job is enqueued before the recommendation screen is launched, so it is queued
     * even if the user never comes back. The channel ids and referrer go straight into that
     * screen's Intent.
     */
    private final void navigateToCommunityRecommendation(List<String> channelIds, ElbeliaOnboardingCategorySectionReferrer sectionReferrer) {
        enqueueOnboardUser();

        Intent intent = CommunityRecommendationActivity.launcher.createIntent(this, channelIds,
                sectionReferrer);
        resultLauncher.launch(intent);
    }

    private final void enqueueOnboardUser() {
        // Plain enqueue rather than unique work, so each call adds a separate request; navigating
        // twice queues the worker twice.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(OnboardUserWorker.class)
                .build();
        WorkManager.getInstance(this).enqueue(workRequest);
    }

    /**
     * Only RESULT_OK is passed on. Any other code, such as the cancel that results when the
     * recommendation screen finishes without setting a result, leaves this screen open so the user
     * can choose again.
     */
    private static final void resultLauncher$lambda$0(CategorySelectionActivity this$0, ActivityResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it.getResultCode() == Activity.RESULT_OK) {
            this$0.setResult(Activity.RESULT_OK);
            this$0.finish();
        }
    }

    /**
     * Static bridge through which NavigateToRecommendationRef reaches the private navigation
     * method.
     */
    public static final void access$navigateToCommunityRecommendation(CategorySelectionActivity activity, List list,
            ElbeliaOnboardingCategorySectionReferrer sectionReferrer) {
        activity.navigateToCommunityRecommendation(list, sectionReferrer);
    }

    /**
     * Static bridge through which CompleteOnboardingAction reaches the private enqueue method.
     */
    public static final void enqueueOnboardUserStatic(CategorySelectionActivity activity) {
        activity.enqueueOnboardUser();
    }

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");

        // The language is read before the base context is attached, so every resource this
        // activity loads resolves in that language.
        PreferencesAppSettings localeSettings = new PreferencesAppSettings(newBase);
        Locale locale = new Locale(localeSettings.getSelectedLanguage());

        Context wrappedContext = LocaleContextWrapper.wrap(newBase, locale);
        super.attachBaseContext(wrappedContext);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that viewModel and the injector are set before
        // anything else in onCreate reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Root composable that places CategorySelectionContent inside ElbeliaTheme. The same key
        // is given to composableLambdaInstance below and to traceEventStart here.
        final class ThemedCategorySelection extends Lambda implements Function2 {
            @Override
            public Object invoke(Object p1, Object p2) {
                invoke((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
                // Skip when nothing changed since the last composition
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                // Trace events are emitted only while a trace is running.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1458875826, changed, -1,
                            "com.elbelia.android.feature.categoryselection.CategorySelectionActivity.onCreate.<anonymous> (CategorySelectionActivity.kt:51)");
                }
                ElbeliaThemeKt.ElbeliaTheme(false,
                        (Function2) ComposableLambdaKt.composableLambda(composer, -1227955169, true,
                                new CategorySelectionContent(CategorySelectionActivity.this)),
                        composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            ThemedCategorySelection() {
                super(2);
            }
        }
        // Content is set before the presenter is started.
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(-1458875826, true, new ThemedCategorySelection()));

        // Runs on every onCreate, including recreation after a configuration change, so start may
        // be called more than once per presenter if it outlives the activity.
        getViewModel().start();
    }

    @Override
    @NotNull
    public DispatchingAndroidInjector<Object> androidInjector() {
        return getInjector();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before injection; the trailing
     * return is never reached.
     */
    @NotNull
    public final DispatchingAndroidInjector<Object> getInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.dispatchingAndroidInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        return null;
    }

    /**
     * Same guard as getInjector: reading the presenter before AndroidInjection.inject has run
     * throws instead of returning null.
     */
    @NotNull
    public final CategorySelectionPresenter getViewModel() {
        CategorySelectionPresenter categorySelectionPresenter = this.viewModel;
        if (categorySelectionPresenter != null) {
            return categorySelectionPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(
                DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The referrer extra uses the same key as CommunityRecommendationActivity's launcher, so
         * the referrer keeps its name from one screen to the next.
         */
        @NotNull
        public final Intent createIntent(@NotNull Context context,
                @NotNull ElbeliaOnboardingCategorySectionReferrer sectionReferrer) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
            Intent intent = new Intent(context, CategorySelectionActivity.class);
            intent.putExtra("com.elbelia.android.extras.EXTRA_SECTION_REFERRER", sectionReferrer);

            return intent;
        }
    }
}
