/*
 * Drop-down popup under an anchor view that lists up to three strings, with each character that
 * also occurs in a given name drawn in the main colour. When more items are passed, only the first
 * three are shown and an "all" view is made visible. Taps on that view and on a list row are
 * forwarded to an optional listener; a row tap also dismisses the popup, while the "all" tap
 * leaves it open.
 */
package com.evvalia.user.widgets.dialog;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evvalia.api.BaseApplication;
import com.evvalia.api.utils.ArrayUtils;
import com.evvalia.user.R;

import java.util.ArrayList;
import java.util.List;

public class HomeReservePopupWindow extends PopupWindow {

    private final OnSelectListener listener;
    private final View allView;
    private final View anchor;
    private final RecyclerView recyclerView;
    private MyAdapter adapter;

    public HomeReservePopupWindow(@NonNull View anchor, @Nullable OnSelectListener listener) {
        // The width follows the screen and the height wraps the content. The focusable flag passed
        // here is switched off again below by setFocusable(false).
        super(null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.anchor = anchor;
        this.listener = listener;
        setBackgroundDrawable(ContextCompat.getDrawable(anchor.getContext(), R.color.color_0000));
        setOutsideTouchable(true);
        setFocusable(false);
        View view = LayoutInflater.from(this.anchor.getContext()).inflate(R.layout.pop_home_reserve, null);
        recyclerView = view.findViewById(R.id.rv_home_reserve);
        allView = view.findViewById(R.id.tv_home_reserve_all);
        setContentView(view);
        setupViews();
    }

    private void setupViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(anchor.getContext()));
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
        allView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onAllClick();
            }
        });
        // The lambda parameter named adapter shadows the field, so this.adapter is used to read
        // the item. Dismissal happens even when no listener is set.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                listener.onItemSelected(this.adapter.getItem(position));
            }
            dismiss();
        });
    }

    /**
     * Returns without showing anything when the name or the list is empty, so the popup keeps
     * whatever it showed before.
     */
    public void showItems(String name, List<String> items) {
        if (TextUtils.isEmpty(name) || ArrayUtils.isEmpty(items)) {
            return;
        }
        // Set before setNewData so that rows rebound for the new list already use the new
        // characters.
        adapter.highlightChars = name.toCharArray();
        // at most three items are shown, the rest is reachable through the "all" view
        if (items.size() > 3) {
            // A new list is built rather than trimming the caller's list. For example, 5 items
            // give a 3-item list with the "all" view visible, and 2 items are shown as-is with it
            // hidden.
            List<String> list = new ArrayList<>();
            list.add(items.get(0));
            list.add(items.get(1));
            list.add(items.get(2));
            items = list;
            allView.setVisibility(View.VISIBLE);
        } else {
            allView.setVisibility(View.GONE);
        }
        adapter.setNewData(items);
        showAsDropDown(anchor);
    }

    static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Null until the first showItems call; convert only runs for data that showItems set after
         * assigning it.
         */
        private char[] highlightChars;

        MyAdapter() {
            super(R.layout.pop_home_reserve_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.tv_home_reserve_item);
            SpannableString spannable = new SpannableString(item);
            // Each matched position gets its own single-character span. For example, a name of
            // "ab" and an item "cab" colour indices 1 and 2.
            for (Integer highlightIndex : findHighlightIndices(item)) {
                int index = highlightIndex;
                ForegroundColorSpan stringColor = new ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_main));
                spannable.setSpan(stringColor, index, index + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannable);
        }

        /**
         * Collects the index of every item character that equals any highlight character, in
         * ascending order.
         */
        private List<Integer> findHighlightIndices(String item) {
            List<Integer> indices = new ArrayList<>();
            char[] itemChars = item.toCharArray();
            for (int i = 0; i < itemChars.length; i++) {
                // The break stops the scan at the first match, so a character repeated in the name
                // still adds its index only once.
                for (char highlightChar : highlightChars) {
                    if (itemChars[i] == highlightChar) {
                        indices.add(i);
                        break;
                    }
                }
            }
            return indices;
        }
    }

    public interface OnSelectListener {
        void onAllClick();

        void onItemSelected(String item);
    }
}
