/*
 * Hosts the event check-in scanner fragment in a single-container screen. createIntent stores the
 * event, the booth and the pre-event flag as extras. onCreate reads them back and adds
 * EventCheckinScannerFragment only when the fragment manager holds none under
 * FRAGMENT_TAG_SCANNER. onStart and onStop then attach and detach that same fragment, so its view
 * exists only while the activity is visible.
 */
package com.elbelia.forum.feature.qrcode.scanner;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.model.PairString;

import unnamed.EventCheckinScannerFragment;

public class ScannerActivity extends BaseActivity {
    private static final String EXTRA_EVENT = "com.elbelia.android.extras.EXTRA_EVENT";
    private static final String EXTRA_BOOTH = "com.elbelia.android.extras.EXTRA_BOOTH";
    private static final String EXTRA_IS_PRE_EVENT = "com.elbelia.android.extras.EXTRA_IS_PRE_EVENT";
    private static final String FRAGMENT_TAG_SCANNER = "FRAGMENT_TAG_SCANNER";

    @Override
    public boolean shouldRefreshOnResume() {
        return false;
    }

    /**
     * The pairs go in as Parcelable extras, which matches the getParcelableExtra reads in
     * onCreate.
     */
    public static Intent createIntent(Context context, PairString eventPair, PairString boothPair, boolean isPreEvent) {
        Intent intent = new Intent(context, ScannerActivity.class);
        intent.putExtra(EXTRA_EVENT, eventPair);
        intent.putExtra(EXTRA_BOOTH, boothPair);
        intent.putExtra(EXTRA_IS_PRE_EVENT, isPreEvent);

        return intent;
    }

    private Fragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);

        Intent intent = getIntent();
        PairString event = intent.getParcelableExtra(EXTRA_EVENT);
        PairString booth = intent.getParcelableExtra(EXTRA_BOOTH);
        // Missing flag reads as false.
        boolean isPreEvent = intent.getBooleanExtra(EXTRA_IS_PRE_EVENT, false);

        FragmentManager fm = getSupportFragmentManager();

        // After recreation, the fragment manager restores the fragment under this tag. Reusing it
        // keeps a second scanner from being stacked in the container.
        fragment = fm.findFragmentByTag(FRAGMENT_TAG_SCANNER);

        if (fragment == null) {
            fragment = EventCheckinScannerFragment.newInstance(event, booth, isPreEvent);
            fm.beginTransaction()
                    .add(R.id.main_fragment_container, fragment, FRAGMENT_TAG_SCANNER)
                    .commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // fragment is set in onCreate, which runs before every first onStart.
        getSupportFragmentManager().beginTransaction().attach(fragment).commit();
    }

    @Override
    protected void onStop() {
        // onStop can run after the state has been saved, when a plain commit throws
        // IllegalStateException. Detaching tears down the fragment's view before the activity
        // stops.
        getSupportFragmentManager().beginTransaction().detach(fragment).commitAllowingStateLoss();
        super.onStop();
    }
}
