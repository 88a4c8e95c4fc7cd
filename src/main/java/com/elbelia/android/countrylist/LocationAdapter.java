/*
 * Binds each Location from an ItemSource to a row showing its detail text and forwards row clicks
 * to an optional listener. Count and items are read from the source on every call, so the adapter
 * keeps no copy of the data.
 */
package com.elbelia.android.countrylist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.forum.model.Location;

import unnamed.ItemLocationBinding;
import unnamed.ItemSource;

class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {

    private final LayoutInflater inflater;
    private final ItemSource<Location> locations;
    private OnLocationClickListener listener;

    interface OnLocationClickListener {
        void onLocationClicked(Location location);
    }

    LocationAdapter(Context context, ItemSource<Location> locations) {
        this.inflater = LayoutInflater.from(context);
        this.locations = locations;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLocationBinding binding = ItemLocationBinding.inflate(inflater, parent, false);
        final LocationViewHolder holder = new LocationViewHolder(binding);
        // One click listener per holder, set at creation rather than on each bind. It reads the
        // holder's current position when tapped, so a row that has moved still reports the right
        // location.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, reported while the holder's position is not
                // known, for example during a pending update or after removal; such clicks are
                // ignored.
                if (position == -1) {
                    return;
                }
                // The listener is null until setListener is called and again after the fragment
                // clears it in onDestroyView.
                if (listener != null) {
                    listener.onLocationClicked(locations.get(position));
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        String title = locations.get(position).getDetail();
        holder.titleView.setText(title);
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    void setListener(OnLocationClickListener listener) {
        this.listener = listener;
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        LocationViewHolder(ItemLocationBinding binding) {
            super(binding.getRoot());
            titleView = binding.textTitle;
        }
    }
}
