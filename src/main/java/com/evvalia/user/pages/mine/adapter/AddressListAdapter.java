/*
 * Address list adapter that binds each AddressBean row and forwards the row's four click targets,
 * with the row position, to one OnAddressItemClickListener. It also tracks two kinds of selection.
 * The selected address id tints the matching row's background. The selected position records which
 * row has its swipe delete menu open, so opening one menu closes the previous one. The item layout
 * reports changes in delete-menu visibility, which update selectedPosition and refresh the old
 * row, and that row's rebind then hides its menu.
 */
package com.evvalia.user.pages.mine.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evvalia.api.bean.user.order.AddressBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterAddressListBinding;

import java.util.List;

public class AddressListAdapter extends BaseBindingListAdapter<AdapterAddressListBinding, AddressBean> {

    /**
     * 用于删除下拉菜单
     */
    private int selectedPosition = -1;

    /**
     * Only the old row is refreshed, and its rebind calls hideDelete; the new row already shows
     * its menu. Example: with the menu open on 2, opening 5 sets selectedPosition to 5 and rebinds
     * 2. The same position returns early.
     */
    private void updateSelectedPosition(int position) {
        if (selectedPosition == position) {
            return;
        }

        int oldPosition = selectedPosition;
        selectedPosition = position;

        // 刷新之前显示删除菜单的条目
        if (oldPosition >= 0) {
            notifyItemChanged(oldPosition);
        }
    }

    /**
     * Optional; each click handler checks it for null, so clicks are ignored until one is set.
     */
    @Nullable
    private OnAddressItemClickListener addressItemClickListener;

    public void setAddressItemClickListener(OnAddressItemClickListener addressItemClickListener) {
        this.addressItemClickListener = addressItemClickListener;
    }

    /**
     * Only adds the deprecation mark; it still delegates to the base adapter.
     */
    @Override
    @Deprecated
    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        super.setOnItemClickListener(listener);
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<AdapterAddressListBinding> viewHolder, int position, AddressBean bean) {
        // Each lambda captures the bind-time position, so listeners report the index from the
        // row's most recent bind.
        viewHolder.getBinding().deleteButton.setOnClickListener(view -> {
            if (addressItemClickListener != null) {
                addressItemClickListener.onDeleteClick(view, position);
            }
        });

        viewHolder.getBinding().setDefaultButton.setOnClickListener(view -> {
            if (addressItemClickListener != null) {
                addressItemClickListener.onSetDefaultClick(view, position);
            }
        });

        viewHolder.getBinding().editButton.setOnClickListener(view -> {
            if (addressItemClickListener != null) {
                addressItemClickListener.onEditClick(view, position);
            }
        });

        viewHolder.getBinding().itemLayout.setOnClickListener(view -> {
            if (addressItemClickListener != null) {
                addressItemClickListener.onItemClick(view, position);
            }
        });

        // TextUtils.equals treats two nulls as equal, so while no id is selected, rows whose
        // addressId is null get the highlighted background.
        if (TextUtils.equals(bean.addressId, selectedAddressId)) {
            viewHolder.itemView.setBackgroundResource(R.color.color_f8f8f8);
        } else {
            viewHolder.itemView.setBackgroundResource(R.color.color_fff);
        }

        if (selectedPosition == position) {
            viewHolder.getBinding().itemLayout.showDelete();
        } else {
            viewHolder.getBinding().itemLayout.hideDelete();
        }

        viewHolder.getBinding().itemLayout.setOnDeleteVisibilityListener((visible, isInitialize) -> {
            // Reports flagged as initializing are ignored, so only later visibility changes touch
            // the selection.
            if (isInitialize) {
                return;
            }

            if (visible) {
                updateSelectedPosition(position);
            } else {
                // Closing the menu on any row, not only the selected one, clears the selection to
                // -1.
                updateSelectedPosition(-1);
            }

        });
    }

    @Override
    public void setNewData(@Nullable List<AddressBean> newData) {
        // A new list makes old positions meaningless, so the open menu is forgotten before
        // rebinding.
        selectedPosition = -1;
        super.setNewData(newData);
    }


    public interface OnAddressItemClickListener {
        void onItemClick(View view, int position);
        void onEditClick(View view, int position);
        void onSetDefaultClick(View view, int position);
        void onDeleteClick(View view, int position);
    }

    private String selectedAddressId;

    /**
     * Rebinds every row so the background tint moves to the newly matching address.
     */
    public void setSelectedAddressId(String selectedAddressId) {
        this.selectedAddressId = selectedAddressId;
        notifyDataSetChanged();
    }
}
