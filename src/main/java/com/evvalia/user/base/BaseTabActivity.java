/*
 * Holds the tab fragments and their titles, which the inner pager adapter reads by position.
 */
package com.evvalia.user.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public abstract class BaseTabActivity extends BaseActivity  {
    /**
     * Not created here; a subclass must build it with a FragmentManager before handing it to a
     * pager.
     */
    public MyPagerAdapter pagerAdapter;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public String[] titles;

    /**
     * Reads the outer list and array live, so titles needs at least as many entries as fragments,
     * or getPageTitle throws for the extra positions.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

}
