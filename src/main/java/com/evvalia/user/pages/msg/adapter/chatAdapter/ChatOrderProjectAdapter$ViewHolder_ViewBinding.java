/*
 * Binds the image and five TextViews of a project-order chat row into
 * ChatOrderProjectAdapter.ViewHolder and clears them again on unbind. The parent binding wraps the
 * class's own fields: it runs first in the constructor and last in unbind.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatOrderProjectAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  /**
   * Cleared on unbind. A null value means this binding was already released.
   */
  private ChatOrderProjectAdapter.ViewHolder target;

  @UiThread
  public ChatOrderProjectAdapter$ViewHolder_ViewBinding(ChatOrderProjectAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // The image lookup is typed as ImageView and the rest as TextView. A view with the right id
    // but another type fails here rather than at first use, and the quoted text names the field in
    // the error.
    target.ivItemFansProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_item_fans_project_image, "field 'ivItemFansProjectImage'", ImageView.class);
    target.tvItemFansProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_name, "field 'tvItemFansProjectName'", TextView.class);
    target.tvItemFansProjectDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_discount_amount, "field 'tvItemFansProjectDiscountAmount'", TextView.class);
    target.tvItemFansProjectOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_order_amount, "field 'tvItemFansProjectOrderAmount'", TextView.class);
    target.tvItemFansProjectReduce = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_reduce, "field 'tvItemFansProjectReduce'", TextView.class);
    target.tvItemFansProjectPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_pay_amount, "field 'tvItemFansProjectPayAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatOrderProjectAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemFansProjectImage = null;
    target.tvItemFansProjectName = null;
    target.tvItemFansProjectDiscountAmount = null;
    target.tvItemFansProjectOrderAmount = null;
    target.tvItemFansProjectReduce = null;
    target.tvItemFansProjectPayAmount = null;

    super.unbind();
  }
}
