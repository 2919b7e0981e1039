/*
 * Fills and clears the voice-specific view fields of ChatVoiceSendAdapter.ViewHolder on top of the
 * common send-row bindings. The constructor lets the parent binding run first and then looks up
 * four views by id, while unbind releases its own fields before handing over to the parent's
 * unbind.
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

public class ChatVoiceSendAdapter$ViewHolder_ViewBinding extends ChatCommonSendViewHolder_ViewBinding {
    private ChatVoiceSendAdapter.ViewHolder target;

    @UiThread
    public ChatVoiceSendAdapter$ViewHolder_ViewBinding(ChatVoiceSendAdapter.ViewHolder target, View view) {
        super(target, view);
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another class; the quoted field name only appears in that error message.
        target.llClick = Utils.findRequiredViewAsType(view, R.id.ll_chat_voice_click, "field 'llClick'", LinearLayout.class);
        target.tv_time_send = Utils.findRequiredViewAsType(view, R.id.tv_time_send, "field 'tv_time_send'", TextView.class);
        target.gif_play_send = Utils.findRequiredViewAsType(view, R.id.gif_play_send, "field 'gif_play_send'", GifMovieView.class);
        target.iv_play_send = Utils.findRequiredViewAsType(view, R.id.iv_play_send, "field 'iv_play_send'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChatVoiceSendAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes a second unbind fail at the check above.
        this.target = null;
        target.llClick = null;
        target.tv_time_send = null;
        target.gif_play_send = null;
        target.iv_play_send = null;
        super.unbind();
    }
}
