/*
 * Hosts the post editor. newIntent packs the thread info, quoted posts, reply text, ids, nesting
 * flag and editor source into extras, and onCreate sets up a toolbar with a close icon and
 * attaches the editor fragment built from those extras. The activity then serves the fragment's
 * listener calls. Both back and the toolbar close button let the fragment's unsaved-content check
 * choose between a discard dialog and leaving. Picked media returns through onActivityResult under
 * request code 1121, and a mention result finishes the activity with the thread, post and root
 * post ids.
 */
package com.elbelia.forum.feature.createpost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.android.editor.EditorSource;
import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.feature.login.LoginActivity;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.SimpleThreadCategoryInfo;
import com.elbelia.forum.model.viewmodel.MediaFileVM;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;

import unnamed.DrawableUtils;
import unnamed.DiscardConfirmationDialog;
import unnamed.KeyboardUtils;

public class CreatePostActivity extends BaseActivity implements CreatePostFragment.CreatePostListener {
    /**
     * Set in attachFragment during onCreate; back handling, the up button and media results all
     * call into it.
     */
    private CreatePostFragment createPostFragment;
    /**
     * Shown instead of leaving whenever the fragment reports unsaved content.
     */
    private DiscardConfirmationDialog exitGuard;
    /**
     * Read from the launching intent and echoed back in the result of onUserMentioned.
     */
    private String rootPostId;

    public static Intent newIntent(SimpleThreadCategoryInfo simpleThreadCategoryInfo, List<Post> quotedPosts, String quickReplyText, String threadStarterId, String rootPostId, boolean replyAsNestedComment, Context context, EditorSource editorSource) {
        Intent intent = new Intent(context, CreatePostActivity.class);
        intent.putExtra("com.elbelia.android.extras.EXTRA_THREAD_INFO", simpleThreadCategoryInfo);
        // The list is copied into an ArrayList because this extra requires one; a null quotedPosts
        // would make that copy throw.
        intent.putParcelableArrayListExtra("com.elbelia.android.extras.EXTRA_QUOTED_POSTS", new ArrayList<>(quotedPosts));
        intent.putExtra("com.elbelia.android.extras.EXTRA_QUICK_REPLY_TEXT", quickReplyText);
        intent.putExtra("com.elbelia.android.extras.EXTRA_THREAD_STARTER_ID", threadStarterId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID", rootPostId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_REPLY_AS_NESTED_COMMENT", replyAsNestedComment);
        intent.putExtra("com.elbelia.android.extras.EXTRA_SOURCE", editorSource);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.partial_static_toolbar_container);
        setSupportActionBar((Toolbar) findViewById(R.id.top_toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        // Throws AssertionError when getSupportActionBar returns null.
        Assert.assertNotNull(supportActionBar);
        supportActionBar.setHomeAsUpIndicator(DrawableUtils.getDrawable(this, R.drawable.ic_close_white));
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setHomeButtonEnabled(true);
        attachFragment("FRAGMENT_TAG_CREATE_POST");
        this.exitGuard = new DiscardConfirmationDialog(this);
        this.rootPostId = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID");
    }

    // Reuses the fragment already attached under the tag, or creates it from the intent extras.
    private void attachFragment(String tag) {
        Intent intent = getIntent();
        // After recreation the fragment manager restores the fragment under its tag, so the
        // existing instance is reused rather than rebuilt from the extras.
        this.createPostFragment = (CreatePostFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (this.createPostFragment == null) {
            SimpleThreadCategoryInfo simpleThreadCategoryInfo = (SimpleThreadCategoryInfo) intent.getParcelableExtra("com.elbelia.android.extras.EXTRA_THREAD_INFO");
            ArrayList<Post> parcelableArrayListExtra = intent.getParcelableArrayListExtra("com.elbelia.android.extras.EXTRA_QUOTED_POSTS");
            String stringExtra = intent.getStringExtra("com.elbelia.android.extras.EXTRA_QUICK_REPLY_TEXT");
            String stringExtra2 = intent.getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_STARTER_ID");
            String stringExtra3 = intent.getStringExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID");
            // A missing flag defaults to false.
            boolean booleanExtra = intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_REPLY_AS_NESTED_COMMENT", false);
            EditorSource editorSource = (EditorSource) intent.getSerializableExtra("com.elbelia.android.extras.EXTRA_SOURCE");
            this.createPostFragment = CreatePostFragment.newInstance(simpleThreadCategoryInfo, parcelableArrayListExtra, stringExtra, stringExtra2, stringExtra3, booleanExtra, editorSource);
        }
        // Replacing with the same tag keeps a single editor fragment in the container and lets the
        // lookup above find it again.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, this.createPostFragment, tag).commit();
    }

    @Override
    public void setActionLabel(String str) {
        ActionBar supportActionBar = getSupportActionBar();
        Assert.assertNotNull(supportActionBar);
        supportActionBar.setTitle(str);
    }

    @Override
    public void onClose() {
        // Request code 1121 ties this launch to the check in onActivityResult.
        startActivityForResult(PickMediaActivity.createAllMediaIntent(this, null), 1121);
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return false;
    }

    @Override
    public void onLoginRequired() {
        startActivity(LoginActivity.createIntent(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any other result code, such as a cancelled pick, is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1121) {
            this.createPostFragment.handleMediaFile((MediaFileVM) intent.getParcelableExtra("com.elbelia.android.extras.EXTRA_MEDIA_FILE_KEY"));
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the back press first; true means it consumed it.
        if (this.createPostFragment.handleBackPressed()) {
            return;
        }
        if (this.createPostFragment.hasUnsavedContent()) {
            this.exitGuard.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Hides the keyboard before either showing the dialog or finishing; unlike back, the up
        // button skips the fragment's handleBackPressed step.
        KeyboardUtils.hideKeyboard(this);
        if (this.createPostFragment.hasUnsavedContent()) {
            this.exitGuard.show();
        } else {
            finish();
        }
        return true;
    }

    @Override
    public void onUserMentioned(String str, String str2) {
        Intent intent = new Intent();
        intent.putExtra("com.elbelia.android.extras.EXTRA_THREAD_ID", str);
        intent.putExtra("com.elbelia.android.extras.EXTRA_POST_ID", str2);
        // The root post id comes from the launching intent, not from the mention callback.
        intent.putExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID", this.rootPostId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
