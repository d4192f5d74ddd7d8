/*
 * Shows the trip rules as a list of five icon-and-text rows and lets the user move on to the next
 * check-in step. initView creates the FeatureAdapter and binds it to the list, loadData fills it
 * with the fixed rows, and the next button hands control to the INextCallback set by the host.
 */
package com.galrotia.carrental.view.fragment.owner.trip;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.FragmentOwnerTripCheckInRuleBinding;
import com.galrotia.carrental.view.adapter.FeatureAdapter;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.viewmodel.FeatureItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * owner接收订单条约界面widget
 */
public class OwnerTripCheckInRuleFragment extends BaseFragment<FragmentOwnerTripCheckInRuleBinding> {

  /**
   * @return layout 布局
   */
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_owner_trip_check_in_rule;
  }

  /**
   * 初始化
   * @param savedInstanceState 界面状态
   */
  @Override
  protected void initView(Bundle savedInstanceState) {
    initListeners();
    // mAdapter is created here and loadData uses it, so this has to run before the rows are
    // loaded.
    initFeatureListView();
  }

  /**
   * 获取数据
   */
  @Override
  public void loadData() {
    // Rows are built in display order (on time, license, no smoking, tidy, refuel), and each pairs
    // a drawable with a string resource.
    List<FeatureItemViewModel> dataList = new ArrayList<>();

    FeatureItemViewModel itemOnTime = new FeatureItemViewModel();
    itemOnTime.setImage(R.drawable.rules_arrive_on_time);
    itemOnTime.setContent(getString(R.string.trip_rule_time));
    dataList.add(itemOnTime);

    FeatureItemViewModel itemLicense = new FeatureItemViewModel();
    itemLicense.setImage(R.drawable.rules_bring_your_license);
    itemLicense.setContent(getString(R.string.trip_rule_license));
    dataList.add(itemLicense);

    FeatureItemViewModel itemSmoke = new FeatureItemViewModel();
    itemSmoke.setImage(R.drawable.rules_no_smoking);
    itemSmoke.setContent(getString(R.string.trip_rule_smoke));
    dataList.add(itemSmoke);

    FeatureItemViewModel itemTidy = new FeatureItemViewModel();
    itemTidy.setImage(R.drawable.rules_keep_the_car_tidy);
    itemTidy.setContent(getString(R.string.trip_rule_tidy));
    dataList.add(itemTidy);

    FeatureItemViewModel itemRef = new FeatureItemViewModel();
    itemRef.setImage(R.drawable.rules_refuel_the_vehicle);
    itemRef.setContent(getString(R.string.trip_rule_ref));
    dataList.add(itemRef);

    // The rows are handed to the adapter and notifyDataSetChanged redraws the list; running
    // loadData again rebuilds the same five rows.
    mAdapter.update(dataList);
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

  private FeatureAdapter mAdapter;
  private void initFeatureListView() {
    mAdapter = new FeatureAdapter(getContext());
    mBinding.tripCheckInRuleListView.setAdapter(mAdapter);
  }

  /**
   * @return act当前实例
   */
  public static OwnerTripCheckInRuleFragment newInstance(){
    return new OwnerTripCheckInRuleFragment();
  }

  /****
   * @param callback 回调
   */
  public void setCallback(INextCallback callback){
    mCallback = callback;
  }

  private INextCallback mCallback;
  /**
   * Does nothing until setCallback supplies a listener, so the next button has no effect without
   * one.
   */
  private void onStepSet() {
    if (mCallback != null) {
      mCallback.onNextStep();
    }
  }
}
