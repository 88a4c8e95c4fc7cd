/*
 * Opens the editor for either a single post or a thread's opening post, and hands the edited ids
 * back to the caller. The two static builders pack the item into intent extras. onCreate sets up
 * the toolbar, then initFragment unpacks those extras into an EditPostPayload or an
 * EditThreadPayload and hosts an EditPostFragment built from it. The fragment reports back through
 * the Listener callbacks: a finished edit ends the activity with RESULT_OK, and a media request
 * goes to PickMediaActivity, whose result is passed back into the fragment. Back and the toolbar
 * close button both check for unsaved changes before leaving, and show a discard dialog if there
 * are any.
 */
package com.elbelia.forum.feature.editpost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.android.feature.mediapicker.PickMediaActivity;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.SimpleThreadCategoryInfo;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.viewmodel.MediaFileVM;

import java.util.stream.Collectors;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.Assert;

import unnamed.DiscardConfirmationDialog;
import unnamed.DrawableUtils;
import unnamed.ForumThread;
import unnamed.MediaImage;
import unnamed.KeyboardUtils;

public class EditPostActivity extends BaseActivity implements EditPostFragment.Listener {
    /**
     * Set by initFragment, which runs in onCreate; the back and close handlers dereference it, so
     * they rely on onCreate having finished.
     */
    private EditPostFragment fragment;
    /**
     * Created at the end of onCreate and shown instead of leaving when the fragment reports
     * unsaved changes.
     */
    private DiscardConfirmationDialog discardDialog;

    /**
     * Builds the intent for editing a reply. rootPostId may be null, and EXTRA_IS_THREAD is false,
     * so initFragment takes the EditPostPayload path; no image, video or tag extras are added.
     */
    public static Intent createPostIntent(@NotNull Context context, @Nullable String rootPostId,
                                          @NotNull Post post, @NotNull SimpleThreadCategoryInfo
                                                  simpleThreadCategoryInfo) {
        Intent i = new Intent(context, EditPostActivity.class);
        i.putExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID", rootPostId);
        i.putExtra("com.elbelia.android.extras.EXTRA_POST_ID", post.getId());
        i.putExtra("com.elbelia.android.extras.EXTRA_POST_TITLE", post.getTitle());
        // The body is passed as the post's BB code string; initFragment forwards it to
        // EditPostPayload, which rejects null.
        i.putExtra("com.elbelia.android.extras.EXTRA_POST_CONTENT", post.getContent().getBbCode());
        i.putExtra("com.elbelia.android.extras.EXTRA_THREAD_TYPE", simpleThreadCategoryInfo.getThreadType());
        i.putExtra("com.elbelia.android.extras.EXTRA_THREAD_INFO", simpleThreadCategoryInfo);
        i.putExtra("com.elbelia.android.extras.EXTRA_IS_THREAD", false);
        return i;
    }

    /**
     * Builds the intent for editing a thread's opening post, adding the media and tags the thread
     * carries. No root post id is put here, so initFragment reads it as null.
     */
    public static Intent createThreadIntent(@NotNull Context context, @NotNull ForumThread forumThread,
                                            @NotNull Post postOPActual, @NotNull SimpleThreadCategoryInfo
                                                    simpleThreadCategoryInfo, boolean isEditFromFab) {
        Intent i = new Intent(context, EditPostActivity.class);
        i.putExtra("com.elbelia.android.extras.EXTRA_POST_ID", postOPActual.getId());
        i.putExtra("com.elbelia.android.extras.EXTRA_POST_TITLE", postOPActual.getTitle());

        // thread type 13 is an image thread, 12 a video thread
        int forumThreadType = forumThread.getThreadType();
        // For an image thread the editable text is the gallery's description rather than the post
        // body.
        if (forumThreadType == 13) {
            i.putExtra("com.elbelia.android.extras.EXTRA_POST_CONTENT", forumThread.getImageGallery().getDescription());
        } else if (forumThreadType == 12) {
            i.putExtra("com.elbelia.android.extras.EXTRA_POST_CONTENT", postOPActual.getContent().getBbCode());
        } else {
            i.putExtra("com.elbelia.android.extras.EXTRA_POST_CONTENT", postOPActual.getContent().getBbCode());
        }

        i.putExtra("com.elbelia.android.extras.EXTRA_THREAD_TYPE", forumThread.getThreadType());
        i.putExtra("com.elbelia.android.extras.EXTRA_THREAD_INFO", simpleThreadCategoryInfo);

        // Image threads also carry the gallery: its image URLs, mapped in order into an ArrayList
        // because putStringArrayListExtra needs that type, plus the width and height ratio values.
        if (forumThread.getThreadType() == 13) {
            ArrayList<String> imageUrls = forumThread.getImageGallery().getImages().stream()
                    .map(MediaImage.MediaImageContent::getUrl)
                    .collect(Collectors.toCollection(ArrayList::new));
            i.putStringArrayListExtra("com.elbelia.android.extras.EXTRA_THREAD_IMAGES", imageUrls);
            i.putExtra("com.elbelia.android.extras.EXTRA_THREAD_IMAGE_RATIO_WIDTH",
                    forumThread.getImageGallery().getRatioWidth());
            i.putExtra("com.elbelia.android.extras.EXTRA_THREAD_IMAGE_RATIO_HEIGHT",
                    forumThread.getImageGallery().getRatioHeight());
        } else if (forumThread.getThreadType() == 12) {
            // Video threads carry the video URL instead; other types add no media extras.
            i.putExtra("com.elbelia.android.extras.EXTRA_THREAD_VIDEO", forumThread.getVideoUrl());
        }

        TagCollection tags = forumThread.getTagCollection();
        // Tags are added only when the collection exists, so initFragment may read a null tag
        // list.
        if (tags != null) {
            i.putStringArrayListExtra("com.elbelia.android.extras.EXTRA_THREAD_TAGS", new ArrayList<>(tags.getTags()));
        }
        i.putExtra("com.elbelia.android.extras.EXTRA_IS_THREAD", true);
        // isEditFromFab travels as its own extra and ends up in the payload's isFromFab.
        i.putExtra("com.elbelia.android.extras.EXTRA_IS_FROM_FAB", isEditFromFab);

        return i;
    }

    /**
     * Reuses a fragment already found under the tag, such as one restored by the fragment manager,
     * and reads the extras only when there is none, so a restored fragment keeps its own state.
     */
    private void initFragment() {
        Intent intent = getIntent();

        fragment = (EditPostFragment) getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_EDIT_POST");
        if (fragment == null) {
            String rootPostId = intent.getStringExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID");
            String postId = intent.getStringExtra("com.elbelia.android.extras.EXTRA_POST_ID");
            String postTitle = intent.getStringExtra("com.elbelia.android.extras.EXTRA_POST_TITLE");
            String postContent = intent.getStringExtra("com.elbelia.android.extras.EXTRA_POST_CONTENT");
            // A missing thread type reads as 0.
            int threadType = intent.getIntExtra("com.elbelia.android.extras.EXTRA_THREAD_TYPE", 0);
            boolean isThread = getIntent().getBooleanExtra("com.elbelia.android.extras.EXTRA_IS_THREAD", false);
            SimpleThreadCategoryInfo threadCategoryInfo =
                    intent.getParcelableExtra("com.elbelia.android.extras.EXTRA_THREAD_INFO");
            boolean isFromFab = intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_IS_FROM_FAB", false);

            if (isThread) {
                // When the ratio extras are absent, as for non-image threads, each defaults to 1,
                // giving a 1:1 ratio.
                int threadImageWidth = intent.getIntExtra("com.elbelia.android.extras.EXTRA_THREAD_IMAGE_RATIO_WIDTH", 1);
                int ThreadImageHeight = intent.getIntExtra("com.elbelia.android.extras.EXTRA_THREAD_IMAGE_RATIO_HEIGHT", 1);
                ArrayList<String> threadImages =
                        intent.getStringArrayListExtra("com.elbelia.android.extras.EXTRA_THREAD_IMAGES");
                ArrayList<String> threadTags =
                        intent.getStringArrayListExtra("com.elbelia.android.extras.EXTRA_THREAD_TAGS");
                String threadVideoUrl = intent.getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_VIDEO");

                // The thread payload needs a non-null postContent, so a missing content extra
                // becomes an empty string; isThread is fixed to true.
                EditThreadPayload editPostPayload = new EditThreadPayload(
                        rootPostId,
                        postId,
                        postTitle,
                        postContent != null ? postContent : "",
                        threadType,
                        threadCategoryInfo,
                        threadImages,
                        threadImageWidth,
                        ThreadImageHeight,
                        threadVideoUrl,
                        threadTags,
                        true,
                        isFromFab
                );

                fragment = EditPostFragment.newInstance(editPostPayload);

            } else {
                // EditPostPayload's constructor throws on a null postId or postContent, so both
                // extras must be set, as createPostIntent does from the Post; isThread is fixed to
                // false.
                EditPostPayload editPostPayload = new EditPostPayload(
                        rootPostId,
                        postId,
                        postTitle,
                        postContent,
                        threadType,
                        threadCategoryInfo,
                        false,
                        isFromFab
                );
                fragment = EditPostFragment.newInstance(editPostPayload);
            }
        }

        // The fragment, whether new or reused, is committed into the container under the same tag
        // the lookup above uses.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_fragment_container, fragment, "FRAGMENT_TAG_EDIT_POST")
                .commit();
    }

    @Override
    public boolean shouldRefreshOnResume() {
        return false;
    }

    /**
     * Returns the edited post's id and its root post id to the starting activity with RESULT_OK,
     * then closes this screen.
     */
    @Override
    public void onPostEdited(String postId, String rootPostId) {
        Intent intent = new Intent();
        intent.putExtra("com.elbelia.android.extras.EXTRA_POST_ID", postId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_ROOT_POST_ID", rootPostId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDiscardRequested() {
        // Opens the all-media picker; request code 1121 is the one onActivityResult matches to
        // pass the chosen file back.
        Intent intent = PickMediaActivity.createAllMediaIntent(this, null);
        startActivityForResult(intent, 1121);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored and leave the fragment unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 1121) {
            // On RESULT_OK the picker's data is read without a null check, and the chosen
            // MediaFileVM is inserted into the fragment's content.
            MediaFileVM mediaFileVM = data.getParcelableExtra("com.elbelia.android.extras.EXTRA_MEDIA_FILE_KEY");
            fragment.insertMedia(mediaFileVM);
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at back; when it reports the press handled, nothing
        // else happens.
        if (fragment.handleBackPressed()) {
            return;
        }
        // Otherwise, unsaved edits bring up the discard dialog instead of leaving; with none, the
        // default back behaviour closes the activity.
        if (fragment.hasUnsavedChanges()) {
            discardDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar lookup below; it also supplies the container
        // that initFragment fills.
        setContentView(R.layout.partial_static_toolbar_container);

        Toolbar toolbar = findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar exists only because the toolbar was just installed; the assertion fails
        // fast if it does not.
        Assert.assertNotNull(actionBar);

        // The title is chosen from the same extra that initFragment uses to pick the payload type.
        boolean isThread = getIntent().getBooleanExtra("com.elbelia.android.extras.EXTRA_IS_THREAD", false);
        actionBar.setTitle(isThread ? getString(R.string.threaddetail_action_editthread) :
                getString(R.string.advancereply_title_editpost));
        // The up button shows a close icon; its press is handled in onOptionsItemSelected.
        actionBar.setHomeAsUpIndicator(DrawableUtils.getDrawable(this, R.drawable.ic_close_white));
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // The fragment is created before the dialog, and both must exist before any back or close
        // press.
        initFragment();
        discardDialog = new DiscardConfirmationDialog(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The close button hides the keyboard and, unlike onBackPressed, skips the fragment's
            // own back handling, going straight to the unsaved-changes check.
            KeyboardUtils.hideKeyboard(this);
            if (fragment.hasUnsavedChanges()) {
                discardDialog.show();
            } else {
                finish();
            }
            // Returning true marks the home press as consumed, so it is not passed on to the base
            // implementation.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
