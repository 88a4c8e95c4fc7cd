/*
 * Shows each Location from an ItemSource as one text row labelled with the location's name, and
 * hands the tapped Location to an optional listener. The item count, binding and clicks all read
 * the source when they run, so the adapter keeps no copy of the items.
 */
package com.elbelia.forum.feature.provincelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elbelia.android.R;
import com.elbelia.forum.model.Location;

import unnamed.ItemSource;

/**
 * Shows province names from an externally owned ItemSource and reports taps through an optional
 * listener.
 */
class ProvinceAdapter extends RecyclerView.Adapter<ProvinceAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private final ItemSource<Location> locations;
    private OnProvinceSelectedListener listener;

    ProvinceAdapter(Context context, ItemSource<Location> aLocations) {
        this.inflater = LayoutInflater.from(context);
        this.locations = aLocations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_text, parent, false);

        final ViewHolder viewHolder = new ViewHolder(view);
        // The click listener is attached once per holder at creation, not on each bind, so it must
        // look up the holder's current position at the moment of the tap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = viewHolder.getAdapterPosition();
                // NO_POSITION (-1) means the row is being removed or the data changed before
                // layout, so the tap is dropped instead of reading the source at -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                // The listener may be set or replaced at any time, and taps are ignored while none
                // is set.
                if (listener != null) {
                    listener.onLocationSelected(locations.get(position));
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.title.setText(locations.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public void setListener(OnProvinceSelectedListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_item)
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);

            // Fills title from R.id.txt_item in the inflated item_text row.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnProvinceSelectedListener {
        void onLocationSelected(Location location);
    }
}
