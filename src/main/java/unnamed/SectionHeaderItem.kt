package unnamed

import com.elbelia.forum.feature.notification.NotificationSectionHeaderTitle

/**
 * The header row of one notification section (today, this week, earlier), put into the list by
 * NotificationSectionHeader and drawn by NotificationAdapter's SectionHeaderViewHolder.
 */
class SectionHeaderItem(val sectionType: NotificationSectionHeaderTitle) : SectionElement {

    /**
     * Set by NotificationSectionHeader when the header goes in after the other headers only, ahead of
     * every notification: that header is the list's top one.
     */
    var isLast: Boolean = false

    /** The top header offers "mark all read" for the whole list. */
    val showMarkAllRead: Boolean
        get() = isLast
}
