/*
 * Registers five activity-result launchers on a supplied ActivityResultRegistry and offers open
 * methods that start the matching screens and route each result back to the host. onCreate must
 * run before any open method, because every launcher field is assigned only there. The host
 * activity is held through a WeakReference, and most paths that use it check it and skip their
 * work once it has been collected. Results reach the host in several ways: Listener callbacks for
 * a chosen category or picked media, a message or snackbar on MainActivity, a fragment refresh, or
 * a full restart of MainActivity.
 */
package com.elbelia.forum;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResult;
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

import unnamed.BackPressHandler;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.SnackbarHelper;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.SessionService;
import unnamed.EventMethod;
import com.elbelia.forum.model.HotTopic;
import androidx.lifecycle.LifecycleOwner;
import kotlin.collections.CollectionsKt;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;

public final class ActivityResultLauncherHelper implements DefaultLifecycleObserver {
  public static final int SPAN_COUNT;

  @NotNull
  private final ActivityResultRegistry registry;
  @NotNull
  private final WeakReference<FragmentActivity> activityRef;
  @NotNull
  private final ActivityResultLauncherHelper.Listener listener;

  static {
    SPAN_COUNT = 8;
  }

  /**
   * Stores the collaborators only; no launcher exists until onCreate registers them.
   */
  public ActivityResultLauncherHelper(@NotNull ActivityResultRegistry registry, @NotNull WeakReference<FragmentActivity> activity, @NotNull ActivityResultLauncherHelper.Listener listener) {
    super();
    this.registry = registry;
    this.activityRef = activity;
    this.listener = listener;
  }

  private void registerAllCategoriesLauncher() {
    ActivityResultLauncherHelper self = this;
    // The registry keeps one callback per key, so each of the five registrations uses its own key
    // string.
    ActivityResultLauncher<Intent> launcher = this.registry.register("KEY_OPEN_ALL_CATEGORIES", new StartActivityForResult(), result -> handleAllCategoriesResult(self, result));
    this.allCategoriesLauncher = launcher;
  }

  private static final void handleAllCategoriesResult(ActivityResultLauncherHelper helper, ActivityResult result) {
    // Only RESULT_OK with a data intent holding a SimpleCategory under the result extra leads
    // anywhere; a cancel, missing data or another extra type ends with no effect.
    if (result.getResultCode() == Activity.RESULT_OK) {
      if (result.getData() == null) {
        return;
      }

      Intent data = result.getData();
      Parcelable parcelableExtra = data.getParcelableExtra("com.elbelia.android.extras.EXTRA_RESULT");
      SimpleCategory category;
      if (parcelableExtra instanceof SimpleCategory) {
        category = (SimpleCategory) parcelableExtra;
      } else {
        category = null;
      }

      if (category != null) {
        Activity activity = helper.activityRef.get();
        if (activity != null) {
          // Before the listener hears the new category id, the host's own intent is rewritten: the
          // sort extra is cleared to null and the page extra set to 1, so later reads of that
          // intent see page 1 with no sort.
          activity.getIntent().putExtra("com.elbelia.android.extras.EXTRA_SORT_BY", (String) null);
          activity.getIntent().putExtra("com.elbelia.android.extras.EXTRA_PAGE_NUMBER", 1);
          helper.listener.onCategorySelected(category.getCategoryId());
        }
      }
    }

  }

  private void registerSettingsLauncher() {
    ActivityResultLauncherHelper self = this;
    ActivityResultLauncher<Intent> launcher = this.registry.register("KEY_OPEN_SETTINGS", new StartActivityForResult(), result -> handleSettingsResult(self, result));
    this.settingsLauncher = launcher;
  }

  private static final void handleSettingsResult(ActivityResultLauncherHelper helper, ActivityResult result) {
    if (result.getResultCode() == Activity.RESULT_OK) {
      if (result.getData() == null) {
        return;
      }

      Intent data = result.getData();
      // A missing flag defaults to false, so only an explicit true triggers the restart.
      if (data.getBooleanExtra("IS_GLOBAL_SETTINGS_CHANGED", false)) {
        helper.restartMainActivity();
      }
    }

  }

  private void registerThreadDetailLauncher() {
    ActivityResultLauncherHelper self = this;
    ActivityResultLauncher<Intent> launcher = this.registry.register("KEY_OPEN_THREAD_DETAIL", new StartActivityForResult(), result -> handleThreadDetailResult(self, result));
    this.threadDetailLauncher = launcher;
  }

  private static final void handleThreadDetailResult(ActivityResultLauncherHelper helper, ActivityResult result) {
    // Only result code 2 is acted on; RESULT_OK or a cancel shows nothing, and a host that is not
    // a MainActivity is skipped because the message needs its methods.
    if (result.getResultCode() == 2) {
      Object current = helper.activityRef.get();
      MainActivity activity;
      if (current instanceof MainActivity) {
        activity = (MainActivity) current;
      } else {
        activity = null;
      }

      if (activity != null) {
        String message = activity.getString(R.string.community_threadlist_delete_thread_success);
        activity.showInfoMessage(message);
      }
    }

  }

  private void registerPickMediaLauncher() {
    ActivityResultLauncherHelper self = this;
    ActivityResultLauncher<Intent> launcher = this.registry.register("KEY_OPEN_PICK_MEDIA", new StartActivityForResult(), result -> handlePickMediaResult(self, result));
    this.pickMediaLauncher = launcher;
  }

  /**
   * The result code is not checked; any result that carries data is forwarded. The category may be
   * null, and a missing URI arrives as an empty string.
   */
  private static final void handlePickMediaResult(ActivityResultLauncherHelper helper, ActivityResult result) {
    Intent data = result.getData();
    if (data != null) {
      // The extra is cast directly, so it has to be a SimpleCategory or absent.
      SimpleCategory category = (SimpleCategory) data.getParcelableExtra("EXTRA_CATEGORY");
      String mediaUri = data.getData() != null ? data.getData().toString() : "";
      helper.listener.onMediaPicked(category, mediaUri);

    }

  }

  private void registerCustomizeChannelsLauncher() {
    ActivityResultLauncherHelper self = this;
    ActivityResultLauncher<Intent> launcher = this.registry.register("KEY_OPEN_CUSTOMIZE_CHANNELS", new StartActivityForResult(), result -> handleCustomizeChannelsResult(self, result));
    this.reorderChannelsLauncher = launcher;
  }

  private static final void handleCustomizeChannelsResult(ActivityResultLauncherHelper helper, ActivityResult result) {
    if (result.getResultCode() == Activity.RESULT_OK) {

      // Fragments are refreshed before the snackbar, and also when the host is not a MainActivity.
      helper.refreshFragments();
      Object current = helper.activityRef.get();
      MainActivity activity;
      if (current instanceof MainActivity) {
        activity = (MainActivity) current;
      } else {
        activity = null;
      }

      if (activity != null) {
        View anchor = activity.getMessageAnchor();
        String message = activity.getString(R.string.customizechannel_success_message);
        SnackbarHelper.show(activity, anchor, message);
      }
    }

  }

  /**
   * Calls handleBackPress on each BackPressHandler among the fragments currently in the manager,
   * then on those found by using each back stack entry's name as a fragment tag. With no activity
   * both passes are empty; an entry whose name matches no tag yields null, which fails the
   * instanceof check and is skipped.
   */
  private final void refreshFragments() {
    FragmentManager fragmentManager = null;
    FragmentActivity activity = this.activityRef.get();
    if (activity != null) {
      fragmentManager = activity.getSupportFragmentManager();
    }

    List<Fragment> fragments = fragmentManager != null ? fragmentManager.getFragments() : null;
    if (fragments == null) {
      fragments = CollectionsKt.emptyList();
    }

    for (Fragment fragment : fragments) {
      if (fragment instanceof BackPressHandler) {
        ((BackPressHandler) fragment).handleBackPress();
      }
    }

    // Zero when there is no manager, which also keeps the loop below from dereferencing it.
    int count = fragmentManager != null ? fragmentManager.getBackStackEntryCount() : 0;

    for (int index = 0; index < count; ++index) {
      String tag = fragmentManager.getBackStackEntryAt(index).getName();
      Fragment fragment = fragmentManager.findFragmentByTag(tag);
      if (fragment instanceof BackPressHandler) {
        ((BackPressHandler) fragment).handleBackPress();
      }
    }
  }

  private final void restartMainActivity() {
    Intent intent = new Intent(this.activityRef.get(), MainActivity.class);
    // CLEAR_TASK together with NEW_TASK finishes the whole current task, so the new MainActivity
    // becomes its only activity; the zero transition arguments suppress the switch animation.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    Activity activity = this.activityRef.get();
    if (activity != null) {
      activity.startActivity(intent);
      activity.overridePendingTransition(0, 0);
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  /**
   * The host implements this to receive a category id from the all-categories screen, and the
   * category and URI from media picking, where the URI is empty when none came back.
   */
  public interface Listener {
    void onCategorySelected(@NotNull String categoryId);

    void onMediaPicked(@Nullable SimpleCategory category, @NotNull String mediaUri);
  }


  /**
   * These lifecycle overrides only forward to the interface defaults; onCreate below is the one
   * with work.
   */
  @Override
  public void onDestroy(LifecycleOwner lifecycleHolder) {
    DefaultLifecycleObserver.super.onDestroy(lifecycleHolder);
  }

  @Override
  public void onPause(LifecycleOwner lifecycleHolder) {
    DefaultLifecycleObserver.super.onPause(lifecycleHolder);
  }

  @Override
  public void onResume(LifecycleOwner lifecycleHolder) {
    DefaultLifecycleObserver.super.onResume(lifecycleHolder);
  }

  @Override
  public void onStart(LifecycleOwner lifecycleHolder) {
    DefaultLifecycleObserver.super.onStart(lifecycleHolder);
  }

  @Override
  public void onStop(LifecycleOwner lifecycleHolder) {
    DefaultLifecycleObserver.super.onStop(lifecycleHolder);
  }

  /**
   * Assigned only by the register methods run from onCreate, so the open methods below are valid
   * only after onCreate.
   */
  private ActivityResultLauncher<Intent> settingsLauncher;
  private ActivityResultLauncher<Intent> reorderChannelsLauncher;
  private ActivityResultLauncher<Intent> allCategoriesLauncher;
  private ActivityResultLauncher<Intent> pickMediaLauncher;
  private ActivityResultLauncher<Intent> threadDetailLauncher;

  /**
   * Does nothing once the activity has been collected; otherwise the result comes back through
   * handleAllCategoriesResult.
   */
  public final void openAllCategories() {
    FragmentActivity activity = this.activityRef.get();
    if (activity != null) {
      this.allCategoriesLauncher.launch(CommunityIndexActivity.Companion.createIntent(activity, null));
    }
  }

  public final void openCustomizeChannels() {
    FragmentActivity activity = this.activityRef.get();
    if (activity != null) {
      this.reorderChannelsLauncher.launch(CustomizeChannelActivity.Companion.newIntent(activity));
    }
  }

  /**
   * A logged-in user goes straight to the media picker. Otherwise the pre-sign-in event is tracked
   * and the login screen is launched with the picker intent as its next step; the login activity
   * is what this launcher starts, so its result is what handlePickMediaResult receives.
   */
  public final void openPickMedia(@NotNull SessionService sessionService, @Nullable SimpleCategory category, @NotNull ElbeliaAnalyticsTracker analytics) {
    FragmentActivity activity = this.activityRef.get();
    if (activity != null) {
      if (sessionService.isLoggedIn()) {
        this.pickMediaLauncher.launch(PickMediaActivity.Companion.createAllMediaIntent(activity, category));
      } else {
        analytics.trackPreSignInIntent(EventMethod.CREATE_THREAD);
        Intent pickMediaIntent = PickMediaActivity.Companion.createAllMediaIntent(activity, category);
        this.pickMediaLauncher.launch(LoginActivity.Companion.createIntentWithNext(activity, pickMediaIntent));
      }
    }
  }

  /**
   * The flag is passed to the settings screen; its result restarts MainActivity when the
   * global-change extra comes back true.
   */
  public final void openSettings(boolean globalSettings) {
    this.settingsLauncher.launch(SettingsActivity.createIntent(this.activityRef.get(), globalSettings));
  }

  /**
   * The factory takes its arguments in a different order from this method: title comes before id
   * there.
   */
  public final void openThreadDetail(boolean isSticky, int communityId, @NotNull String threadId, @NotNull String threadTitle, @Nullable HotTopic referrerSection, @Nullable ElbeliaSectionReferrer section, @Nullable ElbeliaCardStyle cardStyle) {
    FragmentActivity activity = this.activityRef.get();
    if (activity != null) {
      this.threadDetailLauncher.launch(ThreadDetailActivity.Companion.newIntent(activity, isSticky, threadTitle, threadId, communityId, referrerSection, section, cardStyle));
    }
  }

  @Override
  public void onCreate(@NotNull LifecycleOwner owner) {
    this.registerSettingsLauncher();
    this.registerCustomizeChannelsLauncher();
    this.registerAllCategoriesLauncher();
    this.registerPickMediaLauncher();
    this.registerThreadDetailLauncher();
  }

  static {
    Companion = new ActivityResultLauncherHelper.Companion((DefaultConstructorMarker) null);
  }

  @NotNull
  public static final ActivityResultLauncherHelper.Companion Companion;

}
