/*
 * A four-column grid of share actions, built from ShareType and rendered through the
 * AdapterShareBinding layout. Tapping an item shares the link data set by setShareData. Report and
 * long-image items go straight to the listener without reading the share data. The other items
 * need a ShareBean and go through ShareUtils, except copy-link, which puts the URL on the
 * clipboard. Results reach the listener with a null image type. The data and the listener are read
 * when the tap happens, so both can be set at any time before it.
 */
package com.evvalia.commonwidget.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.api.bean.common.ShareBean;
import com.evvalia.commonwidget.databinding.AdapterShareBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 链接分享面板：每行 4 个分享方式，点中即按 ShareBean 分享，结果回给 OnShareListener。
 */
public class ShareView extends RecyclerView {
    /**
     * Starts with every ShareType. setShareList replaces the contents in place, so the adapter,
     * which reads this same list, stays in step.
     */
    private final List<ShareType> types = new ArrayList<>(Arrays.asList(ShareType.values()));
    private ShareBean shareBean;
    private Bitmap thumb;
    private OnShareListener listener;

    public ShareView(@NonNull Context context) {
        this(context, null);
    }

    public ShareView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                AdapterShareBinding binding = AdapterShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // An empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
                return new ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                // Recovers the binding created by inflate in onCreateViewHolder instead of storing
                // it in the holder.
                AdapterShareBinding binding = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
                ShareType type = types.get(position);
                binding.setShareType(type);
                // Applies the binding at once, so a recycled row shows its new type immediately.
                binding.executePendingBindings();
                // The click listener is reset on every bind, so a recycled row always shares the
                // type at its current position.
                holder.itemView.setOnClickListener(v -> share(type));
            }

            @Override
            public int getItemCount() {
                return types.size();
            }
        });
    }

    /** thumb 为微信卡片缩略图，可为空 */
    public void setShareData(ShareBean shareBean, Bitmap thumb) {
        this.shareBean = shareBean;
        this.thumb = thumb;
    }

    public void setShareList(ShareType... types) {
        this.types.clear();
        this.types.addAll(Arrays.asList(types));
        // A full refresh. getAdapter is not null here because the constructor sets the adapter.
        getAdapter().notifyDataSetChanged();
    }

    public void setOnShareListener(OnShareListener listener) {
        this.listener = listener;
    }

    private void share(ShareType type) {
        // With no listener, an empty OnShareResultListener is used; its default methods do
        // nothing, so the code below needs no null checks.
        OnShareListener l = listener != null ? listener : new OnShareResultListener() {
        };
        if (type == ShareType.SHARE_REPORT) {
            l.onReport();
            return;
        }
        if (type == ShareType.SHARE_LONG_IMG) {
            l.onShareLongImg(this);
            return;
        }
        // Checked after the report and long-image cases because those two do not read shareBean.
        if (shareBean == null) {
            l.onShareFailed(type, null, "分享内容为空");
            return;
        }
        Context c = getContext();
        String title = shareBean.title, url = shareBean.shareUrl;
        String error;
        switch (type) {
            case SHARE_WECHAT_FRIEND:
            case SHARE_WECHAT_MOMENTS:
                error = ShareUtils.wxWeb(c, type == ShareType.SHARE_WECHAT_MOMENTS, url, title, shareBean.content, thumb);
                break;
            case SHARE_QQ:
                // QQ and Weibo receive plain text: the title, a space, then the URL.
                error = ShareUtils.sendText(c, ShareUtils.PKG_QQ, title + " " + url);
                break;
            case SHARE_WEIBO:
                error = ShareUtils.sendText(c, ShareUtils.PKG_WEIBO, title + " " + url);
                break;
            // Only SHARE_COPY_URL reaches the default case, because every other type is handled
            // above. The clip label is the title and the copied text is the URL, and copying is
            // always reported as success.
            default:
                ClipboardManager cm = (ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setPrimaryClip(ClipData.newPlainText(title, url));
                error = null;
        }
        if (error == null) l.onShareSuccess(type, null);
        else l.onShareFailed(type, null, error);
    }

    /** 分享方式：显示名与图标 */
    public enum ShareType {
        SHARE_WECHAT_FRIEND("微信好友", android.R.drawable.ic_menu_send),
        SHARE_WECHAT_MOMENTS("朋友圈", android.R.drawable.ic_menu_camera),
        SHARE_WEIBO("微博", android.R.drawable.ic_menu_share),
        SHARE_QQ("QQ", android.R.drawable.ic_menu_call),
        SHARE_LONG_IMG("生成长图", android.R.drawable.ic_menu_gallery),
        SHARE_COPY_URL("复制链接", android.R.drawable.ic_menu_edit),
        SHARE_REPORT("举报", android.R.drawable.ic_dialog_alert);

        public final String mName;
        @DrawableRes
        public final int mImageRes;

        ShareType(String name, int imageRes) {
            this.mName = name;
            this.mImageRes = imageRes;
        }
    }

    /** 分享回调，各项默认不处理 */
    public interface OnShareListener {
        /**
         * Both result callbacks carry a ShareImgView.ShareImgType argument, which this view always
         * passes as null.
         */
        default void onShareSuccess(ShareType type, ShareImgView.ShareImgType imgType) {
        }

        default void onShareFailed(ShareType type, ShareImgView.ShareImgType imgType, String msg) {
        }

        default void onReport() {
        }

        /**
         * Called with this ShareView as the argument.
         */
        default void onShareLongImg(View view) {
        }
    }

    /**
     * Adds nothing; share uses it to build a listener that does nothing.
     */
    public interface OnShareResultListener extends OnShareListener {
    }
}
