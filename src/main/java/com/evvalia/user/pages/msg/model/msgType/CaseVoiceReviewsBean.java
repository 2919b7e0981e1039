/*
 * Wraps the voice-reply custom message (subType 86). The base constructor parses the body into
 * DataEntity, and the voice adapter is chosen only when that parse produced a value.
 */
package com.evvalia.user.pages.msg.model.msgType;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatCaseVoiceReviewsAdapter;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

/**
 * Description : 消息语音回复
 *
 */
public class CaseVoiceReviewsBean extends BaseMsgBean<CaseVoiceReviewsBean.DataEntity> {

    public CaseVoiceReviewsBean(MsgBean.OutBean.DataBean bean) {
        super(bean);
    }

    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        // An empty or unparseable body leaves detailData null and falls back to the unsupported
        // adapter.
        if (detailData == null) {
            return ChatUnsupportedAdapter.class;
        }
        return ChatCaseVoiceReviewsAdapter.class;
    }
    /**
     * Parsing does not manage playback state. isPlay starts false and is left for client code to
     * toggle, and voiceTime is 0 when its key is absent.
     */
    public static class DataEntity extends MsgBodyEntity{

        public String caseId;//病例私密id
        public String itemId;//项目id
		public int category;
		public String fansTitle;//病例标题
        public String headImage;//项目列表图
        public String voiceUrl;//音频地址
        public int voiceTime;//音频时长

        //客户端内部融合使用
        public boolean isPlay=false;
    }


}
