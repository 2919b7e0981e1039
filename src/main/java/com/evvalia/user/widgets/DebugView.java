/*
 * A flow layout that sets itself to GONE when constructed, with helpers that add tappable text
 * items tagged by index and launch an intent chosen by that tag. Another helper flips a stored URL
 * type and then logs the user out.
 */
package com.evvalia.user.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.orhanobut.hawk.Hawk;
import com.evvalia.api.utils.ActivityStackManager;
import com.evvalia.api.utils.ToastUtils;
import com.evvalia.commonwidget.flowlayout.FlowLayout;
import com.evvalia.user.utils.UserInfoUtils;

public class DebugView extends FlowLayout {

    public DebugView(Context context) {
        this(context, null);
    }

    public DebugView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stays GONE until code elsewhere changes its visibility.
        hide();
    }

    /**
     * Stores "debugUrl" when the item is "releaseUrl" and "releaseUrl" for any other value. It
     * then logs out and finishes all activities one second later, on a Handler bound to the
     * calling thread's looper.
     */
    private static void switchUrlAndRelogin(String item, View v) {
        ToastUtils.show("正在切换并退出");
        if ("releaseUrl".equals(item)) {
            Hawk.put("urlType", "debugUrl");
        }else {
            Hawk.put("urlType", "releaseUrl");
        }
        UserInfoUtils.logout();
        new Handler().postDelayed(ActivityStackManager::finishAllActivities, 1000);
    }

    private void hide() {
        setVisibility(GONE);
    }

    private void launchIntent(Intent[] intents, View v) {
        // The tag must be an Integer set by createTextItem and a valid index into intents.
        int i = (int) v.getTag();
        getContext().startActivity(intents[i]);
    }

    private TextView createTextItem(String text, @ColorRes int textColor, int textSize, int index, View.OnClickListener l) {
        TextView textView = new AppCompatTextView(getContext());
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // The index tag is what launchIntent reads to pick its intent.
        textView.setTag(index);
        textView.setPadding(10, 10, 10, 10);
        textView.setOnClickListener(l);
        addView(textView);
        return textView;
    }
}
