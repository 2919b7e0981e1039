/*
 * Binds the name text, image and check text of an outpatient chat row into
 * ChatOutPatientAdapter.ViewHolder and clears them on unbind. The parent binding runs first on
 * bind and last on unbind.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;

public class ChatOutPatientAdapter$ViewHolder_ViewBinding extends ChatCommonViewHolder_ViewBinding {
  private ChatOutPatientAdapter.ViewHolder target;

  @UiThread
  public ChatOutPatientAdapter$ViewHolder_ViewBinding(ChatOutPatientAdapter.ViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each id must exist in the row layout with the stated view type, or the lookup throws. The
    // quoted field name appears in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatOutPatientAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_image = null;
    target.tv_check = null;

    super.unbind();
  }
}
