/*
 * Shows a fixed list of five trip rules, each an icon and a text, in a list backed by
 * FeatureAdapter. The next button notifies the host callback, if one is set, to move to the
 * following step.
 */
package com.galrotia.carrental.view.fragment.finder.car;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.FragmentTripCheckInRuleBinding;
import com.galrotia.carrental.view.adapter.FeatureAdapter;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.viewmodel.FeatureItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class TripCheckInRuleFragment extends BaseFragment<FragmentTripCheckInRuleBinding> {

    private INextCallback mCallback;

    private FeatureAdapter mAdapter;

    public static TripCheckInRuleFragment newInstance() {
        return new TripCheckInRuleFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trip_check_in_rule;
    }

    /**
     * The adapter must exist before loadData fills it, so this setup has to run before loadData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initListeners();
        initFeatureListView();
    }

    @Override
    public void loadData() {
        // Entries appear in the order they are added: arrival time, license, no smoking, tidiness,
        // refuelling. A new model is made for each so entries never share an instance.
        List<FeatureItemViewModel> itemList = new ArrayList<>();
        FeatureItemViewModel itemViewModel = new FeatureItemViewModel();
        itemViewModel.setImage(R.drawable.rules_arrive_on_time);
        itemViewModel.setContent(getString(R.string.trip_rule_time));
        itemList.add(itemViewModel);

        itemViewModel = new FeatureItemViewModel();
        itemViewModel.setImage(R.drawable.rules_bring_your_license);
        itemViewModel.setContent(getString(R.string.trip_rule_license));
        itemList.add(itemViewModel);

        itemViewModel = new FeatureItemViewModel();
        itemViewModel.setImage(R.drawable.rules_no_smoking);
        itemViewModel.setContent(getString(R.string.trip_rule_smoke));
        itemList.add(itemViewModel);

        itemViewModel = new FeatureItemViewModel();
        itemViewModel.setImage(R.drawable.rules_keep_the_car_tidy);
        itemViewModel.setContent(getString(R.string.trip_rule_tidy));
        itemList.add(itemViewModel);

        itemViewModel = new FeatureItemViewModel();
        itemViewModel.setImage(R.drawable.rules_refuel_the_vehicle);
        itemViewModel.setContent(getString(R.string.trip_rule_ref));
        itemList.add(itemViewModel);

        // The list is replaced and then the adapter is notified, so the view redraws with the new
        // entries.
        mAdapter.update(itemList);
        mAdapter.notifyDataSetChanged();
    }

    private void initListeners() {
        mBinding.tripCheckInRuleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStepSet();
            }
        });
    }

    private void initFeatureListView() {
        mAdapter = new FeatureAdapter(getContext());
        mBinding.tripCheckInRuleListView.setAdapter(mAdapter);
    }

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    /**
     * Does nothing when no callback has been set.
     */
    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }
}
