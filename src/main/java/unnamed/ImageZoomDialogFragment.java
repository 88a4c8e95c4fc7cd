/*
 * Shows one image from a URL full-screen with zoom, optional header buttons, a long-press context
 * menu for copying the URL or saving the image, and a retry view when loading fails. The URL, the
 * optional title and header visibility come from arguments set by the Companion factories. The
 * binding exists only between onCreateView and onDestroyView. loadImage starts a request whose
 * imageTarget either scales the drawable into PhotoView or shows the error view. Below Android Q,
 * saving goes through permissionsRequester, whose handler classes call back into private methods
 * via the static access bridges; from Q on, saving runs directly.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.chrisbanes.photoview.PhotoView;
import com.elbelia.android.R;
import com.elbelia.core.ui.widget.TintableImageView;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.ktx.FragmentExtensionsKt;
import permissions.dispatcher.ktx.PermissionsRequester;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageZoomDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_INSET = 8;

    /**
     * Implement this to receive a callback when user perform an action.
     */
    public interface OnImageActionListener {
        /**
         * Receives the image URL and title when the header action button is pressed; the fragment
         * dismisses itself right after this call.
         */
        void onImageAction(@NotNull String imageUrl, @NotNull String imageTitle);
    }

    /**
     * Shared factory instance; the constructor taking a marker only delegates to the private
     * no-argument one.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Set only in onAttach and only below Android Q; on newer versions it stays null, and the
     * download item bypasses it there.
     */
    private PermissionsRequester permissionsRequester;

    /**
     * Receiver of header-action callbacks, resolved in onAttach; null when neither the parent
     * fragment nor the context implements the interface.
     */
    @Nullable
    private OnImageActionListener listener;

    /* ===========================================================
     * Lifecycles
     * ===========================================================
     */
    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // The legacy write permission is requested only before Q, so the requester and its four
        // callbacks (rationale, denied, never-ask, granted) are built only then; a grant runs
        // downloadImage.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            this.permissionsRequester = FragmentExtensionsKt.constructPermissionsRequest(
                    this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    new ExternalStorageRationaleHandler(this),
                    new AccessDeniedHandler(this),
                    new NeverAskHandler(this),
                    new DownloadImageHandler(this));
        }

        // The parent fragment wins over the context: the context is checked only when the parent
        // does not implement the listener. For example, a dialog shown by a listening fragment
        // reports to that fragment even if the activity also listens.
        Fragment parentFragment = this.getParentFragment();
        OnImageActionListener actionListener;
        if (parentFragment instanceof OnImageActionListener) {
            actionListener = (OnImageActionListener) parentFragment;
        } else {
            actionListener = null;
        }

        if (actionListener == null) {
            if (context instanceof OnImageActionListener) {
                actionListener = (OnImageActionListener) context;
            } else {
                actionListener = null;
            }
        }

        listener = actionListener;
        // The dialog theme is read from the kk_zoomImageTheme attribute of the host context.
        setStyle(2, ThemeAttrs.getResourceIdAttr(context, R.attr.kk_zoomImageTheme));
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here and cleared in onDestroyView; getBinding throws outside that
        // window.
        binding = ZoomImageBinding.inflate(inflater, container, false);
        FrameLayout root = getBinding().getRoot();
        return root;
    }

    @Override
    public void onCreateContextMenu(
            @NotNull ContextMenu menu, @NotNull View v,
            @Nullable ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        FragmentActivity activity = this.requireActivity();
        activity.getMenuInflater().inflate(R.menu.zoom_image, menu);
        // Both items share one listener, which dispatches on item id in onMenuItemSelected. Each
        // id must exist in the zoom_image menu, or setting its listener throws.
        int[] itemIds = new int[]{R.id.menu_copy_image_url, R.id.menu_download};
        for (int index = 0; index < itemIds.length; index++) {
            menu.findItem(itemIds[index]).setOnMenuItemClickListener(menuItemClickListener);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The error view doubles as a retry button that restarts loadImage. A tap outside the
        // photo dismisses the dialog, and a long press opens the context menu registered just
        // below.
        this.getBinding().errorView.setOnClickListener(clickedView -> onReloadClick(this, clickedView));
        this.getBinding().photoView.setOnOutsidePhotoTapListener(tappedView -> onOutsideTap(this, tappedView));
        this.getBinding().photoView.setOnLongClickListener(pressedView -> onLongPress(this, pressedView));
        this.getBinding().photoView.setOnCreateContextMenuListener(this);
        TintableImageView closeButton = this.getBinding().closeButton;
        closeButton.setColorFilter(ThemeAttrs.getColorAttr(closeButton.getContext(), R.attr.kk_zoomDialogIconTint));
        // Header buttons are visible only for instances made by newInstanceWithTitle, which is
        // also the only factory that stores a title.
        closeButton.setVisibility(this.requireArguments()
                .getBoolean("ARGUMENT_IS_HEADER_BUTTON_VISIBLE") ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                // Dismissal tolerates state that was already saved, so a click after
                // onSaveInstanceState does not throw.
                dismissAllowingStateLoss();
            }
        });

        TintableImageView actionButton = this.getBinding().actionButton;
        actionButton.setColorFilter(ThemeAttrs.getColorAttr(actionButton.getContext(), R.attr.kk_zoomDialogIconTint));
        actionButton.setVisibility(this.requireArguments()
                .getBoolean("ARGUMENT_IS_HEADER_BUTTON_VISIBLE") ? View.VISIBLE : View.GONE);
        actionButton.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(@NotNull View v) {
                // The action needs a listener, a URL and a title. Each requireNonNull throws
                // NullPointerException if one is missing, for example when no host implements the
                // listener.
                OnImageActionListener actionListener = listener;
                Objects.requireNonNull(actionListener);
                String imageUrl = ImageZoomDialogFragment.this.requireArguments().getString("ARGUMENT_IMAGE_URL");
                Objects.requireNonNull(imageUrl);
                String imageTitle = ImageZoomDialogFragment.this.requireArguments().getString("ARGUMENT_IMAGE_TITLE");
                Objects.requireNonNull(imageTitle);
                actionListener.onImageAction(imageUrl, imageTitle);
                ImageZoomDialogFragment.this.dismissAllowingStateLoss();
            }
        });
        // Loading starts only after the views and listeners are wired, because its callbacks
        // update the progress, photo and error views.
        this.loadImage();
    }

    @Override
    public void onPause() {
        // System bars are restored before the fragment leaves the foreground and hidden again on
        // each resume, so they stay hidden only while this dialog is active.
        FragmentVisibilityTracker.showSystemBars(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentVisibilityTracker.hideSystemBars(this);
    }

    @Override
    public void onDestroyView() {
        // The pending request is cleared before the binding is dropped. Then the drawable and
        // listeners are released. Once binding is null, any getBinding call throws.
        ImageLoader imageLoader = ImageLoader.Companion.with(this);
        PhotoView photoView = this.getBinding().photoView;
        imageLoader.clear(photoView);
        this.getBinding().photoView.setImageDrawable(null);
        this.getBinding().photoView.setOnLongClickListener(null);
        this.getBinding().photoView.setOnCreateContextMenuListener(null);
        this.getBinding().errorView.setOnClickListener(null);
        this.binding = null;
        super.onDestroyView();
    }

    /* ===========================================================
     * Internal methods
     * ===========================================================
     */
    private final void loadImage() {
        // Resets to the loading state: spinner and empty photo visible, error hidden. The same
        // path serves retries from the error view.
        this.getBinding().progressBar.setVisibility(View.VISIBLE);
        this.getBinding().photoView.setVisibility(View.VISIBLE);
        this.getBinding().errorView.setVisibility(View.GONE);
        this.getBinding().photoView.setImageDrawable(null);
        Context context = this.requireContext();
        // The URL argument is read again on each load, and the result goes to imageTarget rather
        // than straight into the view.
        ImageRequestBuilder<Drawable> request = ImageLoader.Companion.with(context).load(this.requireArguments()
                .getString("ARGUMENT_IMAGE_URL")).setDiskCacheStrategy(2).setRequestListener(this.imageTarget);
        PhotoView photoView = this.getBinding().photoView;
        request.into(photoView);
    }

    private final void downloadImage() {
        // Permission callbacks can arrive after the fragment is detached; without this guard,
        // requireActivity and getString would throw.
        if (!this.isAdded()) {
            return;
        }

        FragmentActivity activity = this.requireActivity();
        String imageUrl = this.requireArguments().getString("ARGUMENT_IMAGE_URL");
        Objects.requireNonNull(imageUrl);
        // The success toast is shown as soon as ImageSaver.downloadImage returns.
        ImageSaver.downloadImage(activity, imageUrl);
        String message = this.getString(R.string.image_zoom_message_saveimagesuccess);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached through AccessDeniedHandler when the user refuses the permission; it has the same
     * detachment guard as downloadImage.
     */
    private final void onExternalStorageAccessDenied() {
        if (!this.isAdded()) {
            return;
        }

        String message = this.getString(R.string.general_downloadimage_permissiondenied);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached through NeverAskHandler when the permission was refused with the system prompt no
     * longer shown.
     */
    private final void onExternalStorageAccessNeverAsk() {
        if (!this.isAdded()) {
            return;
        }

        String message = this.getString(R.string.general_downloadimage_permissionneverask);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached through ExternalStorageRationaleHandler. OK resumes the pending request with
     * proceed, and No abandons it with cancel.
     */
    private final void showRationaleForExternalStorage(PermissionRequest request) {
        if (!this.isAdded()) {
            return;
        }

        (new MaterialDialog.Builder(this.requireActivity()))
                .content(R.string.general_downloadimage_permissionrationale)
                .positiveText(R.string.button_ok)
                .onPositive((dialog, button) -> proceedRationale(request, dialog, button))
                .negativeText(R.string.general_label_no)
                .onNegative((dialog, button) -> cancelRationale(request, dialog, button))
                .show();
    }

    /**
     * Picks the base zoom. The drawable's intrinsic size times screen density is checked with
     * ScaleUtils.computeScale against PhotoView's current width and height. If that result is at
     * least 1.0, the density itself is the scale. For example, with density 3, a 100x100 drawable
     * is checked as 300x300, and if that passes the scale is 3.0; otherwise computeScale on the
     * plain 100x100 size is used. The result depends on the view having been measured.
     */
    private final float computeFitScale(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        float density = this.getResources().getDisplayMetrics().density;
        boolean fitsAtDensity = ScaleUtils.computeScale(MathKt.roundToInt((float) intrinsicWidth * density), MathKt.roundToInt((float) intrinsicHeight * density), this.getBinding().photoView.getWidth(), this.getBinding().photoView.getHeight()) >= (double) 1.0F;
        double scale;

        if (!fitsAtDensity) {
            scale = ScaleUtils.computeScale(intrinsicWidth, intrinsicHeight, this.getBinding().photoView.getWidth(), this.getBinding().photoView.getHeight());
        } else {
            scale = (double) density;
        }

        return (float) scale;
    }

    private final void applyInitialScale(Drawable drawable) {
        float scale = this.computeFitScale(drawable);
        // The fit scale becomes the minimum level and multiplies the view's current medium and
        // maximum levels, so the ratios between levels are kept. For example, scale 2 with medium
        // 1.75 gives medium 3.5.
        this.getBinding().photoView.setScaleLevels(scale, this.getBinding().photoView.getMediumScale() * scale, scale * this.getBinding().photoView.getMaximumScale());
        // Animates to the minimum level, so the image opens at its fitted size.
        this.getBinding().photoView.setScale(scale, true);
    }

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    private final ZoomImageBinding getBinding() {
        ZoomImageBinding current = this.binding;
        Objects.requireNonNull(current);
        return current;
    }

    /* Static bridges to the private members, used by the handler classes of this package. */
    public static final void accessDownloadImage(ImageZoomDialogFragment fragment) {
        fragment.downloadImage();
    }

    public static final ZoomImageBinding accessBinding(ImageZoomDialogFragment fragment) {
        return fragment.getBinding();
    }

    public static final OnImageActionListener accessListener(ImageZoomDialogFragment fragment) {
        return fragment.listener;
    }

    public static final void accessExternalStorageAccessDenied(ImageZoomDialogFragment fragment) {
        fragment.onExternalStorageAccessDenied();
    }

    public static final void accessExternalStorageAccessNeverAsk(ImageZoomDialogFragment fragment) {
        fragment.onExternalStorageAccessNeverAsk();
    }

    public static final void accessApplyInitialScale(ImageZoomDialogFragment fragment, Drawable drawable) {
        fragment.applyInitialScale(drawable);
    }

    public static final void accessShowRationaleForExternalStorage(ImageZoomDialogFragment fragment, PermissionRequest request) {
        fragment.showRationaleForExternalStorage(request);
    }

    /**
     * The dialog and button arguments are ignored; only the captured request is resumed or
     * cancelled.
     */
    private static final void proceedRationale(PermissionRequest request, MaterialDialog dialog, DialogAction button) {
        request.proceed();
    }

    private static final void cancelRationale(PermissionRequest request, MaterialDialog dialog, DialogAction button) {
        request.cancel();
    }

    /**
     * Returns true for the two known ids so menu dispatch stops there, and false for any other
     * item.
     */
    private static final boolean onMenuItemSelected(ImageZoomDialogFragment fragment, MenuItem item) {
        int itemId = item.getItemId();
        boolean handled = true;
        if (itemId == R.id.menu_copy_image_url) {
            Object clipboardService = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipboardManager clipboard = null;
            if (clipboardService instanceof ClipboardManager) {
                clipboard = (ClipboardManager) clipboardService;
            }

            if (clipboard != null) {
                // The URL argument is copied as plain text under a fixed label. When no clipboard
                // service is available, an error toast is shown instead.
                ClipData clip = ClipData.newPlainText("ThreadDetailImageUrl", fragment
                        .requireArguments()
                        .getString("ARGUMENT_IMAGE_URL"));
                clipboard.setPrimaryClip(clip);
                String message = fragment.getString(R.string.image_zoom_message_urlcopied);
                Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
            } else {
                String message = fragment.getString(R.string.general_error_clipboardserviceunavailable);
                Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        } else if (itemId == R.id.menu_download) {
            // This must match the condition in onAttach, because permissionsRequester exists only
            // below Q. From Q on, the image is saved with no permission request.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                fragment.permissionsRequester.launch();
            } else {
                fragment.downloadImage();
            }
        } else {
            handled = false;
        }

        return handled;
    }

    private static final void onReloadClick(ImageZoomDialogFragment fragment, View v) {
        fragment.loadImage();
    }

    private static final void onOutsideTap(ImageZoomDialogFragment fragment, ImageView view) {
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Returning true consumes the long press, so no further click handling runs once the menu is
     * shown.
     */
    private static final boolean onLongPress(ImageZoomDialogFragment fragment, View v) {
        fragment.getBinding().photoView.showContextMenu();
        fragment.getBinding().photoView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        return true;
    }

    /* ===========================================================
     * Companions
     * ===========================================================
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final ImageZoomDialogFragment newInstance(@NotNull String imageUrl) {
            // No title is stored and the header buttons are hidden, so the action button, which
            // needs a title, can never be pressed.
            ImageZoomDialogFragment fragment = new ImageZoomDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("ARGUMENT_IMAGE_URL", imageUrl);
            arguments.putBoolean("ARGUMENT_IS_HEADER_BUTTON_VISIBLE", false);
            fragment.setArguments(arguments);
            return fragment;
        }

        @NotNull
        public final ImageZoomDialogFragment newInstanceWithTitle(@NotNull String imageUrl, @NotNull String imageTitle) {
            ImageZoomDialogFragment fragment = new ImageZoomDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putString("ARGUMENT_IMAGE_URL", imageUrl);
            arguments.putString("ARGUMENT_IMAGE_TITLE", imageTitle);
            arguments.putBoolean("ARGUMENT_IS_HEADER_BUTTON_VISIBLE", true);
            fragment.setArguments(arguments);
            return fragment;
        }

        private Companion() {
        }
    }

    /**
     * The companion's newInstanceWithTitle as a static method, for Kotlin callers.
     */
    @NotNull
    public static ImageZoomDialogFragment newInstanceWithTitle(@NotNull String imageUrl, @NotNull String imageTitle) {
        return Companion.newInstanceWithTitle(imageUrl, imageTitle);
    }

    @NotNull
    private final ImageTarget<Drawable> imageTarget = new ImageTarget<Drawable>() {
        @Override
        public void onResourceReady(@NotNull Drawable resource) {
            // On success the spinner is hidden and the drawable gets its initial scale.
            getBinding().progressBar.setVisibility(View.GONE);
            getBinding().photoView.setVisibility(View.VISIBLE);
            getBinding().errorView.setVisibility(View.GONE);
            applyInitialScale(resource);
        }

        @Override
        public void onLoadFailed(@Nullable Throwable error) {
            // On failure only the error view remains, and clicking it retries.
            getBinding().progressBar.setVisibility(View.GONE);
            getBinding().photoView.setVisibility(View.GONE);
            getBinding().errorView.setVisibility(View.VISIBLE);
        }
    };

    @Nullable
    private ZoomImageBinding binding;

    @NotNull
    private final MenuItem.OnMenuItemClickListener menuItemClickListener;
    {
        // Assigned in an instance initializer at construction; this one listener object is reused
        // for every context menu.
        menuItemClickListener = item -> onMenuItemSelected(this, item);
    }
}
