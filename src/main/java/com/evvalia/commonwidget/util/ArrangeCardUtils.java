/*
 * Fills a fixed row of schedule cards from a list, where index i of each of the four view arrays
 * makes up one card. Cards past the end of the list, or every card when the list is null, become
 * INVISIBLE and so keep their layout space. A card can be clicked only when it has remaining slots
 * and a listener is given.
 */
package com.evvalia.commonwidget.util;

import android.view.View;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.evvalia.api.bean.doctor.workbench.ArrangeBean;

import java.util.List;

/**
 * 医生近期排班卡片（最多 4 张）：日期、状态（可约/约满）、时段、余号；有余号的卡片可点。
 * 数组下标 i 的四个控件属于同一张卡片，多出的卡片隐藏。
 */
public final class ArrangeCardUtils {

    private ArrangeCardUtils() {
    }

    /**
     * All four arrays must be at least as long as dayViews, because its length drives the loop.
     * List items beyond that length are ignored.
     */
    public static void bindArrangeCards(TextView[] dayViews, SuperTextView[] stateViews, TextView[] timeViews, TextView[] slotViews,
                                        List<ArrangeBean.DataBean> list, OnArrangeClickListener listener) {
        for (int i = 0; i < dayViews.length; i++) {
            ArrangeBean.DataBean item = list != null && i < list.size() ? list.get(i) : null;
            int visibility = item == null ? View.INVISIBLE : View.VISIBLE;
            dayViews[i].setVisibility(visibility);
            stateViews[i].setVisibility(visibility);
            timeViews[i].setVisibility(visibility);
            slotViews[i].setVisibility(visibility);
            if (item == null) continue;
            // Keeps characters 5 to 9, so a yyyy-MM-dd prefix is shown as MM-dd. Null values and
            // values shorter than 10 characters are shown unchanged.
            String date = item.dayDate != null && item.dayDate.length() >= 10 ? item.dayDate.substring(5, 10) : item.dayDate;
            dayViews[i].setText(date);
            boolean available = item.remainNum > 0;
            stateViews[i].setText(item.week + (available ? " 可约" : " 约满"));
            stateViews[i].setEnabled(available);
            timeViews[i].setText(item.timeDesc);
            slotViews[i].setText(available ? "余" + item.remainNum : "已满");
            // An unavailable card gets a null listener, so a card that is bound again loses any
            // earlier click handler. Only the state and day views receive clicks; the time and
            // slot views never do.
            View.OnClickListener click = available && listener != null ? v -> listener.onArrangeClick(item) : null;
            stateViews[i].setOnClickListener(click);
            dayViews[i].setOnClickListener(click);
        }
    }

    public interface OnArrangeClickListener {
        void onArrangeClick(ArrangeBean.DataBean item);
    }
}
