package unnamed

/**
 * An entry of the notification list that belongs to its sections rather than to the notifications:
 * NotificationSectionHeader counts these to tell whether a header goes in ahead of every notification.
 */
interface SectionElement
