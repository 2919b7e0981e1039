/*
 * Finds the image and four text views of a project chat card and stores them on the holder once
 * the parent binding has set the shared fields. unbind clears these five before the parent clears
 * the rest.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatProjectAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {

  private ChatProjectAdapter.ViewHolder holder;

  @UiThread
  public ChatProjectAdapter$ViewHolder_ViewBinding(ChatProjectAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.holder = target;

    // Each view is required; a missing id makes binding fail at once with this field's name in the
    // error.
    target.ivItemFansProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_item_fans_project_image, "field 'ivItemFansProjectImage'", ImageView.class);
    target.tvItemFansProjectName = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_name, "field 'tvItemFansProjectName'", TextView.class);
    target.tvItemFansProjectDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_discount_amount, "field 'tvItemFansProjectDiscountAmount'", TextView.class);
    target.tvItemFansProjectOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_order_amount, "field 'tvItemFansProjectOrderAmount'", TextView.class);
    target.tvItemFansProjectReduce = Utils.findRequiredViewAsType(source, R.id.tv_item_fans_project_reduce, "field 'tvItemFansProjectReduce'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatProjectAdapter.ViewHolder holder = this.holder;
    // A repeated unbind is rejected, since the first call nulls the stored holder before clearing
    // the fields.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Clearing every bound view lets the holder drop its references to the row's views.
    holder.ivItemFansProjectImage = null;
    holder.tvItemFansProjectName = null;
    holder.tvItemFansProjectDiscountAmount = null;
    holder.tvItemFansProjectOrderAmount = null;
    holder.tvItemFansProjectReduce = null;

    super.unbind();
  }
}
