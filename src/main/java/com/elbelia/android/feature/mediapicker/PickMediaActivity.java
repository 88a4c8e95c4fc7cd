/*
 * Hosts the media picker fragment in a screen with a toolbar and an upload overlay, and returns
 * the picked or uploaded media to the caller as an activity result. Callers build the launch
 * intent through IntentFactory, which stores a PickMediaType and an optional category as extras.
 * onCreate reads the type to set the title and to create the fragment, reusing one found by tag
 * after recreation. The fragment then calls back through the MediaPickerHost methods: upload start
 * and progress drive the overlay, success callbacks put a MediaFileVM under the media file extra
 * and finish, and errors hide the overlay and show a snackbar or dialog. The cancelled flag is set
 * by the cancel button and cleared when an upload starts; while it is set, the two upload success
 * callbacks finish without setting a result.
 */
package com.elbelia.android.feature.mediapicker;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.viewmodel.MediaFileVM;

import dagger.android.DispatchingAndroidInjector;

import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ActivityPickMediaBinding;
import dagger.android.AndroidInjection;
import unnamed.CameraImageFiles;
import unnamed.CameraMediaType;
import unnamed.ClickListenerBase;
import unnamed.CustomError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
import dagger.android.HasAndroidInjector;
import unnamed.LocaleContextWrapper;
import unnamed.MediaErrorResult;
import unnamed.MediaSuccessResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import unnamed.PreferencesAppSettings;
import unnamed.CodeResult;
import unnamed.ContentOffsetState;
import unnamed.ErrorEvent;
import unnamed.ErrorState;
import unnamed.SnackbarHelper;
import unnamed.StatusWithCode;
import unnamed.UriDestination;
import unnamed.UriUtils;
import com.elbelia.android.R;

public final class PickMediaActivity extends AppCompatActivity implements MediaPickerFragment.MediaPickerHost, HasAndroidInjector {

    /**
     * Single shared factory for launch intents; the static createAllMediaIntent below forwards to
     * it, so both paths build the same extras.
     */
    @NotNull
    public static final IntentFactory Companion = new IntentFactory(null);

    /**
     * Filled by AndroidInjection.inject at the start of onCreate and handed out through
     * androidInjector; reading it through the getter before injection throws.
     */
    @Inject public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * Set once in onCreate. Every handler reads it through a null check that throws the
     * uninitialized-property exception, so no UI callback may arrive before onCreate has inflated
     * the layout.
     */
    private ActivityPickMediaBinding binding;
    /**
     * Either the fragment found by tag after recreation or the one newly added in onCreate;
     * onStart, onStop and onActivityResult all assert it is non-null.
     */
    @Nullable
    private MediaPickerFragment fragment;
    /**
     * True after the user taps cancel; onUploadStart and showLoading reset it, and onImageUploaded
     * and onSuccess read it to decide between returning a result and finishing empty.
     */
    private boolean cancelled;

    /**
     * Wires the cancel text so one tap stops the fragment's upload, hides the overlay and marks
     * the run cancelled. It is called at the end of onCreate, after both binding and fragment are
     * set.
     */
    private void setupCancelButton() {
        ActivityPickMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            View view = binding.txtCancel;
            Intrinsics.checkNotNullExpressionValue(view, "txtCancel");
            view.setOnClickListener(new ClickListenerBase() {
                @Override
                public void onViewClicked(@NotNull View v) {
                    Intrinsics.checkNotNullParameter(v, "v");
                    MediaPickerFragment fragment = PickMediaActivity.this.fragment;
                    // The upload is cancelled only when a fragment is held; the overlay is hidden
                    // and the flag set either way.
                    if (fragment != null) {
                        fragment.cancelMediaUpload();
                    }
                    ActivityPickMediaBinding binding = PickMediaActivity.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        binding.layoutUpload.setVisibility(View.GONE);
                    }
                    // Results arriving after this point are ignored.
                    PickMediaActivity.this.cancelled = true;
                }
            });
        }
    }

    /**
     * Static shortcut to Companion.createAllMediaIntent; the result opens the picker in AllMedia
     * mode with the given category, which may be null.
     */
    @NotNull
    public static final Intent createAllMediaIntent(@NotNull Context context, @Nullable SimpleCategory category) {
        return Companion.createAllMediaIntent(context, category);
    }

    /**
     * Only swaps the overlay's title and progress text for the cancel texts; it neither hides the
     * overlay nor sets the cancelled flag, which the cancel button does.
     */
    @Override
    public void onCancel() {
        ActivityPickMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding.txtTitle.setText(getString(R.string.media_picker_cancel_title));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding.txtProgress.setText(getString(R.string.media_picker_cancel_message));
            }
        }
    }

    /**
     * Media chosen without an upload goes back unchanged with RESULT_OK and the activity finishes
     * at once; unlike the upload callbacks, the cancelled flag is not checked here.
     */
    @Override
    public void onOtherMediaSelected(@NotNull MediaFileVM mediaFile) {
        Intrinsics.checkNotNullParameter(mediaFile, "mediaFile");
        Intent intent = new Intent();
        // onImageUploaded and onSuccess use this same extra key, so the caller reads one key
        // whatever path produced the result.
        intent.putExtra("com.elbelia.android.extras.EXTRA_MEDIA_FILE_KEY", (Parcelable) mediaFile);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    /**
     * Clears cancelled first so a cancel from an earlier upload does not swallow this one, then
     * shows the overlay with the uploading title at 0; showLoading does the same but starts at 25.
     */
    @Override
    public void onUploadStart() {
        this.cancelled = false;
        ActivityPickMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding.layoutUpload.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding.txtTitle.setText(getString(R.string.media_picker_uploading_title));
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding.progressBar.setProgress(0);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        // The progress string takes the value as its single format argument, here
                        // 0, matching the bar set just above.
                        binding.txtProgress.setText(getString(R.string.media_picker_upload_progress, new Object[]{0}));
                    }
                }
            }
        }
    }

    /**
     * Fills the bar to 100, then, unless cancelled, returns the uploaded URL both as the intent
     * data and as an IMAGE MediaFileVM under the media file extra.
     */
    @Override
    public void onImageUploaded(@NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        ActivityPickMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding.progressBar.setProgress(100);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding.txtProgress.setText(getString(R.string.media_picker_upload_progress, new Object[]{100}));
                // Progress still shows 100 after a cancel, and the activity finishes with no
                // result.
                if (this.cancelled) {
                    this.finish();
                } else {
                    Intent intent = new Intent();
                    // The URL goes into getData as well as into the extra, so a caller can use
                    // either.
                    intent.setData(Uri.parse(imageUrl));
                    // substringAfterLast falls back to the whole string when there is no slash:
                    // "a/b/pic.jpg" gives "pic.jpg", while "pic.jpg" stays "pic.jpg".
                    String filename = StringsKt.substringAfterLast(imageUrl, "/", imageUrl);
                    CameraMediaType type = CameraMediaType.IMAGE;
                    MediaFileVM mediaFileVM = new MediaFileVM(filename, imageUrl, null, type, false, 0L, 52, null);
                    intent.putExtra("com.elbelia.android.extras.EXTRA_MEDIA_FILE_KEY", (Parcelable) mediaFileVM);
                    this.setResult(Activity.RESULT_OK, intent);
                    this.finish();
                }
            }
        }
    }

    /**
     * Builds the result for a finished upload: the category from the launch intent is copied back
     * when present, and the response decides both the URL and the media type.
     */
    @Override
    public void onSuccess(@NotNull MediaSuccessResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        if (this.cancelled) {
            this.finish();
        } else {
            Intent intent = new Intent();
            // The category extra is optional; IntentFactory may store null, and then no category
            // is put on the result.
            SimpleCategory category = (SimpleCategory) this.getIntent().getParcelableExtra("EXTRA_CATEGORY");
            if (category != null) {
                intent.putExtra("EXTRA_CATEGORY", (Parcelable) category);
            }

            CameraMediaType mediaType;
            String url;
            // A non-null URL makes this a VIDEO result; otherwise the filename is used as the URL
            // and the type is IMAGE_GIF. For example, a response with no URL and filename
            // "x/anim.gif" gives data "x/anim.gif" and name "anim.gif".
            if (response.getUrl() != null) {
                url = response.getUrl();
                Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
                mediaType = CameraMediaType.VIDEO;
            } else {
                url = response.getFilename();
                Intrinsics.checkNotNullExpressionValue(url, "getFilename(...)");
                mediaType = CameraMediaType.IMAGE_GIF;
            }

            intent.setData(Uri.parse(url));
            // Same last-slash rule as in onImageUploaded: a value with no slash is kept whole as
            // the name.
            String filename = StringsKt.substringAfterLast(url, "/", url);
            MediaFileVM mediaFileVM = new MediaFileVM(filename, url, (String)null, mediaType, false, 0L, 52, null);
            intent.putExtra("com.elbelia.android.extras.EXTRA_MEDIA_FILE_KEY", (Parcelable) mediaFileVM);
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();
        }
    }

    public void requestStoragePermission() {
    }

    @Override
    public void onUploadFinished() {
        // The picker uploads one image at a time; onImageUploaded already returned its result.
    }

    /**
     * Same overlay setup as onUploadStart, also clearing cancelled, but the bar and text start at
     * 25 instead of 0.
     */
    @Override
    public void showLoading() {
        this.cancelled = false;
        ActivityPickMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding.layoutUpload.setVisibility(View.VISIBLE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding.txtTitle.setText(getString(R.string.media_picker_uploading_title));
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding.progressBar.setProgress(25);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        binding.txtProgress.setText(getString(R.string.media_picker_upload_progress, new Object[]{25}));
                    }
                }
            }
        }
    }

    /**
     * Delegates to CameraImageFiles with this activity and the temporary URI; a RESULT_OK with
     * code 1051 in onActivityResult then calls the fragment's onPictureCaptured.
     */
    @Override
    public void startPictureCapture(@NotNull Uri tempLocation) {
        Intrinsics.checkNotNullParameter(tempLocation, "tempLocation");
        CameraImageFiles.openCamera(this, tempLocation);
    }

    /**
     * Video counterpart of startPictureCapture; code 1050 in onActivityResult leads to the
     * fragment's onVideoCaptured.
     */
    @Override
    public void startVideoCapture(@NotNull Uri tempLocation) {
        CameraImageFiles.openVideoCamera(this, tempLocation);
    }

    @Override
    protected void attachBaseContext(@NotNull Context newBase) {
        // PreferencesAppSettings is built from newBase because this activity has no base context
        // of its own until super.attachBaseContext returns.
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        // The locale from PreferencesAppSettings is applied before the base context is attached, so
        // every string this activity loads uses the app language.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, new Locale(new PreferencesAppSettings(newBase).getSelectedLanguage())));
    }

    /**
     * Hides the overlay and shows the error's message in a snackbar anchored on the root view.
     */
    @Override
    public void showUploadError(@NotNull CustomError customError) {
        Intrinsics.checkNotNullParameter(customError, "customError");
        ActivityPickMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding.layoutUpload.setVisibility(View.GONE);
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                View root = binding.getRoot();
                String message = customError.getMessage();
                Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                SnackbarHelper.show(this, root, message);
            }
        }
    }

    public void openUri(@NotNull Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        UriUtils.open(this, uri);
    }

    /**
     * Maps each error type to feedback: ErrorState gets a modal dialog, UriDestination,
     * CodeResult, StatusWithCode and ErrorEvent hide the overlay and show a snackbar,
     * ContentOffsetState only swaps the progress text for a warning while the overlay stays, and
     * any other type just hides the overlay. The instanceof checks run in order, so a value
     * matching several types takes the first branch.
     */
    @Override
    public void onError(@NotNull MediaErrorResult error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error instanceof ErrorState) {
            ActivityPickMediaBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding.layoutUpload.setVisibility(View.GONE);
                // The positive button's listener does nothing, so pressing it only dismisses the
                // dialog and the user stays on the picker.
                new MaterialAlertDialogBuilder(this).setTitle(R.string.media_picker_dialog_title)
                        .setMessage(R.string.media_picker_dialog_message)
                        .setPositiveButton(R.string.media_picker_dialog_positive_button, PickMediaActivity::onError$lambda$0)
                        .show();
            }
        } else {
            ActivityPickMediaBinding binding;
            String message;
            if (error instanceof UriDestination) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding.layoutUpload.setVisibility(View.GONE);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        View root = binding.getRoot();
                        message = this.getString(R.string.media_picker_error_select_media);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        SnackbarHelper.show(this, root, message);
                    }
                }
            } else if (error instanceof CodeResult) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding.layoutUpload.setVisibility(View.GONE);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        View root = binding.getRoot();
                        // The error's code is passed as the single format argument of the
                        // max-file-size message.
                        message = this.getString(R.string.media_picker_error_max_file_size, new Object[]{((CodeResult) error).getCode()});
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        SnackbarHelper.show(this, root, message);
                    }
                }
            } else if (error instanceof StatusWithCode) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding.layoutUpload.setVisibility(View.GONE);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        View root = binding.getRoot();
                        // Here the code fills the max-duration message instead of the file-size
                        // one.
                        message = this.getString(R.string.media_picker_error_max_duration, new Object[]{((StatusWithCode) error).getCode()});
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        SnackbarHelper.show(this, root, message);
                    }
                }
            } else if (error instanceof ContentOffsetState) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    // Unlike the other branches the overlay stays visible; only the progress line
                    // changes, so the upload display remains.
                    binding.txtProgress.setText(this.getString(R.string.media_picker_upload_warning));
                }
            } else if (error instanceof ErrorEvent) {
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding.layoutUpload.setVisibility(View.GONE);
                    binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        View root = binding.getRoot();
                        message = ((ErrorEvent) error).getMessage();
                        SnackbarHelper.show(this, root, message);
                    }
                }
            } else {
                // An error of any other type hides the overlay with no message.
                binding = this.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    binding.layoutUpload.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Copies the given value to both the progress text and the bar; mediaType is only checked for
     * null and does not change the output.
     */
    @Override
    public void onItemSelected(int progress, @NotNull CameraMediaType mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        ActivityPickMediaBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding.txtProgress.setText(getString(R.string.media_picker_upload_progress, new Object[]{progress}));
            binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                binding.progressBar.setProgress(progress);
            }
        }
    }

    /**
     * Only RESULT_OK results are forwarded: code 1050 calls the fragment's onVideoCaptured and
     * 1051 its onPictureCaptured; other codes and non-OK results are ignored. Both branches
     * require the fragment set in onCreate.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1050:
                MediaPickerFragment fragment = this.fragment;
                Intrinsics.checkNotNull(fragment);
                fragment.onVideoCaptured();
                break;

            case 1051:
                fragment = this.fragment;
                Intrinsics.checkNotNull(fragment);
                fragment.onPictureCaptured();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injector field is filled before fragments
        // restored there attach and ask androidInjector.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ActivityPickMediaBinding binding = ActivityPickMediaBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        this.binding = binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            this.setContentView(binding.getRoot());
            binding = this.binding;
            MediaPickerFragment newInstance;
            if(binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                this.setSupportActionBar(binding.toolbar);
                ActionBar actionBar = this.getSupportActionBar();
                Intrinsics.checkNotNull(actionBar);

                // AllMedia gets the pick-media title; Video, or a missing extra, gets the
                // pick-video title.
                actionBar.setTitle(Intrinsics.areEqual((PickMediaType) this.getIntent().getParcelableExtra("EXTRA_PICK_MEDIA_TYPE"), PickMediaType.AllMedia.INSTANCE)
                        ? this.getString(R.string.media_picker_title_pick_media)
                        : this.getString(R.string.media_picker_title_pick_video));
                actionBar.setHomeAsUpIndicator(DrawableDecoderCompat.getDrawable(this, R.drawable.home_as_up_indicator, null));
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);

                // After recreation the fragment manager restores the fragment under this tag, so
                // looking it up first avoids adding a second copy over the first.
                Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_SELECT_MEDIA");
                this.fragment = fragment instanceof MediaPickerFragment ? (MediaPickerFragment) fragment : null;
                if (this.fragment == null) {
                    Parcelable pickMediaType = this.getIntent().getParcelableExtra("EXTRA_PICK_MEDIA_TYPE");
                    // A missing type extra throws here, so a launch intent must carry
                    // EXTRA_PICK_MEDIA_TYPE, as the IntentFactory methods do.
                    Intrinsics.checkNotNull(pickMediaType);
                    this.fragment = MediaPickerFragment.Companion.newInstance((PickMediaType) pickMediaType);
                    FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
                    int containerId = R.id.fragment_container;
                    newInstance = this.fragment;
                    Intrinsics.checkNotNull(newInstance);
                    transaction.add(containerId, newInstance, "FRAGMENT_TAG_SELECT_MEDIA").commit();
                }

                // Runs last so the cancel listener can reach a binding and fragment that are
                // already set.
                this.setupCancelButton();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        // Shows the fragment each time the activity becomes visible, undoing the hide done in
        // onStop.
        super.onStart();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        MediaPickerFragment fragment = this.fragment;
        Intrinsics.checkNotNull(fragment);
        transaction.show(fragment).commit();
    }

    @Override
    protected void onStop() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        MediaPickerFragment fragment = this.fragment;
        Intrinsics.checkNotNull(fragment);
        // commitAllowingStateLoss is used because the state may already be saved by this point in
        // onStop, where a plain commit would throw.
        transaction.hide(fragment).commitAllowingStateLoss();
        super.onStop();
    }

    @Override
    @NotNull
    public DispatchingAndroidInjector<Object> androidInjector() {
        return this.getDispatchingAndroidInjector();
    }

    /**
     * Throws the uninitialized-property exception if read before AndroidInjection.inject has
     * filled the field.
     */
    @NotNull
    public final DispatchingAndroidInjector<Object> getDispatchingAndroidInjector() {
        DispatchingAndroidInjector<Object> injector = this.dispatchingAndroidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchingAndroidInjector");
        }

        return injector;
    }

    private static void onError$lambda$0(DialogInterface dialog, int which) {
    }



    /**
     * Builds launch intents carrying a PickMediaType singleton under EXTRA_PICK_MEDIA_TYPE and the
     * optional category under EXTRA_CATEGORY; onCreate and onSuccess read these extras back.
     */
    public static final class IntentFactory {
        @NotNull
        public final Intent createAllMediaIntent(@NotNull Context context, @Nullable SimpleCategory category) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = (new Intent(context, PickMediaActivity.class)).putExtra("EXTRA_PICK_MEDIA_TYPE", PickMediaType.AllMedia.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent.putExtra("EXTRA_CATEGORY", (Parcelable)category);
        }

        @NotNull
        public final Intent createVideoIntent(@NotNull Context context, @Nullable SimpleCategory category) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Same extras as createAllMediaIntent except the type, which makes onCreate pick the
            // video title and create the fragment in Video mode.
            Intent intent = (new Intent(context, PickMediaActivity.class)).putExtra("EXTRA_PICK_MEDIA_TYPE", PickMediaType.Video.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            return intent.putExtra("EXTRA_CATEGORY", (Parcelable)category);
        }

        private IntentFactory() {
        }

        /**
         * Only forwards to the private constructor; Companion passes null for the marker.
         */
        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
