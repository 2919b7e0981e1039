/*
 * Checks, against the test backend's seed data, that the launcher opens the home screen and that
 * its bottom tabs drive the page pager. Each test logs in through StandInTest's login, builds
 * HomeActivity with Robolectric, then polls with waitUntil until a page's visible texts include an
 * expected string. The private find and click helpers locate a tab by its label and press its
 * clickable ancestor.
 */
package com.evvalia.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evvalia.api.request.FansRequestUtil;
import com.evvalia.api.request.JsonObjectUtils;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.utils.FansSpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherTest extends StandInTest {

    @Test
    public void launcherOpensHomeWhoseFourTabsShowTheStandInsData() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // Clearing the first-install flag keeps this launch on the home screen rather than the
        // intro path StartApp follows.
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        login("13900001234");
        // A user without WeChat bound is logged out by the resume dialog chain.
        FansRequestUtil.getApi().bindWeChatAccount(JsonObjectUtils.newPut("code", "w1234")).blockingFirst();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ViewPager pager = home.findViewById(R.id.vp_home);
        // Each pair is a tab label and a text its page shows; a pair's index is the page index the
        // pager must reach.
        String[][] tabs = {{"首页", "医用冷敷贴"}, {"预约", "杭州颜美医院"}, {"消息", "王明"}, {"我的", "用户1234"}};
        for (int i = 0; i < tabs.length; i++) {
            click(find(home.findViewById(R.id.tab_home), tabs[i][0]));
            assertEquals(i, pager.getCurrentItem());
            Fragment page = home.getSupportFragmentManager().getFragments().get(i);
            String shown = tabs[i][1];
            waitUntil(() -> texts(page.getView()).contains(shown));
        }
    }

    @Test
    public void aColdStartOnTheMineTabShowsIt() {
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        login("13800000001");
        // Tab extra 3 names the fourth page, the same index the pager is then checked for.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("tab", 3)).setup().get();
        waitUntil(() -> texts(home.getSupportFragmentManager().getFragments().get(3).getView()).contains("小鹿"));
        assertEquals(3, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
    }

    /**
     * Walks up from the label to the nearest clickable ancestor, since the label itself may not
     * take clicks; some ancestor must be clickable.
     */
    private static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Depth-first, first match wins; contentEquals compares characters, so a styled text still
     * matches, and null means no TextView under the view carries the text.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
