/*
 * Hosts the post editor screen in one fragment and passes the launching intent's extras to it.
 * attachBaseContext runs first and wraps the base context in the language chosen in app
 * preferences, so resources load in that locale. onCreate injects dependencies, sets up the
 * toolbar and shows the editor fragment. The fragment's arguments are read from the same extra
 * keys that Companion.newIntent writes, so a key renamed in one place must be renamed in the
 * other. The up button hides the keyboard and closes the activity.
 */
package com.elbelia.android.editor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.SimpleThreadCategoryInfo;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import dagger.android.HasAndroidInjector;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DrawableIds;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import dagger.android.AndroidInjection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.KeyboardUtils;
import unnamed.PreferencesAppSettings;
import com.elbelia.android.R;
import unnamed.LocaleContextWrapper;

public final class EditorActivity extends AppCompatActivity implements HasAndroidInjector {

    public static final int DEFAULT_SPACING = 8;

    private static final String FRAGMENT_TAG_CREATE_POST = "FRAGMENT_TAG_CREATE_POST";

    /**
     * Shared builder for launch intents. It is created through the marker constructor with null,
     * which just delegates to the private one.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Filled by AndroidInjection.inject in onCreate and read through
     * getDispatchingAndroidInjector, which throws while it is still null.
     */
    @Inject public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Nullable
    private String rootPostId;

    @Nullable
    private EditorFragment currentFragment;

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The stored language string becomes the Locale. The wrapped context must be handed to
        // super here, before any resources of the activity are resolved.
        Locale locale = new Locale(new PreferencesAppSettings(newBase).getSelectedLanguage());
        Context context = LocaleContextWrapper.wrap(newBase, locale);
        super.attachBaseContext(context);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes before super.onCreate so injected fields are already set when the
        // superclass restores fragments, which may ask androidInjector() for their own injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editor);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        // Throws an exception if no action bar was installed from the toolbar above, instead of
        // failing later on a null.
        Intrinsics.checkNotNull(actionBar);
        actionBar.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.actionBarBackground));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setHomeAsUpIndicator(DrawableIds.upIndicator);

        // The fragment is shown on every creation, including after a configuration change;
        // showEditorFragment reuses a restored fragment rather than building a second one.
        showEditorFragment(FRAGMENT_TAG_CREATE_POST);
        rootPostId = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID");
    }

    private void showEditorFragment(final String FRAGMENT_TAG) {
        Intent intent = getIntent();
        // After recreation the fragment manager has already restored the fragment under this tag,
        // so it is looked up first. A new instance is built only when none exists.
        currentFragment = (EditorFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (currentFragment == null) {
            // Absent extras arrive as null, and the nested-comment flag as false. The source extra
            // is cast to EditorSource and is null when missing.
            currentFragment = EditorFragment.Companion.newInstance(
                    intent.getParcelableExtra("com.elbelia.android.extras.EXTRA_THREAD_INFO"),
                    intent.getParcelableArrayListExtra("com.elbelia.android.extras.EXTRA_QUOTED_POSTS"),
                    intent.getStringExtra("com.elbelia.android.extras.EXTRA_QUICK_REPLY_TEXT"),
                    intent.getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_STARTER_ID"),
                    intent.getStringExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID"),
                    intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_REPLY_AS_NESTED_COMMENT", false),
                    (EditorSource) intent.getSerializableExtra("com.elbelia.android.extras.EXTRA_SOURCE")
                    );
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int containerId = R.id.fragmentContainer;
        EditorFragment editorFragment = currentFragment;
        Intrinsics.checkNotNull(editorFragment);
        // replace removes whatever is in the container and adds this fragment under the same tag,
        // so the next lookup by tag finds it. commit only schedules the transaction, so the
        // fragment is attached after this call returns.
        transaction.replace(containerId, editorFragment, FRAGMENT_TAG).commit();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            // Hides the soft keyboard before finishing. Returning true marks the up press as
            // consumed.
            KeyboardUtils.hideKeyboard(this);
            this.finish();
            handled = true;
        } else {
            // Every other item gets the default handling.
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @NotNull
    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return getDispatchingAndroidInjector();
    }

    @NotNull
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        // Reads the field directly. Unlike a plain getter, it throws an uninitialized-property
        // exception if injection has not yet run.
        DispatchingAndroidInjector<Object> injector = this.dispatchingAndroidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        }
        return injector;
    }

    public static final class Companion {

        @NotNull
        public final Intent newIntent(
                @Nullable SimpleThreadCategoryInfo threadInfo,
                @Nullable List<? extends Post> quotedPosts,
                @Nullable String quickReplyText,
                @Nullable String threadStarterId,
                @Nullable String rootPostId,
                boolean isPostAsNestedComment,
                @Nullable Context context,
                @Nullable EditorSource editorSource
        ) {
            // Every extra is written even when its value is null, so the nested-comment flag is
            // always present and null values are stored as null extras.
            Intent intent = new Intent(context, EditorActivity.class);
            intent.putExtra("com.elbelia.android.extras.EXTRA_THREAD_INFO", threadInfo);
            // A null quotedPosts is stored as an empty list, because the ArrayList copy constructor
            // throws on null. The copy also gives the extra the ArrayList type the method requires.
            intent.putParcelableArrayListExtra("com.elbelia.android.extras.EXTRA_QUOTED_POSTS",
                    quotedPosts == null ? new ArrayList<>() : new ArrayList<>((Collection) quotedPosts));
            intent.putExtra("com.elbelia.android.extras.EXTRA_QUICK_REPLY_TEXT", quickReplyText);
            intent.putExtra("com.elbelia.android.extras.EXTRA_THREAD_STARTER_ID", threadStarterId);
            intent.putExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID", rootPostId);
            intent.putExtra("com.elbelia.android.extras.EXTRA_REPLY_AS_NESTED_COMMENT", isPostAsNestedComment);
            intent.putExtra("com.elbelia.android.extras.EXTRA_SOURCE", editorSource);

            return intent;
        }

        private Companion() {}

        /**
         * Public entry used by the static Companion field with null; the marker argument is
         * ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
