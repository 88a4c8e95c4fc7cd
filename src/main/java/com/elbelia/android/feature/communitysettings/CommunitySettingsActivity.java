/*
 * Shows the community settings screen for one category in the language chosen in the app settings.
 * Callers build the launching Intent with Companion.createIntent, which stores the category and
 * settings as parcelable extras. onCreate reuses a fragment restored under the shared tag, or else
 * builds one from those extras and adds it. The fragment is kept in a field, attached in onStart
 * and detached in onStop, so it must be set by onCreate before the activity starts. The activity
 * also hands its injected Dagger injector to anything that asks it for one.
 */
package com.elbelia.android.feature.communitysettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunitySettings;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PlaceholderIcons;
import unnamed.PreferencesAppSettings;
import unnamed.ResourceIds9;
import unnamed.DrawableUtils;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjection;
import com.elbelia.android.R;
import unnamed.LocaleContextWrapper;

public final class CommunitySettingsActivity extends AppCompatActivity implements HasAndroidInjector {
    /**
     * Single shared instance used to build the launching Intent, so extra keys stay in step with
     * onCreate.
     */
    @NotNull
    public static final IntentFactory Companion = new IntentFactory(null);
    /**
     * Set at the end of onCreate; onStart and onStop assert it is non-null.
     */
    @Nullable
    private CommunitySettingsFragment communitySettingsFragment;

    /**
     * Filled by AndroidInjection.inject in onCreate and read through
     * getDispatchingAndroidInjector, which throws if read earlier.
     */
    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    // Wraps the base context so the activity uses the language selected in the app settings.
    @Override
    protected void attachBaseContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");

        // Runs before onCreate and so before injection, which is why the preferences are read
        // straight from the incoming context.
        super.attachBaseContext(LocaleContextWrapper.wrap(context, new Locale(new PreferencesAppSettings(context).getSelectedLanguage())));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate, because super restores fragments that may ask
        // this activity for its injector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_settings);
        setSupportActionBar(this.findViewById(R.id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        // The action bar comes from the toolbar set just above; a layout without that toolbar
        // would fail here.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(DrawableUtils.getDrawable(this, PlaceholderIcons.PLACEHOLDER_ICON));

        CommunitySettingsFragment communitySettingsFragment = null;

        // Reuse the fragment restored by the fragment manager, if any.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("COMMUNITY_SETTINGS_FRAGMENT_TAG");
        if (fragment instanceof CommunitySettingsFragment) {
            communitySettingsFragment = (CommunitySettingsFragment) fragment;
        }
        // Extras are read only on a fresh start; if either is missing, the null check throws.
        if(communitySettingsFragment == null) {
            CommunitySettingsFragment.Factory factory = CommunitySettingsFragment.FACTORY;
            Parcelable categoryExtra = this.getIntent().getParcelableExtra("EXTRA_CATEGORY");
            Intrinsics.checkNotNull(categoryExtra);
            Category category = (Category) categoryExtra;
            Parcelable settingsExtra = this.getIntent().getParcelableExtra("EXTRA_COMMUNITY_SETTINGS");
            Intrinsics.checkNotNull(settingsExtra);
            communitySettingsFragment = factory.newInstance(category, (CommunitySettings) settingsExtra);
            // The commit is queued rather than run at once, and the tag given here is the one
            // looked up above after recreation.
            this.getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, communitySettingsFragment, "COMMUNITY_SETTINGS_FRAGMENT_TAG").commit();
        }
        this.communitySettingsFragment = communitySettingsFragment;
        this.setTitle(this.getString(R.string.screenTitle));
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean result = false;
        // A matching item id closes the screen and consumes the event; any other id goes to the
        // superclass.
        if (item.getItemId() == 16908332) {
            this.finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    // The fragment is attached while the activity is started and detached again in onStop.
    @Override
    public void onStart() {
        super.onStart();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        CommunitySettingsFragment fragment = this.communitySettingsFragment;
        Intrinsics.checkNotNull(fragment);
        transaction.attach(fragment).commit();
    }

    @Override
    public void onStop() {
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        CommunitySettingsFragment fragment = this.communitySettingsFragment;
        Intrinsics.checkNotNull(fragment);
        // onStop can run after state is saved, where a plain commit would throw; this variant
        // avoids that, but the detach may not be kept in the saved state.
        transaction.detach(fragment).commitAllowingStateLoss();
        super.onStop();
    }

    @Override
    @NotNull
    public DispatchingAndroidInjector<Object> androidInjector() {
        // Lets fragments hosted here reach the same injector for their own injection.
        return this.getDispatchingAndroidInjector();
    }

    @NotNull
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        DispatchingAndroidInjector injector = this.dispatchingAndroidInjector;
        // Mirrors a late-initialised property: calling this before onCreate's injection throws
        // instead of returning null.
        if(injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        }
        return injector;
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The marker argument is ignored and only reaches the private constructor; Companion is
         * the one instance created here.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull Category category, @NotNull CommunitySettings communitySettings) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(communitySettings, "communitySettings");
            // These keys must match the strings read in onCreate, or the extras come back null
            // there.
            Intent intent = (new Intent(context, CommunitySettingsActivity.class)).putExtra("EXTRA_CATEGORY", category).putExtra("EXTRA_COMMUNITY_SETTINGS", communitySettings);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent;
        }
    }
}
