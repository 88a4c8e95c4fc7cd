/*
 * Hosts a single history fragment under a toolbar with an Up button. The section referrer arrives
 * as an intent extra built by the companion. It is passed to a new fragment only when the fragment
 * manager has nothing under the tag yet, so a recreated activity reuses the restored fragment. The
 * fragment reference kept from onCreate is attached in onStart and detached in onStop, so the
 * fragment's view exists only while the activity is started.
 */
package com.elbelia.forum.feature.threadhistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityModerationLogBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadHistoryActivity extends BaseActivity {

   @NotNull
   public static final com.elbelia.forum.feature.threadhistory.ThreadHistoryActivity.Companion COMPANION = new com.elbelia.forum.feature.threadhistory.ThreadHistoryActivity.Companion(null);
   /**
    * Set at the end of every onCreate, either to the fragment found by tag or to a new one;
    * onStart and onStop throw if it is still null.
    */
   @Nullable
   private ThreadHistoryFragment threadHistoryFragment;
   /**
    * Assigned from the inflated binding in onCreate before any other use.
    */
   private ActivityModerationLogBinding binding;
   public static final int PAGE_SIZE;


   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityModerationLogBinding activityBinding = ActivityModerationLogBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(activityBinding, "inflate(...)");
      this.binding = activityBinding;
      ThreadHistoryFragment fragment = null;
      if (activityBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         activityBinding = null;
      }

      this.setContentView(activityBinding.getRoot());
      activityBinding = this.binding;
      if (activityBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         activityBinding = null;
      }

      this.setSupportActionBar(activityBinding.toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      Intrinsics.checkNotNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeButtonEnabled(true);
      this.setTitle(R.string.label_history);
      // Looking up the tag first avoids adding a second fragment when the activity is recreated
      // and the fragment manager has already restored the first one.
      Fragment existingFragment = this.getSupportFragmentManager().findFragmentByTag("THREAD_HISTORY_FRAGMENT_TAG");
      if (existingFragment instanceof ThreadHistoryFragment) {
         fragment = (ThreadHistoryFragment)existingFragment;
      }

      if (fragment == null) {
         ThreadHistoryFragment.Companion factory = ThreadHistoryFragment.FACTORY;
         // The extra is required: checkNotNull throws if the activity was started without it, so
         // launches should go through newIntent.
         String sectionReferrer = this.getIntent().getStringExtra("EXTRA_SECTION_REFERRER");
         Intrinsics.checkNotNull(sectionReferrer);
         fragment = factory.newInstance(sectionReferrer);
         // Adds the fragment to the container under the same tag the lookup above uses, so later
         // recreations find it.
         this.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, fragment, "THREAD_HISTORY_FRAGMENT_TAG").commit();
      }

      this.threadHistoryFragment = fragment;
   }

   @Override
   public boolean onOptionsItemSelected( @NotNull MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      boolean handled;
      // 16908332 is android.R.id.home, the Up button enabled above; it closes this activity
      // instead of navigating to a parent.
      if (item.getItemId() == 16908332) {
         this.finish();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public void onStart() {
      super.onStart();
      // On the first start the fragment is already attached, so this matters only after onStop has
      // detached it and destroyed its view.
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      ThreadHistoryFragment fragment = this.threadHistoryFragment;
      Intrinsics.checkNotNull(fragment);
      transaction.attach(fragment).commit();
   }

   @Override
   public void onStop() {
      // commitAllowingStateLoss is used because the activity state may already be saved when
      // onStop runs, where a plain commit would throw; the detach is queued before super.onStop.
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      ThreadHistoryFragment fragment = this.threadHistoryFragment;
      Intrinsics.checkNotNull(fragment);
      transaction.detach(fragment).commitAllowingStateLoss();
      super.onStop();
   }

   @NotNull
   public static final Intent newIntent( @NotNull Context context,  @NotNull String sectionReferrer) {
      return COMPANION.createIntent(context, sectionReferrer);
   }

   static {
      PAGE_SIZE = 8;
   } 

   public static final class Companion {
      private Companion() {
      }

      // synthetic constructor
      public Companion( DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final Intent createIntent(@NotNull Context context, @NotNull String sectionReferrer) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
         Intent intent = (new Intent(context, ThreadHistoryActivity.class)).putExtra("EXTRA_SECTION_REFERRER", sectionReferrer);
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         return intent;
      }
   }
}
