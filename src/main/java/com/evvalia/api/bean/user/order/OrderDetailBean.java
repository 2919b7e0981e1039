/*
 * Holds one large data object for a single order. It covers booking, doctor, patient, payment and
 * location fields, many action and countdown flags, two remark objects and a portrait cashback
 * plan.
 */
package com.evvalia.api.bean.user.order;

import com.evvalia.api.bean.BaseBean;
import java.util.List;

public class OrderDetailBean extends BaseBean {
    public OrderDetailBean.DataBean data;

    public static class DataBean {
        public String address;
        public String addressDetail;
        public String bookCode;
        public String bookTimeDesc;
        /**
         * Every btnCan, countdown, is and show flag is an independent boolean. Nothing in the
         * class derives one from another or from orderType.
         */
        public boolean btnCanBooking;
        public boolean btnCanCancel;
        public boolean btnCanConfirmModifyBooking;
        public boolean btnCanConfirmSendCustomBooking;
        public boolean btnCanPay;
        public boolean btnCanShowSigned;
        public boolean btnCanSigned;
        public boolean canCountdown;
        public boolean canModifyCountdown;
        public boolean canSendBookingCountdown;
        public String chargeImg;
        public int consultType;
        public String createTime;
        /**
         * Money fields mix types. discountAmount and reduce are Strings, while orderAmount,
         * payAmount and portraitDeposit are doubles, so combining them needs parsing first.
         */
        public String discountAmount;
        public String docId;
        public DocRemarkBean docRemark;
        public String doctorGrade;
        public String doctorHospital;
        public String doctorName;
        public String doctorPic;
        public String editTime;
        public FansRemarkBean fansRemark;
        public String fansSubTitle;
        public String fansTitle;
        public String hospitalProcess;
        public boolean isDeposit;
        public boolean isPay;
        public boolean isPortraiture;
        public boolean isShowReSigned;
        public double lat;
        public double lng;
        public double orderAmount;
        public String orderNo;
        /**
         * orderType is a String here, with orderTypeDesc as its text. HomeReserveSurgeryBean keeps
         * orderType as an int.
         */
        public String orderType;
        public String orderTypeDesc;
        public String patientId;
        public String patientName;
        public String patientTelphoneFormat;
        public double payAmount;
        public String payChannelDesc;
        public String payTimeDesc;
        public double portraitDeposit;
        public OrderDetailBean.DataBean.PortraitInfoBean portraitInfo;
        public String projectName;
        public String reduce;
        public String sendTime;
        public boolean showBookCode;

        /**
         * DocRemarkBean and FansRemarkBean have identical fields but are distinct types, so
         * neither can be assigned to the other's field.
         */
        public static class DocRemarkBean {
            public String remarkContent;
            public String remarkTime;
        }

        public static class FansRemarkBean {
            public String remarkContent;
            public String remarkTime;
        }

        public static class PortraitInfoBean {
            public String agreementId;
            public String begin;
            /**
             * cashbackAmount is a String at plan level, while each CashBackListData entry keeps
             * amount and percent as doubles. No sum over cashbackList is computed here.
             */
            public String cashbackAmount;
            public List<OrderDetailBean.DataBean.PortraitInfoBean.CashBackListData> cashbackList;
            public String periodName;

            public static class CashBackListData {
                public double amount;
                public double percent;
                public String periodName;
            }
        }
    }
}
