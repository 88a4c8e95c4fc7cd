/*
 * Shows CountryListFragment under a toolbar with an up button and returns the location the
 * fragment reports as this activity's result. Dagger injects the dispatching injector that
 * androidInjector() exposes to fragments injecting themselves. The fragment is found by tag or
 * created once, attached in onStart and detached in onStop. The context is wrapped with the saved
 * language's locale before anything else uses it.
 */
package com.elbelia.android.countrylist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.forum.model.Location;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.HasAndroidInjector;
import com.elbelia.android.R;
import unnamed.LocaleContextWrapper;
import unnamed.PreferencesAppSettings;

/**
 * Activity for country list.
 */
public class CountryListActivity extends AppCompatActivity implements CountryListFragment.OnLocationSelectedListener, HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> androidInjector;

    private CountryListFragment fragment;

    public static Intent newIntent(Context context) {
        return new Intent(context, CountryListActivity.class);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    /**
     * Runs before onCreate. It builds a Locale from the language stored in preferences so
     * resources resolve in that language for this activity.
     */
    @Override
    protected void attachBaseContext(Context base) {
        PreferencesAppSettings settings = new PreferencesAppSettings(base);
        Locale locale = new Locale(settings.getSelectedLanguage());
        super.attachBaseContext(LocaleContextWrapper.wrap(base, locale));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate sets androidInjector before restored fragments re-attach
        // and ask this activity to inject them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_list);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // Looking up by tag first reuses the fragment restored after recreation instead of adding
        // a second one.
        fragment = (CountryListFragment) getSupportFragmentManager()
                .findFragmentByTag("FRAGMENT_TAG_COUNTRY_LIST");
        if (fragment == null) {
            fragment = CountryListFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_COUNTRY_LIST")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the detach in onStop. Re-attaching rebuilds the fragment's view each time
        // the activity becomes visible again.
        getSupportFragmentManager().beginTransaction()
                .attach(fragment)
                .commit();
    }

    @Override
    protected void onStop() {
        // Runs before super.onStop. Allowing state loss avoids an exception if the activity state
        // has already been saved by now.
        getSupportFragmentManager().beginTransaction()
                .detach(fragment)
                .commitAllowingStateLoss();
        super.onStop();
    }

    @Override
    public void onLocationSelected(Location location) {
        // Callers read the chosen Location from the "com.elbelia.android.extras.country" extra of
        // this result.
        Intent intent = new Intent();
        intent.putExtra("com.elbelia.android.extras.country", location);
        setResult(RESULT_OK, intent);
        finish();
    }
}
