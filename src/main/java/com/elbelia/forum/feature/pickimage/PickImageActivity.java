package com.elbelia.forum.feature.pickimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Picks one picture and returns its Uri as the result's data (written from its caller,
 * VerifyIdCardFragment, which starts it for a result with the camera screen to offer beside the
 * gallery; its own grid, SelectImageFragment, is held by no file): the device's picture chooser
 * with the given camera intent as a further choice. Cancelling returns no result.
 */
public class PickImageActivity extends BaseActivity {
    @NotNull
    public static final Companion Companion = new Companion();

    private static final String EXTRA_CAMERA_INTENT = "EXTRA_CAMERA_INTENT";
    private static final int REQUEST_CODE_PICK = 1;

    public static final class Companion {
        private Companion() {}

        @NotNull
        public final Intent createIntent(@NotNull Context context, @Nullable Intent cameraIntent) {
            return new Intent(context, PickImageActivity.class).putExtra(EXTRA_CAMERA_INTENT, cameraIntent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated screen waits for the chooser it already started.
        if (savedInstanceState == null) {
            Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            Intent chooser = Intent.createChooser(gallery, getString(R.string.pickimage_title));
            Intent camera = getIntent().getParcelableExtra(EXTRA_CAMERA_INTENT);
            if (camera != null) {
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{camera});
            }
            startActivityForResult(chooser, REQUEST_CODE_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            setResult(Activity.RESULT_OK, new Intent().setData(data.getData()));
        }
        finish();
    }
}
