/*
 * Holds the conversation as msgAdapter's data list, which only two methods change: onHistory
 * replaces it whole with each history string from ChatViewModel, and onSocketMessage appends one
 * message after filtering it by sender and msgId. No send path here adds rows; a message the user
 * sends appears when it comes back on the socket with fromImId equal to imId. initData must run
 * before initViews, which calls chatViewModel.
 */
package com.evvalia.user.pages.msg.page;

import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.api.utils.ClipboardUtils;
import com.evvalia.api.utils.GsonUtils;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.SmoothInputLayout;
import com.evvalia.commonwidget.adapters.container.BaseContainerAdapter;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.msg.adapter.FunctionAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.*;
import com.evvalia.user.pages.msg.model.FunctionBean;
import com.evvalia.user.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.user.pages.msg.util.ChatActivityHelper;
import com.evvalia.user.pages.msg.viewmodel.ChatViewModel;
import com.evvalia.user.utils.AvatarSelectPresenter;
import com.evvalia.user.utils.UserInfoUtils;
import com.evvalia.user.utils.im.sendMsg.ImageMsgSender;
import com.evvalia.user.utils.im.sendMsg.TextMsgSender;
import com.evvalia.user.utils.im.sendMsg.VideoMsgSender;
import com.evvalia.user.utils.im.sendMsg.VoiceMsgSender;
import com.evvalia.user.widgets.RecordView;
import com.evvalia.user.widgets.EvvaliaActionBar;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 单聊页。Extra "otherImId" is the other party's IM id.
 * Entering the session (ChatViewModel.loadImMessage) marks it read; the server's answer text is the
 * session history, a JSON array of messages, oldest first. Pull-down loads it again. New messages
 * arrive over the socket on LiveEventBus "1" and are appended. Sending goes through the Msg
 * senders (HTTP): text, album pictures and videos, camera pictures, voice (RecordView).
 */
public class ChatActivity extends BaseActivity {

    public static final String EXTRA_OTHER_IM_ID = "otherImId";
    private static final int REQUEST_TAKE_PHOTO = 101;

    EvvaliaActionBar viewActionBar;
    RecyclerView recyclerView;
    ClassicsFooter footer;
    SmartRefreshLayout refreshLayout;
    ImageView ivVoice;
    FrameLayout flNotificationTip;
    EditText etContent;
    ImageView ivMoreFunctions;
    TextView tvSend;
    RecyclerView functionsRecyclerView;
    SmoothInputLayout lytContent;
    RecordView recordView;

    /**
     * The user's own id from UserInfoUtils. It is sent as the sender with every message and is
     * used to accept the user's own messages from the socket.
     */
    private String imId;
    private String otherImId;
    private ChatViewModel chatViewModel;
    private final BaseContainerAdapter<BaseMsgBean> msgAdapter = new BaseContainerAdapter<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initParams() {
        otherImId = getIntent().getStringExtra(EXTRA_OTHER_IM_ID);
        imId = UserInfoUtils.getUserId();
    }

    @Override
    protected void initData() {
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        // Bound to this activity's lifecycle. Each value posted after a loadImMessage call reaches
        // onHistory, whether it came from the first load, a pull-down or a reload after an
        // incoming message.
        chatViewModel.getMessageLiveData().observe(this, this::onHistory);
        // Each String is one message as JSON; messages from other conversations are dropped in
        // onSocketMessage, not here.
        LiveEventBus.get("1", String.class).observe(this, this::onSocketMessage);
    }

    @Override
    protected void initViews() {
        // Every item adapter in this array gets the same setup in the loop below before the whole
        // array is registered with msgAdapter.
        ChatCommonAdapter[] itemAdapters = {
                new ChatTextSendAdapter(), new ChatTextReceiveAdapter(), new ChatVoiceSendAdapter(), new ChatVoiceReceiveAdapter(),
                new ChatPictureSendAdapter(), new ChatPictureReceiveAdapter(), new ChatVideoSendAdapter(), new ChatVideoReceiveAdapter(),
                new ChatTipAdapter(), new ChatUnsupportedAdapter(), new ChatBeautyCardAdapter(), new ChatBeautyCardReceiveAdapter(),
                new ChatCaseInviteAdapter(), new ChatCaseReceiveAdapter(), new ChatCaseVoiceReviewsAdapter(), new ChatDocArrangeAdapter(),
                new ChatFansFaceReminderAdapter(), new ChatFansReserveIntentionAdapter(), new ChatFansSignUpAdapter(),
                new ChatFansSignUpReserveAdapter(), new ChatFirstWelcomeReceiveAdapter(), new ChatJoinAdapter(),
                new ChatOrderConsulateAdapter(), new ChatOrderConsultAdapter(), new ChatOrderConsultSendAdapter(),
                new ChatOrderPortraitAdapter(), new ChatOrderProjectAdapter(), new ChatOrderSuccessCancelAdapter(),
                new ChatOrderSurgeryAdapter(), new ChatOrderSurgerySendAdapter(), new ChatOutPatientAdapter(),
                new ChatPortraitAdapter(), new ChatProjectAdapter(), new ChatQuestionCardAdapter(),
                new ChatSelectedReceiveProjectAdapter()};
        for (ChatCommonAdapter itemAdapter : itemAdapters) {
            // the cards answer to the other party (doctor) by this id
            itemAdapter.setTipTexts(otherImId, null);
            // long press on a text bubble copies it
            itemAdapter.setOnTipWindowListener((msgBean, view) -> {
                if (msgBean.detailData != null) {
                    ClipboardUtils.copyText(msgBean.detailData.msg);
                    ToastUtils.show("已复制");
                }
            });
        }
        msgAdapter.addAdapters(itemAdapters);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation against the input area instead of at
        // the top of the list.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(msgAdapter);

        // Only pull-down is used: the history comes back whole, so there is no next page to load.
        refreshLayout.setEnableLoadMore(false);
        // Reloading marks the session read again and replaces the list; onHistory ends the refresh
        // animation.
        refreshLayout.setOnRefreshListener(layout -> chatViewModel.loadImMessage(imId, otherImId));

        FunctionAdapter functionAdapter = new FunctionAdapter(this, ChatActivityHelper.getFunctionList());
        functionAdapter.setOnItemListener((holder, item, position) -> onFunctionClick((FunctionBean) item));
        functionsRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        functionsRecyclerView.setAdapter(functionAdapter);

        // voice input: the press-to-talk button takes the text field's place
        recordView = findViewById(R.id.record_view);
        ivVoice.setOnClickListener(v -> {
            // Toggle: while the record button is hidden, a tap hides the keyboard, shows the
            // record button and hides the text field; the next tap reverses this.
            boolean voice = recordView.getVisibility() != View.VISIBLE;
            if (voice) hideKeyboard();
            recordView.setVisibility(voice ? View.VISIBLE : View.GONE);
            etContent.setVisibility(voice ? View.GONE : View.VISIBLE);
        });
        // Each finished recording is sent at once from its file path; this screen shows it only if
        // it comes back on the socket.
        recordView.setAudioFinishRecorderListener((time, path) -> new VoiceMsgSender(path, imId, otherImId).send());

        // The tip is shown only when notifications are turned off for the app; tapping it opens
        // the settings screen, and its close button hides it.
        flNotificationTip.setVisibility(NotificationManagerCompat.from(this).areNotificationsEnabled() ? View.GONE : View.VISIBLE);

        // entering the session marks it read and brings the history
        chatViewModel.loadImMessage(imId, otherImId);
    }

    private void onHistory(@Nullable String history) {
        // Ends the pull-down first, so the spinner stops even when the answer holds no history and
        // the method returns early.
        refreshLayout.finishRefresh();
        List<MsgBean.OutBean.DataBean> list;
        try {
            // A null string gives a null list from Gson, which the check below ignores.
            list = GsonUtils.getInstance().fromJson(history, new TypeToken<List<MsgBean.OutBean.DataBean>>() {
            }.getType());
        } catch (Exception e) {
            // a plain text answer carries no history
            return;
        }
        if (list == null) return;
        List<BaseMsgBean> messages = BaseMsgBean.convertMsg(list);
        // Runs before the list is replaced, and sets a title only if the history holds a message
        // from the other party with a nickname.
        updateTitle(messages);
        // Clear-and-add keeps the adapter's own list object; rows appended from the socket since
        // the last load are dropped along with it.
        msgAdapter.getData().clear();
        msgAdapter.getData().addAll(messages);
        msgAdapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void onSocketMessage(String json) {
        MsgBean.OutBean.DataBean bean;
        try {
            bean = GsonUtils.getInstance().fromJson(json, MsgBean.OutBean.DataBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Only messages whose sender is the other party or the user pass; a message from any third
        // id is ignored.
        if (bean == null || !(TextUtils.equals(bean.fromImId, otherImId) || TextUtils.equals(bean.fromImId, imId))) {
            return;
        }
        BaseMsgBean msg = BaseMsgBean.convertItem(bean);
        if (msg == null) return;
        // the same message can come back when a page is reloaded
        if (msg.msgId != null && BaseMsgBean.indexOfMsgList(msgAdapter.getData(), msg) >= 0) return;
        updateTitle(Collections.singletonList(msg));
        msgAdapter.getData().add(msg);
        // With ten rows, the new message lands at index 10, and notifyItemInserted gets size - 1 =
        // 10.
        msgAdapter.notifyItemInserted(msgAdapter.getData().size() - 1);
        scrollToBottom();
        // A message from the other party triggers a full reload, which marks the session read
        // again and, through onHistory, replaces the list, including the row just appended; the
        // user's own echoed messages do not trigger it.
        if (TextUtils.equals(bean.fromImId, otherImId)) {
            chatViewModel.loadImMessage(imId, otherImId);
        }
    }

    private void updateTitle(List<BaseMsgBean> messages) {
        for (BaseMsgBean msg : messages) {
            // The first message from the other party with a non-empty nickname wins; the user's
            // own messages never set the title, and with no match the title stays as it was.
            if (TextUtils.equals(msg.fromImId, otherImId) && !TextUtils.isEmpty(msg.fromNickName)) {
                viewActionBar.setActionBarTitleText(msg.fromNickName);
                return;
            }
        }
    }

    private void scrollToBottom() {
        if (msgAdapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(msgAdapter.getItemCount() - 1);
        }
    }

    public void onViewCLick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send) {
            // Trimmed first: "  hi " is sent as "hi", and text made only of spaces sends nothing
            // and stays in the field.
            String text = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            new TextMsgSender(text, imId, otherImId).send();
            // Cleared right after send() is called.
            etContent.setText("");
        } else if (id == R.id.iv_more_functions) {
            // Same toggle as the voice button: opening the grid hides the keyboard, and a second
            // tap closes it.
            boolean show = functionsRecyclerView.getVisibility() != View.VISIBLE;
            if (show) hideKeyboard();
            functionsRecyclerView.setVisibility(show ? View.VISIBLE : View.GONE);
        } else if (id == R.id.fl_chat_notification_tip) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            startActivity(intent);
        } else if (id == R.id.iv_chat_notification_close) {
            flNotificationTip.setVisibility(View.GONE);
        }
    }

    /**
     * type 1 album, type 2 camera (ChatActivityHelper.getFunctionList).
     */
    private void onFunctionClick(FunctionBean function) {
        functionsRecyclerView.setVisibility(View.GONE);
        if (function.getType() == 1) {
            // Up to nine items, pictures and videos mixed. Videos go out with one sender each,
            // while pictures are gathered into one ImageMsgSender: three pictures and one video
            // give one VideoMsgSender and one ImageMsgSender with three paths.
            ImagePicker.withMulti(new AvatarSelectPresenter())
                    .setMaxCount(9)
                    .mimeTypes(MimeType.ofImageAndVideo())
                    .pick(this, items -> {
                        List<String> paths = new ArrayList<>();
                        for (ImageItem item : items) {
                            if (item.isVideo()) new VideoMsgSender(item.getPath(), imId, otherImId).send();
                            else paths.add(item.getPath());
                        }
                        if (!paths.isEmpty()) new ImageMsgSender(paths, imId, otherImId).send();
                    });
        } else if (function.getType() == 2) {
            startActivityForResult(createImageCaptureIntent(), REQUEST_TAKE_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends only when the request is the camera's, the user confirmed the shot and imagePath
        // is non-empty; a cancelled capture sends nothing.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && !TextUtils.isEmpty(imagePath)) {
            new ImageMsgSender(Collections.singletonList(imagePath), imId, otherImId).send();
        }
    }
}
