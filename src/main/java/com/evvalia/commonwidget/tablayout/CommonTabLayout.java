/*
 * A tab bar fed with CustomTabEntity items instead of a ViewPager. Its tabs share the width
 * equally, and each holds an optional icon followed by the title. Selection is kept locally: a
 * click moves currentTab and reports to OnTabSelectListener. updateTabStyles switches each icon
 * between the entity's selected and unselected resources.
 */
package com.evvalia.commonwidget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvalia.commonwidget.tablayout.listener.CustomTabEntity;
import com.evvalia.commonwidget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 不依赖 ViewPager 的标签栏：标签平分宽度，可带图标，点选通过 OnTabSelectListener 通知。
 */
public class CommonTabLayout extends BaseTabLayout {
    /**
     * A copy of the list given to setTabData; its indices line up with the container's children.
     */
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private OnTabSelectListener listener;
    private boolean iconVisible = true;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean isTabSpaceEqual() {
        return true;
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        container.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            // The tags let updateTabStyles and titleOf find the icon and the title inside each
            // tab.
            icon.setTag("icon");
            tab.addView(icon);
            TextView title = newTitle(tabEntities.get(i).getTabTitle());
            title.setTag("title");
            tab.addView(title);
            addTab(i, tab);
        }
        // Keeps the selection valid when the new list is shorter; for example, currentTab 3 with
        // two entities resets to 0.
        if (currentTab >= tabEntities.size()) currentTab = 0;
        updateTabStyles();
    }

    @Override
    protected void updateTabStyles() {
        super.updateTabStyles();
        // Bounded by both counts, so a mismatch between views and entities cannot index past
        // either one.
        for (int i = 0; i < container.getChildCount() && i < tabEntities.size(); i++) {
            ImageView icon = container.getChildAt(i).findViewWithTag("icon");
            CustomTabEntity entity = tabEntities.get(i);
            int res = i == currentTab ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            // A resource id of 0 hides the icon, so entities without icons show only text.
            icon.setVisibility(iconVisible && res != 0 ? View.VISIBLE : View.GONE);
            if (iconVisible && res != 0) icon.setImageResource(res);
        }
    }

    @Override
    protected void onTabClick(int position) {
        // Clicking the selected tab reports a reselect and leaves the state unchanged.
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
            return;
        }
        setCurrentTab(position);
        if (listener != null) listener.onTabSelect(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setIconVisible(boolean iconVisible) {
        this.iconVisible = iconVisible;
        updateTabStyles();
    }

    /** 选中与未选中同一字号（sp） */
    public void setTextsize(float textSize) {
        textSelectSize = textSize;
        textUnselectSize = textSize;
        updateTabStyles();
    }
}
