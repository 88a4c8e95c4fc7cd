package com.elbelia.forum.feature.verifyidcard;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Hosts VerifyIdCardPreviewFragment (written from VerifyIdCardPreviewActivitySubcomponent, which
 * names it, and the fragment's arguments): a picture just taken for the id card, which the
 * fragment's OK item returns as this screen's result.
 */
public class VerifyIdCardPreviewActivity extends BaseActivity {
    private static final String EXTRA_IS_IDENTITY = "EXTRA_IS_IDENTITY";
    private static final String EXTRA_URI = "EXTRA_URI";

    @NotNull
    public static Intent createIntent(@NotNull Context context, boolean isIdentity, @NotNull Uri uri) {
        return new Intent(context, VerifyIdCardPreviewActivity.class)
                .putExtra(EXTRA_IS_IDENTITY, isIdentity)
                .putExtra(EXTRA_URI, uri);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);
        Toolbar toolbar = findViewById(R.id.top_toolbar);
        setSupportActionBar(toolbar);
        if (savedInstanceState == null) {
            Uri uri = getIntent().getParcelableExtra(EXTRA_URI);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_fragment_container, VerifyIdCardPreviewFragment.Companion.newInstance(
                            getIntent().getBooleanExtra(EXTRA_IS_IDENTITY, true), uri))
                    .commit();
        }
    }
}
