package unnamed;

import org.jetbrains.annotations.NotNull;

/** Told when the user flips one push notification setting (NotificationSettingAdapter). */
public interface NotificationSettingItemListener {
    void onItemToggled(@NotNull NotificationSettingItem item);
}
