package com.evvalia.user.pages.msg.page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.evvalia.api.BaseBindingFragment;
import com.evvalia.api.bean.msg.ConversationBean;
import com.evvalia.api.utils.FastLoadManager;
import com.evvalia.api.websocket.MessageEvent;
import com.evvalia.user.R;
import com.evvalia.user.databinding.FragmentConversationChildBinding;
import com.evvalia.user.pages.msg.adapter.DeleteAdapter;
import com.evvalia.user.pages.msg.viewmodel.ChatViewModel;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.utils.im.ImConnectUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists IM conversations. Sessions whose friend IM id starts with "SS" are kept out of the list,
 * and their unread state is shown as a dot on the action bar entry.
 */
public class ConversationChildFragment extends BaseBindingFragment<FragmentConversationChildBinding> implements AdapterView.OnItemClickListener {

    private DeleteAdapter deleteAdapter = new DeleteAdapter();

    private List<ConversationBean.OutBean.DataBean> conversationList = new ArrayList<>();

    private View systemMsgPoint;

    ChatViewModel chatViewModel;

    /**
     * Every refresh path (resume, becoming visible, chat updates, reconnect) goes through
     * loadDelayed on this manager. It asks for page 1 with up to 500 conversations, and nothing is
     * sent while logged out.
     */
    private FastLoadManager loadManager = new FastLoadManager(1000L, () -> {
        if (!UserInfoUtils.isLoggedIn()) {// 未登录时不请求接口
            return;
        }

        JsonObject request = new JsonObject();
        request.addProperty("imId", UserInfoUtils.getUserId());
        request.addProperty("nameSearchKeyWord", "");
        request.addProperty("pageNum", 1);
        request.addProperty("pageSize", 500);
        request.addProperty("type", 1);
        request.addProperty("userType", UserInfoUtils.getUserInfoOrDefault().userType);
        chatViewModel.loadConversation(request);
    });

    /**
     * Applies one pushed conversation update and keeps the list ordered by top value, highest
     * first. If parsing or merging throws, a full reload is scheduled instead.
     */
    private void handleConversationMessage(String message) {
        try {
            ConversationBean.OutBean.DataBean data = new Gson().fromJson(message, ConversationBean.OutBean.DataBean.class);

            for (int i = 0; i < conversationList.size(); i++) {
                ConversationBean.OutBean.DataBean conversation = conversationList.get(i);
                if (TextUtils.equals(conversation.sessionId, data.sessionId)) {
                    conversation.recentMsg = data.recentMsg;
                    conversation.recentDate = data.recentDate;
                    // A message sent by the current user resets the unread count. A message from
                    // anyone else adds one to it.
                    if (TextUtils.equals(UserInfoUtils.getUserId(), data.sendImId)) {
                        conversation.unReadCount = 0;
                    } else {
                        conversation.unReadCount += 1;
                    }

                    // The existing entry is taken out and then reinserted by rank. From here on
                    // data refers to that existing object, not to the parsed copy.
                    conversationList.remove(i);
                    data = conversation;
                    break;
                }
            }

            if (conversationList.size() != 0) {
                boolean inserted = false;
                for (int i = 0; i < conversationList.size(); i++) {
                    // An entry goes before the first one with an equal or lower top value, so it
                    // leads its tier. For example, inserting 1 into [2, 1, 1] puts it at index 1.
                    if (data.getTopValue() >= conversationList.get(i).getTopValue()) {
                        conversationList.add(i, data);
                        inserted = true;
                        break;
                    }
                }
                // lowest rank goes to the end of the list
                if (!inserted) {
                    conversationList.add(data);
                }
            } else {
                conversationList.add(data);
            }
            // This passes a copy because updateConversations clears conversationList before
            // copying from its argument. Passing the same list would leave it empty.
            updateConversations(new ArrayList<>(conversationList));
        } catch (Exception e) {
            e.printStackTrace();
            // A reload is scheduled only while the fragment is visible and attached.
            if (userVisible && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED) && isAdded()) {
                loadManager.loadDelayed(100L);
            }
        }
    }


    /**
     * conversationList keeps every session, including system ones, while the adapter gets the
     * filtered list. Unread state is worked out before filtering, so system sessions count toward
     * it. Filtering removes entries from the given list itself.
     */
    private void updateConversations(List<ConversationBean.OutBean.DataBean> conversations) {
        if (conversations == null) return;

        conversationList.clear();
        conversationList.addAll(conversations);

        boolean unReadCountState = false;

        for (ConversationBean.OutBean.DataBean conversation : conversations) {
            if (conversation.getUnReadCount() > 0) {
                unReadCountState = true;
                break;
            }
        }
        MessageEvent.unreadState.setValue(unReadCountState);

        // The loop walks backwards so that each removal doesn't shift entries that are still to be
        // checked.
        for (int i = conversations.size() - 1; i >= 0; i--) {
            ConversationBean.OutBean.DataBean dataBean = conversations.get(i);
            if (filterSystemSession(dataBean)) {
                conversations.remove(i);
            }
        }
        // If filtering leaves nothing, the adapter keeps its previous items.
        if (conversations.size() > 0) {
            deleteAdapter.getConversations().clear();
            deleteAdapter.getConversations().addAll(conversations);
            deleteAdapter.notifyDataSetChanged();
        }
    }

    private void observeEvents() {
        LiveEventBus.get("2", String.class).observe(this, message -> handleConversationMessage(message));
        // The network error tip shows only when the connection state is -1.
        MessageEvent.imConnectState.observe(this, im -> getBinding().netErrorTip.setVisibility(-1 == im ? View.VISIBLE : View.GONE));
    }

    private void addSystemMsgEntry() {
        View rightView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_conversation_system_msg, null);
        rightView.setOnClickListener(v -> startActivity(new Intent(getActivity(), SysMsgActivity.class)));
        systemMsgPoint = rightView.findViewById(R.id.view_system_msg_point);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        rightView.setLayoutParams(layoutParams);
        getBinding().actionBar.setRightView(rightView);
    }

    @Override
    protected void initView() {
        chatViewModel = new ViewModelProvider(getActivity()).get(ChatViewModel.class);
        chatViewModel.getMessageLiveData().observe(this, updateChatStatus -> loadManager.loadDelayed(100L));

        observeEvents();
        getBinding().listView.setAdapter(deleteAdapter);
        getBinding().listView.setOnItemClickListener(this);

        chatViewModel.getConversationLiveData().observe(this, conversationBean -> {
            if (conversationBean != null && conversationBean.getData() != null && conversationBean.getData().getList() != null) {
                updateConversations(conversationBean.getData().getList());
            }
        });

        addSystemMsgEntry();

        loadManager.loadDelayed(100L);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the adapter's filtered list, not conversationList.
        ConversationBean.OutBean.DataBean dataBean = deleteAdapter.getConversations().get(position);
        dataBean.setUnReadCount(0);
        deleteAdapter.notifyDataSetChanged();
        Navigation.getInstance().getRouter().openChat(getActivity(), dataBean.getFriendImId());
    }


    @Override
    public void onResume() {
        super.onResume();
        if (userVisible) {
            loadManager.loadDelayed(100L);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadManager.loadDelayed(100L);
        }
    }


    /**
     * Returns true for entries to drop: null ones and system sessions. For a system session it
     * also updates the dot, which needs addSystemMsgEntry to have run first.
     */
    private boolean filterSystemSession(ConversationBean.OutBean.DataBean conversation) {
        if (conversation == null) {
            return true;
        }

        if (!TextUtils.isEmpty(conversation.getFriendImId()) && conversation.getFriendImId().startsWith("SS")) {
            systemMsgPoint.setVisibility(conversation.getUnReadCount() > 0 ? View.VISIBLE : View.GONE);
            return true;
        }
        return false;
    }


    /**
     * Reconnects the IM link, then reloads the list.
     */
    public void onRefreshClick(View v) {
        ImConnectUtil.disconnect();
        ImConnectUtil.connect();
        loadManager.loadDelayed(100L);
    }
}
