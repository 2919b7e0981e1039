/*
 * Binds follower and followed-user records into list rows that show an avatar, a name, a line
 * built from sex and address, and a follow button. The isFansList flag given at construction picks
 * which rules set the button's visibility and look. Tapping the button sends a toggle request with
 * the record's fansId. On success the returned flags are written back into the same record, the
 * whole list is redrawn so convert repaints the button from those flags, and a popup shows the
 * returned faceNum. Tapping the avatar opens that user's personal page through the router.
 */
package com.evvalia.user.pages.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.user.home.AttentionListBean;
import com.evvalia.api.bean.user.mine.AttentionResultBean;
import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.api.request.rx.RxUtil;
import com.evvalia.commonwidget.util.BaseImageUtil;
import com.evvalia.user.R;
import com.evvalia.user.base.BaseObserver;
import com.evvalia.user.utils.Navigation;
import com.evvalia.user.utils.TextViewHelper;
import com.evvalia.user.widgets.dialog.FaceNumTipPopupWindow;

import org.jetbrains.annotations.NotNull;

public class FansAdapter extends BaseQuickAdapter<AttentionListBean.RecordsBean, BaseViewHolder> {


    /**
     * Set once in the constructor. True selects rules that always show the button and allow a
     * mutual-follow state; false selects rules that hide the button on the user's own row.
     */
    boolean isFansList;
    Context context;

    public FansAdapter(Context context, boolean isFansList) {
        super(R.layout.item_my_fans_and_attention);
        this.isFansList = isFansList;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AttentionListBean.RecordsBean bean) {
        TextView tv_name = viewHolder.getView(R.id.tv_name);
        TextView tv_sex = viewHolder.getView(R.id.tv_sex);
        SuperTextView stv_attention = viewHolder.getView(R.id.stv_attention);
        ImageView iv_avatar = viewHolder.getView(R.id.iv_avatar);

        BaseImageUtil.loadImage(iv_avatar, bean.headImage);
        TextViewHelper.setTextOrHide(tv_name, bean.nickName);
        // Builds the second line from a fixed label for sex code "1" or "2" (nothing for any other
        // value), then " | " and the address when one is present. For example, code "2" with an
        // empty address gives just the label. Code "0" with an address gives " | " followed by the
        // address, because the separator is added even when the label part is empty.
        StringBuilder sb = new StringBuilder();
        if (TextUtils.equals(bean.sex, "1")) {
            sb.append("男");
        } else if (TextUtils.equals(bean.sex, "2")) {
            sb.append("女");
        } else {
            sb.append("");
        }
        if (!TextUtils.isEmpty(bean.address)) {
            sb.append(" | ").append(bean.address);
        }
        TextViewHelper.setTextOrHide(tv_sex, sb.toString());
        if (isFansList) {
            stv_attention.setVisibility(View.VISIBLE);
            // Mutual follow is checked before isAttention, so a record with both flags true shows
            // the mutual label. Both followed states share the grey fill and differ only in text.
            if (bean.isMutualAttention) {
                stv_attention.setSolidColor(Color.parseColor("#CCCCCC"));
                stv_attention.setText("互相关注");
            } else if (bean.isAttention) {
                stv_attention.setSolidColor(Color.parseColor("#CCCCCC"));
                stv_attention.setText("已关注");
            } else {
                stv_attention.setSolidColor(Color.parseColor("#2CD6B1"));
                stv_attention.setText("+  关注");
            }
        } else {
            // INVISIBLE keeps the button's layout space, unlike GONE, so the user's own row keeps
            // the same layout as the others.
            if (bean.isSelf) {
                stv_attention.setVisibility(View.INVISIBLE);
            } else {
                stv_attention.setVisibility(View.VISIBLE);
                if (bean.isAttention) {
                    stv_attention.setSolidColor(Color.parseColor("#CCCCCC"));
                    stv_attention.setText("已关注");
                } else {
                    stv_attention.setSolidColor(Color.parseColor("#2CD6B1"));
                    stv_attention.setText("+  关注");
                }
            }
        }

        // The listener is replaced on every bind, so a recycled row always acts on the record it
        // currently shows.
        stv_attention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansRequestUtil.getInstance()
                        .toggleAttention(JsonObjectUtils.newPut("fansId", bean.fansId))
                        .compose(RxUtil.applySchedulers()).subscribe(new BaseObserver<AttentionResultBean>() {
                    @Override
                    protected void onSuccess(@NotNull AttentionResultBean result) {
                        // Nothing changes unless data comes back. The bound record is updated in
                        // place and notifyDataSetChanged makes convert redraw the button from the
                        // server's flags, so the button never changes before the server answers.
                        if (result.data != null) {
                            bean.isMutualAttention = result.data.isMutualAttention;
                            bean.isAttention = result.data.isAttention;
                            notifyDataSetChanged();
                            FaceNumTipPopupWindow.showFaceNum(result.data.faceNum);
                        }
                    }
                });
            }
        });

        iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.getInstance()
                        .getRouter()
                        .openPersonalPage(context, bean.fansId);

            }
        });

    }


}
