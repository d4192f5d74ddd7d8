/*
 * Shows a read-only summary of a user's license check-in: an avatar, a success message and name
 * built from string resources, and a birth date reformatted for display. Callers pass the name,
 * avatar and birth date through the setters, and loadData reads those fields, so they need to be
 * set before it runs. The finish button hands control to the INextCallback, and the help button
 * opens TripHelpActivity.
 */
package com.galrotia.carrental.view.fragment.owner.trip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.FragmentOwnerTripCheckInLicenseBinding;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.activity.user.trip.TripHelpActivity;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.listener.INextCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * owner:当完成驾照提交后,保留当前视图供随时查看widget
 */
public class OwnerTripCheckInLicenseFragment extends BaseFragment<FragmentOwnerTripCheckInLicenseBinding> {
  private String mUserName;
  private String mAvatar;
  private String mBorn;
  /**
   * Pattern the incoming birth date must match, for example "19900315"; loadData parses with it
   * before reformatting for display.
   */
  private static final String sBusyDayFormatter = "yyyyMMdd";

  /**
   * @return 当前界面
   */
  public static OwnerTripCheckInLicenseFragment newInstance(){
    return new OwnerTripCheckInLicenseFragment();
  }

  /**
   * 设置用户姓名
   * @param userName 用户姓名
   */
  public void setUserName(String userName){
    mUserName = userName;
  }

  /**
   * 设置用户头像
   * @param avatar 头像
   */
  public void setAvatar(String avatar){
    mAvatar = avatar;
  }

  /**
   * 设置用户生日
   * @param born 时间
   */
  public void setBorn(String born){
    mBorn = born;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_owner_trip_check_in_license;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    initListeners();
  }

  @Override
  public void loadData() {
    BindingUtil.loadCircleImage(mBinding.header, mAvatar);
    // The user name fills a placeholder in the success-message resource and is also shown on its
    // own in the name field.
    String content = getString(R.string.order_owner_check_in_success_message, mUserName);
    mBinding.content.setText(content);
    mBinding.name.setText(mUserName);
    mBinding.nameDescription.setText(getString(R.string.order_owner_check_in_success_name));
    // Two-step conversion: "19900315" is parsed to a Date with the yyyyMMdd pattern, then rendered
    // with the display pattern from the formatter_born_time resource and placed into another
    // resource template.
    SimpleDateFormat format = new SimpleDateFormat(sBusyDayFormatter);
    try {
      Date date = format.parse(mBorn);
      String born = new SimpleDateFormat(getString(R.string.formatter_born_time)).format(date);
      mBinding.born.setText(getString(R.string.order_owner_check_in_success_born, born));
    } catch (ParseException e) {
      // If the birth date doesn't match yyyyMMdd, only the stack trace is printed, so the born
      // field keeps its layout text while the other fields are already filled.
      e.printStackTrace();
    }
  }

  private void initListeners() {
    mBinding.tripCheckInLicenseFinish.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onStepSet();
      }
    });

    mBinding.tripCheckInLicenseHelp.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), TripHelpActivity.class);
        startActivity(intent);
      }
    });
  }

  /************
   * @param callback 回调
   */
  public void setCallback(INextCallback callback){
    mCallback = callback;
  }

  private INextCallback mCallback;
  /**
   * Advances the host's flow only when setCallback has supplied a listener; with no callback the
   * finish button does nothing.
   */
  private void onStepSet() {
    if ( mCallback != null) {
      mCallback.onNextStep();
    }
  }
}
