/*
 * Hosts a pager whose pages are the fragments held in houseAndCar, attached through this
 * fragment's child fragment manager.
 */
package com.galrotia.carrental.view.fragment.owner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import cn.youngkaaa.yviewpager.YFragmentPagerAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.FragmentOwnerBinding;
import com.galrotia.carrental.view.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class OwnerParentFragment extends BaseFragment<FragmentOwnerBinding> {
    public FragmentAdapter frangmentAdapter;
    /**
     * The adapter reads this list on each getItem and getCount call rather than copying it, so its
     * order sets the page order and its size the page count.
     */
    public List<Fragment> houseAndCar = new ArrayList<>();

    public static OwnerParentFragment newInstance() {
        return new OwnerParentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner;
    }

    @Override
    protected void initView(Bundle view) {
        initViewPager();
    }

    private void initViewPager() {
        // The adapter uses the child fragment manager, so paged
        // fragments are attached inside this fragment.
        frangmentAdapter = new FragmentAdapter(getChildFragmentManager());
        mBinding.fragmentOwnerViewpager.setAdapter(frangmentAdapter);
    }


    /**
     * Left empty, so this container loads no data of its own.
     */
    @Override
    public void loadData() {

    }

    /**
     * An inner class, so getItem and getCount can read the enclosing fragment's houseAndCar. A
     * position outside that list's range throws from List.get.
     */
    class FragmentAdapter extends YFragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return houseAndCar.get(position);
        }

        @Override
        public int getCount() {
            return houseAndCar.size();
        }

    }
}
