/*
 * Adapts parallel arrays of satellite images and captions into cards, passing each card's position
 * on as its satellite index.
 */
package com.zenrania.solarmax2.Adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SatelliteListAdapter extends RecyclerView.Adapter<SatelliteListHolder> {

    private final Integer[] imageIds;
    private final String[] imageCaptions;

    public SatelliteListAdapter(Integer[] imageIds, String[] imageCaptions){
        this.imageIds=imageIds;
        this.imageCaptions=imageCaptions;
    }

    @Override
    public SatelliteListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SatelliteListHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SatelliteListHolder holder, int position) {

        // The position doubles as the satellite index handed on in navigation.
        holder.bindDashboardCard(imageIds[position],imageCaptions[position],position);
    }

    @Override
    public int getItemCount() {
        // The count comes from imageIds alone, so imageCaptions must hold at least as many
        // entries.
        return imageIds.length;
    }
}
