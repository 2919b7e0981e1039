/*
 * Binds the views of a NewMineFragment layout into the fragment's fields and sends taps on eight
 * of them to its onViewClicked method. The constructor looks up each required view by id under the
 * source view and casts it to the field's type. For each clickable view, it also keeps the view in
 * a private field and attaches a debouncing click listener. unbind then reverses all of this once:
 * it clears the fragment's fields, removes the eight listeners and drops the kept views. Calling
 * unbind a second time throws.
 */
package com.evvalia.user.pages.mine.page;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evvalia.commonwidget.NumberTextView;
import com.evvalia.commonwidget.multitypeview.MultiTypeView;
import com.evvalia.user.R;

public class NewMineFragment_ViewBinding implements Unbinder {

  /**
   * The fragment whose fields receive the views. unbind sets it to null, and that is how a
   * repeated unbind is detected.
   */
  private NewMineFragment target;
  /**
   * These views are kept only so unbind can detach the listeners attached here. Each one is the
   * same object stored in the matching target field.
   */
  private View avatarView;
  private View nickNameView;
  private View myDocView;
  private View myCouponView;
  private View patientView;
  private View authStatusView;
  private View goPersonalView;
  private View attentionView;

  /**
   * Must run on the UI thread after the layout holding every bound id has been inflated under
   * source. If an id is missing, or its view has the wrong class, the lookup fails, and the quoted
   * field description appears in the message.
   */
  @UiThread
  public NewMineFragment_ViewBinding(NewMineFragment target, View source) {
    this.target = target;

    target.ivHeadBg = Utils.findRequiredViewAsType(source, R.id.iv_head_bg, "field 'ivHeadBg'", ImageView.class);
    View view;
    // For clickable views, the plain lookup comes first so the same View can be cast into the
    // field and also kept for unbind. The description names both the field and the method, for
    // error messages.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onViewClicked'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    avatarView = view;
    // DebouncingOnClickListener drops taps that arrive right after one it has just handled, so
    // rapid repeat taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight clickable views share this one handler. It receives the tapped view, so the
        // fragment can tell the sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onViewClicked'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    nickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_patient, "field 'llPatient' and method 'onViewClicked'");
    target.llPatient = Utils.castView(view, R.id.ll_patient, "field 'llPatient'", LinearLayout.class);
    patientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_doc, "field 'llMyDoc' and method 'onViewClicked'");
    target.llMyDoc = Utils.castView(view, R.id.ll_my_doc, "field 'llMyDoc'", LinearLayout.class);
    myDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_coupon, "field 'llMyCoupon' and method 'onViewClicked'");
    target.llMyCoupon = Utils.castView(view, R.id.ll_my_coupon, "field 'llMyCoupon'", LinearLayout.class);
    myCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.rvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'rvMine'", MultiTypeView.class);
    target.ntvPatient = Utils.findRequiredViewAsType(source, R.id.ntv_patient, "field 'ntvPatient'", NumberTextView.class);
    target.ntvMyDoc = Utils.findRequiredViewAsType(source, R.id.ntv_my_doc, "field 'ntvMyDoc'", NumberTextView.class);
    target.ntvMyCoupon = Utils.findRequiredViewAsType(source, R.id.ntv_my_coupon, "field 'ntvMyCoupon'", NumberTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_auth_status, "field 'tvAuthStatus' and method 'onViewClicked'");
    target.tvAuthStatus = Utils.castView(view, R.id.tv_auth_status, "field 'tvAuthStatus'", TextView.class);
    authStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    // There is no cast here, because the field is held as a plain View.
    target.viewCouponMsgPoint = Utils.findRequiredView(source, R.id.view_coupon_msg_point, "field 'viewCouponMsgPoint'");
    view = Utils.findRequiredView(source, R.id.iv_go_personal, "field 'ivGoPersonal' and method 'onViewClicked'");
    target.ivGoPersonal = Utils.castView(view, R.id.iv_go_personal, "field 'ivGoPersonal'", ImageView.class);
    goPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ntvMyFace = Utils.findRequiredViewAsType(source, R.id.ntv_my_face, "field 'ntvMyFace'", NumberTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_attention, "field 'llMyAttention' and method 'onViewClicked'");
    target.llMyAttention = Utils.castView(view, R.id.ll_my_attention, "field 'llMyAttention'", LinearLayout.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFaceScore = Utils.findRequiredViewAsType(source, R.id.tv_face_score, "field 'tvFaceScore'", TextView.class);
    target.llFaceScore = Utils.findRequiredViewAsType(source, R.id.ll_face_score, "field 'llFaceScore'", LinearLayout.class);
  }

  /**
   * Clears target first, so a second call fails at once with IllegalStateException. It then nulls
   * every bound field and detaches the listeners, whose anonymous classes capture the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewMineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadBg = null;
    target.ivAvatar = null;
    target.tvNickName = null;
    target.llPatient = null;
    target.llMyDoc = null;
    target.llMyCoupon = null;
    target.headLayout = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appBar = null;
    target.rvMine = null;
    target.ntvPatient = null;
    target.ntvMyDoc = null;
    target.ntvMyCoupon = null;
    target.tvAuthStatus = null;
    target.tvGift = null;
    target.viewCouponMsgPoint = null;
    target.ivGoPersonal = null;
    target.ntvMyFace = null;
    target.llMyAttention = null;
    target.tvFaceScore = null;
    target.llFaceScore = null;

    // Listeners are removed before the kept views are dropped, so none of these views can call
    // back into the fragment afterwards.
    avatarView.setOnClickListener(null);
    avatarView = null;
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    patientView.setOnClickListener(null);
    patientView = null;
    myDocView.setOnClickListener(null);
    myDocView = null;
    myCouponView.setOnClickListener(null);
    myCouponView = null;
    authStatusView.setOnClickListener(null);
    authStatusView = null;
    goPersonalView.setOnClickListener(null);
    goPersonalView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
