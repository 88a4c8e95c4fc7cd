/*
 * Hosts a BoothSearchFragment for one event inside a toolbar layout. Companion.of puts the event
 * id and title into the intent extras, and onCreate requires both. onCreate reuses a fragment
 * restored under "FRAGMENT_TAG" or, if none exists, creates one from those extras, and keeps it in
 * eventFragment. onStart attaches and onStop detaches that same fragment, so its view exists only
 * while the activity is started.
 */
package com.elbelia.forum.feature.event.booth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.model.Event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityModerationLogBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScannableEventBoothActivity extends BaseActivity {
   @NotNull
   public static final Companion Companion = new Companion(null);
   public static final int STABLE;
   @Nullable
   private BoothSearchFragment eventFragment;
   /**
    * Assigned at the start of onCreate, before any other method reads it.
    */
   private ActivityModerationLogBinding binding;

   static {
      STABLE = 8;
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityModerationLogBinding inflated = ActivityModerationLogBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      BoothSearchFragment eventFragment = null;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         inflated = null;
      }
      this.setContentView(inflated.getRoot());
      ActivityModerationLogBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }
      this.setSupportActionBar(binding.toolbar);
      ActionBar supportActionBar = this.getSupportActionBar();
      // The toolbar was set as the support action bar just above, so this check expects it to be
      // present.
      Intrinsics.checkNotNull(supportActionBar);
      supportActionBar.setDisplayHomeAsUpEnabled(true);
      supportActionBar.setHomeButtonEnabled(true);
      // After recreation the FragmentManager restores the fragment under this tag, and reusing it
      // avoids adding a second copy.
      Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG");
      if (fragment instanceof BoothSearchFragment) {
         eventFragment = (BoothSearchFragment) fragment;
      }
      if (eventFragment == null) {
         BoothSearchFragment.Factory factory = BoothSearchFragment.FACTORY;
         // Both extras must be present, or the null checks throw. Companion.of sets both.
         String eventId = this.getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_EVENT_ID");
         Intrinsics.checkNotNull(eventId);
         String eventTitle = this.getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_EVENT_TITLE");
         Intrinsics.checkNotNull(eventTitle);
         eventFragment = factory.newInstance(eventId, eventTitle);
         this.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment_container, eventFragment, "FRAGMENT_TAG").commit();
      }
      this.eventFragment = eventFragment;
   }

   @Override
   public boolean onOptionsItemSelected(@NotNull MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      boolean handled;
      // The toolbar's Up arrow behaves the same as the back button.
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }
      return handled;
   }

   @Override
   protected void onStart() {
      super.onStart();
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      BoothSearchFragment eventFragment = this.eventFragment;
      // onStart relies on onCreate having filled eventFragment, which happens on every path
      // through onCreate.
      Intrinsics.checkNotNull(eventFragment);
      transaction.attach(eventFragment).commit();
   }

   @Override
   protected void onStop() {
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      BoothSearchFragment eventFragment = this.eventFragment;
      Intrinsics.checkNotNull(eventFragment);
      // onStop can run after the state is saved, when a plain commit would throw an
      // IllegalStateException. commitAllowingStateLoss commits the detach anyway.
      transaction.detach(eventFragment).commitAllowingStateLoss();
      super.onStop();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      @NotNull
      public final Intent of(@NotNull Context context, @NotNull Event event) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(event, "event");
         Intent intent = new Intent(context, ScannableEventBoothActivity.class);
         intent.putExtra("com.elbelia.android.extras.EXTRA_EVENT_ID", event.getId());
         intent.putExtra("com.elbelia.android.extras.EXTRA_EVENT_TITLE", event.getTitle());
         return intent;
      }

      private Companion() {
      }
   }
}
