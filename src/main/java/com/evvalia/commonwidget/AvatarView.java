/*
 * Image view that crops its picture to a circle and loads a message sender's head image into it.
 */
package com.evvalia.commonwidget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.evvalia.api.bean.msg.MsgBean;
import com.evvalia.commonwidget.util.BaseImageUtil;

/**
 * 圆形头像
 */
public class AvatarView extends AppCompatImageView {

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval follows the view's current size, so a non-square view shows an ellipse;
                // setClipToOutline below makes the drawing follow this outline.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    /** 显示消息发送者的头像 */
    public void setData(MsgBean.OutBean.DataBean msg) {
        // A null message loads a null address.
        BaseImageUtil.loadImage(this, msg == null ? null : msg.fromHeadImg);
    }
}
