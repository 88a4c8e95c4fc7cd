package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Dividers of the push notification settings list: between the settings of a section, none under a
 * section's header or its last setting.
 */
public final class NotificationSettingDividerStrategy implements RecyclerDividerDecoration.VisibilityProvider {
    @Override
    public boolean shouldHideDivider(int position, @NotNull RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null || adapter.getItemViewType(position) == NotificationSettingAdapter.TYPE_HEADER) {
            return true;
        }
        return position + 1 >= adapter.getItemCount()
                || adapter.getItemViewType(position + 1) == NotificationSettingAdapter.TYPE_HEADER;
    }
}
