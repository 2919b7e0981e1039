/*
 * Shows a privacy-agreement dialog whose body text has one clickable range that opens a
 * caller-chosen activity, and whose continue button runs a caller-supplied listener. The
 * constructor only stores its arguments. bindView then looks up the two text views in the given
 * holder, builds the spannable text and attaches both click handlers.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.util.SpannableStringUtils;

/**
 * 隐私协议
 */
final class PrivacyAgreementDialog extends CommonDialog {
    private final String content;
    private final Activity activity;
    private final String linkUrl;
    private final Class targetClass;
    private final View.OnClickListener listener;


    /**
     * The activity is used twice: as the context that launches targetClass and as the context for
     * the colour lookup in bindView.
     */
    PrivacyAgreementDialog(Context context, int layoutId, String content, final Activity activity, Class targetClass, String linkUrl, View.OnClickListener listener) {
        super(context, layoutId);
        this.content = content;
        this.activity = activity;
        this.targetClass = targetClass;
        this.linkUrl = linkUrl;
        this.listener = listener;
    }

    @Override
    public void bindView(DialogViewHolder holder) {
        TextView tvContinue = (TextView) holder.getView(R.id.tv_continue);
        TextView privacyContentLinkTv = (TextView) holder.getView(R.id.privacy_content_link);

        // The clickable range is given as fixed character offsets into this string, so any edit
        // before offset 72 changes which characters open the agreement page.
        String baseContent = "【请您注意】如果您不同意以下协议或其中任何条款约定，您可点击不同意，暂停使用示例的产品和服务。如您点击同意即表示您已阅读并同意《示例服务条款》和《法律声明及隐私权政策》，并同意将您的相关资料及诊疗记录上传至示例监管平台。";

        // 点击区间 [63, 72) 打开协议页面
        SpannableString spannableString = SpannableStringUtils.buildClickableString(baseContent,
                63, 72, new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens targetClass and passes linkUrl under the "url" extra key, so the
                        // target activity must read that key.
                        Intent intent = new Intent(activity, targetClass);
                        intent.putExtra("url", linkUrl);
                        activity.startActivity(intent);
                    }
                }
        );
        // Without LinkMovementMethod the TextView does not send taps to the ClickableSpan, and the
        // link would not respond.
        privacyContentLinkTv.setMovementMethod(LinkMovementMethod.getInstance());
        privacyContentLinkTv.setHintTextColor(ContextCompat.getColor(activity, android.R.color.transparent));
        privacyContentLinkTv.setText(spannableString);


        // The dialog adds nothing to the continue click; what it does is decided entirely by the
        // caller's listener.
        tvContinue.setOnClickListener(listener);
    }



}
