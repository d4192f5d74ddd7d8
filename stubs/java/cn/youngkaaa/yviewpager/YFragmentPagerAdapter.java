/*
 * Stand-in for YViewPager's YFragmentPagerAdapter (cn.youngkaaa.yviewpager), which is not served in a
 * support-library form: a pager adapter of fragments, here the support library's own
 * FragmentPagerAdapter, which a support ViewPager pages.
 */
package cn.youngkaaa.yviewpager;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public abstract class YFragmentPagerAdapter extends FragmentPagerAdapter {

    public YFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
