/*
 * Hosts the account-level screen. Before creation it wraps the base context in the locale chosen
 * in app preferences. In onCreate it receives its view model and child injector through Dagger,
 * installs a Compose tree and asks the view model to load. The tree nests three lambdas:
 * RootContent applies the app theme with the view model's dark-theme flag,
 * AccountLevelScaffoldContent wraps the page in a Surface, and AccountLevelBodyContent draws the
 * layout with a callback that finishes this activity. Callers build the launching Intent through
 * the static Companion, which stores the user under EXTRA_USER.
 */
package com.elbelia.android.feature.accountlevel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.forum.model.User;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountLevelViewModel;
import dagger.android.AndroidInjection;
import unnamed.ElbeliaThemeKt;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import dagger.android.HasAndroidInjector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LocaleContextWrapper;
import kotlin.Unit;
import unnamed.PreferencesAppSettings;

public final class AccountLevelActivity extends AppCompatActivity implements HasAndroidInjector {
    // Compose stability flag
    public static final int $stable = 8;

    /**
     * Single shared builder instance; its public constructor ignores the marker argument and
     * delegates to the private one.
     */
    @NotNull
    public static final IntentBuilder Companion = new IntentBuilder(null);

    /**
     * Set by AndroidInjection.inject in onCreate and read only through getViewModel, which throws
     * rather than returning null.
     */
    @Inject
    public AccountLevelViewModel viewModel;

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // This runs before onCreate, so injected fields are not set yet and the settings object is
        // built directly from the incoming context. The stored language string becomes the Locale
        // that the wrapped context applies to resource lookups.
        Locale locale = new Locale(new PreferencesAppSettings(newBase).getSelectedLanguage());
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, locale));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before super.onCreate and setContent, because the content lambdas
        // and load() below call getViewModel, which throws while the field is unset.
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
                    // This key equals the one given to composableLambdaInstance below, so the
                    // trace event lines up with that lambda group.
                    ComposerKt.traceEventStart(-2020636167, i, -1, "com.elbelia.android.feature.accountlevel.AccountLevelActivity.onCreate.<anonymous> (AccountLevelActivity.kt:41)");
                }
                // The dark-theme flag is read again on each run of this group; the nested scaffold
                // lambda is keyed -1797345208, the same key its own trace start uses.
                ElbeliaThemeKt.ElbeliaTheme(getViewModel().isDarkTheme(), (Function2) ComposableLambdaKt.composableLambda(composer, -1797345208, true, new AccountLevelScaffoldContent(AccountLevelActivity.this)), composer, 48, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-2020636167, true, new RootContent()));

        // Called after the content is installed, and again on each onCreate, so load runs every
        // time the activity is rebuilt.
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
        // This call throws, so the return after it is never reached; it only satisfies the
        // declared return type.
        Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        return null;
    }

    @NotNull
    public final AccountLevelViewModel getViewModel() {
        AccountLevelViewModel accountLevelPresenter = this.viewModel;
        if (accountLevelPresenter != null) {
            return accountLevelPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public static final class IntentBuilder {
        public IntentBuilder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull User user) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(user, "user");
            Intent intent = new Intent(context, AccountLevelActivity.class);
            // The user travels under EXTRA_USER, and any reader must use the same key.
            intent.putExtra("EXTRA_USER", user);
            return intent;
        }

        private IntentBuilder() {
        }
    }
}
