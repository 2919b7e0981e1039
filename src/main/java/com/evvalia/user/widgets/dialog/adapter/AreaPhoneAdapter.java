/*
 * Shows area phone codes as single-choice rows. A tap on a row calls setSelectedPosition with that
 * row's current adapter position. That method flags the choice in mCheckedArray and refreshes the
 * list, and convert draws each row from those flags. getSelectedPosition returns -1 until the
 * first tap.
 */
package com.evvalia.user.widgets.dialog.adapter;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.home.AreaPhoneBean;
import com.evvalia.user.R;

public class AreaPhoneAdapter extends BaseQuickAdapter<AreaPhoneBean.DataBean, BaseViewHolder> {

    private int mSelectedPosition = -1;
    private int mLastSelectedPosition = -1;
    /**
     * Holds a checked flag for each adapter position; a position that was never stored reads as
     * null and is drawn unchecked. The flags follow the row index, not the item.
     */
    private SparseArray<Boolean> mCheckedArray = new SparseArray<>();

    public AreaPhoneAdapter() {
        super(R.layout.item_area_phone);
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * A repeat tap on the chosen row changes nothing. Otherwise, choosing 2 and then 5 leaves
     * {2:false, 5:true} with mLastSelectedPosition 5, and the full refresh redraws every row from
     * those flags.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        if (mLastSelectedPosition == position) { //如果重复点一个
        } else {//如果不是点一个
            mCheckedArray.put(position, true);
            if (mLastSelectedPosition > -1) {
                mCheckedArray.put(mLastSelectedPosition, false);
                notifyItemChanged(mLastSelectedPosition);
            }

            notifyDataSetChanged();
            mLastSelectedPosition = position; //更新为当前选中点
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, AreaPhoneBean.DataBean item) {
        TextView tv_content = holder.getView(R.id.tv_content);
        ImageView iv_select = holder.getView(R.id.iv_select);

        // Each branch sets both the tick visibility and the text colour, because a reused row view
        // would otherwise keep the previous row's look.
        if (mCheckedArray != null && mCheckedArray.get(holder.getAdapterPosition()) != null) {
            boolean checked = mCheckedArray.get(holder.getAdapterPosition());
            if (checked) {
                iv_select.setVisibility(View.VISIBLE);

                tv_content.setTextColor(ContextCompat.getColor(tv_content.getContext(), R.color.color_main));
            } else {
                iv_select.setVisibility(View.INVISIBLE);

                tv_content.setTextColor(Color.parseColor("#333333"));
            }
        } else {
            iv_select.setVisibility(View.INVISIBLE);

            tv_content.setTextColor(Color.parseColor("#333333"));
        }

        // For example, areaCode 86 with a name N gives "+86  N", with two spaces between them.
        tv_content.setText("+" + item.areaCode + "  " + item.cnName);
        RelativeLayout rl_holder = holder.getView(R.id.rl_holder);
        rl_holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped rather than captured at bind time,
                // so it matches the row's place at that moment.
                setSelectedPosition(holder.getAdapterPosition());
            }
        });
    }
}
