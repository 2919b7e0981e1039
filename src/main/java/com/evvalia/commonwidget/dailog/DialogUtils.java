/*
 * Static helpers that build CommonDialog instances for common prompts and show them through one
 * path. show() dismisses the previously tracked dialog, records the new one in current, and fixes
 * its dim and outside-tap behaviour. A dismiss listener clears current only while it still points
 * at that dialog. The option pickers share showOptions, which builds one row per label and maps
 * the tapped index to a callback; the share dialog is created directly and is not tracked.
 */
package com.evvalia.commonwidget.dailog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvalia.commonwidget.R;
import com.evvalia.commonwidget.share.ShareReshowImageDialog;

/**
 * 常用弹窗：确认框、昵称输入、性别和头像来源选择、分享确认。最近弹出的一个可用 dismissDialog 关闭。
 */
public final class DialogUtils {
    /**
     * Tracks at most one dialog shown by show(); null when none is tracked.
     */
    private static CommonDialog current;

    private DialogUtils() {
    }

    /**
     * 确认框：确定按钮只回调 listener，由调用方决定何时关闭；取消直接关闭。content 为空时不显示。
     */
    public static void showConfirmDialog(Context context, String title, String content, View.OnClickListener listener) {
        show(new CommonDialog(context, R.layout.cw_dialog_confirm) {
            @Override
            public void convert(DialogViewHolder holder) {
                setText((TextView) holder.getView(R.id.cw_title), title);
                setText((TextView) holder.getView(R.id.cw_content), content);
                // Inside the anonymous subclass this calls the dialog's own dismissDialog, not the
                // static one; current is then cleared by the dismiss listener.
                holder.getView(R.id.cw_cancel).setOnClickListener(v -> dismissDialog());
                holder.getView(R.id.cw_sure).setOnClickListener(listener);
            }
        }.setWidth(dp(context, 300)));
    }

    /**
     * 修改昵称：输入非空时回调并关闭。
     */
    public static void showNameDialog(Context context, String name, int type, OnSelectNameListener listener) {
        show(new CommonDialog(context, R.layout.cw_dialog_confirm) {
            @Override
            public void convert(DialogViewHolder holder) {
                setText((TextView) holder.getView(R.id.cw_title), "修改昵称");
                EditText edit = (EditText) holder.getView(R.id.cw_edit);
                edit.setVisibility(View.VISIBLE);
                edit.setText(name);
                // The cursor goes to the end of the prefilled name; a null name leaves the field
                // empty.
                if (name != null) edit.setSelection(name.length());
                holder.getView(R.id.cw_cancel).setOnClickListener(v -> dismissDialog());
                holder.getView(R.id.cw_sure).setOnClickListener(v -> {
                    String text = edit.getText().toString().trim();
                    // Blank or whitespace-only input is ignored, and the dialog stays open.
                    if (TextUtils.isEmpty(text)) return;
                    dismissDialog();
                    if (listener != null) listener.onNameSelected(text);
                });
            }
        }.setWidth(dp(context, 300)));
    }

    public static void showSexDialog(Context context, int type, OnSelectSexListener listener) {
        showOptions(context, new String[]{"男", "女"}, index -> {
            // Index 0 maps to the first label, and any other index to the second.
            if (listener != null) listener.onSexSelected(index == 0 ? "男" : "女");
        });
    }

    public static void showPhotoDialog(Context context, OnSelectPhotoListener listener) {
        showOptions(context, new String[]{"拍照", "从相册选择"}, index -> {
            if (listener == null) return;
            // Index 0 is the camera option; any other index means the album.
            if (index == 0) listener.onSelectCamera();
            else listener.onSelectAlbum();
        });
    }

    public static void showShareDialog(Activity activity, ShareReshowImageDialog.OnShareListener listener) {
        // Bypasses show(), so dismissDialog cannot close it.
        new ShareReshowImageDialog(activity, listener).show();
    }

    public static void dismissDialog() {
        if (current != null) {
            // current is cleared here as well as by the listener, so a repeat call is a no-op.
            current.dismissDialog();
            current = null;
        }
    }

    public static void dismiss() {
        dismissDialog();
    }

    private interface OnOptionListener {
        void onOption(int index);
    }

    /** 底部选项列表加取消按钮，点选后先关闭再回调 */
    private static void showOptions(Context context, String[] options, OnOptionListener listener) {
        CommonDialog dialog = new CommonDialog(context, R.layout.cw_dialog_options) {
            @Override
            public void convert(DialogViewHolder holder) {
                LinearLayout list = (LinearLayout) holder.getView(R.id.cw_options);
                for (int i = 0; i < options.length; i++) {
                    final int index = i;
                    TextView item = new TextView(context);
                    item.setText(options[i]);
                    item.setGravity(Gravity.CENTER);
                    item.setTextSize(16);
                    item.setTextColor(0xff333333);
                    item.setOnClickListener(v -> {
                        dismissDialog();
                        listener.onOption(index);
                    });
                    // Each row is full width and 50dp tall, e.g. 150 px at density 3.
                    list.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50)));
                }
                holder.getView(R.id.cw_cancel).setOnClickListener(v -> dismissDialog());
            }
        };
        show(dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static void show(CommonDialog dialog) {
        dismissDialog();
        current = dialog;
        dialog.setDimAmount(0.4).setOutCancel(true).setDismissListener(d -> {
            // The identity check keeps a late dismiss callback from an earlier dialog from
            // clearing the newer one.
            if (current == dialog) current = null;
        }).showDialog();
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        // Empty or null text hides the view completely.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static int dp(Context context, float dp) {
        // Rounds to the nearest pixel: 300dp at density 2.625 is 787.5, plus 0.5 gives 788.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnSelectNameListener {
        void onNameSelected(String name);
    }

    public interface OnSelectSexListener {
        void onSexSelected(String sex);
    }

    public interface OnSelectPhotoListener {
        void onSelectAlbum();

        void onSelectCamera();
    }
}
