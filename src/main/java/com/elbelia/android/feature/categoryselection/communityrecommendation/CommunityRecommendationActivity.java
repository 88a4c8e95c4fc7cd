/*
 * Hosts the community recommendation screen that category selection opens. Like that screen, it
 * wraps its base context in the preferred language, gets its view model and injector from Dagger
 * in onCreate, and renders a themed Compose layout. After setting the content it sends
 * DismissAction to the view model. The layout gets two exits. One finishes without a result, so
 * the caller sees RESULT_CANCELED and category selection stays open. The other finishes with
 * RESULT_OK, which makes category selection finish too. Callers build the Intent through the
 * static launcher with channel ids and a referrer.
 */
package com.elbelia.android.feature.categoryselection.communityrecommendation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.android.core.analytics.ElbeliaOnboardingCategorySectionReferrer;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.AndroidInjection;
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
import kotlin.Unit;
import unnamed.PreferencesAppSettings;

public final class CommunityRecommendationActivity extends AppCompatActivity implements HasAndroidInjector {
    @NotNull
    public static final Launcher launcher = new Launcher(null);

    public static final int $stable = 8;

    @Inject
    public CommunityRecommendationViewModel viewModel;

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;



    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");

        // Same preference lookup as the category screen, so both screens show the same language.
        PreferencesAppSettings localeSettings = new PreferencesAppSettings(newBase);
        Locale locale = new Locale(localeSettings.getSelectedLanguage());

        Context wrappedContext = LocaleContextWrapper.wrap(newBase, locale);
        super.attachBaseContext(wrappedContext);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that viewModel is set before DismissAction is
        // sent below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Root composable that places CommunityRecommendationContent inside ElbeliaTheme; its key
        // matches the one given to composableLambdaInstance and traceEventStart.
        final class ThemedCommunityRecommendation extends Lambda implements Function2 {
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
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2077205978, changed, -1,
                            "com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationActivity.onCreate.<anonymous> (CommunityRecommendationActivity.kt:42)");
                }
                ElbeliaThemeKt.ElbeliaTheme(false,
                        (Function2) ComposableLambdaKt.composableLambda(composer, 1055023915, true,
                                new CommunityRecommendationContent(CommunityRecommendationActivity.this)),
                        composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            ThemedCommunityRecommendation() {
                super(2);
            }
        }
        ComponentActivityKt.setContent(this, null,
                (Function2) ComposableLambdaKt.composableLambdaInstance(2077205978, true, new ThemedCommunityRecommendation()));

        // Sent after setContent and on every creation, including recreation after a configuration
        // change.
        getViewModel().onAction(RecommendationAction.DismissAction.INSTANCE);
    }

    @Override
    @NotNull
    public DispatchingAndroidInjector<Object> androidInjector() {
        return getInjector();
    }

    @NotNull
    public final DispatchingAndroidInjector<Object> getInjector() {
        // Throws UninitializedPropertyAccessException if read before injection.
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.dispatchingAndroidInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        return null;
    }

    @NotNull
    public final CommunityRecommendationViewModel getViewModel() {
        // Same guard for the view model; the layout reads it through this getter.
        CommunityRecommendationViewModel communityRecommendationViewModel = this.viewModel;
        if (communityRecommendationViewModel != null) {
            return communityRecommendationViewModel;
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
         * The ids are copied into a new ArrayList because putStringArrayListExtra takes that type;
         * for example, ["a","b"] is stored under EXTRA_CHANNEL_IDS as an ArrayList of two strings,
         * and an empty list gives an empty extra rather than a missing one.
         */
        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull List<String> channelIds,
                @NotNull ElbeliaOnboardingCategorySectionReferrer sectionReferrer) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(channelIds, "channelIds");
            Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
            Intent intent = new Intent(context, CommunityRecommendationActivity.class);
            intent.putExtra("com.elbelia.android.extras.EXTRA_SECTION_REFERRER", sectionReferrer);
            intent.putStringArrayListExtra("EXTRA_CHANNEL_IDS", new ArrayList<>(channelIds));

            return intent;
        }
    }
}
