/*
 * Shows one picked image from the URI in its arguments, with a title chosen by whether it is the
 * identity image or the self image. The image loads off the main thread once the view is created.
 * Choosing the OK menu item finishes the hosting activity with RESULT_OK and that URI as result
 * data, which is how a confirmed image returns to whoever started the activity.
 */
package com.elbelia.forum.feature.verifyidcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elbelia.android.R;

import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseFragment;
import unnamed.ImageLoader;
import unnamed.ImagePicker;
import dagger.android.support.AndroidSupportInjection;
import unnamed.MenuItemTinter;
import unnamed.SessionStorage;

/**
 * Fragment to preview an ID card image.
 */
public final class VerifyIdCardPreviewFragment extends BaseFragment {
    @NotNull
    public static final Companion Companion = new Companion();

    @Inject
    public SessionStorage imageHelper;

    private Uri imageUri;

    public static final class Companion {
        private Companion() {}

        @NotNull
        public final VerifyIdCardPreviewFragment newInstance(boolean isIdentity, @NotNull Uri uri) {
            VerifyIdCardPreviewFragment fragment = new VerifyIdCardPreviewFragment();
            Bundle args = new Bundle();
            args.putBoolean("ARGUMENT_IS_IDENTITY", isIdentity);
            args.putParcelable("ARGUMENT_URI", uri);

            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu runs and the OK item is shown.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_verify_id_card_preview, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPreview();
    }

    @Override
    public void onCreateOptionsMenu(@NotNull Menu menu, @NotNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_verify_id_card_preview, menu);
    }

    @Override
    public void onPrepareOptionsMenu(@NotNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        final MenuItem okMenu = menu.findItem(R.id.menu_ok);

        // The OK item is tinted each time the menu is prepared.
        MenuItemTinter.tint(requireContext(), okMenu);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        boolean handled;
        final int id = item.getItemId();

        if (id == R.id.menu_ok) {
            final Activity activity = requireActivity();
            final Intent intent = new Intent();
            // imageUri is set in loadPreview during onViewCreated, so it is present here even when
            // the image was rejected as SVG or failed to load.
            intent.setData(imageUri);

            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = requireArguments();
        // The identity image uses the profile ID-card cell title; the self image uses its own
        // preview title.
        setToolbarTitle(getString(args.getBoolean("ARGUMENT_IS_IDENTITY")
            ? R.string.message_profile_idcard_add_cell_identity_title
            : R.string.verifyidcardpreview_title_self));
    }

    private void loadPreview() {
        Bundle args = requireArguments();
        // requireNonNull makes a missing URI fail immediately rather than later during the load.
        imageUri = Objects.requireNonNull((Uri) args.getParcelable("ARGUMENT_URI"));
        // SVG URIs are rejected by their extension and never loaded.
        if (imageUri.toString().endsWith(".svg")) {
            String errorGeneric = getString(R.string.pickimage_error_unsupportedimageformat);
            showErrorMessage(errorGeneric);
        } else {
            // The load is blocking, so it runs on the IO scheduler and the result is shown on the
            // main thread while the view still exists.
            ImagePicker.loadImage(requireActivity(), imageUri, null)
                .first()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(loadResult -> {
                    // The result can arrive after the view is destroyed, so both the root view and
                    // the ImageView are checked before drawing.
                    View view = getView();
                    if (view != null) {
                        ImageView imageView = view.findViewById(R.id.img_preview);
                        if (imageView != null) {
                            ImageLoader.Companion.with(this)
                                .load(loadResult.getUri().getPath())
                                .setDiskCacheStrategy(3)
                                .setSkipMemoryCache(true)
                                .into(imageView);
                        }
                    }
                }, error -> {
                    // An error that arrives after the view is gone is dropped silently.
                    if (getView() != null) {
                        showErrorMessage(getString(R.string.pickimage_error_unsupportedimageformat));
                    }
                });
        }
    }
}
