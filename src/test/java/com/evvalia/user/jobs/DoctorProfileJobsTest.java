/*
 * Opens a doctor's profile from an app link, and the doctor's project list through the router, and
 * checks each screen's text with the DoctorJobsTest helpers.
 */
package com.evvalia.user.jobs;

import static com.evvalia.user.jobs.DoctorJobsTest.follow;
import static com.evvalia.user.jobs.DoctorJobsTest.home;
import static com.evvalia.user.jobs.DoctorJobsTest.see;
import static com.evvalia.user.jobs.DoctorJobsTest.rows;
import static com.evvalia.user.jobs.DoctorJobsTest.tap;

import android.content.Intent;
import android.net.Uri;

import com.evvalia.user.R;
import com.evvalia.user.StandInTest;
import com.evvalia.user.pages.HomeActivity;
import com.evvalia.user.pages.SchemeActivity;
import com.evvalia.user.pages.home.page.DoctorMaterialActivity;
import com.evvalia.user.pages.home.page.DoctorProjectListActivity;
import com.evvalia.user.utils.Navigation;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Doctor profile and the doctor's project list. */
public class DoctorProfileJobsTest extends StandInTest {

    @Test
    public void doctorProfileFromTheLinkShowsTheDoctor() {
        home(HomeActivity.TAB_MAIN);
        // The link carries the doctor id in the DSD query parameter, which SchemeActivity passes
        // to the profile screen.
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("yanyiu://user.evvalia360.cn/doctorInfo?DSD=d1"))).setup();
        DoctorMaterialActivity page = follow(DoctorMaterialActivity.class);
        see(page, "王明");
        see(page, "上海美华医院");
        see(page, "从业二十年，擅长眼部与鼻部整形。");
        see(page, "鼻部整形");
    }

    @Test
    public void doctorProjectListShowsTheDoctorsProjects() {
        HomeActivity home = home(HomeActivity.TAB_MAIN);
        Navigation.getInstance().getRouter().openDoctorProjectList(home, "d1");
        DoctorProjectListActivity list = follow(DoctorProjectListActivity.class);
        see(list, "双眼皮");
        // Waits for two rows in the first list under the pager before switching category.
        waitUntil(() -> rows(list.findViewById(R.id.vp_doctor_list)) == 2);
        tap(list, "鼻部");
        see(list, "隆鼻");
    }
}
