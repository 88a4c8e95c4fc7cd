/*
 * Runs a channel picker that returns the chosen Channel to its caller. The base context is wrapped
 * in the preferred locale, Dagger injects the view model and child injector, and onCreate installs
 * a Compose tree before asking the view model to load. The tree passes a fixed false for the theme
 * flag, and CategoryPickerScaffoldContent gives the picker layout two callbacks: a selection
 * reference that routes a Channel into setResultAndFinish, and a finish reference that closes
 * without a result. The same EXTRA_CHANNEL key carries the starting category in the launch Intent
 * and the picked channel in the result.
 */
package com.elbelia.android.feature.categorypicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.forum.model.Channel;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.AndroidInjection;
import unnamed.ElbeliaThemeKt;
import unnamed.ChannelPickerViewModel;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import dagger.android.HasAndroidInjector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LocaleContextWrapper;
import kotlin.Unit;
import unnamed.PreferencesAppSettings;

public final class CategoryPickerActivity extends AppCompatActivity implements HasAndroidInjector {
    // Compose stability flag
    public static final int $stable = 8;

    /**
     * Single shared builder instance; the public constructor ignores its marker argument and
     * delegates to the private one.
     */
    @NotNull
    public static final IntentBuilder Companion = new IntentBuilder(null);

    /**
     * Injected in onCreate; the content lambdas and load() reach it only through getViewModel.
     */
    @Inject
    public ChannelPickerViewModel viewModel;

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    // Accessor used by the selection callback to reach the private method
    public static final void access$setResultAndFinish(CategoryPickerActivity categoryPickerActivity, Channel channel) {
        categoryPickerActivity.setResultAndFinish(channel);
    }

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Called before onCreate, so nothing is injected yet; the preference language string
        // becomes the Locale that the wrapped context applies to resources.
        Locale locale = new Locale(new PreferencesAppSettings(newBase).getSelectedLanguage());
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, locale));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Must run before super.onCreate and setContent, because everything that follows calls
        // getViewModel, which throws on an unset field.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        final class RootContent extends Lambda implements Function2 {
            RootContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int i) {
                // Skip when the inputs are unchanged
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    // This key equals the one given to composableLambdaInstance below, which
                    // matches the trace event to its group.
                    ComposerKt.traceEventStart(-1632227558, i, -1, "com.elbelia.android.feature.categorypicker.CategoryPickerActivity.onCreate.<anonymous> (CategoryPickerActivity.kt:49)");
                }
                // The theme flag is fixed to false here rather than read from the view model. The
                // scaffold lambda's key -1264771543 matches the one CategoryPickerScaffoldContent
                // traces with.
                ElbeliaThemeKt.ElbeliaTheme(false, (Function2) ComposableLambdaKt.composableLambda(composer, -1264771543, true, new CategoryPickerScaffoldContent(CategoryPickerActivity.this)), composer, 48, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1632227558, true, new RootContent()));

        // Runs after the content is installed, and again on every recreation of the activity.
        getViewModel().load();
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
        // This call throws, so the return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        return null;
    }

    /**
     * Reached from the selection callback through access$setResultAndFinish. The result is set
     * before finish() so the caller receives RESULT_OK with the channel under EXTRA_CHANNEL. If
     * the screen closes through the finish callback instead, no result is set and the caller sees
     * RESULT_CANCELED.
     */
    private final void setResultAndFinish(Channel channel) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_CHANNEL", channel);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @NotNull
    public final ChannelPickerViewModel getViewModel() {
        ChannelPickerViewModel channelPickerViewModel = this.viewModel;
        if (channelPickerViewModel != null) {
            return channelPickerViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public static final class IntentBuilder {
        public IntentBuilder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull Channel category) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(category, "category");
            Intent intent = new Intent(context, CategoryPickerActivity.class);
            // Uses the same EXTRA_CHANNEL key as the result Intent, so a caller reads both the
            // starting channel and the picked channel under one name.
            intent.putExtra("EXTRA_CHANNEL", category);
            return intent;
        }

        private IntentBuilder() {
        }
    }
}
