/*
 * Shows one prayer entry as a name and a time in two text views inflated into this layout, and
 * highlights the entry when it is active. bind picks the whole style first (background, text
 * colour from a theme attribute, and text appearance), then fills in the texts. Each style sets
 * every one of those properties, so a view rebound from active to inactive does not keep the old
 * highlight. The name key from the data is mapped to a localized string; any key not in the
 * mapping shows an empty name.
 */
package com.elbelia.forum.ui.prayerinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import com.elbelia.android.R;
import unnamed.PrayerTimeViewData;
import unnamed.ThemeAttrs;

/**
 * Displays prayer time data. It also highlights the prayer time data if flagged active.
 */
public final class PrayerTimeView extends LinearLayout {
    /**
     * Both text views come from the inflated layout, so its ids must match or findViewById returns
     * null and bind fails.
     */
    @NotNull
    private final TextView nameView;
    @NotNull
    private final TextView timeView;

    public PrayerTimeView(@NotNull Context context) {
        this(context, null);
    }

    public PrayerTimeView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrayerTimeView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot true puts the layout's views directly inside this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.prayer_time_view, this, true);

        nameView = findViewById(R.id.text_prayer_name);
        timeView = findViewById(R.id.text_prayer_time);
    }

    private void applyHighlightStyle() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_prayer_time_active));

        int color = ThemeAttrs.getColorAttr(getContext(), R.attr.prayerTimeActiveTextColor);
        nameView.setTextColor(color);
        timeView.setTextColor(color);

        // setTextAppearance applies a text colour if the style defines one, replacing the colour
        // set just above, so the styles and the theme attribute should agree.
        TextViewCompat.setTextAppearance(nameView, R.style.TextAppearance_PrayerTime_Active);
        TextViewCompat.setTextAppearance(timeView, R.style.TextAppearance_PrayerTime_Active);
    }

    private void applyNormalStyle() {
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_prayer_time));

        int color = ThemeAttrs.getColorAttr(getContext(), R.attr.prayerTimeTextColor);
        nameView.setTextColor(color);
        timeView.setTextColor(color);

        TextViewCompat.setTextAppearance(nameView, R.style.TextAppearance_PrayerTime);
        TextViewCompat.setTextAppearance(timeView, R.style.TextAppearance_PrayerTime);
    }

    /**
     * Matching is exact and case-sensitive; for example "Subuh" or "zuhur" fall to the default
     * branch and give an empty name rather than an error.
     */
    @NotNull
    private String getPrayerName(@NotNull String name) {
        switch (name) {
            case "imsak":
                return getContext().getString(R.string.prayer_imsak);

            case "subuh":
                return getContext().getString(R.string.prayer_subuh);

            case "dzuhur":
                return getContext().getString(R.string.prayer_dzuhur);

            case "ashar":
                return getContext().getString(R.string.prayer_ashar);

            case "maghrib":
                return getContext().getString(R.string.prayer_maghrib);

            case "isya":
                return getContext().getString(R.string.prayer_isya);

            default:
                return "";
        }
    }

    private void setPrayerTime(@NotNull PrayerTimeViewData prayerTime) {
        nameView.setText(getPrayerName(prayerTime.getName()));
        timeView.setText(prayerTime.getTime());
    }

    public void bind(@NotNull PrayerTimeViewData prayerTime) {
        if (prayerTime.isActive()) {
            applyHighlightStyle();
        } else {
            applyNormalStyle();
        }

        setPrayerTime(prayerTime);
        // Text and style changes can alter the view's size, so a new layout pass is requested
        // after binding.
        requestLayout();
    }
}
