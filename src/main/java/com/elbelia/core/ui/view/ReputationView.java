package com.elbelia.core.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.elbelia.android.R;

/**
 * A user's reputation as a row of icons, the same rows the thread pages draw: a positive score
 * shows one cendol per point, a negative one one bata per point, zero one neutral icon; a
 * reputation that is not positive shows a single black icon.
 */
public class ReputationView extends LinearLayout {

    public ReputationView(Context context) {
        super(context);
    }

    public ReputationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(boolean positive, int score) {
        removeAllViews();
        if (!positive) {
            addIcon(R.drawable.ic_reputation_cendol_large, Color.BLACK);
        } else if (score < 0) {
            for (int i = score; i < 0; i++) {
                addIcon(R.drawable.ic_reputation_bata_large, 0);
            }
        } else if (score == 0) {
            addIcon(R.drawable.ic_reputation_cendol_large, ContextCompat.getColor(getContext(), R.color.reputation_balance));
        } else {
            for (int i = 0; i < score; i++) {
                addIcon(R.drawable.ic_reputation_cendol_large, 0);
            }
        }
    }

    private void addIcon(int drawableRes, int tint) {
        Drawable icon = ContextCompat.getDrawable(getContext(), drawableRes).mutate();
        if (tint != 0) {
            DrawableCompat.setTint(icon, tint);
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(icon);
        addView(imageView);
    }
}
