package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;

/**
 * The push notification settings list of NotificationSettingViewModel: each section's name as a
 * header row, then its settings, each with a switch that is on for the value 1; a tap on a setting
 * goes to the listener.
 */
public final class NotificationSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int TYPE_HEADER = 0;
    static final int TYPE_ITEM = 1;

    private final ListSource<?> source;
    private final NotificationSettingItemListener listener;

    public NotificationSettingAdapter(@NotNull ListSource<?> source, @NotNull NotificationSettingItemListener listener) {
        this.source = source;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return source.size();
    }

    @Override
    public int getItemViewType(int position) {
        return source.get(position) instanceof NotificationSettingItem ? TYPE_ITEM : TYPE_HEADER;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_ITEM) {
            return new ItemHolder(inflater.inflate(R.layout.item_notification_setting, parent, false));
        }
        return new HeaderHolder(inflater.inflate(R.layout.item_notification_setting_header, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Object row = source.get(position);
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind((NotificationSettingItem) row);
        } else {
            ((HeaderHolder) holder).title.setText(String.valueOf(row));
        }
    }

    static final class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView title;

        HeaderHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.txt_section_title);
        }
    }

    final class ItemHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final SwitchCompat toggle;

        ItemHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.txt_setting_name);
            toggle = (SwitchCompat) view.findViewById(R.id.switch_setting);
        }

        void bind(NotificationSettingItem item) {
            name.setText(item.getName());
            toggle.setChecked(item.getValue() == 1);
            // The switch shows the stored value again once the server has answered (the list is
            // redrawn after each change, whether it was saved or refused).
            toggle.setOnClickListener(v -> listener.onItemToggled(item));
        }
    }
}
