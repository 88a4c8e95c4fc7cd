/*
 * Shows a preview of a draft thread in one fragment under a toolbar with an up button. Callers
 * build the launching Intent with newIntent or Companion.createIntent, which store the plain text,
 * category name, category id and thread id as string extras. onCreate reads these back to build
 * the fragment on first creation, and after recreation it reuses the fragment found by tag.
 * onCreate, onStart and onStop share the fragment field: onStart attaches it and onStop detaches
 * it, so onCreate must set it before either runs.
 */
package com.elbelia.forum.feature.previewthread;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elbelia.android.R;
import com.elbelia.android.feature.previewthread.DraftThread;
import com.elbelia.android.feature.previewthread.PreviewThreadFragment;
import com.elbelia.forum.base.BaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Collections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewThreadActivity extends BaseActivity {
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * Set in onCreate, either from the fragment manager by tag or from the factory. If it is still
     * null, the not-null checks in onStart and onStop throw.
     */
    @Nullable
    private Fragment fragment;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        Drawable drawable;
        String formattedThreadText;
        super.onCreate(bundle);

        setContentView(R.layout.partial_static_toolbar_container);
        setSupportActionBar((Toolbar) findViewById(R.id.top_toolbar));

        // The drawable is given as a raw resource id here rather than an R constant.
        drawable = AppCompatResources.getDrawable(this, 2131231036);
        ActionBar actionBar = getSupportActionBar();
        // setSupportActionBar above should have installed the toolbar, so a missing action bar
        // fails at once instead of leaving the up indicator unset.
        if (actionBar == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(drawable);
        
        setTitle(getString(R.string.previewthread_title));
        
        // After a configuration change or process restore, the fragment manager already holds the
        // fragment under this tag, so reusing it avoids adding a second copy.
        fragment = getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_PREVIEW_THREAD");
        if (fragment == null) {
            PreviewThreadFragment.FragmentFactory factory = PreviewThreadFragment.fragmentFactory;
            
            // The plain text extra is required: createIntent always writes it from a not-null
            // parameter, and the checks below throw if the activity is started by an Intent that
            // lacks it.
            formattedThreadText = getIntent().getStringExtra("EXTRA_PLAIN_TEXT");
            Intrinsics.checkNotNull(formattedThreadText);
            Intrinsics.checkNotNullExpressionValue(formattedThreadText, "intent.getStringExtra(EXTRA_PLAIN_TEXT)!!");
            
            // Mask 8 makes the factory ignore the fourth argument. EXTRA_CATEGORY_ID is written by
            // createIntent but never read or passed on here.
            // This version's preview fragment takes a draft: the plain text is its body.
            fragment = PreviewThreadFragment.FragmentFactory.newInstance(
                factory,
                new DraftThread(null, formattedThreadText, Collections.emptyList(), 1, 1, null, Collections.emptyList()),
                getIntent().getStringExtra("EXTRA_CHANNEL_NAME"),
                getIntent().getStringExtra("EXTRA_THREAD_ID"), 
                null,
                8,
                null
            );
            
            // Uses the same tag as the lookup above so the next recreation finds this fragment;
            // the container id comes from the layout set at the start of onCreate.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment current = fragment;
            Intrinsics.checkNotNull(current);
            transaction.add(R.id.main_fragment_container, current, "FRAGMENT_TAG_PREVIEW_THREAD").commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        
        boolean result;
        
        // The toolbar's up button reports the framework home id and acts like back here, rather
        // than navigating to a parent activity.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        
        return result;
    }

    @Override
    protected void onStart() {
        
        super.onStart();
        
        // Runs after onCreate, so fragment is set; it re-attaches the fragment detached by onStop,
        // which rebuilds its view when the activity becomes visible again.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment current = fragment;
        
        Intrinsics.checkNotNull(current);
        transaction.attach(current).commit();
    }

    @Override
    protected void onStop() {
        // Detaches before super.onStop. State may already be saved by this point, and a plain
        // commit would throw then, so the commit that allows state loss is used.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment current = fragment;
        
        Intrinsics.checkNotNull(current);
        transaction.detach(current).commitAllowingStateLoss();
        super.onStop();
    }

    /**
     * Static entry point for callers; it delegates to the companion singleton, so both paths build
     * the same Intent.
     */
    @NotNull
    public final static Intent newIntent(
        @NotNull Context context, 
        @NotNull String plainText, 
        @Nullable String categoryName, 
        @Nullable String categoryId, 
        @Nullable String threadId
    ) {
        return companion.createIntent(context, plainText, categoryName, categoryId, threadId);
    }
    
    public static final class Companion {
        private Companion() {
        }

        // Replaces the optional arguments flagged in the mask with null
        public static Intent createIntent$default(Companion companion, Context context, String plainText,
                String categoryName, String categoryId, String threadId, int mask, Object marker) {
            // Bits 4, 8 and 0x10 map to categoryName, categoryId and threadId in that order. For
            // example, mask 0x14 passes categoryName and threadId as null and keeps categoryId.
            // Context and plainText have no bit and are passed through unchanged.
            return companion.createIntent(context, plainText, (mask & 4) != 0 ? null : categoryName,
                    (mask & 8) != 0 ? null : categoryId, (mask & 0x10) != 0 ? null : threadId);
        }

        @NotNull
        public final Intent createIntent(
            @NotNull Context context, 
            @NotNull String plainText, 
            @Nullable String categoryName, 
            @Nullable String categoryId, 
            @Nullable String threadId
        ) {
            Intent intent;
            
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(plainText, "plainText");
            
            // Explicit Intent aimed at this activity. A null category or thread value is still
            // written as an extra, so getStringExtra returns null for it in onCreate.
            intent = new Intent(context, PreviewThreadActivity.class);
            
            intent.putExtra("EXTRA_PLAIN_TEXT", plainText);
            intent.putExtra("EXTRA_CHANNEL_NAME", categoryName);
            intent.putExtra("EXTRA_CATEGORY_ID", categoryId);
            intent.putExtra("EXTRA_THREAD_ID", threadId);
            
            return intent;
        }

        /**
         * Takes the marker only to match the call used by the static companion field; the argument
         * is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
