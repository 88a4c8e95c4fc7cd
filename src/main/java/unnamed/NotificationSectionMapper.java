package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Turns the notification settings answer's sections into the app's sections, in order, each with
 * its name and its items.
 */
public final class NotificationSectionMapper {
    private NotificationSectionMapper() {
    }

    @NotNull
    public static List<NotificationSettingGroup> transform(@NotNull List<NotificationSettingSection> sections) {
        List<NotificationSettingGroup> result = new ArrayList<>(sections.size());
        for (NotificationSettingSection section : sections) {
            result.add(new NotificationSettingGroup(section.getSectionName(), section.getItems()));
        }
        return result;
    }
}
