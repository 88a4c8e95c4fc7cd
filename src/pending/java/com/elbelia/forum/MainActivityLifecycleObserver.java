/*
 * Registers five activity-result launchers on an ActivityResultRegistry when its lifecycle owner
 * is created. Its methods then launch the settings, channel customization, category index, media
 * picker and thread detail screens through those launchers. Each result callback either calls back
 * through Listener or acts on the activity directly, by showing a message, resetting fragments or
 * restarting the main activity. The activity is held through a WeakReference, and the open methods
 * other than openSettings do nothing once it is gone. onCreate must run before any open method,
 * because the launcher fields stay unset until then and reading one throws an
 * UninitializedPropertyAccessException.
 */
package com.elbelia.forum;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.android.communityindex.CommunityIndexActivity;
import com.elbelia.forum.feature.customizechannel.CustomizeChannelActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.feature.settings.SettingsActivity;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.model.SimpleCategory;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.EventMethod;
import unnamed.ElbeliaAnalyticsTracker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.SessionService;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Resettable;
import unnamed.SnackbarHelper;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import unnamed.ThreadInfo;

public final class MainActivityLifecycleObserver implements DefaultLifecycleObserver {
    
    public static final int MAX_BACK_STACK = 8;

    public static final Companion Companion = new Companion(null);
    /**
     * Each launcher field is assigned once, in onCreate, and stays null before that.
     */
    private ActivityResultLauncher<Intent> allCategories;
    private ActivityResultLauncher<Intent> openSettings;
    private ActivityResultLauncher<Intent> openThreadDetail;
    private ActivityResultLauncher<Intent> pickMedia;
    private ActivityResultLauncher<Intent> reorderChannels;
    /**
     * A weak reference does not keep the activity reachable, so each read of it here can return
     * null.
     */
    @NotNull
    private final WeakReference<FragmentActivity> activityRef;
    @NotNull
    private final Listener listener;
    @NotNull
    private final ActivityResultRegistry registry;

    /**
     * Receives the results this observer forwards: the picked media's URI text with the category
     * it was picked for, which may be null, and the id of a category chosen from the index.
     */
    public interface Listener {
        void onMediaPicked(@Nullable SimpleCategory category, @NotNull String uri);

        void onCategorySelected(@NotNull String subforumId);
    }

    public MainActivityLifecycleObserver(@NotNull ActivityResultRegistry registry, @NotNull WeakReference<FragmentActivity> activity, @NotNull Listener listener) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.registry = registry;
        this.activityRef = activity;
        this.listener = listener;
    }

    private final void initializeOpenSettingsLauncher() {
        // The result is acted on only for RESULT_OK (-1) with data whose
        // IS_GLOBAL_SETTINGS_CHANGED extra is true, with a missing extra counting as false. Only
        // then is the main activity restarted.
        ActivityResultLauncher<Intent> registerForActivityResult = this.registry.register("KEY_OPEN_SETTINGS", new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == -1 && result.getData() != null) {
                    Intent intent = result.getData();
                    Intrinsics.checkNotNull(intent);
                    if (intent.getBooleanExtra("IS_GLOBAL_SETTINGS_CHANGED", false)) {
                        MainActivityLifecycleObserver.this.restartMainActivity();
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "private fun initializeOp…ctivity()\n        }\n    }");
        this.openSettings = registerForActivityResult;
    }

    private final void initializeReorderChannelsLauncher() {
        // Any RESULT_OK result, with or without data, resets fragments first. The success snackbar
        // is shown only when the referenced activity still exists and is a MainActivity, anchored
        // at its message anchor view.
        ActivityResultLauncher<Intent> registerForActivityResult = this.registry.register("KEY_OPEN_CUSTOMIZE_CHANNELS", new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == -1) {
                    MainActivityLifecycleObserver.this.resetFragments();
                    Object obj = MainActivityLifecycleObserver.this.activityRef.get();
                    MainActivity activity = obj instanceof MainActivity ? (MainActivity) obj : null;
                    if (activity != null) {
                        View activityRootView = activity.getMessageAnchor();
                        String string = activity.getString(R.string.customizechannel_success_message);
                        Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.cu…echannel_success_message)");
                        SnackbarHelper.show(activity, activityRootView, string);
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "private fun initializeRe…        }\n        }\n    }");
        this.reorderChannels = registerForActivityResult;
    }

    private final void initializeOpenAllCategoriesLauncher() {
        // Needs RESULT_OK, data, and an EXTRA_RESULT that is a SimpleCategory; anything else ends
        // without effect.
        ActivityResultLauncher<Intent> registerForActivityResult = this.registry.register("KEY_OPEN_ALL_CATEGORIES", new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                SimpleCategory simpleCategory = null;
                if (result.getResultCode() != -1 || result.getData() == null) {
                    return;
                }
                Intent intent = result.getData();
                Intrinsics.checkNotNull(intent);
                Parcelable parcelableExtra = intent.getParcelableExtra("com.elbelia.android.extras.EXTRA_RESULT");
                if (parcelableExtra instanceof SimpleCategory) {
                    simpleCategory = (SimpleCategory) parcelableExtra;
                }
                if (simpleCategory != null) {
                    FragmentActivity activity = MainActivityLifecycleObserver.this.activityRef.get();
                    if (activity != null) {
                        // Clears the sort extra and sets page 1 on the activity's intent before
                        // notifying the listener, so the intent no longer carries the previous
                        // sort or page when the chosen category id is handed on.
                        activity.getIntent().putExtra("com.elbelia.android.extras.EXTRA_SORT_BY", (String) null);
                        activity.getIntent().putExtra("com.elbelia.android.extras.EXTRA_PAGE_NUMBER", 1);
                        MainActivityLifecycleObserver.this.listener.onCategorySelected(simpleCategory.getCategoryId());
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "private fun initializeOp…        }\n        }\n    }");
        this.allCategories = registerForActivityResult;
    }

    private final void initializePickMediaLauncher() {
        // Unlike the other callbacks, this one does not check the result code: any result carrying
        // a data intent is forwarded. A missing EXTRA_CATEGORY gives a null category, and
        // String.valueOf turns a missing data URI into the text null.
        ActivityResultLauncher<Intent> registerForActivityResult = this.registry.register("KEY_OPEN_PICK_MEDIA", new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Intent intent = result.getData();
                if (intent != null) {
                    SimpleCategory category = (SimpleCategory) intent.getParcelableExtra("EXTRA_CATEGORY");
                    MainActivityLifecycleObserver.this.listener.onMediaPicked(category, String.valueOf(intent.getData()));
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "private fun initializePi…        }\n        }\n    }");
        this.pickMedia = registerForActivityResult;
    }

    private final void initializeOpenThreadDetailLauncher() {
        // Acts only on result code 2, showing the thread-deletion success text as an info message
        // when the activity is a MainActivity; other codes are ignored.
        ActivityResultLauncher<Intent> registerForActivityResult = this.registry.register("KEY_OPEN_THREAD_DETAIL", new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == 2) {
                    Object obj = MainActivityLifecycleObserver.this.activityRef.get();
                    MainActivity it = obj instanceof MainActivity ? (MainActivity) obj : null;
                    if (it != null) {
                        MainActivity mainActivity = it;
                        String string = mainActivity.getString(R.string.community_threadlist_delete_thread_success);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.commu…st_delete_thread_success)");
                        mainActivity.showInfoMessage(string);
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "private fun initializeOp…        }\n        }\n    }");
        this.openThreadDetail = registerForActivityResult;
    }

    /**
     * Calls resetState on every Resettable fragment in two passes: first the fragments the manager
     * holds now, then those found by using each back stack entry's name as a tag. If the activity
     * is gone, the list is empty and the count is zero, so nothing runs. A fragment reached by
     * both passes is reset twice.
     */
    private final void resetFragments() {
        FragmentActivity it = this.activityRef.get();
        FragmentManager fragmentManager = it != null ? it.getSupportFragmentManager() : null;
        List<Fragment> fragments = fragmentManager != null ? fragmentManager.getFragments() : null;
        if (fragments == null) {
            fragments = CollectionsKt.emptyList();
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof Resettable) {
                ((Resettable) fragment).resetState();
            }
        }
        int count = fragmentManager != null ? fragmentManager.getBackStackEntryCount() : 0;
        for (int i = 0; i < count; i++) {
            Intrinsics.checkNotNull(fragmentManager);
            Fragment fragment2 = fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(i).getName());
            if (fragment2 instanceof Resettable) {
                ((Resettable) fragment2).resetState();
            }
        }
    }

    /**
     * Starts a MainActivity with the flags set below and passes 0 for both transitions so no
     * animation plays. Nothing starts if the activity is already gone.
     */
    private final void restartMainActivity() {
        Intent intent = new Intent(this.activityRef.get(), MainActivity.class);
        intent.setFlags(335577088);
        FragmentActivity activity = (FragmentActivity) this.activityRef.get();
        if (activity != null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    /**
     * Registers all five launchers. This is the only place the launcher fields are assigned, so
     * every open method depends on it having run.
     */
    @Override
    public void onCreate(@NotNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        initializeOpenSettingsLauncher();
        initializeReorderChannelsLauncher();
        initializeOpenAllCategoriesLauncher();
        initializePickMediaLauncher();
        initializeOpenThreadDetailLauncher();
    }

    /**
     * Does nothing when the activity is gone. Otherwise it launches the category index with a null
     * second argument, and the result goes to the all-categories callback.
     */
    public final void openAllCategories() {
        FragmentActivity it = this.activityRef.get();
        if (it != null) {
            FragmentActivity fragmentActivity = it;
            ActivityResultLauncher launcher = this.allCategories;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allCategories");
                launcher = null;
            }
            CommunityIndexActivity.Companion companion = CommunityIndexActivity.Companion;
            launcher.launch(companion.createIntent(fragmentActivity, null));
        }
    }

    /**
     * Launches channel customization; a RESULT_OK coming back resets fragments and shows the
     * success snackbar.
     */
    public final void openReorderChannels() {
        FragmentActivity it = this.activityRef.get();
        if (it != null) {
            FragmentActivity fragmentActivity = it;
            ActivityResultLauncher launcher = this.reorderChannels;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reorderChannels");
                launcher = null;
            }
            CustomizeChannelActivity.Companion companion = CustomizeChannelActivity.Companion;
            launcher.launch(companion.newIntent(fragmentActivity));
        }
    }

    /**
     * A logged-in user goes straight to the picker. Otherwise a pre-sign-in event for thread
     * creation is tracked, and the login screen is launched with the picker intent as its next
     * step. This goes through the same pickMedia launcher, so whatever result comes back is
     * handled by the pick-media callback.
     */
    public final void openPickMedia(@NotNull SessionService sessionService, @Nullable SimpleCategory category, @NotNull ElbeliaAnalyticsTracker analytics) {
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        FragmentActivity it = this.activityRef.get();
        if (it != null) {
            FragmentActivity activity = it;
            if (sessionService.isLoggedIn()) {
                ActivityResultLauncher launcher = this.pickMedia;
                ActivityResultLauncher<Intent> activityResultLauncher = null;
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
                } else {
                    activityResultLauncher = launcher;
                }
                PickMediaActivity.IntentFactory companion = PickMediaActivity.Companion;
                activityResultLauncher.launch(companion.createAllMediaIntent(activity, category));
                return;
            }
            analytics.trackPreSignInIntent(EventMethod.CREATE_THREAD);
            Intent pickMediaIntent = PickMediaActivity.Companion.createAllMediaIntent(activity, category);
            ActivityResultLauncher launcher2 = this.pickMedia;
            ActivityResultLauncher<Intent> activityResultLauncher2 = null;
            if (launcher2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pickMedia");
            } else {
                activityResultLauncher2 = launcher2;
            }
            LoginActivity.Companion companion2 = LoginActivity.Companion;
            activityResultLauncher2.launch(companion2.createIntentWithNext(activity, pickMediaIntent));
        }
    }

    /**
     * Passes the arguments in ThreadDetailActivity.newIntent's order, with basePath before
     * threadId and sourceId, unlike this method's own order. Does nothing when the activity is
     * gone.
     */
    public final void openThreadDetail(int sourceId, @NotNull String threadId, @Nullable String basePath, @Nullable ThreadInfo threadInfo, @Nullable ElbeliaSectionReferrer sectionReferrer, @Nullable ElbeliaCardStyle cardStyle) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        FragmentActivity it = this.activityRef.get();
        if (it != null) {
            FragmentActivity activity = it;
            ActivityResultLauncher launcher = this.openThreadDetail;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("openThreadDetail");
                launcher = null;
            }
            launcher.launch(ThreadDetailActivity.newIntent(activity, basePath, threadId, sourceId, threadInfo, sectionReferrer, cardStyle));
        }
    }

    /**
     * Passes whatever the weak reference holds as the intent's context, without the null check the
     * other open methods make, and forwards isFabEnabled to the settings intent.
     */
    public final void openSettings(boolean isFabEnabled) {
        ActivityResultLauncher launcher = this.openSettings;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openSettings");
            launcher = null;
        }
        launcher.launch(SettingsActivity.Companion.createIntent(this.activityRef.get(), isFabEnabled));
    }

    /**
     * The remaining lifecycle callbacks only forward to the interface defaults; all setup happens
     * in onCreate.
     */
    @Override
    public void onDestroy(@NotNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override
    public void onPause(@NotNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override
    public void onResume(@NotNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override
    public void onStart(@NotNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
    }

    @Override
    public void onStop(@NotNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }

    /**
     * Has no members besides its constructors; the marker constructor only forwards to the private
     * one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
