package com.evvalia.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.utils.FansSpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LauncherTest extends StandInTest {

    @Test
    public void launcherOpensHomeWithTheStandInsData() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        FansSpUtil.saveBoolean("sp_is_first_install", false);
        login("13800000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        waitUntil(() -> texts(home).contains("医用冷敷贴"));
        assertTrue(texts(home).contains("主任医师"));
    }
}
