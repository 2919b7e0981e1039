/*
 * Lists patients with their name, a self or relative label and a masked phone number. The editable
 * flag, fixed at construction, decides whether rows show a trailing arrow and may swipe open to
 * reveal the delete button. Delete taps and row taps are passed outward through
 * OnDeleteClickListener and the adapter's item-click listener. Rows use a ViewHolder whose fields
 * Butter Knife binds in its constructor.
 */
package com.evvalia.user.pages.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.bean.user.order.PatientBean;
import com.evvalia.api.utils.StringUtils;
import com.evvalia.commonwidget.scrollerDelete.ListItemDelete;
import com.evvalia.user.R;

/**
 * 就诊人管理适配器
 */
public class PatientMangerAdapter extends BaseQuickAdapter<PatientBean.DataBean, PatientMangerAdapter.ViewHolder> {
    private final boolean editable;        //是否可以编辑

    public PatientMangerAdapter(boolean editable) {
        super(R.layout.adapter_patient_manager);
        this.editable = editable;
    }

    private OnDeleteClickListener deleteListener;

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.deleteListener = listener;
    }

    @Override
    protected void convert(ViewHolder vh, PatientBean.DataBean item) {
        vh.tvPatientManagerName.setText(item.patientName);
        // Relation 1 means the user themself; every other value is labelled as a relative.
        vh.tvPatientManagerRelation.setText(item.relation == 1 ? "（本人）" : "（亲属）");
        vh.tvPatientManagerPhone.setText(StringUtils.maskPhone(item.phone));

        if (editable) {
            vh.tvPatientManagerPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_back, 0);
            //canDelete为"2"或者关系为“本人”的就不能删除。
            if ("2".equals(item.canDelete) || item.relation == 1) {
                vh.lidPatientManager.setCanScroll(false);
            } else {
                vh.lidPatientManager.setCanScroll(true);
            }
        } else {
            // When not editable, swiping is disabled for every row and the drawable is cleared
            // explicitly, because a reused holder may still carry the arrow.
            vh.lidPatientManager.setCanScroll(false);
            vh.tvPatientManagerPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        vh.tvPatientManagerDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter never removes the row itself; the listener receives vh.getAdapterPosition() as the
                // position and must update the data. The menu closes whether or not a listener is
                // set.
                if (deleteListener != null) {
                    deleteListener.onDelete(vh.getAdapterPosition());
                }
                vh.lidPatientManager.closeMenu();
            }
        });
        // The row tap forwards the layout position minus the header count as the data index; for
        // example, with one header, layout position 3 gives index 2.
        vh.lidPatientManager.setOnClickListener(v -> getOnItemClickListener().onItemClick(this, v, vh.getLayoutPosition() - getHeaderLayoutCount()));
    }

    /**
     * Its fields stay package-visible because the binding class assigns them directly.
     * ButterKnife.bind fills them in the constructor, before convert runs.
     */
    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.lid_patient_manager_lid)
        ListItemDelete lidPatientManager;
        @BindView(R.id.tv_patient_manager_name)
        TextView tvPatientManagerName;
        @BindView(R.id.tv_patient_manager_relation)
        TextView tvPatientManagerRelation;
        @BindView(R.id.tv_patient_manager_phone)
        TextView tvPatientManagerPhone;
        @BindView(R.id.tv_patient_manager_delete)
        TextView tvPatientManagerDelete;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * The position comes from getAdapterPosition, so it can be RecyclerView.NO_POSITION (-1) when
     * the holder is no longer laid out.
     */
    public interface OnDeleteClickListener {
        void onDelete(int position);
    }
}
