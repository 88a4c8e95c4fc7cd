package unnamed

/**
 * Prayer times of the reader's location, the content of the home feed's prayer-info row (ChannelContentVm.forPrayerInfo,
 * shown by PrayerInfoViewHolder, which waits; it reads the location, date, hijri date and prayer times). No compiled caller
 * reads a member of it yet.
 */
class PrayerInfoData
