/*
 * Activity that shows a community's topics with Compose. Dagger injects its fields in onCreate
 * before super.onCreate. The content is ElbeliaTheme wrapping TopicsPage, and the view model is
 * refreshed once the content is set. A topic click goes through TopicClickHandler and
 * handleTopicClick to onTopicClicked, which logs analytics and then navigates, passing the
 * commerce flag from the launching intent. attachBaseContext applies the language saved in
 * preferences before the activity's resources load.
 */
package com.elbelia.android.alltopics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.activity.compose.ComponentActivityKt;
import dagger.android.AndroidInjection;
import unnamed.AllTopicsViewModel;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.CommunityTopic;
import unnamed.CommunityTopicNavigation;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import dagger.android.HasAndroidInjector;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ElbeliaThemeKt;
import kotlin.jvm.internal.Lambda;
import unnamed.TopicInfo;
import kotlin.Unit;
import unnamed.LocaleContextWrapper;
import unnamed.PreferencesAppSettings;

public final class AllTopicsActivity extends AppCompatActivity implements HasAndroidInjector {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;

    /**
     * Each injected field is read through a getter that throws
     * UninitializedPropertyAccessException if injection has not yet run.
     */
    @Inject
    public ElbeliaAnalyticsTracker analytics;

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Inject
    public CommunityTopicNavigation navigator;

    @Inject
    public AllTopicsViewModel viewModel;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String communityId, boolean isCommerceEnabled) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(communityId, "communityId");
            Intent intent = new Intent(context, (Class<?>) AllTopicsActivity.class);
            intent.putExtra("EXTRA_COMMUNITY_ID", communityId);
            intent.putExtra("EXTRA_IS_COMMERCE_ENABLED", isCommerceEnabled);
            return intent;
        }
    }

    /**
     * Analytics is recorded before navigating, with the topic's id and name and the
     * community-topic-page referrer.
     */
    private final void onTopicClicked(CommunityTopic topic) {
        getAnalytics().trackOpenTopicCommunity(new TopicInfo(topic.getId(), topic.getName()), ElbeliaSectionReferrer.CommunityTopicPage.INSTANCE);
        getNavigator().openTopic(this, topic, getIntent().getBooleanExtra("EXTRA_IS_COMMERCE_ENABLED", false));
    }

    /**
     * Static bridge through which TopicClickHandler, outside this class, reaches the private
     * onTopicClicked.
     */
    public static final void handleTopicClick(AllTopicsActivity activity, CommunityTopic topic) {
        activity.onTopicClicked(topic);
    }

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Wraps the base context in a Locale built from the saved language before super attaches
        // it, so the activity's resources follow that choice.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, new Locale(new PreferencesAppSettings(newBase).getSelectedLanguage())));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are set before the content
        // below and the refresh use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        final class Content extends Lambda implements Function2 {
            Content() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int i) {
                // Nothing changed and skipping is allowed: skip this group
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(110847887, i, -1, "com.elbelia.android.alltopics.AllTopicsActivity.onCreate.<anonymous> (AllTopicsActivity.kt:58)");
                }
                // Themes the page and nests TopicsPage, bound to this activity, as a remembered
                // composable lambda.
                ElbeliaThemeKt.ElbeliaTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, 1087536480, true, new TopicsPage(AllTopicsActivity.this)), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(110847887, true, new Content()));
        // Runs after setContent, so the screen already observes the view model when loading
        // starts.
        getViewModel().refresh();
    }

    @Override
    @NotNull
    public DispatchingAndroidInjector<Object> androidInjector() {
        // Hands child injection requests to the injected dispatcher.
        return getDispatchingAndroidInjector();
    }

    @NotNull
    public final ElbeliaAnalyticsTracker getAnalytics() {
        ElbeliaAnalyticsTracker analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        }
        // Reports the missing injection by throwing; the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        return null;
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
    public final CommunityTopicNavigation getNavigator() {
        CommunityTopicNavigation communityTopicNavigation = this.navigator;
        if (communityTopicNavigation != null) {
            return communityTopicNavigation;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    @NotNull
    public final AllTopicsViewModel getViewModel() {
        AllTopicsViewModel allTopicsViewModel = this.viewModel;
        if (allTopicsViewModel != null) {
            return allTopicsViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }
}
