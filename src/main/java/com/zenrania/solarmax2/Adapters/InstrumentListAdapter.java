/*
 * Feeds one satellite's instrument images, captions and sub-captions into a RecyclerView adapter,
 * binding each position to an InstrumentListHolder together with a numeric id built from the
 * satellite index and the position.
 */
package com.zenrania.solarmax2.Adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class InstrumentListAdapter extends RecyclerView.Adapter<InstrumentListHolder> {

    private final Integer[] imageIds;
    private final String[] imageCaptions;
    private final String[] imageSubCaptions;
    private final int numInst;
    private final int satelliteView;

    /**
     * numInst is used as the item count, so each of the three arrays must hold at least numInst
     * entries.
     */
    public InstrumentListAdapter(int satIndex, int numInst, Integer[] imageIds, String[] imageCaptions,String[] imageSubCaptions){
        satelliteView=satIndex;
        this.numInst=numInst;
        this.imageIds=imageIds;
        this.imageCaptions=imageCaptions;
        this.imageSubCaptions=imageSubCaptions;
    }

    @Override
    public InstrumentListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return InstrumentListHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull InstrumentListHolder holder, int position) {

        // The id is (satelliteView+1)*100+position, so satellite index 1 at position 3 gives 203.
        holder.bindInst(imageIds[position],imageCaptions[position],imageSubCaptions[position],(satelliteView+1)*100+position);
    }

    @Override
    public int getItemCount() {
        return numInst;
    }
}
