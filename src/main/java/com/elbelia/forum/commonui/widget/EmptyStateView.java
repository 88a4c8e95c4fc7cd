/*
 * Shows an empty-state screen made of an image, a title, a message and a call-to-action button.
 * Every constructor runs applyAttributes, which inflates the child layout into this view, keeps
 * references to the four children, sets horizontal padding and applies any XML attributes. The
 * public setters change content afterwards; setTitle, setText and setCtaTitle also make their view
 * visible, so callers show a part by giving it content.
 */
package com.elbelia.forum.commonui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import unnamed.EmptyStateViewBinding;
import unnamed.ThemeAttrs;
import androidx.core.view.ViewCompat;
import com.elbelia.android.R;

public class EmptyStateView extends FrameLayout {

    private ImageView imageView;
    private TextView titleView;
    private TextView messageView;
    private AppCompatButton ctaButton;

    public EmptyStateView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    private void applyAttributes(AttributeSet attrs) {
        // Passing this as the parent attaches the inflated children directly to this FrameLayout.
        EmptyStateViewBinding binding = EmptyStateViewBinding.inflate(LayoutInflater.from(getContext()), this);
        imageView = binding.imageEmptyState;
        titleView = binding.textTitle;
        messageView = binding.textMessage;
        ctaButton = binding.buttonCta;


        // Only left and right receive padding; top and bottom are reset to 0.
        int padding = getResources().getDimensionPixelSize(R.dimen.emptyStatePadding);
        setPadding(padding, 0, padding, 0);

        // The one-argument constructor passes null attrs, so each lookup below falls back to its
        // default value.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EmptyStateView);

        // Set even when the attribute is absent, in which case the background becomes null.
        ViewCompat.setBackground(this, typedArray.getDrawable(R.styleable.EmptyStateView_background));

        Drawable image = typedArray.getDrawable(R.styleable.EmptyStateView_image);
        if (image != null) {
            imageView.setImageDrawable(image);
        }

        // -1 marks "not set"; any given dimension, 0 included, is greater, so it is applied in
        // pixels because getDimension already converts to pixels.
        float textSize = typedArray.getDimension(R.styleable.EmptyStateView_textSize, -1);
        if (textSize > -1) {
            messageView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        ColorStateList textColor = typedArray.getColorStateList(R.styleable.EmptyStateView_textColor);
        // Without a textColor attribute the message is drawn in black.
        if (textColor == null) {
            textColor = ColorStateList.valueOf(Color.BLACK);
        }
        messageView.setTextColor(textColor);

        // A missing text attribute yields null, leaving the message empty.
        messageView.setText(typedArray.getString(R.styleable.EmptyStateView_text));

        Drawable ctaBackground = typedArray.getDrawable(R.styleable.EmptyStateView_ctaBackground);
        if (ctaBackground != null) {
            ctaButton.setBackgroundDrawable(ctaBackground);
        }

        // Must come after every read above, since the TypedArray cannot be used once recycled.
        typedArray.recycle();
    }

    public void setCtaClickedListener(View.OnClickListener l) {
        ctaButton.setOnClickListener(l);
    }

    public void setCtaStyleToNormalButton() {
        // Replaces any ctaBackground from XML with the theme's button background and text color.
        ctaButton.setBackgroundResource(ThemeAttrs.getResourceIdAttr(getContext(), R.attr.buttonBackground));
        ctaButton.setTextColor(ThemeAttrs.getColorAttr(getContext(), R.attr.buttonTextColor));
    }

    public void setCtaTitle(CharSequence title) {
        ctaButton.setVisibility(VISIBLE);
        ctaButton.setText(title);
    }

    public void setImage(int res) {
        imageView.setImageResource(res);
    }

    public void setText(CharSequence text) {
        messageView.setVisibility(VISIBLE);
        messageView.setText(text);
    }

    public void setTitle(CharSequence title) {
        titleView.setVisibility(VISIBLE);
        titleView.setText(title);
    }
}
