/*
 * Binds the incoming voice row's four views by id: the click area, the duration text, the animated
 * playing indicator and the static play icon. This happens after the parent binding fills the
 * shared receive fields. unbind nulls all four before the parent clears its own.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.evvalia.user.R;
import com.evvalia.user.widgets.GifMovieView;

public class ChatVoiceReceiveAdapter$ViewHolder_ViewBinding extends ChatCommonReceiveViewHolder_ViewBinding {
  private ChatVoiceReceiveAdapter.ViewHolder target;

  @UiThread
  public ChatVoiceReceiveAdapter$ViewHolder_ViewBinding(ChatVoiceReceiveAdapter.ViewHolder target,
      View source) {
    super(target, source);
    this.target = target;

    target.llClick = Utils.findRequiredViewAsType(source, R.id.ll_chat_voice_click, "field 'llClick'", LinearLayout.class);
    target.tv_time_receive = Utils.findRequiredViewAsType(source, R.id.tv_time_receive, "field 'tv_time_receive'", TextView.class);
    // findRequiredViewAsType fails if this id is missing from the layout or its view is not a
    // GifMovieView.
    target.gif_play_receive = Utils.findRequiredViewAsType(source, R.id.gif_play_receive, "field 'gif_play_receive'", GifMovieView.class);
    target.iv_play_receive = Utils.findRequiredViewAsType(source, R.id.iv_play_receive, "field 'iv_play_receive'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChatVoiceReceiveAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClick = null;
    target.tv_time_receive = null;
    target.gif_play_receive = null;
    target.iv_play_receive = null;

    super.unbind();
  }
}
