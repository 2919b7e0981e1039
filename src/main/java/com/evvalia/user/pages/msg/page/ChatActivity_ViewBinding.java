/*
 * Binds a ChatActivity's views. Each required view is found by id under a root view, cast to its
 * field's type and stored on the activity. Clicks on four of those views are routed to the
 * activity's onViewCLick. Those four views are also kept in this binder's own fields so that
 * unbind can detach their listeners. unbind clears every bound field and listener, and it works
 * once only.
 */
package com.evvalia.user.pages.msg.page;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.evvalia.commonwidget.SmoothInputLayout;
import com.evvalia.user.R;
import com.evvalia.user.widgets.EvvaliaActionBar;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * These listener-bearing views are held here rather than read back from target, because the
   * close button has no field on target.
   */
  private View viewNotificationTip;

  private View viewMoreFunctions;

  private View viewSend;

  private View viewNotificationClose;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches from the window's decor view, so any view in the activity's whole window can be
    // bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    // Reused for each view that also gets a click listener, so the same found instance is both
    // stored and wired.
    View view;
    target.viewActionBar = Utils.findRequiredViewAsType(source, R.id.view_action_bar, "field 'viewActionBar'", EvvaliaActionBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    // The description names both the field and the method, so a failed lookup's error message
    // shows which bindings needed the id.
    view = Utils.findRequiredView(source, R.id.fl_chat_notification_tip, "field 'flNotificationTip' and method 'onViewCLick'");
    target.flNotificationTip = Utils.castView(view, R.id.fl_chat_notification_tip, "field 'flNotificationTip'", FrameLayout.class);
    viewNotificationTip = view;
    // DebouncingOnClickListener ignores a click that arrives before an earlier click has been
    // handled. Rapid taps on these views therefore call onViewCLick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCLick(v);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_more_functions, "field 'ivMoreFunctions' and method 'onViewCLick'");
    target.ivMoreFunctions = Utils.castView(view, R.id.iv_more_functions, "field 'ivMoreFunctions'", ImageView.class);
    viewMoreFunctions = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewCLick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCLick(v);
      }
    });
    target.functionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.functions_recyclerView, "field 'functionsRecyclerView'", RecyclerView.class);
    target.lytContent = Utils.findRequiredViewAsType(source, R.id.lyt_content, "field 'lytContent'", SmoothInputLayout.class);
    // Only a listener is attached here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_chat_notification_close, "method 'onViewCLick'");
    viewNotificationClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewCLick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind call lands here because target was already nulled, so cleanup never runs
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so this binder drops its own reference to the activity
    // even while the rest of the cleanup runs.
    this.target = null;

    target.viewActionBar = null;
    target.recyclerView = null;
    target.footer = null;
    target.refreshLayout = null;
    target.ivVoice = null;
    target.flNotificationTip = null;
    target.etContent = null;
    target.ivMoreFunctions = null;
    target.tvSend = null;
    target.functionsRecyclerView = null;
    target.lytContent = null;

    // Each listener captures target, so detaching them stops the views from keeping the finished
    // activity alive.
    viewNotificationTip.setOnClickListener(null);
    viewNotificationTip = null;
    viewMoreFunctions.setOnClickListener(null);
    viewMoreFunctions = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewNotificationClose.setOnClickListener(null);
    viewNotificationClose = null;
  }
}
