/*
 * Builds the live-chat screen around a toolbar. attachBaseContext applies the language stored in
 * app settings. onCreate injects dependencies, inflates the view binding and installs the toolbar
 * as the action bar, and the LiveChatHost callbacks then feed it the title, the participant-count
 * subtitle and the logo. Menu taps either close the screen or are handed to the LiveChatFragment
 * found in fragmentContainer. Child components reach Dagger through androidInjector, and
 * Companion.createIntent builds the Intent extras that open the screen.
 */
package com.elbelia.android.feature.livechat;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elbelia.android.core.analytics.ElbeliaOpenLiveChatSectionReferrer;
import com.elbelia.forum.model.Image;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityLiveChatBinding;
import android.text.style.ImageSpan;
import unnamed.ImageLoader;
import unnamed.LocaleContextWrapper;
import unnamed.ImageLoadTarget;
import dagger.android.HasAndroidInjector;
import dagger.android.AndroidInjection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.content.ContextCompat;
import com.elbelia.android.R;
import unnamed.PreferencesAppSettings;

/**
 * Screen that hosts {@link LiveChatFragment}s.
 *
 * Updates its title, subtitle and logo as they are communicated by the embedded fragment.
 */
public final class LiveChatActivity extends AppCompatActivity
        implements HasAndroidInjector, LiveChatFragment.LiveChatHost {

    /**
     * Filled by AndroidInjection.inject in onCreate; reading it through getInjector before that
     * throws.
     */
    @Inject public DispatchingAndroidInjector<Object> injector;
    /**
     * Set in onCreate, and every toolbar update goes through it, so those calls must come after
     * onCreate has run.
     */
    private ActivityLiveChatBinding binding;

    private void updateSubtitle(int participantCount) {
        // Zero clears the subtitle instead of showing the icon next to 0.
        if (participantCount == 0) {
            binding.toolbar.setSubtitle(null);
            return;
        }

        Drawable userIcon = ContextCompat.getDrawable(this, R.drawable.user_icon);
        Intrinsics.checkNotNull(userIcon);
        // ImageSpan draws the drawable at its bounds, so they are set first to a square of
        // subtitleIconSize. A missing drawable fails the check above.
        userIcon.setBounds(0, 0,
                getResources().getDimensionPixelSize(R.dimen.subtitleIconSize),
                getResources().getDimensionPixelSize(R.dimen.subtitleIconSize));

        String participantCountStr = getString(R.string.participantCount, participantCount);
        // "icon " is placeholder text: characters 0 to 4, the word "icon", are covered by the
        // ImageSpan, so "icon 99" shows the user icon followed by the formatted count.
        SpannableStringBuilder subtitle = new SpannableStringBuilder("icon " + participantCountStr);
        subtitle.setSpan(new ImageSpan(userIcon), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.toolbar.setSubtitle(subtitle);
    }

    @Override
    public void showCommunityIcon(@Nullable Image communityIcon) {
        int logoSize = getResources().getDimensionPixelSize(R.dimen.communityIconSize);

        // The placeholder doubles as the error image, so the toolbar logo is never left empty
        // while loading, after a failure or before the community (and its icon) has come.
        ImageLoader.Companion.with(this)
                .load(communityIcon != null ? communityIcon.getUrl() : null)
                .setPlaceholderResource(R.drawable.community_icon_placeholder)
                .setErrorResource(R.drawable.community_icon_placeholder)
                .setOverrideSize(logoSize, logoSize)
                .intoTarget(new ImageLoadTarget<Drawable>() {

                    @Override
                    public void onResourceReady(@NotNull Drawable image) {
                        Intrinsics.checkNotNullParameter(image, "image");
                        binding.toolbar.setLogo(image);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // When the load is cleared, the logo falls back to the given placeholder;
                        // a null placeholder removes the logo.
                        binding.toolbar.setLogo(placeholder);
                    }
                });
    }


    /**
     * Runs before onCreate, so every resource and string the activity loads, including the
     * participant-count format, comes from the selected language.
     */
    @Override protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        String languageCode = (new PreferencesAppSettings(newBase)).getSelectedLanguage();
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, new Locale(languageCode)));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that injected fields are set before any
        // fragments restored by the superclass ask for the injector.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        binding = ActivityLiveChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        Intrinsics.checkNotNull(actionBar);

        // Shows the up arrow, and its android.R.id.home click finishes the activity in
        // onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // Starts with no subtitle until the hosted fragment reports the real number
        // through onSubtitleCountChanged.
        updateSubtitle(0);
    }

    @Override
    public boolean onCreateOptionsMenu(@NotNull Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.live_chat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Items handled here report true; any other item takes the superclass result.
        boolean result = true;
        int itemId = item.getItemId();

        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.action_notification) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            Fragment fragment = fragmentManager.findFragmentById(R.id.fragmentContainer);
            // The menu action is ignored if the container is empty or holds another kind of
            // fragment.
            if (fragment instanceof LiveChatFragment) {
                LiveChatFragment liveChatFragment = (LiveChatFragment) fragment;
                liveChatFragment.onMenuActionClicked();
            }
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    // LiveChatFragment.LiveChatHost
    @Override
    public void onSubtitleCountChanged(int participantCount) {
        updateSubtitle(participantCount);
    }

    @Override
    public void onCommunityNameChanged(@NotNull String communityName) {
        Intrinsics.checkNotNullParameter(communityName, "communityName");
        // The community name becomes the activity title, which the support action bar shows in the
        // toolbar.
        setTitle(communityName);
    }
    // End of LiveChatFragment.LiveChatHost

    @Override
    @NotNull
    public DispatchingAndroidInjector<Object> androidInjector() {
        return getInjector();
    }

    @NotNull
    public final DispatchingAndroidInjector<Object> getInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.injector;
        // Throws an uninitialized-property exception when injection hasn't run, rather than
        // returning null.
        if (dispatchingAndroidInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        }
        return dispatchingAndroidInjector;
    }
    public static final class Companion {

        /**
         * Takes and ignores a DefaultConstructorMarker; COMPANION below is created this way with
         * null.
         */
        public Companion(DefaultConstructorMarker db) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull String chatRoomId, @NotNull ElbeliaOpenLiveChatSectionReferrer referrer) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(chatRoomId, "communityId");
            Intrinsics.checkNotNullParameter(referrer, "referrer");
            Intent intent = new Intent(context, LiveChatActivity.class);
            intent.putExtra("EXTRA_COMMUNITY_ID", chatRoomId);
            intent.putExtra("EXTRA_SECTION_REFERRER", referrer);
            return intent;
        }
    }


    public static final int DEFAULT_MAX = 8;

    @NotNull
    public static final Companion COMPANION = new Companion(null);




}
