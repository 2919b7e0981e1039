/*
 * Shows a received welcome message, plus an article link when the message carries one; the
 * article's type label is drawn as a rounded, coloured badge. bindExtra is the hook of
 * ChatCommonReceiveAdapter and works through the AdapterChatFirstWelcomeReceiveBinding held by the
 * view holder. It sizes the content container by whether an article exists, builds the styled
 * title, and sets a click that opens the article url in the hosting BaseActivity.
 */
package com.evvalia.user.pages.msg.adapter.chatAdapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evvalia.commonwidget.util.RadiusBgSpan;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.databinding.AdapterChatFirstWelcomeReceiveBinding;
import com.evvalia.user.pages.msg.model.msgType.FirstWelcomeMsgBean;

public class ChatFirstWelcomeReceiveAdapter extends ChatCommonReceiveAdapter<ChatFirstWelcomeReceiveAdapter.ViewHolder, FirstWelcomeMsgBean> {
    public ChatFirstWelcomeReceiveAdapter() {
        super(R.layout.adapter_chat_first_welcome_receive);
    }

    @Override
    protected void bindExtra(ViewHolder viewHolder) {
        FirstWelcomeMsgBean.DataEntity dataEntity = getMsgBean().detailData;

        // The width is changed on this params object and applied by the setLayoutParams call at
        // the end of the method, which requests the new layout.
        ViewGroup.LayoutParams layoutParams = viewHolder.getBinding().layoutContainer.getLayoutParams();
        // With no article, the container wraps its content, and the title text and click listener
        // are cleared. This way a holder that earlier showed an article doesn't keep them.
        if (dataEntity.article == null) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.getBinding().articleTitleView.setText(null);
            viewHolder.getBinding().leftLayout.setOnClickListener(null);
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The text is the type, one space, then the title. The spans below cover only the
            // type: a four-character type gives the range 0 to 4, which leaves the space and the
            // title unstyled.
            SpannableString spannableString = new SpannableString(dataEntity.article.type + " " + dataEntity.article.title);
            // Each of the first two labels picks its own pair of colour resources. The third label
            // falls through to default, so it shares one pair with any type not listed.
            switch (dataEntity.article.type) {
                case "术前必读":
                    spannableString.setSpan(new RadiusBgSpan(R.color.color_1a14be99, R.color.color_14be99,
                                    12, ViewUtils.dpToPx(3.0F), false), 0, dataEntity.article.type.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                case "术后必读":
                    spannableString.setSpan(new RadiusBgSpan(R.color.color_1aff595f, R.color.color_ff595f,
                                    12, ViewUtils.dpToPx(3.0F), false), 0, dataEntity.article.type.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
                case "科普文章":
                default:
                    spannableString.setSpan(new RadiusBgSpan(R.color.color_1a3e74c2, R.color.color_3e74c2,
                                    12, ViewUtils.dpToPx(3.0F), false), 0, dataEntity.article.type.length(),
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    break;
            }
            viewHolder.getBinding().articleTitleView.setText(spannableString);

            // The url opens only when the view's context is a BaseActivity; any other context
            // makes the click do nothing.
            viewHolder.getBinding().leftLayout.setOnClickListener(v ->{
                if(v.getContext() instanceof BaseActivity){
                    ((BaseActivity) v.getContext()).loadUrl(dataEntity.article.url);
                }
            });
        }
        viewHolder.getBinding().layoutContainer.setLayoutParams(layoutParams);
    }

    static class ViewHolder extends ChatCommonReceiveViewHolder<AdapterChatFirstWelcomeReceiveBinding> {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
