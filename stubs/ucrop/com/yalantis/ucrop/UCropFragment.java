// Stands in for uCrop's UCropFragment (com.yalantis.ucrop, library versions after 2.2.0, which
// Maven Central does not serve; 2.2.0 has only UCropActivity): only what the app's croppers call.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the image at the arguments' input Uri (the extras that {@link UCrop#getIntent} builds) fitted
 * in an ImageView. {@link #cropAndSaveImage()} cuts the centred largest part of the image in the
 * requested aspect ratio, scales it down to the maximum result size, writes it to the output Uri in
 * the options' compression format and hands the host a {@link UCropResult}: RESULT_OK with UCrop's
 * output extras, or {@link UCrop#RESULT_ERROR} with {@link UCrop#EXTRA_ERROR}. Gestures, the crop
 * frame and the dimmed layer are left out: the crop always takes the centre at full scale.
 */
public class UCropFragment extends Fragment {

    /** The gesture kinds of {@link UCrop.Options#setAllowedGestures} (values as UCropActivity's). */
    public static final int NONE = 0;
    public static final int SCALE = 1;

    private UCropFragmentCallback callback;
    private Bitmap source;
    private Exception loadError;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        callback = (UCropFragmentCallback) (getParentFragment() instanceof UCropFragmentCallback ? getParentFragment() : context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (source == null) {
            Uri input = requireArguments().getParcelable(UCrop.EXTRA_INPUT_URI);
            try (InputStream in = requireContext().getContentResolver().openInputStream(input)) {
                source = BitmapFactory.decodeStream(in);
                loadError = source == null ? new IOException("Cannot decode " + input) : null;
            } catch (Exception e) {
                loadError = e;
            }
        }
        ImageView view = new ImageView(inflater.getContext());
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        view.setImageBitmap(source);
        return view;
    }

    /** Crops, saves and hands the result to the host (synchronously). */
    public void cropAndSaveImage() {
        callback.loadingProgress(true);
        UCropResult result;
        try {
            result = new UCropResult(Activity.RESULT_OK, cropAndSave());
        } catch (Exception e) {
            result = new UCropResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        callback.loadingProgress(false);
        callback.onCropFinish(result);
    }

    private Intent cropAndSave() throws Exception {
        if (source == null) {
            throw loadError != null ? loadError : new IOException("No image");
        }
        Bundle args = requireArguments();
        int width = source.getWidth();
        int height = source.getHeight();
        float ratioX = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_X);
        float ratioY = args.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y);
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                height = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        float scale = 1f;
        int maxX = args.getInt(UCrop.EXTRA_MAX_SIZE_X);
        int maxY = args.getInt(UCrop.EXTRA_MAX_SIZE_Y);
        if (maxX > 0 && maxY > 0) {
            scale = Math.min(1f, Math.min((float) maxX / width, (float) maxY / height));
        }
        int outWidth = Math.max(1, Math.round(width * scale));
        int outHeight = Math.max(1, Math.round(height * scale));
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        Bitmap output = Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true);

        String formatName = args.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = formatName != null ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        int quality = args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        Uri outputUri = args.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        try (OutputStream out = requireContext().getContentResolver().openOutputStream(outputUri)) {
            if (out == null || !output.compress(format, quality, out)) {
                throw new IOException("Cannot write " + outputUri);
            }
        }
        return new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) width / height)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, outWidth)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, outHeight);
    }

    /** A crop's outcome: Activity.RESULT_OK or UCrop.RESULT_ERROR, and the extras that go with it. */
    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
