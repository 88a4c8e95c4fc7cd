/*
 * Hosts the thread preview screen. IntentBuilder packs a DraftThread and optional channel,
 * category and thread IDs into the launch Intent. onCreate wraps the context in the saved
 * language, sets up a toolbar with an up arrow, and adds a PreviewThreadFragment built from those
 * extras unless the fragment manager already restored one under the same tag. The activity also
 * owns a MarketingCampaign: clicked campaigns open in-app through the injected navigator, and the
 * campaign is refreshed on the first resume or when a refresh was put off during a pause. A local
 * broadcast receiver marks the campaign dismissed or active. onStart and onStop show and hide the
 * fragment.
 */
package com.elbelia.android.feature.previewthread;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityPreviewThreadBinding;
import dagger.android.AndroidInjection;
import unnamed.BroadcastEventSender;
import dagger.android.HasAndroidInjector;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.MarketingCampaign;
import unnamed.MarketingCampaignRepository;
import unnamed.MarketingCampaignListener;
import unnamed.MarketingEventCache;
import unnamed.SessionService;
import unnamed.UrlNavigation;
import androidx.appcompat.content.res.AppCompatResources;
import unnamed.LocaleContextWrapper;
import unnamed.PreferencesAppSettings;
import com.elbelia.android.R;

public final class PreviewThreadActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * This is the only IntentBuilder instance, because its constructor is private.
     */
    @NotNull
    public static final IntentBuilder intentBuilder = new IntentBuilder();

    @NotNull
    public static Intent newIntent(
            @NotNull Context context,
            @NotNull DraftThread draftThread,
            @Nullable String channelName,
            @Nullable String categoryId,
            @Nullable String threadId) {
        return intentBuilder.buildIntent(context,
                draftThread,
                channelName,
                categoryId,
                threadId);
    }

    @Inject
    public UrlNavigation navigator;

    @Inject
    public SessionService sessionService;

    private ActivityPreviewThreadBinding binding;

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Nullable
    private BroadcastReceiver campaignReceiver;
    @Nullable
    private BroadcastReceiver dismissReceiver;
    /**
     * Assigned in onCreate; onResume, updateCampaign and both receivers dereference it, so they
     * depend on onCreate having run first.
     */
    private MarketingCampaign marketingCampaign;
    @Nullable
    private Fragment previewFragment;
    /**
     * firstResume forces a campaign refresh on the first onResume. campaignRefreshPending records
     * a refresh that updateCampaign put off because paused was set in onPause.
     */
    private boolean firstResume = true;
    private boolean campaignRefreshPending;
    private boolean paused;

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {

        // The language code stored in preferences becomes the Locale. Wrapping happens in
        // attachBaseContext so that every resource loaded afterwards, including the title string,
        // uses that locale.
        Context contextWithLocale = LocaleContextWrapper.wrap(newBase,
                new Locale(new PreferencesAppSettings(newBase).getSelectedLanguage()));
        super.attachBaseContext(contextWithLocale);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before restored
        // fragments attach and before the campaign listener below receives sessionService.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        binding = ActivityPreviewThreadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        Drawable backIcon = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(backIcon);
        } else {
            // setSupportActionBar just above should supply an action bar; if none exists, startup
            // fails here instead of continuing without up navigation.
            throw new IllegalStateException("Required value was null.".toString());
        }

        setTitle(getString(R.string.title_preview_thread));

        marketingCampaign = new MarketingCampaign(
                this,
                new MarketingCampaignRepository(),
                new BroadcastEventSender(this)
        );
        // Campaign clicks go through getNavigator, which throws if injection never set navigator.
        marketingCampaign.setListener(new MarketingCampaignListener(this, sessionService) {
            @Override
            public void onCampaignClicked(@NotNull MarketingEventCache event) {
                getNavigator().openUrlInApp(
                        PreviewThreadActivity.this,
                        event.getCampaignUrl()
                );

            }
        });

        // After recreation the FragmentManager restores the fragment under this tag. Only a fresh
        // start builds a new one, so repeated onCreate calls do not stack duplicates.
        previewFragment = getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_PREVIEW_THREAD");
        if (previewFragment == null) {
            Parcelable draftThread = getIntent().getParcelableExtra("EXTRA_DRAFT_THREAD");
            // Throws when the Intent lacks the draft extra, so a launch that did not go through
            // IntentBuilder fails here.
            Intrinsics.checkNotNull(draftThread);
            // The trailing 8 sets the default-mask bit for the threadId parameter, so the overload
            // passes null for threadId.
            previewFragment = PreviewThreadFragment.FragmentFactory.newInstance(
                    PreviewThreadFragment.fragmentFactory,
                    (DraftThread) draftThread,
                    getIntent().getStringExtra("EXTRA_CHANNEL_NAME"),
                    getIntent().getStringExtra("EXTRA_THREAD_ID"),
                    null, 8, null);

            // Added under the same tag that the lookup above uses, so the fragment is found again
            // after recreation.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, previewFragment, "FRAGMENT_TAG_PREVIEW_THREAD")
                    .commit();
        }

        registerCampaignReceivers();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in registerCampaignReceivers, so the app-local broadcast bus
        // does not keep a reference to a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(dismissReceiver);
        dismissReceiver = null;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        boolean result = false;
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, the first onResume sees firstResume true and refreshes. Later resumes
        // refresh only if updateCampaign set campaignRefreshPending while paused.
        if (campaignRefreshPending || firstResume) {
            marketingCampaign.refresh();
        }

        campaignRefreshPending = false;
        firstResume = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment is shown in onStart and hidden in onStop. onStop uses
        // commitAllowingStateLoss because state may already be saved by then, and a plain commit
        // would throw IllegalStateException.
        getSupportFragmentManager().beginTransaction()
                .show(previewFragment)
                .commit();

    }

    @Override
    protected void onStop() {
        getSupportFragmentManager().beginTransaction()
                .hide(previewFragment)
                .commitAllowingStateLoss();
        super.onStop();
    }

    @NotNull
    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return getDispatchingAndroidInjector();
    }

    @NotNull
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        // Works as a lateinit accessor: it throws UninitializedPropertyAccessException when
        // injection has not set the field, and the return null after that call is never reached.
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.dispatchingAndroidInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        return null;
    }

    /**
     * While paused, the refresh is only recorded so that onResume performs it. Otherwise it runs
     * now and clears the pending flag.
     */
    private void updateCampaign() {
        if (paused) {
            campaignRefreshPending = true;
        } else {
            marketingCampaign.refresh();
            campaignRefreshPending = false;
        }
    }

    @NotNull
    public final UrlNavigation getNavigator() {
        UrlNavigation navigator = this.navigator;
        if (navigator != null) {
            return navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    private void registerCampaignReceivers() {

        // On any broadcast this receiver refreshes immediately, then calls updateCampaign, which
        // either refreshes again or marks a refresh pending if paused is set.
        campaignReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@Nullable Context context, @Nullable Intent intent) {

                marketingCampaign.refresh();
                updateCampaign();

            }
        };

        dismissReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@Nullable Context context, @Nullable Intent intent) {

                // A null intent carries no dismissal state, so it is ignored.
                if (intent == null) return;

                // A missing extra defaults to true, which is handled as dismissed.
                boolean isDismissed = intent.getBooleanExtra(
                        "com.elbelia.android.extras.EXTRA_MARKETING_CAMPAIGN_IS_DISMISSED", true);
                if (isDismissed) {
                    marketingCampaign.markDismissed();
                } else {
                    marketingCampaign.markActive();
                }
            }
        };

        // dismissReceiver listens for the dismissed-changed action on the app-local bus; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(dismissReceiver,
                        new IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_MARKETING_CAMPAIGN_IS_DISMISSED_CHANGED"));
    }

    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        @NotNull
        public final Intent buildIntent(
                @NotNull Context context,
                @NotNull DraftThread draftThread,
                @Nullable String channelName,
                @Nullable String categoryId,
                @Nullable String threadId) {

            // Throws at once if context or draftThread is null, before any Intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(draftThread, "draftThread");
            Intent intent = new Intent(context, PreviewThreadActivity.class);
            // These extra keys must match the ones onCreate reads back. The category ID is stored
            // here but not read by onCreate.
            intent.putExtra("EXTRA_DRAFT_THREAD", draftThread);
            intent.putExtra("EXTRA_CHANNEL_NAME", channelName);
            intent.putExtra("EXTRA_CATEGORY_ID", categoryId);
            intent.putExtra("EXTRA_THREAD_ID", threadId);
            return intent;
        }

        // Default-arguments overload: set bits in defaultInt replace the optional strings with null.
        public static Intent buildIntent(
                IntentBuilder newIntentBuilder,
                Context context, DraftThread draftThread, String channelName, String categoryId, String threadId,
                int defaultInt, Object defaultObject
        ) {
            // Mask bits follow parameter positions, so 4, 8 and 16 null channelName, categoryId
            // and threadId. For example, defaultInt 28 nulls all three.
            if ((defaultInt & 4) != 0) {
                channelName = null;
            }
            if ((defaultInt & 8) != 0) {
                categoryId = null;
            }
            if ((defaultInt & 16) != 0) {
                threadId = null;
            }
            return newIntentBuilder.buildIntent(context, draftThread, channelName, categoryId, threadId);
        }
    }
}
