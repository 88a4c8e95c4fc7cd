/*
 * Shows a list of ban durations and returns the one picked. The caller builds the start intent
 * with Companion.createIntent, passing the option texts. onCreate hands those texts once to a
 * BanDurationFragment. The fragment calls back onDurationSelected, which sets the result and
 * closes the screen. The toolbar's up arrow leaves the screen the way the back key does.
 */
package com.elbelia.forum.feature.banuser.banduration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the other ban durations (BanDurationFragment) for BanUserFragment's custom choice and hands
 * the picked one back: its text (SELECTED_DURATION) and its "<unit>_<amount>" key
 * (SELECTED_DURATION_SYMBOL).
 */
public final class BanDurationOptionsActivity extends BaseActivity implements BanDurationFragment.DurationListener {
    /**
     * A static holder, so that Java and Kotlin callers both reach createIntent as
     * Companion.createIntent; the private constructor keeps this the only instance.
     */
    @NonNull
    public static final IntentFactory Companion = new IntentFactory();
    private static final String EXTRA_DURATION_OPTIONS = "EXTRA_DURATION_OPTIONS";
    private static final String FRAGMENT_TAG_DURATION = "FRAGMENT_TAG_DURATION";

    public static final class IntentFactory {
        private IntentFactory() {
        }

        @NonNull
        public Intent createIntent(@NonNull Context context, @NonNull List<String> durationOptions) {
            // The list is copied into an ArrayList because putStringArrayListExtra accepts only
            // that type; onCreate reads it back under the same key.
            return new Intent(context, BanDurationOptionsActivity.class)
                    .putStringArrayListExtra(EXTRA_DURATION_OPTIONS, new ArrayList<>(durationOptions));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);
        setSupportActionBar(findViewById(R.id.top_toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // After recreation the fragment manager has already restored the fragment.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_DURATION) == null) {
            // The extra is read only when the fragment is first added, and it is passed to
            // newInstance unchanged.
            ArrayList<String> options = getIntent().getStringArrayListExtra(EXTRA_DURATION_OPTIONS);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, BanDurationFragment.Companion.newInstance(options), FRAGMENT_TAG_DURATION)
                    .commit();
        }
    }

    @Override
    public void onDurationSelected(@NonNull String duration, @NonNull String durationKey) {
        // setResult must run before finish, or the caller does not receive these extras.
        setResult(Activity.RESULT_OK, new Intent()
                .putExtra("SELECTED_DURATION", duration)
                .putExtra("SELECTED_DURATION_SYMBOL", durationKey));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow, enabled in onCreate, acts as the back key instead of opening a parent
        // screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
