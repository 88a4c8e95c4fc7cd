/*
 * Shows the media of one device directory at a time in a three-column grid, previews the tapped
 * item and hands the chosen file to the upload presenters when the done menu action is pressed.
 * The directory spinner and the grid both read PickMediaPresenter's directory list, and
 * PresenterView is the channel through which that presenter reports loading, errors, settings and
 * resolved media back to the fragment. Camera capture runs through permission requesters built in
 * onAttach, which call into the host activity; the host later calls onPictureCaptured or
 * onVideoCaptured. selectedFilePath is the state shared by all these paths. onAttach must run
 * before onViewCreated, because the handler, the requesters and the injected presenters are
 * created there.
 */
package com.elbelia.android.feature.mediapicker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elbelia.forum.commonui.util.CameraImageFileInfo;
import com.elbelia.forum.model.viewmodel.MediaFileVM;
import com.elbelia.forum.model.viewmodel.MediaVM;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ElbeliaAnalyticsTracker;
import unnamed.ThreadMediaType;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.CameraLauncher;
import unnamed.CustomError;
import unnamed.DebounceClickListener;
import unnamed.DirectoryAdapter;
import unnamed.GridSpacingItemDecoration;
import unnamed.ImageFileUtils;
import unnamed.ImageRequestBuilder;
import unnamed.ImageUploadContract;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppLogger;
import unnamed.MediaDirectory;
import unnamed.CameraMediaType;
import unnamed.ImageLoader;
import unnamed.MediaPickerBinding;
import unnamed.ImagePicker;
import unnamed.MediaUploadContract;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.ktx.FragmentExtensionsKt;
import permissions.dispatcher.ktx.PermissionsRequester;
import unnamed.SnackbarHelper;
import kotlin.Unit;
import unnamed.VideoFileUtils;
import unnamed.VideoSettings;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import com.elbelia.android.R;

/**
 * Lets the user pick an image or video from the device's media directories, preview it
 * and hand it over for processing and upload. Also starts the camera to capture new media.
 */
public final class MediaPickerFragment extends Fragment implements MediaPickerAdapter.MediaPickerListener,
        AdapterView.OnItemSelectedListener {
    /**
     * Static factory holder; newInstance stores the pick type in the arguments that
     * setupCameraButton reads back.
     */
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Path of the previewed file or of the file a camera launch will write. It is set by
     * onMediaPreviewed, launchVideoCamera and launchPictureCamera, kept across recreation through
     * the saved-state bundle, and read by processSelectedImage and both capture callbacks.
     */
    @Nullable
    private String selectedFilePath;
    /**
     * Set only by onMediaPreviewed; while it is null the done action does nothing.
     */
    @Nullable
    private MediaFileVM selectedMediaFile;
    @Nullable
    private ExoPlayer player;
    /**
     * currentMediaItemIndex, playbackPosition and playWhenReady hold where releasePlayer stopped,
     * so that playVideo can seed the next player with them.
     */
    private int currentMediaItemIndex;
    private long playbackPosition;
    /**
     * True only for a fresh creation (no saved bundle), and cleared once the video upload intent
     * has been tracked, so onResume and setUserVisibleHint together send that event at most once.
     * For any other pick type it stays true and nothing is tracked.
     */
    private boolean isFirstLaunch;
    /**
     * Assigned in setupCameraButton; onResume, setUserVisibleHint and onVideoCaptured throw if
     * they read it before that.
     */
    private PickMediaType mediaType;
    /**
     * All three requesters are built in onAttach; launch() asks for the permissions, shows the
     * rationale dialog when needed and runs the granted callback.
     */
    private PermissionsRequester videoCameraPermissionRequester;
    private PermissionsRequester pictureCameraPermissionRequester;
    private PermissionsRequester mediaPermissionRequester;
    @Inject
    public PickMediaPresenter presenter;
    @Inject
    public MediaUploadContract mediaUploadPresenter;
    @Inject
    public ImageUploadContract imageUploadPresenter;
    @Inject
    public ElbeliaAnalyticsTracker analyticsTracker;
    @Nullable
    private MediaPickerBinding binding;
    /**
     * Main-looper handler used only to delay the media permission request; onDestroyView removes
     * its pending callbacks so the request cannot fire for a destroyed view.
     */
    private Handler handler;
    /**
     * Built in setupProgressDialog; shown on a tap or by PresenterView.showLoading, dismissed on
     * preview or failure, and nulled in onDestroyView.
     */
    @Nullable
    private MaterialDialog progressDialog;
    @Nullable
    private DirectoryAdapter directoryAdapter;
    @Nullable
    private MediaPickerAdapter mediaAdapter;
    /**
     * The host activity, cast in onAttach and cleared in onDetach; launchVideoCamera,
     * launchPictureCamera and onMediaPreviewed dereference it without a null check.
     */
    @Nullable
    private MediaPickerHost listener;
    /**
     * Makes loadDirectories run once per fragment instance, even though the permission request is
     * launched again on every onViewCreated and can be granted again.
     */
    private boolean shouldLoadDirectories = true;
    /**
     * A single instance, so removeListener in releasePlayer removes exactly the listener that
     * playVideo added.
     */
    @NotNull
    private final Player.Listener playerListener = createPlayerListener();
    private boolean playWhenReady = true;

    private Player.Listener createPlayerListener() {
        return new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Maps the Player state constants 1 to 4 (idle, buffering, ready, ended) to
                // fixed-width labels; any other value logs UNKNOWN_STATE. For example state 3 logs
                // "changed state to ExoPlayer.STATE_READY     -".
                String stateName = playbackState != 1
                        ? playbackState != 2
                        ? playbackState != 3 ? playbackState != 4 ? "UNKNOWN_STATE             -" : "ExoPlayer.STATE_ENDED     -"
                        : "ExoPlayer.STATE_READY     -" : "ExoPlayer.STATE_BUFFERING -" : "ExoPlayer.STATE_IDLE      -";
                AppLogger.debug("changed state to " + stateName);
            }
        };
    }

    // Keeps the playback state so that a recreated player can resume where this one stopped.
    private void releasePlayer() {
        // The position, index and play flag are read before release() because a released player
        // can no longer report them. When no player exists the saved values stay as they are, and
        // a second call does nothing but null the field again.
        Player player = this.player;
        if (player != null) {
            playbackPosition = player.getCurrentPosition();
            currentMediaItemIndex = player.getCurrentMediaItemIndex();
            playWhenReady = player.getPlayWhenReady();
            player.removeListener(playerListener);
            player.release();
        }
        this.player = null;
    }

    private void showReasonRequestCameraPermissionInfo(PermissionRequest request) {
        showPermissionRationaleDialog(request, R.string.camera_permission_rationale);
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: allow calls proceed() and the
     * system prompt follows, deny calls cancel().
     */
    private void showPermissionRationaleDialog(PermissionRequest request, int messageRes) {
        new MaterialDialog.Builder(requireActivity()).content(messageRes).cancelable(false)
                .positiveText(R.string.allow).onPositive((dialog, action) -> request.proceed())
                .negativeText(R.string.deny).onNegative((dialog, action) -> request.cancel()).show();
    }

    private void refreshMediaList() {
        // Returns at once while no adapter has been assigned, which is the case during the first
        // setupMediaList.
        if (this.mediaAdapter == null) {
            return;
        }
        int selectedItemPosition = getBinding().directorySpinner.getSelectedItemPosition();
        MediaPickerAdapter mediaAdapter = this.mediaAdapter;
        // A spinner position of -1 means no directory is selected, which gives an empty list;
        // otherwise the position indexes the presenter's directory list in the spinner's order.
        mediaAdapter.setItems(selectedItemPosition == -1
                ? Collections.emptyList()
                : getPresenter().getDirectories().get(selectedItemPosition).getMediaList());
        updateEmptyView();
    }

    // The empty view is shown when the list holds nothing but the camera entries.
    private void updateEmptyView() {
        MediaPickerAdapter mediaAdapter = this.mediaAdapter;
        // Looks for the first entry that is neither camera tile. For a list of [PICTURE_CAMERA,
        // VIDEO_CAMERA] none is found, so the player is hidden and the empty view shown; a missing
        // adapter or list counts the same way.
        MediaVM firstMedia = null;
        if (mediaAdapter != null) {
            List<MediaVM> mediaList = mediaAdapter.getItems();
            if (mediaList != null) {
                for (MediaVM media : mediaList) {
                    if (media.getMediaType() != CameraMediaType.VIDEO_CAMERA
                            && media.getMediaType() != CameraMediaType.PICTURE_CAMERA) {
                        firstMedia = media;
                        break;
                    }
                }
            }
        }
        if (firstMedia == null) {
            getBinding().videoPlayerView.setVisibility(View.INVISIBLE);
            getBinding().emptyView.setVisibility(View.VISIBLE);
        } else {
            // Only the empty view is changed here; the player and photo views become visible again
            // when an item is previewed.
            getBinding().emptyView.setVisibility(View.GONE);
        }
    }

    private void processSelectedImage() {
        // Parses selectedFilePath, which must be set, and asks the presenter to resolve it;
        // PresenterView.onImageResolved is where a resolved image is sent to upload.
        PickMediaPresenter presenter = getPresenter();
        Context context = requireContext();
        Uri uri = Uri.parse(selectedFilePath);
        presenter.pickImage(context, uri);
    }

    private MediaPickerBinding getBinding() {
        // The binding exists only between onCreateView and onDestroyView; outside that window
        // requireNonNull throws a NullPointerException.
        MediaPickerBinding binding = this.binding;
        Objects.requireNonNull(binding);
        return binding;
    }

    private void setupCameraButton() {
        // The argument is present only when the fragment was built by Companion.newInstance;
        // otherwise requireNonNull throws here.
        Parcelable parcelable = requireArguments().getParcelable("BUNDLE_PICK_MEDIA_TYPE");
        Objects.requireNonNull(parcelable);
        PickMediaType type = (PickMediaType) parcelable;
        mediaType = type;
        // Only the Video pick type shows the camera button; for other types it is hidden and its
        // click listener removed. A debounced click tracks the upload intent and then starts the
        // camera permission flow.
        if (Objects.equals(type, PickMediaType.Video.INSTANCE)) {
            ImageView cameraButton = getBinding().videoCameraButton;
            cameraButton.setVisibility(View.VISIBLE);
            cameraButton.setOnClickListener(new DebounceClickListener() {
                @Override
                public void onDebouncedClick(@NotNull View v) {
                    getAnalyticsTracker().trackUploadMmtIntent(ThreadMediaType.VIDEO);
                    PermissionsRequester requester = videoCameraPermissionRequester;
                    if (requester == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("videoCameraPermissionRequester");
                        requester = null;
                    }
                    requester.launch();
                }
            });
        } else {
            ImageView cameraButton = getBinding().videoCameraButton;
            cameraButton.setVisibility(View.GONE);
            cameraButton.setOnClickListener(null);
        }
    }

    private void playVideo(ImagePicker.ImageResult result) {
        // The old player is released first, so at most one player exists. The position is reset to
        // 0 so the new file starts from its beginning, while playWhenReady and the item index
        // carry over. Each player holds one item, so that index is 0 once a player has existed.
        releasePlayer();
        playbackPosition = 0L;
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(requireActivity());
        // Restricts track selection to standard-definition video.
        trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoSizeSd());
        ExoPlayer exoPlayer = new ExoPlayer.Builder(requireActivity()).setTrackSelector(trackSelector).build();
        getBinding().videoPlayerView.setPlayer(exoPlayer);
        // The result's URI path is used as the media URI, with the MIME type fixed to MP4.
        MediaItem mediaItem = new MediaItem.Builder().setUri(result.getUri().getPath()).setMimeType("application/mp4").build();
        exoPlayer.setMediaItem(mediaItem);
        exoPlayer.setPlayWhenReady(playWhenReady);
        exoPlayer.seekTo(currentMediaItemIndex, playbackPosition);
        // The listener is added before prepare(), so the first state changes are already logged.
        exoPlayer.addListener(playerListener);
        exoPlayer.prepare();
        player = exoPlayer;
    }

    private void setupProgressDialog() {
        // An indeterminate dialog that neither a touch outside nor back can close; it is built
        // from the view's context, so it needs onViewCreated to have run.
        progressDialog = new MaterialDialog.Builder(requireView().getContext()).content(R.string.loading)
                .progress(true, 0).canceledOnTouchOutside(false).cancelable(false).build();
    }

    private void setupMediaList() {
        FragmentActivity activity = getActivity();
        // Three columns, with the same spacing dimension used horizontally and vertically.
        getBinding().mediaList.setLayoutManager(new GridLayoutManager(activity, 3));
        Resources resources = getResources();
        int spacingRes = R.dimen.grid_spacing;
        int horizontalSpacing = resources.getDimensionPixelSize(spacingRes);
        int verticalSpacing = getResources().getDimensionPixelSize(spacingRes);
        getBinding().mediaList.addItemDecoration(new GridSpacingItemDecoration(horizontalSpacing, verticalSpacing));
        FragmentActivity requiredActivity = requireActivity();
        ImageLoader imageLoader = ImageLoader.Companion.with(this);
        MediaPickerAdapter adapter = new MediaPickerAdapter(requiredActivity, imageLoader);
        // Runs before mediaAdapter is assigned, so on a first creation it returns without doing
        // anything; the list is filled later by the spinner callbacks or onDirectoriesLoaded.
        refreshMediaList();
        // The fragment receives the adapter's tap, preview, failure and camera-tile callbacks.
        adapter.setListener(this);
        mediaAdapter = adapter;
        getBinding().mediaList.setAdapter(mediaAdapter);
    }

    private void setupDirectorySpinner() {
        FragmentActivity activity = requireActivity();
        // The adapter is given the presenter's list now; PresenterView.onDirectoriesLoaded only
        // notifies it instead of building a new one.
        List<MediaDirectory> directories = getPresenter().getDirectories();
        directoryAdapter = new DirectoryAdapter(activity, directories);
        getBinding().directorySpinner.setAdapter(directoryAdapter);
        getBinding().directorySpinner.setOnItemSelectedListener(this);
    }

    public final void launchVideoCamera() {
        // Runs only as the granted callback of videoCameraPermissionRequester. A failed file
        // creation throws IllegalStateException; otherwise the path is stored for onVideoCaptured
        // and the host starts capture into the file's URI.
        CameraImageFileInfo info = VideoFileUtils.createVideoFile(getActivity());
        if (info == null) {
            throw new IllegalStateException("Required value was null.");
        }
        selectedFilePath = info.getPath();
        CameraLauncher launcher = this.listener;
        launcher.startVideoCapture(info.getUri());
    }

    @Override
    public void onMediaUnavailable(@NotNull MediaFileVM mediaFile) {
        // Closes the dialog opened by onMediaTapped before reporting the failure in a snackbar.
        MaterialDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Context context = requireContext();
        String message = getString(R.string.media_load_error);
        SnackbarHelper.show(context, getBinding().getRoot(), message);
    }

    public final void onStoragePermissionGranted() {
        // Reached from the media permission request on API levels below 33, and through
        // onMediaPermissionGranted on 33 and above.
        if (shouldLoadDirectories) {
            getPresenter().loadDirectories();
            shouldLoadDirectories = false;
        }
    }

    /**
     * The API 33+ entry; it has the same effect as the storage path.
     */
    public final void onMediaPermissionGranted() {
        onStoragePermissionGranted();
    }

    @Override
    public void onMediaTapped(@NotNull MediaFileVM mediaFile) {
        // Opens the progress dialog; onMediaPreviewed or onMediaUnavailable closes it.
        MaterialDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    public final void showReasonRequestStoragePermissionInfo(@NotNull PermissionRequest request) {
        showPermissionRationaleDialog(request, R.string.storage_permission_rationale);
    }

    @Override
    public void onPictureCameraClicked() {
        PermissionsRequester requester = pictureCameraPermissionRequester;
        if (requester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pictureCameraPermissionRequester");
            requester = null;
        }
        requester.launch();
    }

    @Override
    public void onMediaPreviewed(@NotNull MediaFileVM mediaFile) {
        // Closes the tap dialog and records the file. Videos switch to the player and are passed
        // to the presenter's pickVideo, and PresenterView.onVideoResolved then starts playback.
        // Images and GIFs release any player, because only one preview is visible, and are drawn
        // into the photo view. All other file types go to the host.
        MaterialDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        selectedFilePath = mediaFile.getPath();
        selectedMediaFile = mediaFile;
        switch (mediaFile.getFileType()) {
            case VIDEO: {
                getBinding().videoPlayerView.setVisibility(View.VISIBLE);
                getBinding().photoView.setVisibility(View.GONE);
                String path = selectedFilePath;
                if (path != null) {
                    PickMediaPresenter presenter = getPresenter();
                    Context context = requireContext();
                    Uri uri = Uri.parse(path);
                    presenter.pickVideo(context, uri);
                }
                break;
            }
            case IMAGE:
            case IMAGE_GIF: {
                getBinding().videoPlayerView.setVisibility(View.INVISIBLE);
                getBinding().photoView.setVisibility(View.VISIBLE);
                releasePlayer();
                Context context = requireContext();
                ImageRequestBuilder<Drawable> request = ImageLoader.Companion.with(context)
                        .load(selectedFilePath).setCropType(2);
                ImageView photoView = getBinding().photoView;
                request.into(photoView);
                break;
            }
            default: {
                MediaPickerHost listener = this.listener;
                listener.onOtherMediaSelected(mediaFile);
                break;
            }
        }
    }

    public final void cancelMediaUpload() {
        // Clears whatever state the video and GIF upload presenter holds.
        getMediaUploadPresenter().clear();
    }

    @NotNull
    public final ElbeliaAnalyticsTracker getAnalyticsTracker() {
        // This and the three getters below throw UninitializedPropertyAccessException until
        // AndroidSupportInjection.inject in onAttach has set the field; the return after the throw
        // is never reached.
        ElbeliaAnalyticsTracker tracker = analyticsTracker;
        if (tracker != null) {
            return tracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    @NotNull
    public final ImageUploadContract getImageUploadPresenter() {
        ImageUploadContract uploadPresenter = imageUploadPresenter;
        if (uploadPresenter != null) {
            return uploadPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageUploadPresenter");
        return null;
    }

    @NotNull
    public final MediaUploadContract getMediaUploadPresenter() {
        MediaUploadContract uploadPresenter = mediaUploadPresenter;
        if (uploadPresenter != null) {
            return uploadPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mediaUploadPresenter");
        return null;
    }

    @NotNull
    public final PickMediaPresenter getPresenter() {
        PickMediaPresenter pickerPresenter = presenter;
        if (pickerPresenter != null) {
            return pickerPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public void onPictureCaptured() {
        // The path was set by launchPictureCamera or restored from saved state; when it is null
        // the capture is ignored. The new image is added to the presenter's data and then resolved
        // for upload like a picked image.
        String path = selectedFilePath;
        if (path != null) {
            getPresenter().insertImage(path);
            processSelectedImage();
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs first, so every @Inject field is set before the fragment uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        handler = new Handler(Looper.getMainLooper());
        // Both camera requesters share the rationale dialog and differ only in the granted action.
        // The two nulls leave denial and never-ask-again without a handler, so nothing in this
        // fragment reacts to a refusal.
        videoCameraPermissionRequester = FragmentExtensionsKt.constructPermissionsRequest(this,
                new String[]{"android.permission.CAMERA"},
                request -> {
                    showReasonRequestCameraPermissionInfo(request);
                    return Unit.INSTANCE;
                }, null, null,
                () -> {
                    launchVideoCamera();
                    return Unit.INSTANCE;
                });
        pictureCameraPermissionRequester = FragmentExtensionsKt.constructPermissionsRequest(this,
                new String[]{"android.permission.CAMERA"},
                request -> {
                    showReasonRequestCameraPermissionInfo(request);
                    return Unit.INSTANCE;
                }, null, null,
                () -> {
                    launchPictureCamera();
                    return Unit.INSTANCE;
                });
        String[] permissions;
        // Below API 33 the write-storage permission is requested; from 33 on, the separate image
        // and video read permissions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        } else {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        mediaPermissionRequester = FragmentExtensionsKt.constructPermissionsRequest(this, permissions,
                request -> {
                    showReasonRequestStoragePermissionInfo(request);
                    return Unit.INSTANCE;
                }, null, null,
                () -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        onStoragePermissionGranted();
                    } else {
                        onMediaPermissionGranted();
                    }
                    return Unit.INSTANCE;
                });
        // The host activity must implement MediaPickerHost; any other host fails here with a
        // ClassCastException. The same object is used as camera launcher, as receiver for other
        // media types and as upload listener.
        listener = (MediaPickerHost) context;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Registers the done menu. isFirstLaunch is true only when there is no saved state, so a
        // recreated fragment does not track the intent again.
        super.onCreate(bundle);
        setHasOptionsMenu(true);
        isFirstLaunch = bundle == null;
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.media_picker, menu);
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        // Inflated without attaching to the parent, since the fragment manager attaches the
        // returned root.
        binding = MediaPickerBinding.inflate(inflater, group, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        // The teardown order matters: the player is released, the delayed permission request is
        // cancelled, and the presenters lose their view and listeners so late callbacks cannot
        // reach this view. The binding is nulled last, after the dialog is dismissed.
        releasePlayer();
        handler.removeCallbacksAndMessages(null);
        getPresenter().setView(null);
        getPresenter().release();
        MediaPickerAdapter mediaAdapter = this.mediaAdapter;
        mediaAdapter.setListener(null);
        getMediaUploadPresenter().setListener(null);
        getImageUploadPresenter().setView(null);
        MaterialDialog dialog = progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        progressDialog = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // After this, launching a camera or previewing an unsupported file would fail on the null
        // host.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onItemSelected(@Nullable AdapterView<?> view, @Nullable View itemView, int position, long id) {
        // The position indexes the presenter's directory list in the same order the
        // DirectoryAdapter shows it.
        MediaPickerAdapter mediaAdapter = this.mediaAdapter;
        mediaAdapter.setItems(getPresenter().getDirectories().get(position).getMediaList());
        updateEmptyView();
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNothingSelected(@Nullable AdapterView<?> view) {
        // With no directory selected the grid is emptied, and the empty view is shown.
        MediaPickerAdapter mediaAdapter = this.mediaAdapter;
        mediaAdapter.setItems(Collections.emptyList());
        updateEmptyView();
        mediaAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_done) {
            MediaFileVM mediaFile = selectedMediaFile;
            handled = true;
            if (mediaFile != null) {
                switch (mediaFile.getFileType()) {
                    case VIDEO: {
                        MediaUploadContract uploadPresenter = getMediaUploadPresenter();
                        Context context = requireContext();
                        uploadPresenter.uploadVideo(context, mediaFile);
                        break;
                    }
                    case IMAGE:
                        processSelectedImage();
                        break;
                    case IMAGE_GIF: {
                        MediaUploadContract uploadPresenter = getMediaUploadPresenter();
                        Context context = requireContext();
                        uploadPresenter.uploadGif(context, mediaFile);
                        break;
                    }
                    default:
                        break;
                }
            }
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        // On API 23 and below the player is released on pause. From API 24 a paused fragment can
        // still be visible in multi-window mode, so there onStop releases it instead. Each API
        // level releases in exactly one of the two callbacks.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This and setUserVisibleHint both track the video upload intent; whichever runs first
        // clears isFirstLaunch.
        if (getUserVisibleHint() && isFirstLaunch) {
            PickMediaType type = mediaType;
            if (type == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaType");
                type = null;
            }
            if (Objects.equals(type, PickMediaType.Video.INSTANCE)) {
                getAnalyticsTracker().trackUploadMmtIntent(ThreadMediaType.VIDEO);
                isFirstLaunch = false;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Restored in onViewStateRestored, so a camera result arriving after recreation still
        // finds its output path.
        outState.putString("BUNDLE_SELECTED_FILE_PATH", selectedFilePath);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer();
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        // The spinner is set up before the grid, and the dialog before anything can show it.
        // setupCameraButton assigns mediaType. The presenter gets its view before loadSettings, so
        // onSettingsLoaded can reach this fragment.
        super.onViewCreated(view, bundle);
        setupDirectorySpinner();
        setupMediaList();
        setupProgressDialog();
        setupCameraButton();
        getPresenter().setView(new PresenterView());
        Handler handler = this.handler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("handler");
            handler = null;
        }
        // The media permission request runs 500 ms after the view is created; granting it leads to
        // loadDirectories.
        handler.postDelayed(() -> {
            PermissionsRequester requester = mediaPermissionRequester;
            if (requester == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaPermissionRequester");
                requester = null;
            }
            requester.launch();
        }, 500L);
        // The host activity receives upload results from both upload presenters.
        getMediaUploadPresenter().setListener(listener);
        getImageUploadPresenter().setView(listener);
        getBinding().videoPlayerView.setShowNextButton(false);
        getBinding().videoPlayerView.setShowPreviousButton(false);
        getPresenter().loadSettings();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle bundle) {
        super.onViewStateRestored(bundle);
        String path;
        // A saved path takes precedence; with no bundle or no saved path, the current value is
        // kept as it is.
        if (bundle == null || (path = bundle.getString("BUNDLE_SELECTED_FILE_PATH")) == null) {
            path = selectedFilePath;
        }
        selectedFilePath = path;
    }

    public void onVideoCaptured() {
        // The path was set by launchVideoCamera. The new video is added to the presenter's data,
        // tracked as an upload for the Video pick type, and uploaded at once, without a preview,
        // as a MediaFileVM built from the path alone.
        String path = selectedFilePath;
        if (path != null) {
            getPresenter().insertVideo(path);
            PickMediaType type = mediaType;
            if (type == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaType");
                type = null;
            }
            if (Objects.equals(type, PickMediaType.Video.INSTANCE)) {
                getAnalyticsTracker().trackUploadMmt(ThreadMediaType.VIDEO);
            }
            MediaUploadContract uploadPresenter = getMediaUploadPresenter();
            Context context = requireContext();
            uploadPresenter.uploadVideo(context, new MediaFileVM("", path, null, CameraMediaType.VIDEO, false, 0L));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super changes it, so the event fires only on a
        // hidden-to-visible transition.
        boolean wasVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasVisible && isVisibleToUser && isFirstLaunch) {
            PickMediaType type = mediaType;
            if (type == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mediaType");
                type = null;
            }
            if (Objects.equals(type, PickMediaType.Video.INSTANCE)) {
                getAnalyticsTracker().trackUploadMmtIntent(ThreadMediaType.VIDEO);
                isFirstLaunch = false;
            }
        }
    }

    @Override
    public void onVideoCameraClicked() {
        PermissionsRequester requester = videoCameraPermissionRequester;
        if (requester == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoCameraPermissionRequester");
            requester = null;
        }
        requester.launch();
    }

    public final void launchPictureCamera() {
        // Mirrors launchVideoCamera with an image file; onPictureCaptured reads the stored path.
        CameraImageFileInfo info = ImageFileUtils.createImageFile(getActivity());
        if (info == null) {
            throw new IllegalStateException("Required value was null.");
        }
        selectedFilePath = info.getPath();
        CameraLauncher launcher = this.listener;
        launcher.startPictureCapture(info.getUri());
    }

    public static final class Companion {
        @NotNull
        public final MediaPickerFragment newInstance(@NotNull PickMediaType pickMediaType) {
            // The type goes into the fragment arguments, which are kept across recreation, so
            // setupCameraButton can read it again after a restore.
            MediaPickerFragment fragment = new MediaPickerFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_PICK_MEDIA_TYPE", pickMediaType);
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {}
    }

    /**
     * The contract the host activity must meet: it starts camera captures, receives upload results
     * and takes media that is neither image nor video.
     */
    public interface MediaPickerHost extends CameraLauncher, MediaUploadContract.MediaUploadView, ImageUploadContract.ImageUploadView {
        void onOtherMediaSelected(@NotNull MediaFileVM mediaFile);
    }

    /**
     * An inner class, so each callback reaches the fragment's fields; it is attached in
     * onViewCreated and detached in onDestroyView.
     */
    public final class PresenterView implements PickMediaPresenter.PickMediaView {
        @Override
        public void showLoading() {
            // Reuses the tap dialog with the processing text. hideLoading only hides it, so it can
            // be shown again later.
            MaterialDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.setContent(R.string.processing);
                dialog.show();
            }
        }

        @Override
        public void hideLoading() {
            MaterialDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.hide();
            }
        }

        @Override
        public void onDirectoriesLoaded() {
            // The spinner's data is refreshed first, so that refreshMediaList reads the selection
            // against the loaded directories.
            DirectoryAdapter adapter = directoryAdapter;
            adapter.notifyDataSetChanged();
            refreshMediaList();
        }

        @Override
        public void onSettingsLoaded(@NotNull VideoSettings videoSettings) {
            // The settings requested in onViewCreated configure video uploads.
            getMediaUploadPresenter().bindHandler(videoSettings);
        }

        @Override
        public void showError(@NotNull String error) {
            Context context = requireContext();
            SnackbarHelper.show(context, getBinding().getRoot(), error);
        }

        @Override
        public void onLoadError(@Nullable Throwable throwable, @Nullable CustomError customError) {
            Context context = requireContext();
            // A CustomError's message is preferred over the generic text; the throwable itself is
            // not shown.
            String message = customError != null ? customError.getMessage() : getString(R.string.media_load_error);
            SnackbarHelper.show(context, getBinding().getRoot(), message);
        }

        @Override
        public void onDataChanged() {
            MediaPickerAdapter adapter = mediaAdapter;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onVideoResolved(@NotNull ImagePicker.ImageResult result) {
            // Playback starts only after the presenter resolves the video picked in
            // onMediaPreviewed.
            playVideo(result);
        }

        @Override
        public void onImageResolved(@NotNull ImagePicker.ImageResult result) {
            // The resolved URI's path is parsed again into a URI for upload; when it has no path,
            // nothing is uploaded.
            String path = result.getUri().getPath();
            if (path != null) {
                Uri uri = Uri.parse(path);
                if (uri != null) {
                    ImageUploadContract uploadPresenter = getImageUploadPresenter();
                    Context context = requireContext();
                    uploadPresenter.uploadImage(context, uri);
                }
            }
        }
    }
}
