/*
 * Hosts the community events screen: it applies the user's chosen language to its context, gets
 * its dependencies injected, sets the Compose content and asks the view model to refresh. The
 * composed content renders layoutCommunityEvents inside the app theme. On the same pass it carries
 * out any pending CommunityEventEffect, either opening a forum thread through the navigator or
 * opening a URL in a Custom Tab tinted for night or day mode. Injected fields are read through
 * getters that throw if injection has not happened yet, so onCreate injects before anything else
 * touches them.
 */
package com.elbelia.android.communitydiscovery.communityevents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import androidx.core.content.ContextCompat;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import unnamed.CommunityNavigation;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeActivityHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.browser.customtabs.CustomTabsIntent;
import unnamed.CustomTabHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ElbeliaThemeKt;
import unnamed.LocaleContextWrapper;
import unnamed.LocaleProvider;
import unnamed.PreferencesAppSettings;
import com.elbelia.android.R;
import kotlin.Unit;

public final class CommunityEventsActivity extends AppCompatActivity implements HasAndroidInjector {
    public static final int $stable = 8;
    /**
     * Static entry point whose createIntent builds the intent that starts this activity.
     */
    @NotNull
    public static final Launcher LAUNCHER = new Launcher(null);

    /**
     * The four injected fields stay null until AndroidInjection.inject runs in onCreate; read them
     * through the getters below, which throw instead of returning null.
     */
    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject
    public CommunityEventsViewModel viewModel;
    @Inject
    public CommunityNavigation navigator;
    @Inject
    public LocaleProvider localizationProvider;

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * The marker argument is ignored; this constructor only forwards to the private one.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");

            // An explicit intent with no extras or flags; the screen loads its data through the
            // Refresh sent in onCreate.
            return new Intent(context, CommunityEventsActivity.class);
        }
    }

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // attachBaseContext runs before onCreate, so injected fields are still null here and the
        // language is read straight from stored preferences instead.
        String language = new PreferencesAppSettings(newBase).getSelectedLanguage();

        newBase = LocaleContextWrapper.wrap(newBase, new Locale(language));

        // Passing the wrapped context to super makes resources loaded by this activity resolve in
        // the chosen locale.
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the fields are set before the framework
        // restores any state or fragments that might read them.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        ComposeActivityHelper.setComposeContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(378081339, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // Compose skip path: when the change flags report nothing new and the composer allows
            // skipping, the previous output is kept and nothing below runs.
            if ((changed & 11) == 2 && composer.getSkipping())
                composer.skipToGroupEnd();
            else {
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventStart(378081339, changed, -1, "com.elbelia.android.communitydiscovery.communityevents.CommunityEventsActivity.onCreate.<anonymous> (CommunityEventsActivity.kt:59)");
                ElbeliaThemeKt.ElbeliaTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -33752822, true, (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping())
                        innerComposer.skipToGroupEnd();
                    else {
                        if (ComposerKt.isTraceInProgress())
                            ComposerKt.traceEventStart(-33752822, innerChanged, -1, "com.elbelia.android.communitydiscovery.communityevents.CommunityEventsActivity.onCreate.<anonymous>.<anonymous> (CommunityEventsActivity.kt:60)");
                        // finish is passed as the up-navigation action, so the top bar's back
                        // arrow closes this activity.
                        LayoutCommunityEventsKt.layoutCommunityEvents(getLocalizationProvider(), this.getViewModel(), () -> {
                            CommunityEventsActivity.this.finish();
                            return Unit.INSTANCE;
                        }, innerComposer, 72);
                        // Effects are consumed during composition: whatever the view model holds
                        // is acted on once here, and clearing it afterwards keeps later
                        // recompositions from acting on it again.
                        CommunityEventEffect effect = this.getViewModel().getEffect();
                        if (effect != null) {
                            CommunityEventsActivity activity = CommunityEventsActivity.this;
                            // Threads open with FeaturedEventPage as the referrer; an effect that
                            // is neither variant triggers nothing but is still cleared.
                            if (effect instanceof CommunityEventEffect.ThreadDetail)
                                this.getNavigator().openThread(activity, ((CommunityEventEffect.ThreadDetail) effect).getThread(), ElbeliaSectionReferrer.FeaturedEventPage.INSTANCE);
                            else if (effect instanceof CommunityEventEffect.OpenUri) {
                                // The tab's toolbar color follows the view model's night-mode flag
                                // at the moment the effect is handled.
                                Uri uri = Uri.parse(((CommunityEventEffect.OpenUri) effect).getUrl());
                                Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                                this.openCustomTab(activity, uri, this.getViewModel().isNightMode());
                            }
                            // The effect has been handled, so it is cleared
                            this.getViewModel().setEffect(null);
                        }
                        if (ComposerKt.isTraceInProgress())
                            ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }), composer, 48, 1);
                if (ComposerKt.isTraceInProgress())
                    ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }));

        // Refresh is sent after setting the content, on every onCreate including recreations such
        // as rotation, so the list reloads each time the activity is created.
        CommunityEventsViewModel vm = this.getViewModel();

        vm.onEvent(CommunityEventsEvent.Refresh.INSTANCE);
    }

    @Override
    @NotNull
    public DispatchingAndroidInjector<Object> androidInjector() {
        // Lets Dagger's Android support inject fragments and other children of this activity from
        // the same dispatcher.
        return this.getDispatchingAndroidInjector();
    }

    private final void openCustomTab(Context context, Uri uri, boolean useDarkTheme) {
        CustomTabsIntent customTabIntent;
        // Dark theme uses R.color.toolbarDark and light theme uses plain white.
        int color = ContextCompat.getColor(context, useDarkTheme ? R.color.toolbarDark : android.R.color.white);

        // The color is set only in the default color scheme, which applies whenever no
        // scheme-specific params are supplied.
        CustomTabColorSchemeParams colorSchemeParams = new CustomTabColorSchemeParams.Builder().setToolbarColor(color).build();
        Intrinsics.checkNotNullExpressionValue(colorSchemeParams, "build(...)");

        customTabIntent = new CustomTabsIntent.Builder().setDefaultColorSchemeParams(colorSchemeParams).setShareState(1).build();
        Intrinsics.checkNotNullExpressionValue(customTabIntent, "build(...)");

        // The prepared intent, the target uri and a null final argument are handed to
        // CustomTabHelper.
        CustomTabHelper.openCustomTab(context, customTabIntent, uri, null);
    }

    @NotNull
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.dispatchingAndroidInjector;
        if (dispatchingAndroidInjector != null)
            return dispatchingAndroidInjector;
        // Behaves like a Kotlin lateinit read: before injection it throws
        // UninitializedPropertyAccessException, and the return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        return null;
    }

    @NotNull
    public final LocaleProvider getLocalizationProvider() {
        LocaleProvider localizationProvider = this.localizationProvider;
        if (localizationProvider != null)
            return localizationProvider;
        Intrinsics.throwUninitializedPropertyAccessException("localizationProvider");
        return null;
    }

    @NotNull
    public final CommunityNavigation getNavigator() {
        CommunityNavigation navigator = this.navigator;
        if (navigator != null)
            return navigator;
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    @NotNull
    public final CommunityEventsViewModel getViewModel() {
        CommunityEventsViewModel viewModel = this.viewModel;
        if (viewModel != null)
            return viewModel;
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }
}
