/*
 * Lists the surgeries already linked to a doctor's reservation. After the user confirms one in a
 * dialog, it sends that link to the server and opens the doctor's home page. newInstance stores
 * the reservation bean and the surgery list under the argument keys "A" and "D". initViews reads
 * them back and fills a binding list adapter whose rows are drawn through onBindItem.
 * confirmSurgery copies the picked surgery's fields onto the reservation bean before posting it.
 */
package com.evvalia.user.pages.reserve.page.fragments;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.user.reserve.DocHomePageReserveBean;
import com.evvalia.api.bean.user.reserve.ReserveLinkedSurgeryInfoBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.DialogUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterReserveLinkedSurgeryBinding;
import com.evvalia.user.databinding.FragmentReserveLinkedSurgeryInfoBinding;
import com.evvalia.user.utils.Navigation;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ReserveLinkedSurgeryInfoFragment extends BaseBindingFragment<FragmentReserveLinkedSurgeryInfoBinding> {

    private DocHomePageReserveBean docInfo;
    private BaseBindingListAdapter<AdapterReserveLinkedSurgeryBinding, ReserveLinkedSurgeryInfoBean.DataEntity> surgeryAdapter;
    private ArrayList<ReserveLinkedSurgeryInfoBean.DataEntity> surgeryInfos;

    @Override
    protected void initViews() {
        // Without arguments nothing is set up: the list gets no adapter, and confirmSurgery cannot
        // be reached.
        if (getArguments() == null) {
            return;
        }
        docInfo = (DocHomePageReserveBean) getArguments().getSerializable("A");
        surgeryInfos = (ArrayList<ReserveLinkedSurgeryInfoBean.DataEntity>) getArguments().getSerializable("D");
        getBinding().surgeryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        surgeryAdapter = BaseBindingListAdapter.create(null, R.layout.adapter_reserve_linked_surgery,
                ReserveInfoBindListener.INSTANCE);
        getBinding().surgeryList.setAdapter(surgeryAdapter);

        surgeryAdapter.setNewData(surgeryInfos);

        surgeryAdapter.setOnItemClickListener((adapter, view, position) -> {
            ReserveLinkedSurgeryInfoBean.DataEntity dataEntity = surgeryAdapter.getData().get(position);
            // The question embeds the surgery name; confirming starts the link request and then
            // closes the dialog.
            DialogUtils.showConfirmDialog(getActivity(), "您确定关联" + dataEntity.name + "，这个项目吗", "", dialogView -> {
                confirmSurgery(dataEntity);
                DialogUtils.dismiss();
            });
        });
    }

    /**
     * Binds one surgery row (ReserveInfoBindListener forwards here): the status code as a label.
     */
    static void onBindItem(BaseBindingViewHolder holder, int position, ReserveLinkedSurgeryInfoBean.DataEntity dataEntity) {
        // status text of the linked surgery
        AdapterReserveLinkedSurgeryBinding binding = (AdapterReserveLinkedSurgeryBinding) holder.getBinding();
        // Status codes 1 to 4 each get a fixed label; any other value, including 0, gets the
        // default label.
        switch (dataEntity.status) {
            case 1:
                binding.tvStatus.setText("已面诊");
                break;
            case 2:
                binding.tvStatus.setText("未面诊");
                break;
            case 3:
                binding.tvStatus.setText("已报道");
                break;
            case 4:
                binding.tvStatus.setText("审核中");
                break;
            default:
                binding.tvStatus.setText("其他");
                break;
        }
    }

    /**
     * Both values go into the Bundle as Serializable under the same keys that initViews reads.
     */
    public static ReserveLinkedSurgeryInfoFragment newInstance(DocHomePageReserveBean reserveInfo,
                                                               ArrayList<ReserveLinkedSurgeryInfoBean.DataEntity> surgeryInfos) {
        Bundle args = new Bundle();
        args.putSerializable("A", reserveInfo);
        args.putSerializable("D", surgeryInfos);
        ReserveLinkedSurgeryInfoFragment fragment = new ReserveLinkedSurgeryInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void confirmSurgery(ReserveLinkedSurgeryInfoBean.DataEntity dataEntity) {
        // The request body is built from docInfo after these assignments, so the picked surgery's
        // name, relation id, relation type and patient id are sent with the reservation's other
        // fields.
        docInfo.projectName = dataEntity.name;
        docInfo.relationId = dataEntity.relationId;
        docInfo.relationType = dataEntity.relationType;
        docInfo.patientId = dataEntity.patientId;
        FansRequestUtil.getApi().linkSurgery(JsonObjectUtils.newObj(docInfo)).compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<BaseBean>() {
            @Override
            protected void onSuccess(@NotNull BaseBean bean) {
                // The navigation runs after an 800 ms delay on a Handler. Because the fragment may
                // be detached by then, getActivity is checked for null before the doctor's home
                // page is opened and the host is finished.
                new Handler().postDelayed(() -> {
                    if (getActivity() == null) {
                        return;
                    }
                    Navigation.getInstance().getRouter().openDoctorHomePage(getActivity(), docInfo.docId);
                    getActivity().finish();
                }, 800);
            }
        });
    }


}
