/*
 * Shows report reasons as a single-choice list: a row tap records its position, flips the check
 * marks through selectedMap, redraws the list and then tells the registered listener. Selection
 * state lives only in the adapter and is keyed by position, so it does not follow the strings if
 * the data is reordered.
 */
package com.evvalia.user.pages.mine.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.user.R;

public class ReportReasonAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Optional; the click handler checks it for null before calling it.
     */
    OnSelectListener selectListener;

    /**
     * 选中的position
     */
    private int selectedPosition = -1;

    /**
     * 上一次选中的position
     */
    private int lastSelectedPosition = -1;

    /**
     * 是否被选中，<p>key: position, value: boolean</p>
     */
    private SparseArray<Boolean> selectedMap = new SparseArray<>();

    public ReportReasonAdapter(){
        super(R.layout.item_report_reason);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Marks pos as chosen and unmarks the previous choice. Reselecting the same position returns
     * early, although selectedPosition is still written. Example: selecting 2 and then 5 leaves
     * map entries 2→false and 5→true.
     */
    public void selectPosition(int pos) {
        this.selectedPosition = pos;
        if (lastSelectedPosition == selectedPosition) return;

        selectedMap.put(pos, true);
        if (lastSelectedPosition > -1) {
            selectedMap.put(lastSelectedPosition, false);
            notifyItemChanged(lastSelectedPosition);
        }
        notifyDataSetChanged();
        lastSelectedPosition = selectedPosition;
    }

    public void setOnSelectListener(@Nullable OnSelectListener listener) {
        selectListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView tvContent = holder.getView(R.id.tv_content);
        ImageView imgSelect = holder.getView(R.id.iv_select);
        // Positions never put in the map read as null and are treated as unselected.
        if (selectedMap != null && selectedMap.get(holder.getAdapterPosition()) != null && selectedMap.get(holder.getAdapterPosition())) {
            imgSelect.setVisibility(View.VISIBLE);
        } else {
            imgSelect.setVisibility(View.INVISIBLE);
        }

        tvContent.setText(s);


        RelativeLayout rlHolder = holder.getView(R.id.rl_holder);

        rlHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // holder.getAdapterPosition() is read when the row is clicked, not when it is bound.
                selectPosition(holder.getAdapterPosition());
                // The listener fires on every tap, including a tap on the row that is already
                // chosen.
                if (selectListener != null) {
                    selectListener.onSelect();
                }
            }
        });
    }

    public interface OnSelectListener{
        void onSelect();
    }
}
