package com.elbelia.forum.feature.verifyidcard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elbelia.core.exceptions.WriteImageFailException;

import org.jetbrains.annotations.NotNull;

import unnamed.AppLogger;
import unnamed.CameraImageFiles;

/**
 * The id card's camera (written from its caller, VerifyIdCardFragment, which offers it in the
 * picture chooser; its own camera view is held by no file): takes one picture with the device's
 * camera app into a new JPEG, shows it in VerifyIdCardPreviewActivity (the card's or the self
 * picture's title) and returns its Uri as the result's data once the preview is confirmed.
 * Cancelling either step returns no result.
 */
public class VerifyIdCardCameraActivity extends AppCompatActivity {
    @NotNull
    public static final Companion Companion = new Companion();

    private static final String EXTRA_IS_IDENTITY = "EXTRA_IS_IDENTITY";
    private static final String STATE_PICTURE_URI = "STATE_PICTURE_URI";
    // CameraImageFiles.openCamera answers under this request code.
    private static final int REQUEST_CODE_CAMERA = 1051;
    private static final int REQUEST_CODE_PREVIEW = 1052;

    private Uri pictureUri;

    public static final class Companion {
        private Companion() {}

        @NotNull
        public final Intent createIntent(@NotNull Context context, boolean isIdentity) {
            return new Intent(context, VerifyIdCardCameraActivity.class).putExtra(EXTRA_IS_IDENTITY, isIdentity);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity waits for the camera app or the preview it already started.
        if (savedInstanceState != null) {
            pictureUri = savedInstanceState.getParcelable(STATE_PICTURE_URI);
            return;
        }
        try {
            pictureUri = CameraImageFiles.createJpegFile(this).getUri();
            CameraImageFiles.openCamera(this, pictureUri);
        } catch (WriteImageFailException e) {
            AppLogger.logError(e);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_PICTURE_URI, pictureUri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && pictureUri != null) {
            startActivityForResult(VerifyIdCardPreviewActivity.createIntent(this,
                    getIntent().getBooleanExtra(EXTRA_IS_IDENTITY, true), pictureUri), REQUEST_CODE_PREVIEW);
            return;
        }
        if (requestCode == REQUEST_CODE_PREVIEW && resultCode == Activity.RESULT_OK && data != null) {
            setResult(Activity.RESULT_OK, new Intent().setData(data.getData()));
        }
        finish();
    }
}
