/*
 * Shows a fan sign-up reservation card with a title and a project name. A tap on it reserves the
 * sign-up on the server and then opens the doctor's home page. The click listener, set once in the
 * constructor, reads the current message bean and passes its reportId and docId to reserveSignUp.
 * The request is scheduled through RxUtil.applySchedulers, and only its success callback navigates
 * and finishes the hosting activity.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.adapters.container.listener.OnItemClickListener;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.pages.msg.model.msgType.FansSignUpMsgBean;
import com.evvalia.user.utils.Navigation;

import org.jetbrains.annotations.NotNull;

public class ChatFansSignUpReserveAdapter extends ChatCommonAdapter<ChatFansSignUpReserveAdapter.ViewHolder, FansSignUpMsgBean> {
    public ChatFansSignUpReserveAdapter() {
        super(R.layout.adapter_chat_fans_sign_up_reserve);
        setOnItemClickListener(new OnItemClickListener<FansSignUpMsgBean>() {
            @Override
            public void onItemClick(@NotNull View v, int position) {
                // Ignores position and uses the bean from getMsgBean(). The cast below requires
                // the clicked view's context to be an Activity.
                FansSignUpMsgBean.DataEntity dataEntity = getMsgBean().detailData;
                reserveSignUp((Activity) v.getContext(), dataEntity.reportId, dataEntity.docId);
            }
        });
    }

    @Override
    protected void bindContent(ViewHolder viewHolder) {
        FansSignUpMsgBean.DataEntity dataEntity = getMsgBean().detailData;
        viewHolder.tvTitle.setText(dataEntity.title);
        viewHolder.tvProjects.setText(dataEntity.projectName);
    }

    /**
     * Only reportId is sent to reserveSignUp; docId is held for the navigation after success. No
     * error callback is overridden here, so a failed request is left to BaseObserver and the
     * screen stays open.
     */
    private void reserveSignUp(Activity activity, String reportId, String docId) {
        FansRequestUtil.getApi().reserveSignUp(reportId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean bean) {
                        // Opens the doctor page first, then finishes the current activity so it is
                        // removed from the back stack.
                        Navigation.getInstance().getRouter().openDoctorHomePage(activity, docId);
                        activity.finish();
                    }
                });
    }

    static class ViewHolder extends ChatCommonViewHolder {
        @BindView(R.id.tv_fans_sign_up_reserve_title)
        TextView tvTitle;
        @BindView(R.id.tv_fans_sign_up_reserve_projects)
        TextView tvProjects;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
