/*
 * Shows a static about screen drawn with Compose and reports the visit to analytics. Like the
 * editor screen, attachBaseContext wraps the base context in the language chosen in app
 * preferences. onCreate injects dependencies, keeps the saved-state bundle and sets the content.
 * The app theme wraps a surface, which wraps the about layout, and that layout's close callback
 * finishes the activity. onResume then uses the kept bundle to decide whether to track the about
 * destination. Companion.newIntent and the static newIntent build a plain launch intent that
 * carries no extras.
 */
package com.elbelia.android.feature.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AboutUsLayoutKt;
import dagger.android.HasAndroidInjector;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Destination;
import kotlin.jvm.functions.Function2;
import dagger.android.AndroidInjection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.ElbeliaThemeKt;
import unnamed.PreferencesAppSettings;
import unnamed.ComposeCalls;
import kotlin.Unit;
import unnamed.LocaleContextWrapper;

public final class AboutUsActivity extends AppCompatActivity implements HasAndroidInjector {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int DEFAULT_SPACING = 8;

    /**
     * Set by AndroidInjection.inject in onCreate; its getter throws while the field is still null.
     */
    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    /**
     * Tracker used in onResume; getAnalytics throws if it is read before injection.
     */
    @Inject public ElbeliaAnalyticsTracker analytics;

    /**
     * Recomputed on each onResume from savedInstanceState.
     */
    private boolean isFirstLaunch;
    /**
     * Bundle passed to onCreate. It is kept so onResume can tell a fresh start (null) from a start
     * restored from saved state.
     */
    @Nullable
    private Bundle savedInstanceState;

    /**
     * Static shortcut so callers need not go through the Companion field.
     */
    @NotNull
    public static final Intent newIntent(@NotNull Context context) {
        return Companion.newIntent(context);
    }

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Resources must resolve in the selected language, so the wrapped context is passed to
        // super before anything else uses it.
        Locale locale = new Locale(new PreferencesAppSettings(newBase).getSelectedLanguage());
        Context context = LocaleContextWrapper.wrap(newBase, locale);

        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first so the tracker and the injector are set before any later lifecycle
        // callback reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        this.savedInstanceState = savedInstanceState;
        // The outer lambda is the root content. Each nested level starts by checking whether the
        // composer may skip it.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1836179987, true, (Function2<Composer, Integer, Unit>) (composer, composerChanged) -> {
                // When the change check holds and the composer reports that it is skipping, the
                // whole group is skipped and nothing below it is recomposed.
                if ((composerChanged & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls are made only while a trace is recording. Each traceEventStart
                    // is paired with the traceEventEnd after its body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1836179987, composerChanged, -1, "com.elbelia.android.feature.about.AboutUsActivity.onCreate.<anonymous> (AboutUsActivity.kt:45)");
                    }

                    // Applies the app theme, with false as its first argument, around everything
                    // below.
                    ElbeliaThemeKt.ElbeliaTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -1482098716, true, (Function2<Composer, Integer, Unit>) (composer1, composerChanged1) -> {
                        if ((composerChanged1 & 11) == 2 && composer1.getSkipping()) {
                            composer1.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1482098716, composerChanged1, -1, "com.elbelia.android.feature.about.AboutUsActivity.onCreate.<anonymous>.<anonymous> (AboutUsActivity.kt:46)");
                            }

                            // Surface takes its defaults for the leading arguments; only the
                            // content lambda is supplied.
                            ComposeCalls.Surface(null, null, 0L, 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(composer1, 991640104, true, (Function2<Composer, Integer, Unit>) (composer2, composerChanged2) -> {
                                if ((composerChanged2 & 11) == 2 && composer2.getSkipping()) {
                                    composer2.skipToGroupEnd();
                                } else {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(991640104, composerChanged2, -1, "com.elbelia.android.feature.about.AboutUsActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (AboutUsActivity.kt:47)");
                                    }

                                    // The layout's callback closes the screen by finishing this
                                    // activity. It returns Unit because the callback type requires
                                    // it.
                                    AboutUsLayoutKt.AboutUsLayout(() -> {
                                        AboutUsActivity.this.finish();
                                        return Unit.INSTANCE;
                                    }, composer2, 0, 0);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                    }

                                }
                                return Unit.INSTANCE;
                            }), composer1, 1572864, 63);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }

                        }
                        return Unit.INSTANCE;
                    }), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                }
                return Unit.INSTANCE;
            }));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A null bundle means the activity was created fresh, so the destination is recorded; a
        // restored activity sends no event. The flag is rebuilt from the bundle here, so its value
        // depends only on how the activity was created.
        isFirstLaunch = savedInstanceState == null;
        if (isFirstLaunch) {
            getAnalytics().trackDestination(Destination.AboutApp.INSTANCE);
            isFirstLaunch = false;
        }
    }

    @NotNull
    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return getDispatchingAndroidInjector();
    }

    /**
     * Reads the field directly and throws an uninitialized-property exception if injection has not
     * run.
     */
    @NotNull
    public final ElbeliaAnalyticsTracker getAnalytics() {
        ElbeliaAnalyticsTracker tracker = this.analytics;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        return tracker;
    }

    @NotNull
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        DispatchingAndroidInjector<Object> injector = this.dispatchingAndroidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        }
        return injector;
    }

    public static final class Companion {

        @NotNull
        public final Intent newIntent(@NotNull Context context) {
            // Throws at once if context is null.
            Intrinsics.checkNotNullParameter(context, "context");

            Intent intent = new Intent(context, AboutUsActivity.class);

            return intent;
        }

        private Companion() {
        }

        /**
         * Used by the static Companion field with null; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
