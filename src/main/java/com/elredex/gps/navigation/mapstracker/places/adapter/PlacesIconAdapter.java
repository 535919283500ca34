/*
 * Binds a list of NearbyLocationBean entries to RecyclerView rows. onCreateViewHolder inflates
 * places_row and caches its icon and label views in a ViewHolder, and onBindViewHolder fills them
 * from the entry at the row's position.
 */
package com.elredex.gps.navigation.mapstracker.places.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elredex.gps.navigation.mapstracker.places.R;

import java.util.List;

/**
 * Shows each category as a row with its icon and label.
 */
public class PlacesIconAdapter extends RecyclerView.Adapter<PlacesIconAdapter.ViewHolder> {

    /**
     * Kept by reference and read on every bind and count, so later changes to this list reach the
     * screen only when the adapter is notified.
     */
    private List<NearbyLocationBean> places;

    public PlacesIconAdapter(List<NearbyLocationBean> places) {
        this.places = places;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.places_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NearbyLocationBean place = places.get(position);
        holder.icon.setImageResource(place.getImage());
        holder.name.setText(place.getName());
    }

    @Override
    public int getItemCount() {
        return places.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;

        ViewHolder(View view) {
            super(view);
            // Looked up once per row here, so binding does not search the row's views each time.
            icon = (ImageView) view.findViewById(R.id.icon);
            name = (TextView) view.findViewById(R.id.name);
        }
    }
}
