/*
 * Compound view that shows an image, a title, a message and an action button for empty content. It
 * is inflated from a layout and filled from styled attributes. Each constructor calls init, which
 * inflates the layout into this FrameLayout, binds the four child fields with ButterKnife, then
 * applies the attributes. The public setters rely on that binding having run.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbelia.android.R;

import unnamed.ViewUtils;

public class EmptyStateView extends FrameLayout {
    @BindView(R.id.btn_action)
    AppCompatButton btnAction;
    @BindView(R.id.empty_state_image)
    ImageView emptyStateImage;
    @BindView(R.id.empty_state_message)
    TextView emptyStateMessage;
    @BindView(R.id.empty_state_title)
    TextView emptyStateTitle;

    public EmptyStateView(Context context) {
        super(context);
        init(null);
    }

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public EmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Passing this as the root attaches the children directly. This must come before bind, or
        // the ids would not be found.
        inflate(getContext(), R.layout.empty_state_view, this);
        ButterKnife.bind(this);

        // Only the horizontal padding is set; the top and bottom are forced to 0.
        int padding = getResources().getDimensionPixelSize(R.dimen.space_normal);
        setPadding(padding, 0, padding, 0);

        // Get styleable attributes
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.emptyStateView);

        // Index 1 sets this view's own background and is passed on even when it is null.
        ViewUtils.setBackground(this, ta.getDrawable(1));

        Drawable drawable = ta.getDrawable(2);
        if (drawable != null) {
            emptyStateImage.setImageDrawable(drawable);
        }

        // -1 is a sentinel, so without the attribute the layout's text size is kept.
        float val = ta.getDimension(5, -1f);
        if (val > -1) {
            emptyStateMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, val);
        }

        ColorStateList colors = ta.getColorStateList(4);
        // With no colour given, the message falls back to opaque black.
        if (colors == null) {
            colors = ColorStateList.valueOf(0xff000000);
        }
        emptyStateMessage.setTextColor(colors);
        // getString is null when the attribute is absent, which leaves the message without text.
        emptyStateMessage.setText(ta.getString(3));

        // Index 0 styles the action button, which keeps its own background when the attribute is
        // unset.
        Drawable bg = ta.getDrawable(0);
        if (bg != null) {
            btnAction.setBackgroundDrawable(bg);
        }
        ta.recycle();
    }

    public void setImage(int drawableResId) {
        emptyStateImage.setImageResource(drawableResId);
    }

    public void setText(CharSequence text) {
        emptyStateMessage.setText(text);
    }

    public void setTitle(CharSequence title) {
        // Setting a title always makes it visible, and nothing in this class hides it again.
        emptyStateTitle.setVisibility(View.VISIBLE);
        emptyStateTitle.setText(title);
    }
}
