package com.elbelia.forum.ui.prayerinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.core.content.ContextCompat;
import unnamed.PrayerStrings;
import unnamed.PrayerTime;
import unnamed.PrayerTimeColors;
import unnamed.PrayerTimeDrawables;
import unnamed.PrayerTimeIds;
import unnamed.PrayerTimeLayouts;
import unnamed.PrayerTimeTextStyles;
import unnamed.TextViewUtils;
import unnamed.ThemeAttrs;
import unnamed.ViewUtils;

/**
 * Displays prayer time data. It also highlights the prayer time data if flagged active.
 */
public final class PrayerTimeView extends LinearLayout {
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

        // The inflated layout must contain both ids read below, or the final fields end up null.
        LayoutInflater.from(context).inflate(PrayerTimeLayouts.PRAYER_TIME, this, true);

        nameView = findViewById(PrayerTimeIds.NAME);
        timeView = findViewById(PrayerTimeIds.TIME);
    }

    private void applyHighlightStyle() {
        setBackground(ContextCompat.getDrawable(getContext(), PrayerTimeDrawables.HIGHLIGHT_BACKGROUND));

        int color = ThemeAttrs.getColorAttr(getContext(), PrayerTimeColors.HIGHLIGHT_TEXT);
        nameView.setTextColor(color);
        timeView.setTextColor(color);

        TextViewUtils.setTextAppearance(nameView, PrayerTimeTextStyles.HIGHLIGHT);
        TextViewUtils.setTextAppearance(timeView, PrayerTimeTextStyles.HIGHLIGHT);
    }

    private void applyNormalStyle() {
        setBackground(ContextCompat.getDrawable(getContext(), PrayerTimeDrawables.NORMAL_BACKGROUND));

        int color = ThemeAttrs.getColorAttr(getContext(), PrayerTimeColors.NORMAL_TEXT);
        nameView.setTextColor(color);
        timeView.setTextColor(color);

        TextViewUtils.setTextAppearance(nameView, PrayerTimeTextStyles.NORMAL);
        TextViewUtils.setTextAppearance(timeView, PrayerTimeTextStyles.NORMAL);
    }

    /**
     * Unknown names map to an empty label rather than failing, so the row still shows its time.
     */
    @NotNull
    private String getPrayerName(@NotNull String name) {
        switch (name) {
            case "imsak":
                return getContext().getString(PrayerStrings.IMSAK);

            case "subuh":
                return getContext().getString(PrayerStrings.SUBUH);

            case "dzuhur":
                return getContext().getString(PrayerStrings.DZUHUR);

            case "ashar":
                return getContext().getString(PrayerStrings.ASHAR);

            case "maghrib":
                return getContext().getString(PrayerStrings.MAGHRIB);

            case "isya":
                return getContext().getString(PrayerStrings.ISYA);

            default:
                return "";
        }
    }

    /**
     * Name keys are matched case-sensitively, so "Subuh" falls through to the empty label.
     */
    private void setPrayerTime(@NotNull PrayerTime prayerTime) {
        nameView.setText(getPrayerName(prayerTime.getName()));
        timeView.setText(prayerTime.getTime());
    }

    /**
     * Both styles set background, color and appearance, so a recycled view never keeps the
     * previous row's highlight.
     */
    public void bind(@NotNull PrayerTime prayerTime) {
        if (prayerTime.isActive()) {
            applyHighlightStyle();
        } else {
            applyNormalStyle();
        }

        setPrayerTime(prayerTime);
        // Changing text appearance can change text size, hence the relayout.
        ViewUtils.requestRelayout(this);
    }
}
