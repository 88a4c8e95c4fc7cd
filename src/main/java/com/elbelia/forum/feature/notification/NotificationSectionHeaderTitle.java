/*
 * Ties each notification section header to a string resource id for its title; Gson reads the JSON
 * values "today", "this_week" and "earlier" into these constants.
 */
package com.elbelia.forum.feature.notification;

import com.google.gson.annotations.SerializedName;
import com.elbelia.android.R;

public enum NotificationSectionHeaderTitle {
    @SerializedName("today") TODAY(R.string.notification_section_title_today),
    @SerializedName("this_week") THIS_WEEK(R.string.notification_section_title_week),
    @SerializedName("earlier") EARLIER(R.string.notification_section_title_earlier);

    /**
     * An Android string resource id, looked up by callers through getTextId to show the header
     * text.
     */
    private final int textId;

    NotificationSectionHeaderTitle(int textId) {
        this.textId = textId;
    }

    public final int getTextId() {
        return textId;
    }
}
