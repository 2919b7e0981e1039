/*
 * A RecyclerView adapter for a list of editable common phrases. Each row shows the phrase, plus
 * delete, edit and sort icons while editMode is on. Delete removes the item from the stored list.
 * Edit opens a dialog that writes the trimmed text back into the same bean. A tap on the text goes
 * to the optional OnItemListener. Changing editMode redraws nothing until refresh() is called.
 */
package com.evvalia.user.pages.msg.adapter;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evvalia.user.R;
import com.evvalia.user.base.BaseActivity;
import com.evvalia.user.pages.msg.model.CommonWordsBean;
import com.evvalia.user.utils.Finder;
import com.evvalia.user.widgets.imagePicker.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class CommonWordsAdapter extends RecyclerView.Adapter<CommonWordsAdapter.ViewHolder> {
    private BaseActivity activity;
    /**
     * This is the list reference passed to setWords, so removals and edits here also change the
     * caller's list.
     */
    private List<CommonWordsBean> words;
    /**
     * setEditMode does not notify the adapter; call refresh() so rows rebind with the new icon
     * visibility.
     */
    private boolean editMode;

    public CommonWordsAdapter(BaseActivity activity, List<CommonWordsBean> words) {
        this.activity = activity;
        setWords(words);
    }

    public void addItems(List<CommonWordsBean> items) {
        // Appends to the stored list, which is the caller's own list when a non-null one was
        // passed in.
        words.addAll(items);
        notifyDataSetChanged();
    }

    public void setWords(List<?> words) {
        // The cast is unchecked: a wrong element type surfaces only as a ClassCastException in
        // onBindViewHolder. Null becomes an empty list, so getItemCount never sees null.
        this.words = words != null ? (List<CommonWordsBean>) words : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_msg_common_words, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonWordsBean item = words.get(position);
        holder.tv_content.setText(item.getContent());
        // Both branches set every icon because recycled holders keep the visibility of the row
        // they showed before.
        if (editMode) {
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.iv_edit.setVisibility(View.VISIBLE);
            holder.iv_sort.setVisibility(View.VISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.GONE);
            holder.iv_edit.setVisibility(View.GONE);
            holder.iv_sort.setVisibility(View.GONE);
        }
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This removes the first element equal to this bean, then redraws all rows so the
                // positions captured in listeners are bound again.
                words.remove(item);
                notifyDataSetChanged();
            }
        });
        holder.iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditDialog(item);

            }
        });
        // position is the one this holder was bound with; notifyDataSetChanged after each change
        // rebinds and refreshes it.
        holder.tv_content.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(holder, words.get(position), position);
            }
        });
    }

    /**
     * Builds a centred dialog from dialog_edit_words, pre-filled with the item's text. Saving
     * writes the trimmed text back into the same bean and redraws the list.
     */
    private void showEditDialog(CommonWordsBean item) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_words, null);
        Dialog dialog = DialogUtil.createDialog(activity, dialogView, Gravity.CENTER, false);
        activity.setDialogFullWidth(dialog,150,0,150,0);
        EditText et_content = (EditText) Finder.findView(dialogView, R.id.et_content);
        TextView tv_save = (TextView) Finder.findView(dialogView, R.id.tv_save);
        ImageView iv_delete = (ImageView) Finder.findView(dialogView, R.id.iv_delete);
        TextView tv_word_count = (TextView) Finder.findView(dialogView, R.id.tv_word_count);
        et_content.setText(item.getContent());
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is added after the initial setText, so the counter changes only
                // once the user edits, e.g. typing into "hi" shows 3.
                tv_word_count.setText(s.length() + "");
            }
        });
        tv_save.setOnClickListener(v -> {
            String content = et_content.getText().toString().trim();
            // Input made only of spaces trims to empty and is rejected with a toast, and the
            // dialog stays open.
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(activity.getApplicationContext(),"常用语不能为空",Toast.LENGTH_LONG).show();
                return;
            }
            dialog.dismiss();
            // The bean is changed in place, so whoever holds the same list sees the new content.
            item.setContent(content);
            notifyDataSetChanged();

        });
        iv_delete.setOnClickListener(v -> {

            // The dialog's delete icon only cancels the dialog; the item is left unchanged.
            dialog.cancel();

        });

        dialog.show();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.iv_edit)
        ImageView iv_edit;
        @BindView(R.id.iv_sort)
        ImageView iv_sort;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This stays null until setOnItemListener is called, and taps on the text are ignored while it
     * is null.
     */
    private OnItemListener itemListener;

    public void setOnItemListener(OnItemListener listener) {
        this.itemListener = listener;
    }

    public interface OnItemListener {
        void onItemClick(RecyclerView.ViewHolder holder, Object item, int position);
    }

}
