/*
 * Fills an order success/cancel chat card from the message bean. mapBindings collects 11 tagged
 * views, and setMsgBean marks dirty bit 0x2 and requests a rebind. executeBindings reads
 * bean.detailData and branches on orderType, with 1 meaning consult and any other value meaning
 * surgery. That choice sets the icon, the label, and whether mboundView4 shows the consult type or
 * the project name. cardType 3 suppresses the cancel-tip row, and the cancel-reason row follows
 * the reason text. Those two rows get their visibility from ViewUtils.setVisibilityByText rather
 * than a text setter.
 */
package com.evvalia.user.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvalia.api.utils.Type2StringUtils;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.pages.msg.adapter.chatAdapter.ChatOrderSuccessCancelAdapter;
import com.evvalia.user.pages.msg.model.msgType.BaseMsgBean;
import com.evvalia.user.pages.msg.model.msgType.OrderSuccessCancelMsgBean;

public class AdapterChatOrderSuccessBindingImpl extends AdapterChatOrderSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view is found through its binding tag; none is an id-only view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final LinearLayout mboundView7;

  @NonNull
  private final TextView mboundView8;

  @NonNull
  private final LinearLayout mboundView9;

  public AdapterChatOrderSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots, one for each bound view field below, indices 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AdapterChatOrderSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned, not OR-ed; 0x4 falls inside the 0x6 mask that executeBindings tests.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setAdapter((ChatOrderSuccessCancelAdapter) variable);
    }
    else if (4 == variableId) {
      setMsgBean((OrderSuccessCancelMsgBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ChatOrderSuccessCancelAdapter Adapter) {
    this.mAdapter = Adapter;
  }

  @Override
  public void setMsgBean(@Nullable OrderSuccessCancelMsgBean MsgBean) {
    this.mMsgBean = MsgBean;
    synchronized(this) {
      // Bit 0x2 marks a message-bean change.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock; a setMsgBean during the bind schedules a new pass.
      mDirtyFlags = 0;
    }
    String beanCancelReason = null;
    String cancelTipReason = null;
    String typeLabel = null;
    BaseMsgBean javaLangObjectMsgBean = mMsgBean;
    Drawable typeIconDrawable = null;
    String beanAppointTime = null;
    String beanDetailDataProjectName = null;
    OrderSuccessCancelMsgBean.DataEntity beanDetailData = null;
    int beanDetailDataOrderType = 0;
    int beanDetailDataCardType = 0;
    int beanDetailDataConsultType = 0;
    boolean beanDetailDataCardTypeInt3 = false;
    boolean beanDetailDataOrderTypeInt1 = false;
    String beanDetailDataFansTitle = null;
    String beanDetailDataAdmissionProcess = null;
    String typeValue = null;
    String beanDetailDataHospital = null;

    // With no bean or no detailData, both ints stay 0. So orderType 0 takes the surgery branch and
    // cardType 0 keeps the cancel tip.
    if ((dirtyFlags & 0x6L) != 0) {


      if (javaLangObjectMsgBean != null) {
        // read bean.detailData
        beanDetailData = ((OrderSuccessCancelMsgBean.DataEntity) javaLangObjectMsgBean.detailData);
      }


      if (beanDetailData != null) {
        // read bean.detailData.cancelReason
        beanCancelReason = beanDetailData.cancelReason;
        // read bean.detailData.appointTime
        beanAppointTime = beanDetailData.appointTime;
        // read bean.detailData.admissionProcess
        beanDetailDataAdmissionProcess = beanDetailData.admissionProcess;
        // read bean.detailData.hospital
        beanDetailDataHospital = beanDetailData.hospital;
        // read bean.detailData.cardType
        beanDetailDataCardType = beanDetailData.cardType;
        // read bean.detailData.fansTitle
        beanDetailDataFansTitle = beanDetailData.fansTitle;
        // read bean.detailData.orderType
        beanDetailDataOrderType = beanDetailData.orderType;
      }


      // read bean.detailData.cardType == 3
      beanDetailDataCardTypeInt3 = (beanDetailDataCardType) == (3);
      // read bean.detailData.orderType == 1
      beanDetailDataOrderTypeInt1 = (beanDetailDataOrderType) == (1);
      // Bits 0x20 and 0x40 are set only in this local copy and record which cardType branch was
      // taken. Nothing below reads them.
      if((dirtyFlags & 0x6L) != 0) {
        if(beanDetailDataCardTypeInt3) {
          dirtyFlags |= 0x40L;
        }
        else {
          dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        // 0x400 enables the consultType read below and 0x200 enables the projectName read; 0x8,
        // 0x10, 0x80 and 0x100 are not read again. Example: orderType 2 sets 0x8, 0x80 and 0x200,
        // so only projectName is loaded.
        if(beanDetailDataOrderTypeInt1) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
      }


      // read bean.detailData.orderType == 1 ? ic_chat_reserve_consult2 : ic_chat_reserve_surgery2
      typeIconDrawable = getDrawableFromResource(mboundView1, (beanDetailDataOrderTypeInt1) ? R.drawable.ic_chat_reserve_consult2 : R.drawable.ic_chat_reserve_surgery2);
      // read bean.detailData.orderType == 1 ? "面诊类型：" : "手术项目："
      typeLabel = ((beanDetailDataOrderTypeInt1) ? ("\u9762\u8bca\u7c7b\u578b\uff1a") : ("\u624b\u672f\u9879\u76ee\uff1a"));
    }
    // only needed when orderType != 1
    if ((dirtyFlags & 0x200L) != 0) {
      if (beanDetailData != null) {
        // read bean.detailData.projectName
        beanDetailDataProjectName = beanDetailData.projectName;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read bean.detailData.cardType == 3 ? null : bean.detailData.cancelReason
      cancelTipReason = (beanDetailDataCardTypeInt3) ? null : beanCancelReason;
    }
    // only needed when orderType == 1
    if ((dirtyFlags & 0x400L) != 0) {
      if (beanDetailData != null) {
        // read bean.detailData.consultType
        beanDetailDataConsultType = beanDetailData.consultType;
      }
      typeValue = Type2StringUtils.getConsultType(beanDetailDataConsultType) + "\u95e8\u8bca";
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read bean.detailData.orderType == 1 ? consultType + "门诊" : bean.detailData.projectName
      typeValue = (beanDetailDataOrderTypeInt1) ? typeValue : beanDetailDataProjectName;
    }
    else {
      // Clears typeValue when no bean change or invalidate is pending; the view writes below are
      // skipped in that case anyway.
      typeValue = null;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView1, typeIconDrawable);
      TextViewBindingAdapter.setText(this.mboundView10, beanCancelReason);
      TextViewBindingAdapter.setText(this.mboundView2, beanDetailDataFansTitle);
      TextViewBindingAdapter.setText(this.mboundView3, typeLabel);
      TextViewBindingAdapter.setText(this.mboundView4, typeValue);
      TextViewBindingAdapter.setText(this.mboundView5, beanAppointTime);
      TextViewBindingAdapter.setText(this.mboundView6, beanDetailDataHospital);
      // mboundView7 receives cancelTipReason, which is null when cardType is 3.
      ViewUtils.setVisibilityByText(this.mboundView7, cancelTipReason);
      TextViewBindingAdapter.setText(this.mboundView8, beanDetailDataAdmissionProcess);
      // mboundView9 receives the unfiltered cancel reason, so it does not depend on cardType.
      ViewUtils.setVisibilityByText(this.mboundView9, beanCancelReason);
    }
  }
  // dirty flags: 0x2L msgBean changed, 0x4L invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
