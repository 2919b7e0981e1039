/*
 * Turns raw message records from the message API into typed chat-list items, each of which names
 * the adapter that renders it. convertMsg walks a list and calls convertItem, which picks a
 * subclass by msgType, then by subType for custom messages, and for orders by fields of the parsed
 * body. Each subclass binds the type parameter to its own body entity, and the shared constructor
 * resolves that binding at runtime to parse the JSON body into detailData. When no subclass fits,
 * or parsing fails, a plain wrapper comes back and is rendered as unsupported.
 */
package com.evvalia.user.pages.msg.model.msgType;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.api.utils.CopyUtils;
import com.evvalia.api.utils.GenericUtils;
import com.evvalia.api.utils.GsonUtils;
import com.evvalia.commonwidget.adapters.container.adapter.IContainerItemAdapter;
import com.evvalia.commonwidget.adapters.container.bean.IContainerBean;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatUnsupportedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 消息机构体抽象
 */
public class BaseMsgBean<T extends MsgBodyEntity> extends MsgBean.OutBean.DataBean implements IContainerBean {

    /**
     * Parsed form of the raw body. It stays null when the body is empty, when the runtime class
     * binds no concrete body type, or when parsing throws, and subclasses use that null to fall
     * back to the unsupported adapter.
     */
    public T detailData;

    /**
     * Field copying runs before and outside the try block, so only failures in body-type
     * resolution and parsing are swallowed here.
     */
    protected BaseMsgBean(MsgBean.OutBean.DataBean bean) {
        // Copies the raw record onto this wrapper first, so fields such as msgId can be read from
        // the wrapper afterwards, as indexOfMsgList does.
        CopyUtils.copyProperties(this, bean);
        try {
            // A null or empty body skips parsing and leaves detailData null.
            if (!TextUtils.isEmpty(bean.body)) {
                // 根据子类的泛型参数解析 body
                Class bodyClass = GenericUtils.getGenericClass(MsgBodyEntity.class,
                        BaseMsgBean.class, this.getClass());
                // GenericUtils resolves T from this.getClass(). Rejecting both a null result and
                // the bare bound MsgBodyEntity means that only a concrete binding, such as
                // BeautyCardMsgBean.DataEntity, is ever parsed.
                if (bodyClass != null && bodyClass != MsgBodyEntity.class) {
                    // This unchecked cast holds because bodyClass is the type argument resolved
                    // for this runtime class.
                    detailData = (T) GsonUtils.getInstance().fromJson(bean.body, bodyClass);
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a resolution failure is only logged, and the wrapper is still
            // built with detailData null.
            e.printStackTrace();
        }
    }

    /**
     * Description : 消息业务类型
     */
    public static final class ContentType {
        /** 文本消息 */
        public static final String CONTENT_TYPE_TEXT = "1";
        /**
         * 语音
         */
        public static final String CONTENT_TYPE_VOICE = "2";
        /**
         * 图片
         */
        public static final String CONTENT_TYPE_PICTURE = "3";
        /**
         * 视频
         */
        public static final String CONTENT_TYPE_VIDEO = "4";
        /**
         * 提示
         */
        public static final String CONTENT_TYPE_TIP = "5";
        /**
         * 自定义
         */
        public static final String CONTENT_TYPE_CUSTOM = "6";
        /**
         * 撤回
         */
        public static final String CONTENT_TYPE_WITHDRAW = "7";
    }

    /**
     * IM来源类型
     */
    public static final class SourceType {
        /**
         * 发出
         */
        public static final int SOURCE_TYPE_SEND = 1;
        /**
         * 收到
         */
        public static final int SOURCE_TYPE_RECEIVE = 2;
    }

    /**
     * These codes are compared with bean.subType when msgType is the custom code "6".
     * CUSTOM_CONTENT_SAVE_PROJECT has no case in convertItem, so, like unknown codes, it yields a
     * plain wrapper.
     */
    public static final class CustomContentType {

        /**
         * 保存项目
         */
        public static final String CUSTOM_CONTENT_SAVE_PROJECT = "72";
        /**
         * 项目介绍
         */
        public static final String CUSTOM_CONTENT_TYPE_PROJECT = "67";
        /**
         * 专享名片
         */
        @Deprecated
        public static final String CUSTOM_CONTENT_TYPE_JOIN = "65";
        /**
         * 转介病例
         */
        public static final String CUSTOM_CONTENT_TYPE_TRANSFER_CARD = "70";
        /**
         * 肖像权信息
         */
        public static final String CUSTOM_CONTENT_TYPE_PORTRAIT = "71";
        /**
         * 订单消息
         * 覆盖订单所有
         */
        public static final String CUSTOM_CONTENT_TYPE_ORDER = "64";
        /**
         * 门诊预约
         */
        public static final String CUSTOM_CONTENT_TYPE_OUT_PATIENT = "66";
        /**
         * 病历私信名片
         */
        public static final String CUSTOM_CONTENT_TYPE_BEAUTY_CARD_DOCTOR = "61";
        /**
         * Routes to BeautyCardMsgBean, the sent card, while code 61 routes to
         * BeautyCardReceiveMsgBean.
         */
        public static final String CUSTOM_CONTENT_TYPE_BEAUTY_CARD_USER = "62";

        /**
         * 粉丝意向预约单
         */
        public static final String CUSTOM_CONTENT_FANS_RESERVE_INTENTION = "74";
        /**
         * 专项排班
         */
        public static final String CUSTOM_CONTENT_DOC_ARRANGE = "75";
        /**
         * 粉丝活动报名
         */
        public static final String CUSTOM_CONTENT_SIGN = "76";
        /**
         * 眼科订单推送
         */
        public static final String CUSTOM_CONTENT_ORDER_CONSULATE = "77";
        /**
         * 粉丝欢迎语消息
         */
        public static final String CUSTOM_CONTENT_FIRST_WELCOME = "78";
        /**
         * 问诊卡片RespectCard
         */
        public static final String CUSTOM_CONTENT_QUESTION = "79";
        /**
         * 选择意向项目导诊卡
         */
        public static final String CUSTOM_CONTENT_SELECTED_RESERVE_PROJECT = "80";
        /**
         * 全网专享病例
         */
        public static final String CUSTOM_CONTENT_CASE_INVITE = "83";
        /**
         * 可能意向项目
         */
        public static final String CUSTOM_CONTENT_FANS_FACE_REMINDER = "82";
        /**
         * 专享病例
         */
        public static final String CUSTOM_CONTENT_CASE = "84";
        /**
         * 语音回信
         */
        public static final String CUSTOM_CONTENT_CASE_VOICE_REVIEWS = "86";
    }

    /**
     * Integer codes compared with OrderDataEntity.orderType in the order branch of convertItem,
     * checked only after the cardType test.
     */
    public static final class OrderCustomContentType {
        public static final int ORDER_CUSTOM_CONTENT_TYPE_FACE_CONSULT = 1;
        public static final int ORDER_CUSTOM_CONTENT_TYPE_OPERATION = 2;
        public static final int ORDER_CUSTOM_CONTENT_TYPE_PROJECT = 3;
    }


    /**
     * Returns null only for a null record; every other record yields a wrapper, and the fallback
     * is a plain BaseMsgBean bound to ChatUnsupportedAdapter. msgType must be non-null, and so
     * must subType for custom messages, because a string switch on null throws
     * NullPointerException.
     */
    @Nullable
    public static BaseMsgBean convertItem(MsgBean.OutBean.DataBean bean) {
        if (bean == null) {
            return null;
        }
        switch (bean.msgType) {
            case ContentType.CONTENT_TYPE_TEXT:
                return new TextMsgBean(bean);
            case ContentType.CONTENT_TYPE_VOICE:
                return new VoiceMsgBean(bean);
            case ContentType.CONTENT_TYPE_PICTURE:
                return new PictureMsgBean(bean);
            case ContentType.CONTENT_TYPE_VIDEO:
                return new VideoMsgBean(bean);
            case ContentType.CONTENT_TYPE_TIP:
                return new TipMsgBean(bean);
            case ContentType.CONTENT_TYPE_CUSTOM:
                switch (bean.subType) {
                    case CustomContentType.CUSTOM_CONTENT_TYPE_ORDER:
                        try {
                            // The empty braces create an anonymous subclass, which keeps
                            // OrderDataEntity in its generic superclass so that the constructor
                            // can resolve it at runtime. Without them, erasure leaves nothing to
                            // resolve and detailData stays null. This probe is used only to read
                            // the order fields.
                            BaseMsgBean orderBean = new CommonOrderMsgBean<OrderDataEntity>(bean) {
                            };
                            // An empty or unparseable order body breaks out of the subType switch
                            // and ends in the plain wrapper.
                            if (orderBean.detailData == null) {
                                break;
                            }
                            // cardType 2 or 3 wins over orderType: a body with cardType 3 and
                            // orderType 1 becomes OrderSuccessCancelMsgBean, not
                            // OrderConsultMsgBean.
                            if (((OrderDataEntity) orderBean.detailData).cardType == 2 ||
                                    ((OrderDataEntity) orderBean.detailData).cardType == 3) {
                                return new OrderSuccessCancelMsgBean(bean);
                            }
                            // Example: cardType 1 with orderType 2 yields OrderSurgeryMsgBean,
                            // while an orderType outside 1 to 3 falls through to the plain
                            // wrapper.
                            switch (((OrderDataEntity) orderBean.detailData).orderType) {
                                case OrderCustomContentType.ORDER_CUSTOM_CONTENT_TYPE_FACE_CONSULT:
                                    // 面诊咨询
                                    return new OrderConsultMsgBean(bean);
                                case OrderCustomContentType.ORDER_CUSTOM_CONTENT_TYPE_OPERATION:
                                    // 面诊手术
                                    return new OrderSurgeryMsgBean(bean);
                                case OrderCustomContentType.ORDER_CUSTOM_CONTENT_TYPE_PROJECT:
                                    // 项目
                                    return new OrderProjectMsgBean(bean);
                                default:
                                    break;
                            }
                        } catch (Exception e) {
                            // A failure while building the specific order wrapper is logged and
                            // also ends in the plain wrapper.
                            e.printStackTrace();
                        }
                        break;
                    case CustomContentType.CUSTOM_CONTENT_TYPE_BEAUTY_CARD_DOCTOR:
                        // 名片医生
                        return new BeautyCardReceiveMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_TYPE_BEAUTY_CARD_USER:
                        // 名片用户
                        return new BeautyCardMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_TYPE_JOIN:
                        // 专享名片
                        return new JoinMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_TYPE_PROJECT:
                        // 项目推荐
                        return new ProjectMsgBean(bean);
                    // The outpatient and transfer-card codes produce the plain wrapper at the end,
                    // as do the withdraw type and unknown codes.
                    case CustomContentType.CUSTOM_CONTENT_TYPE_OUT_PATIENT:
                        break;
                    case CustomContentType.CUSTOM_CONTENT_TYPE_TRANSFER_CARD:
                        break;
                    case CustomContentType.CUSTOM_CONTENT_TYPE_PORTRAIT:
                        return new PortraitMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_FANS_RESERVE_INTENTION:
                        // 粉丝意向预约消息
                        return new FansReserveIntentionMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_DOC_ARRANGE:
                        // 专项排班
                        return new DocArrangeMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_SIGN:
                        // 粉丝活动
                        return new FansSignUpMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_ORDER_CONSULATE:
                        // 订单眼科问诊
                        return new OrderConsulateMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_FIRST_WELCOME:
                        // 首次欢迎语
                        return new FirstWelcomeMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_QUESTION:
                        // 问诊卡片
                        return new QuestionCardMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_SELECTED_RESERVE_PROJECT:
                        // 选择意向项目
                        return new SelectedReceiveProjectMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_FANS_FACE_REMINDER:
                        // 可选项目意向
                        return new FansFaceReminderMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_CASE_INVITE:
                        // 专享病例邀请
                        return new CaseInviteMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_CASE:
                        // 专享病例
                        return new CaseMsgBean(bean);
                    case CustomContentType.CUSTOM_CONTENT_CASE_VOICE_REVIEWS:
                        // 语音回信
                        return new CaseVoiceReviewsBean(bean);
                    default:
                        break;
                }
                break;
            case ContentType.CONTENT_TYPE_WITHDRAW:
                break;
            default:
                break;
        }
        // Common fallback: the diamond creates BaseMsgBean itself, which binds no body type, so
        // detailData stays null and getBindAdapterClass returns ChatUnsupportedAdapter.
        return new BaseMsgBean<>(bean);
    }

    /**
     * 适配消息列表
     */
    @NonNull
    public static List<BaseMsgBean> convertMsg(List<MsgBean.OutBean.DataBean> result) {
        // The result is never null; a null input gives an empty list.
        List<BaseMsgBean> data = new ArrayList<>();
        if (result != null) {
            // 根据业务类型进行分发数据
            for (MsgBean.OutBean.DataBean item : result) {
                // 去除空数据
                if (item != null) {
                    // Input order is kept, and each record is converted on its own, so one
                    // unrecognised record becomes an unsupported item rather than stopping the
                    // list.
                    BaseMsgBean baseMsgBean = convertItem(item);
                    if (baseMsgBean != null) {
                        data.add(baseMsgBean);
                    }
                }
            }
        }
        return data;
    }

    /**
     * 检测 msg 的 index
     *
     * @param data 所有的消息
     * @param msg  当前的消息
     * @return 当前的消息 index
     */
    public static int indexOfMsgList(@NonNull List<BaseMsgBean> data, @NonNull BaseMsgBean msg) {
        // A linear scan that matches by msgId rather than by identity, so a freshly converted copy
        // of a message finds its existing position. When ids repeat, the first match wins.
        for (int i = 0; i < data.size(); i++) {
            BaseMsgBean item = data.get(i);
            // msg.msgId must be non-null because equals is called on it; items whose msgId is null
            // never match.
            if (msg.msgId.equals(item.msgId)) {
                return i;
            }
        }
        // -1 means that no item in the list carries this msgId.
        return -1;
    }

    /**
     * Default binding, used by the plain wrapper and by subclasses whose detailData failed to
     * parse.
     */
    @Override
    public Class<? extends IContainerItemAdapter> getBindAdapterClass() {
        return ChatUnsupportedAdapter.class;
    }

}
