/*
 * Shows a community's info screen in Compose and routes its clicks to navigation and analytics.
 * Companion.createIntent packs the category, the owner and moderator lists and two flags into the
 * launching intent. The can-edit flag decides whether the toolbar edit button appears, and the
 * category is what that button opens. Dagger fills the injected fields in onCreate before
 * setContent builds a themed CommunityInfoScreen, whose callbacks reach the private handlers
 * through the static access methods. The edit flow returns through the launcher registered in the
 * constructor, and a successful result shows a snackbar and passes returned categories to the view
 * model.
 */
package com.elbelia.android.communityinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.User;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.activity.result.ActivityResultLauncher;
import dagger.android.AndroidInjection;
import unnamed.CommunityInfoComposableSingletons;
import com.elbelia.android.R;
import unnamed.CommunityInfoViewModel;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import dagger.android.HasAndroidInjector;
import androidx.compose.material.IconButtonKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.ElbeliaThemeKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.Unit;
import unnamed.UserProfileNavigation;
import unnamed.LocaleContextWrapper;
import unnamed.PreferencesAppSettings;

public final class CommunityInfoActivity extends AppCompatActivity implements HasAndroidInjector {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_MASK;
    /**
     * Filled by AndroidInjection.inject at the start of onCreate. The getters below throw an
     * uninitialized-property exception while a field is still null, so none of them may be used
     * before onCreate.
     */
    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;
    @Inject
    public UserProfileNavigation navigator;
    @Inject
    public ElbeliaAnalyticsTracker analytics;
    @Inject
    public CommunityInfoViewModel viewModel;
    /**
     * Registered in the constructor, which is early enough because registerForActivityResult must
     * be called before the activity is started. It launches the category editor and delivers that
     * editor's result to handleActivityResult.
     */
    @NotNull
    private final ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Composable content for the toolbar's action row. It is created once per activity and handed
     * to CommunityInfoScreen through access$getActions$p.
     */
    @NotNull
    private final Function3<RowScope, Composer, Integer, Unit> actions;

    public CommunityInfoActivity() {
        CommunityInfoActivity activity = this;
        // The callback captures this activity so the static handler can reach its view model and
        // resources.
        ActivityResultLauncher launcher = registerForActivityResult(new StartActivityForResult(), result -> handleActivityResult(activity, result));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        activityResultLauncher = launcher;

        // Toolbar actions: the edit button is only shown when the user may edit the community settings.
        final class ActionsLambda extends Lambda implements Function3 {
            /**
             * Reads the can-edit extra on every composition that is not skipped. When the extra is
             * false or absent, the row stays empty.
             */
            public final void invoke(@NotNull RowScope scope, @Nullable Composer $composer, int $changed) {
                Intrinsics.checkNotNullParameter(scope, "$this$null");
                // Skips when the changed bits under mask 0x51 equal 16 and the composer allows
                // skipping. Otherwise it draws the row, wrapped in trace events only while tracing
                // runs.
                if (($changed & 0x51) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1158182424, $changed, -1,
                                "com.elbelia.android.communityinfo.CommunityInfoActivity.actions.<anonymous> (CommunityInfoActivity.kt:88)");
                    }
                    if (CommunityInfoActivity.this.getIntent()
                            .getBooleanExtra("EXTRA_IS_USER_CAN_EDIT_COMMUNITY_SETTINGS", false)) {
                        // A click goes through the bound function reference to
                        // onMenuEditCommunitySettingsClicked, and the icon comes from
                        // CommunityInfoComposableSingletons.
                        IconButtonKt.IconButton(new CommunityInfoActivity$b$a(CommunityInfoActivity.this), null, false, null,
                                CommunityInfoComposableSingletons.INSTANCE.getActionIcon(), $composer, 24576, 14);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            ActionsLambda() {
                super(3);
            }
        }
        // The key -1158182424 matches the trace key used inside the lambda.
        actions = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1158182424, true, new ActionsLambda());
    }

    @NotNull
    public final CommunityInfoViewModel getViewModel() {
        // A null field means injection has not run yet, so the read fails fast instead of
        // returning null; the other getters follow the same pattern.
        CommunityInfoViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return viewModel;
    }

    @NotNull
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        DispatchingAndroidInjector dispatchingAndroidInjector = this.dispatchingAndroidInjector;
        if (dispatchingAndroidInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        }

        return dispatchingAndroidInjector;
    }

    @NotNull
    public final UserProfileNavigation getNavigator() {
        UserProfileNavigation userProfileNavigation = this.navigator;
        if (userProfileNavigation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navigator");
        }

        return userProfileNavigation;
    }

    @NotNull
    public final ElbeliaAnalyticsTracker getAnalytics() {
        ElbeliaAnalyticsTracker elbeliaAnalyticsTracker = this.analytics;
        if (elbeliaAnalyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }

        return elbeliaAnalyticsTracker;
    }

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // Runs before onCreate, so resource lookups such as the settings_saved string resolve with
        // the language stored in PreferencesAppSettings.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, new Locale(new PreferencesAppSettings(newBase).getSelectedLanguage())));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection must come before setContent, because the composed screen reads the view model
        // through a getter that throws while the field is null.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        final class ContentLambda extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composer, Object changed) {
                this.invoke((Composer)composer, ((Number)changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer $composer, int $changed) {
                // When the masked bits equal 2 and the composer is skipping, the group is skipped.
                // Otherwise the theme and screen are composed.
                if ((($changed & 11) != 2 || !$composer.getSkipping())) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1827558525, $changed, -1, "com.elbelia.android.communityinfo.CommunityInfoActivity.onCreate.<anonymous> (CommunityInfoActivity.kt:75)");
                    }

                    // ElbeliaTheme gets false as its first argument and wraps
                    // CommunityInfoActivity$c$a, which builds CommunityInfoScreen.
                    ElbeliaThemeKt.ElbeliaTheme(false, (Function2) ComposableLambdaKt.composableLambda($composer, -2061092658, true, new CommunityInfoActivity$c$a(CommunityInfoActivity.this)), $composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                } else {
                    $composer.skipToGroupEnd();
                }
            }

            ContentLambda() {
                super(2);
            }
        }
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1827558525, true, new ContentLambda()));
    }

    // Shows a confirmation and hands every returned category to the view model.
    private static final void handleActivityResult(CommunityInfoActivity this$0, ActivityResult it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any other result code, such as a cancel, shows nothing and changes nothing.
        if (it.getResultCode() == Activity.RESULT_OK) {
            String message = this$0.getString(R.string.settings_saved);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            this$0.getViewModel().showSnackbar(message);
            Intent intent = it.getData();
            // A successful result must carry data with extras. If either is null, checkNotNull
            // throws a NullPointerException.
            Intrinsics.checkNotNull(intent);
            Bundle extras = intent.getExtras();
            Intrinsics.checkNotNull(extras);
            Set<String> keys = extras.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "keySet(...)");
            Iterator<String> iterator = keys.iterator();

            // Every extra is checked, and setCommunity is called once for each Category value, in
            // key-set iteration order. Values of other types are ignored, so a result without a
            // Category only shows the snackbar.
            while(iterator.hasNext()) {
                String key = iterator.next();
                Intent resultIntent = it.getData();
                Intrinsics.checkNotNull(resultIntent);
                extras = resultIntent.getExtras();
                Intrinsics.checkNotNull(extras);
                Object value = extras.get(key);
                if (value instanceof Category) {
                    this$0.getViewModel().setCommunity((Category)value);
                }
            }
        }

    }

    /**
     * Needs EXTRA_CATEGORY in the launching intent, which createIntent always sets; without it
     * checkNotNull throws. The editor opens through the launcher, so its result comes back to
     * handleActivityResult.
     */
    private final void onMenuEditCommunitySettingsClicked() {
        UserProfileNavigation userProfileNavigation = this.getNavigator();
        Parcelable category = this.getIntent().getParcelableExtra("EXTRA_CATEGORY");
        Intrinsics.checkNotNull(category);
        userProfileNavigation.openCategoryForResult(this, (Category)category, this.activityResultLauncher);
    }

    /**
     * Records the profile-open event with the owner's id before navigating. A null id throws
     * before either step happens.
     */
    private final void onOwnerProfileClicked(User owner) {
        ElbeliaAnalyticsTracker tracker = this.getAnalytics();
        String ownerId = owner.getId();
        Intrinsics.checkNotNullExpressionValue(ownerId, "getId(...)");
        tracker.trackOpenProfile(ownerId, ElbeliaSectionReferrer.CommunityModerator.INSTANCE);
        this.getNavigator().openProfile((Context)this, owner);
    }

    /**
     * Follows the same sequence as the owner handler, with the same CommunityModerator referrer,
     * applied to the moderator.
     */
    private final void onModeratorProfileClicked(User moderator) {
        ElbeliaAnalyticsTracker tracker = this.getAnalytics();
        String moderatorId = moderator.getId();
        Intrinsics.checkNotNullExpressionValue(moderatorId, "getId(...)");
        tracker.trackOpenProfile(moderatorId, ElbeliaSectionReferrer.CommunityModerator.INSTANCE);
        this.getNavigator().openProfile((Context)this, moderator);
    }

    /**
     * These static access methods let the separate function-reference and lambda classes reach the
     * activity's private handlers and actions field.
     */
    public static final Function3 access$getActions$p(CommunityInfoActivity activity) {
        return activity.actions;
    }

    public static final void access$onMenuEditCommunitySettingsClicked(CommunityInfoActivity activity) {
        activity.onMenuEditCommunitySettingsClicked();
    }

    public static final void access$onModeratorProfileClicked(CommunityInfoActivity activity, User user) {
        activity.onModeratorProfileClicked(user);
    }

    public static final void access$onOwnerProfileClicked(CommunityInfoActivity activity, User user) {
        activity.onOwnerProfileClicked(user);
    }

    /**
     * Lets Dagger find the injector for objects hosted by this activity. It throws while
     * dispatchingAndroidInjector is still unset.
     */
    @Override
    @NotNull
    public DispatchingAndroidInjector<Object> androidInjector() {
        return this.getDispatchingAndroidInjector();
    }

    static {
        DEFAULT_MASK = 8;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds the launch intent. Both user lists are copied into new ArrayLists because
         * putParcelableArrayListExtra takes an ArrayList, so callers may pass any List, including
         * an empty one.
         */
        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull Category category,
                @NotNull List<? extends User> owners, @NotNull List<? extends User> moderators,
                boolean isImageOff, boolean isUserCanEditCommunitySettings) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(owners, "owners");
            Intrinsics.checkNotNullParameter(moderators, "moderators");
            Intent intent = new Intent(context, CommunityInfoActivity.class);
            intent.putExtra("EXTRA_CATEGORY", category);
            intent.putParcelableArrayListExtra("EXTRA_OWNERS", new ArrayList<>((Collection) owners));
            intent.putParcelableArrayListExtra("EXTRA_MODERATORS", new ArrayList<>((Collection) moderators));
            intent.putExtra("EXTRA_IS_IMAGE_OFF", isImageOff);
            // This flag alone decides whether the toolbar edit button is composed.
            intent.putExtra("EXTRA_IS_USER_CAN_EDIT_COMMUNITY_SETTINGS", isUserCanEditCommunitySettings);
            return intent;
        }

        private Companion() {}
    }

}
