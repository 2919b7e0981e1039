/*
 * Shows a full-width drop-down list of strings and marks the entry at selectedIndex as chosen.
 * Rows are plain TextViews built in code, and the item in the list is bold, in the main colour and
 * has a check icon. Tapping a row passes the popup, index and text to the menu listener and then
 * dismisses the popup.
 */
package com.evvalia.user.widgets.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvalia.commonwidget.BaseBindingViewHolder;
import com.evvalia.commonwidget.adapters.BaseBindingListAdapter;
import com.evvalia.commonwidget.dailog.BaseBindingPopupWindow;
import com.evvalia.commonwidget.util.ViewUtils;
import com.evvalia.user.R;
import com.evvalia.user.databinding.PopDropDownListBinding;

import java.util.Arrays;

public class DropDownListPopupWindow extends BaseBindingPopupWindow<PopDropDownListBinding> {

    private final String[] items;
    private final SelectedMenuPopupWindow.OnMenuClickListener menuListener;
    /**
     * Index of the row to mark; a value outside the list, such as -1, marks no row.
     */
    private final int selectedIndex;

    public DropDownListPopupWindow(Context context, String[] items, int
            selectedIndex, SelectedMenuPopupWindow.OnMenuClickListener
                                           menuListener) {
        // The popup is full width and as tall as its content.
        super(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.menuListener = menuListener;
    }


    @Override
    protected void initView() {
        BaseBindingListAdapter<ViewDataBinding, String> adapter = new BaseBindingListAdapter<ViewDataBinding, String>() {

            @Override
            protected void onBindItem(BaseBindingViewHolder<ViewDataBinding> holder, int position, String item) {
                final TextView textView = (TextView) holder.itemView;
                textView.setText(item);
                // Both branches set typeface, colour and icon because rows are reused, and a
                // reused row would otherwise keep the bold text and check from its earlier
                // position.
                if (selectedIndex == position) {
                    // Typeface.create from the current typeface keeps its family and changes only
                    // the style.
                    textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.BOLD), Typeface.BOLD);
                    textView.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_main));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_ok_green, 0);
                    textView.invalidate();
                } else {
                    textView.setTypeface(Typeface.create(textView.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                    textView.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_333333));
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    textView.invalidate();
                }
            }

            @NonNull
            @Override
            protected BaseBindingViewHolder<ViewDataBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The row is a bare TextView without a data binding, which makes the TextView cast
                // in onBindItem valid, since this is the only row type created.
                TextView v = new AppCompatTextView(parent.getContext());
                v.setTextSize(13f);
                v.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));
                // 15 dp of padding on every side, converted to pixels.
                final int padding = ViewUtils.dp2px(15.0F);
                v.setPadding(padding, padding, padding, padding);
                v.setGravity(Gravity.CENTER_VERTICAL);
                v.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

                return new BaseBindingViewHolder<ViewDataBinding>(v);
            }
        };

        // Arrays.asList keeps the order of items, so an adapter position is also the index into
        // items.
        adapter.setNewData(Arrays.asList(items));
        adapter.setOnItemClickListener((listAdapter, view, position) -> {
            // Without a listener a tap does nothing and the popup stays open.
            if (menuListener != null) {
                menuListener.onMenuClick(this, position, items[position]);
                dismiss();
            }
        });

        getBinding().recyclerView.setAdapter(adapter);
    }

}
