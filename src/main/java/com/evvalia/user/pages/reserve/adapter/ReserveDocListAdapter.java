/*
 * Doctor list adapter that can insert one find-doctor entry among the doctor rows. When showFind
 * is on and there are more than five doctors, adapter position 5 is that entry and every later
 * position shifts by one. getItemCount, getItemViewType and getDataPosition must agree on this
 * layout. Doctor rows show the doctor's data and project tags, open a profile dialog from the
 * detail button, and pass the doctor's index in docs to OnReserveDocListener from the reserve
 * button.
 */
package com.evvalia.user.pages.reserve.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.common.IDocBean;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.user.R;
import com.evvalia.user.databinding.AdapterReserveDocListBinding;
import com.evvalia.user.pages.reserve.page.FindDocActivity;
import com.evvalia.user.widgets.dialog.DocProfileDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReserveDocListAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int VIEW_TYPE_DOC = 0;
    public static final int VIEW_TYPE_FIND = 1;
    private final boolean showFind;
    /**
     * With 8 doctors and showFind on, the count is 9: positions 0 to 4 are docs 0 to 4, position 5
     * is the find entry, and positions 6 to 8 are docs 5 to 7.
     */
    private final int findPosition = 5;
    @NonNull
    protected List<IDocBean> docs = new ArrayList<>();
    @Nullable
    protected OnReserveDocListener listener;


    public ReserveDocListAdapter(boolean showFind) {
        this.showFind = showFind;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_DOC) {
            BaseBindingViewHolder<AdapterReserveDocListBinding> docHolder = (BaseBindingViewHolder<AdapterReserveDocListBinding>) holder;
            int docIndex = getDataPosition(position);
            // Only doctor rows reach here, so docIndex always falls inside docs.
            IDocBean docBean = docs.get(docIndex);
            docHolder.bindData(docBean);
            docHolder.getBinding().projectTagView
                    .setTextStyle(R.color.color_999, 11)
                    .setTagBackground(R.color.color_f5f5f5, 500)
                    .setTagPadding(5.0F, 1.0F)
                    .setTagMargin(5.0F);
            docHolder.getBinding().projectTagView.setList(docBean.getProject());
            // The view's context is cast to Activity, so the list must be hosted in an Activity
            // context for the dialog to open.
            docHolder.getBinding().detailText.setOnClickListener(v -> new DocProfileDialog((Activity) v.getContext(), docBean.getDocId()).show());
            docHolder.getBinding().reserveText.setOnClickListener((v) -> {
                if (listener != null) {
                    listener.onItemClick(docIndex);
                }
            });
        }
    }

    protected int getDataPosition(int position) {
        //找医生占位处理
        return showFind && position >= findPosition ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // With exactly five doctors no entry is added and position 5 never exists, so the find
        // entry needs at least six doctors to appear.
        return showFind && docs.size() > findPosition ? docs.size() + 1 : docs.size();
    }

    @Override
    public int getItemViewType(int position) {
        //下标为5的位置 找医生处理
        if (showFind && position == findPosition) {
            return VIEW_TYPE_FIND;
        }
        return VIEW_TYPE_DOC;
    }

    public void setOnReserveDocListener(OnReserveDocListener listener) {
        this.listener = listener;
    }


    public void setDocs(@Nullable List<? extends IDocBean> docs) {
        // A copy is stored, so later changes to the caller's list don't reach the adapter until
        // setDocs is called again.
        this.docs = docs == null ? new ArrayList<>() : new ArrayList<>(docs);
        notifyDataSetChanged();
    }

    @NotNull
    public List<IDocBean> getDocs() {
        return docs;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The find entry is a plain view whose tap starts FindDocActivity.
        if (viewType == VIEW_TYPE_FIND) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reserve_doc_find, parent, false);
            view.setOnClickListener((v) -> {
                v.getContext().startActivity(new Intent(v.getContext(), FindDocActivity.class));
            });
            return new BaseViewHolder(view);
        } else {
            return new BaseBindingViewHolder<>(parent, R.layout.adapter_reserve_doc_list);
        }
    }

    public interface OnReserveDocListener {
        void onItemClick(int position);
    }
}
