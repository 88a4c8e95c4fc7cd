/*
 * Builds a square button with an icon and a label from its own layout and XML attributes.
 * Construction inflates the layout into this view, then reads the label text, label color, icon
 * and icon tint from the styled attributes. The tint is kept so that icons set later through
 * setIcon are tinted the same way.
 */
package com.elbelia.forum.feature.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.DrawableUtils;
import unnamed.ProfileButtonBinding;
import androidx.core.content.ContextCompat;
import com.elbelia.android.R;

public class ProfileButton extends RelativeLayout {

    ImageView icon;
    TextView label;
    private ColorStateList iconTint;

    public ProfileButton(Context context) {
        this(context, null);
    }

    public ProfileButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        ProfileButtonBinding viewBinding = ProfileButtonBinding.inflate(LayoutInflater.from(context), this, true);
        icon = viewBinding.imgIcon;
        label = viewBinding.txtLabel;

        setGravity(Gravity.CENTER);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ProfileButton);
        // These numeric indexes point into R.styleable.ProfileButton and must follow that array's
        // attribute order.
        String labelText = ta.getString(2);
        label.setText(labelText);

        ColorStateList labelColor = ta.getColorStateList(0);
        // Without a color attribute, the label keeps the text color from its layout.
        if (labelColor != null) {
            label.setTextColor(labelColor);
        }

        iconTint = ta.getColorStateList(3);

        Drawable iconDrawable = ta.getDrawable(1);
        // With no icon attribute, the image view keeps whatever the layout gave it. The drawable
        // is tinted only when a tint attribute was supplied.
        if ( iconDrawable != null) {
            if (iconTint == null) {
                icon.setImageDrawable(iconDrawable);
            } else {
                icon.setImageDrawable(DrawableUtils.tint(iconDrawable, iconTint));
            }
        }

        // Recycling returns the TypedArray for reuse, so it must come after the last attribute
        // read.
        ta.recycle();
    }

    // Keeps the button square, sized by the width spec
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both the children and this view are measured from the width spec, so a width of 96px
        // gives a 96 by 96 button whatever height the parent offers.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        int newSize = View.MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(newSize, newSize);
    }

    public void setIcon(int iconRes) {
        Drawable iconDrawable = ContextCompat.getDrawable(getContext(), iconRes);
        if (iconDrawable != null) {
            // Applies the tint stored at construction. A null drawable is passed on as is and
            // clears the image.
            iconDrawable = DrawableUtils.tint(iconDrawable, iconTint);
        }
        icon.setImageDrawable(iconDrawable);
    }

    public void setText(int textRes) {
        label.setText(textRes);
    }
}
