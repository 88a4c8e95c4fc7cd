/*
 * A profile strip that shows up to a resource-defined number of badge icons in a centred row, plus
 * a "see all" view on the right. Both constructors build the two child views once, and later
 * setBadges calls clear and refill the strip. When the list is null or empty, the strip has no
 * children and only its minimum height. The arrow in the "see all" view is tinted from the view's
 * XML attributes.
 */
package com.elbelia.forum.feature.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.elbelia.android.R;
import com.elbelia.forum.model.UserBadge;

import java.util.List;

import androidx.core.graphics.drawable.DrawableCompat;
import unnamed.ImageLoader;

public class BadgesView extends RelativeLayout {

    /**
     * Inflated row that holds the badge icons; it is rebuilt on each non-empty setBadges call and
     * re-added as a child.
     */
    private LinearLayout badgeContainer;
    /**
     * Right-aligned "see all" view; it is shown only together with badgeContainer.
     */
    private View seeAllView;

    public BadgesView(Context context) {
        super(context, null);
        applyMinimumHeight();
        initSeeAllView(context, null);
        initBadgeContainer(context);
        // Passing null starts the view empty, because setBadges removes all children and adds
        // nothing for a null list.
        setBadges(context, null);
    }

    public BadgesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyMinimumHeight();
        initSeeAllView(context, attrs);
        initBadgeContainer(context);
        setBadges(context, null);
    }

    private void applyMinimumHeight() {
        int minimumHeight = getResources().getDimensionPixelSize(R.dimen.profile_badges_min_height);
        setMinimumHeight(minimumHeight);
    }

    private void initBadgeContainer(Context context) {
        badgeContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.badge, this, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        badgeContainer.setLayoutParams(layoutParams);
    }

    private void initSeeAllView(Context context, AttributeSet attrs) {
        seeAllView = LayoutInflater.from(context).inflate(R.layout.see_all_badges, this, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        seeAllView.setLayoutParams(layoutParams);

        // In the one-argument constructor attrs is null, so only theme and default values can
        // supply the color.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.BadgesView);
        ColorStateList textColor = styledAttributes.getColorStateList(0);
        styledAttributes.recycle();

        // Tint the arrow icon with the color from the view's attributes
        ImageView iconArrow = (ImageView) seeAllView.findViewById(R.id.img_arrow);
        Drawable drawable = iconArrow.getDrawable();
        // If the attribute is unset, textColor is null and setTintList clears any tint.
        DrawableCompat.setTintList(drawable, textColor);
    }

    public void setBadges(Context context, List<UserBadge> userBadges) {
        // Children are removed first, so an empty or null list leaves the strip blank instead of
        // showing the previous badges.
        removeAllViews();

        if (userBadges != null && !userBadges.isEmpty()) {
            // The container is detached by the removeAllViews above, so clearing it here drops the
            // old icons before new ones are added.
            badgeContainer.removeAllViews();
            int maxBadge = getResources().getInteger(R.integer.badges_maximum);
            // The count is capped at the resource maximum; for example, with 12 badges and a
            // maximum of 5, only the first 5 are shown.
            for (int i = 0, size = Math.min(userBadges.size(), maxBadge); i < size; i++) {
                ImageView icon = new ImageView(context);

                int iconSize = getResources().getDimensionPixelSize(R.dimen.profile_badge_size);

                int paddingRight = getResources().getDimensionPixelSize(R.dimen.space_small);
                int paddingLeft = 0;
                // Right-only padding spaces neighbouring icons without adding a gap before the
                // first icon.
                icon.setPadding(paddingLeft, 0, paddingRight, 0);
                ImageLoader.with(context)
                        .load(userBadges.get(i).getImage().getUrl())
                        .setOverrideSize(iconSize, iconSize)
                        .into(icon);

                badgeContainer.addView(icon);
            }

            // Both views are added only when there are badges, so the "see all" view never appears
            // without icons.
            addView(badgeContainer);
            addView(seeAllView);
        }
    }
}
