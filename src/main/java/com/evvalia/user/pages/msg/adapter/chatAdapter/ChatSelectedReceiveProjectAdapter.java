/*
 * Renders a chat card where the user picks project tags and confirms them. Tapping a tag flips its
 * selected flag and recolours the confirm button, and the button runs submitSelection.
 * submitSelection sends the joined tag names as a chat text and posts the chosen ids. On success
 * the message is marked submitted and redrawn, so touchBlocker swallows touches on the tag list
 * and the button stays dim.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.BaseBean;
import com.evvalia.api.bean.common.IProjectTagBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.databinding.AdapterChatSelectedReceiveProjectBinding;
import com.evvalia.user.pages.msg.model.msgType.SelectedReceiveProjectMsgBean;
import com.evvalia.user.pages.reserve.adapter.ProjectTagAdapter;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.utils.im.sendMsg.TextMsgSender;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ChatSelectedReceiveProjectAdapter extends ChatCommonAdapter<ChatSelectedReceiveProjectAdapter.ViewHolder, SelectedReceiveProjectMsgBean> {
    public ChatSelectedReceiveProjectAdapter() {
        super(R.layout.adapter_chat_selected_receive_project);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindContent(ViewHolder holder) {
        SelectedReceiveProjectMsgBean msgBean = getBean();
        SelectedReceiveProjectMsgBean.DataEntity detailData = msgBean.detailData;
        holder.getBinding().titleText.setText(detailData.title);
        //先移除一下触摸拦截，然后再根据isSubmit来判断是否加入拦截
        holder.getBinding().selectedList.removeOnItemTouchListener(touchBlocker);
        // A recycled holder may still carry the blocker from a submitted message, which is why the
        // blocker is removed on every bind.
        if (detailData.isSubmit) {
            holder.getBinding().selectedList.addOnItemTouchListener(touchBlocker);
        }
        final ProjectTagAdapter adapter = (ProjectTagAdapter) holder.getBinding().selectedList.getAdapter();
        // Only the list is copied. Its items are the same objects as detailData.projects, so the
        // selection flags set by taps are the ones hasSelection and submitSelection later read.
        adapter.setNewData(new ArrayList<>(detailData.projects));
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            IProjectTagBean item = adapter.getData().get(position);
            item.setSelect(!item.isSelect());
            adapter.notifyItemChanged(position);
            // Example: selecting the first tag turns the button color_main, and deselecting it
            // with nothing else selected returns it to color_main_40.
            holder.getBinding().okButton.setButtonColor(ContextCompat.getColor(holder.getContext(),
                    hasSelection(detailData) ? R.color.color_main : R.color.color_main_40));
        });

        //默认状态
        holder.getBinding().okButton.setButtonColor(ContextCompat.getColor(holder.getContext(),
                hasSelection(detailData) ? R.color.color_main : R.color.color_main_40));
        //点击确定
        holder.getBinding().okButton.setOnClickListener(view -> {
            submitSelection(msgBean);
        });
    }


    private void submitSelection(SelectedReceiveProjectMsgBean msgBean) {
        // The flag covers the whole adapter, so one pending request blocks confirms on every card.
        // A submitted message also stops here, because hasSelection is false for it.
        if (submitting || !hasSelection(msgBean.detailData)) {
            return;
        }
        submitting = true;
        ArrayList<String> selectedIds = new ArrayList<>();
        StringBuilder names = new StringBuilder();

        // Example: with tags A and B selected, selectedIds holds both ids in list order and names
        // becomes A+B; a single selection gets no separator.
        for (IProjectTagBean bean : msgBean.detailData.projects) {
            if (bean.isSelect()) {
                selectedIds.add(bean.getLabelId());
                if (names.length() > 0) {
                    names.append("+");
                }
                names.append(bean.getLabelName());
            }
        }
        // The chat text goes out before the request is made, so it does not wait for the server
        // reply.
        new TextMsgSender(names.toString(), UserInfoUtils.getUserId(), tipTitle).send();
        JsonObjectUtils jsonObjectUtils = JsonObjectUtils.newPut("msgId", msgBean.msgId)
                .put("projectIds", selectedIds)
                .put("projectName", names.toString());
        // doFinally clears submitting after success or error, so a failed request lets the user
        // tap again.
        FansRequestUtil.getApi()
                .submitSelectedProjects(jsonObjectUtils)
                .compose(RxUtil.applySchedulers())
                .doFinally(() -> submitting = false)
                .subscribe(new BaseObserver<BaseBean>() {
                    @Override
                    protected void onSuccess(@NotNull BaseBean baseBean) {
                        // Redrawing the whole adapter rebinds this row, which adds the touch
                        // blocker and dims the button.
                        msgBean.detailData.isSubmit = true;
                        ChatSelectedReceiveProjectAdapter.this.notifyDataSetChanged();
                    }
                });
    }

    /**
     * True while a submit request is in flight, so repeated taps do not send it again.
     */
    private boolean submitting = false;

    /**
     * Returns false for a submitted message whatever its flags, and false for an empty project
     * list. Otherwise it returns true as soon as one tag is selected.
     */
    private boolean hasSelection(SelectedReceiveProjectMsgBean.DataEntity detailData) {
        if (detailData.isSubmit) {
            return false;
        }
        boolean hasSelection = false;
        for (IProjectTagBean bean : detailData.projects) {
            if (bean.isSelect()) {
                hasSelection = true;
                break;
            }
        }
        return hasSelection;
    }

    static class ViewHolder extends ChatCommonViewHolder<AdapterChatSelectedReceiveProjectBinding> {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Installing the tag adapter once per holder makes the cast in bindContent hold, and
            // lets each bind swap only the data.
            getBinding().selectedList.setAdapter(new ProjectTagAdapter(null));
        }
    }

    /**
     * One instance is shared by all rows. Returning true from onInterceptTouchEvent sends the
     * whole gesture to the empty onTouchEvent, so tag items never receive taps.
     */
    private RecyclerView.OnItemTouchListener touchBlocker = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
            //拦截触摸事件
            return true;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean b) {

        }
    };
}
