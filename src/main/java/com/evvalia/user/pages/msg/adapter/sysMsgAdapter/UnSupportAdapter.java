/*
 * Container item adapter for any BaseSysMsgBean that inflates the fixed adapter_un_support_sys_msg
 * layout into a plain BaseViewHolder and binds nothing, so each row shows the same static content
 * whatever its data.
 */
package com.evvalia.user.pages.msg.adapter.sysMsgAdapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.commonwidget.adapters.container.adapter.BaseContainerItemAdapter;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.model.sysMsgType.BaseSysMsgBean;

import org.jetbrains.annotations.NotNull;

public class UnSupportAdapter extends BaseContainerItemAdapter<RecyclerView.ViewHolder, BaseSysMsgBean> {

    public UnSupportAdapter() {
        super();
    }

    @Override
    protected void onBindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 不绑定数据
    }

    @NotNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A plain BaseViewHolder is enough because no fields are bound; attachToRoot false leaves
        // attaching the view to the RecyclerView.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_un_support_sys_msg, parent, false));
    }
}
