/*
 * Edits a car's delivery option: whether the guest picks the place, the fee, the farthest distance
 * and the free-delivery trip length. The toggle, bar and pickers each store their value in a field
 * as they change. saveDelivery sends those fields in one request. The screen first shows all
 * zeros, then the server values once loadData returns.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCarDelivery;
import com.galrotia.carrental.bean.data.OwnerCarDeliveryInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigDeliveryBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;
import com.galrotia.carrental.view.widget.rangeSeekBar.RangeSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the car is delivered to a place the guest picks, and then its fee in whole dollars (the
 * right thumb of the bar), the farthest distance in miles and the trip length in days from which
 * delivery is free (0: never).
 */
public class OwnerCarConfigDeliveryActivity extends BaseActivity {
    private ActivityOwnerCarConfigDeliveryBinding mBinding;

    private int mCarId;
    /**
     * Set only by the seek bar listener, from its right thumb.
     */
    private int mFee;
    /**
     * Miles, a multiple of 5 from 5 to 50 once picked, and 0 before that.
     */
    private int mDistance;
    /**
     * Days. 0 means delivery is never free.
     */
    private int mFreeTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = setBaseContentView(R.layout.activity_owner_car_config_delivery);
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);

        // Only the visibility follows the toggle. The fee, distance and free-time values are kept
        // while it is off and are still sent on save.
        mBinding.ownerCarConfigPreference1Toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBinding.ownerCarConfigDeliveryLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.filterSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // The left thumb is ignored. The right value is truncated to whole dollars, so
                // 24.9 gives 24.
                mFee = (int) max;
                mBinding.ownerCarConfigDeliveryPrice.setText(getString(R.string.general_price_int, mFee));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        mBinding.ownerCarConfigDeliveryDistanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDistance();
            }
        });
        mBinding.ownerCarConfigDeliveryDiscountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFreeTime();
            }
        });
        mBinding.ownerCarRegisterPriceNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDelivery();
            }
        });
        // Defaults show delivery off and all values at 0 until the load replaces them.
        showDelivery(0, 0, 0, 0);
    }

    @Override
    protected void loadData() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getOwnerDeliveryInBackground(mCarId, new ResponseListener<OwnerCarDeliveryInfo>() {
            @Override
            public void onResponse(BaseResponse response, OwnerCarDeliveryInfo data) {
                dismissProgress();
                // A failed request closes the screen so a save cannot overwrite settings that were
                // never loaded.
                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                    finish();
                    return;
                }
                // A car without delivery settings keeps the defaults.
                OwnerCarDelivery delivery = data == null ? null : data.getCarDelivery();
                if (delivery != null) {
                    showDelivery(delivery.getGuestChosenLoc(), delivery.getDeliveryFee(), delivery.getDeliveryDistance(),
                            delivery.getDeliveryFreeTime());
                }
            }
        });
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    private void showDelivery(int guestChosenLoc, int fee, int distance, int freeTime) {
        // Only 1 turns the toggle on; any other value is treated as off. The layout visibility is
        // set directly as well as through the toggle.
        mBinding.ownerCarConfigPreference1Toggle.setChecked(guestChosenLoc == 1);
        mBinding.ownerCarConfigDeliveryLayout.setVisibility(guestChosenLoc == 1 ? View.VISIBLE : View.GONE);
        // The fee goes on the right thumb and the left one is pinned at 0.
        mBinding.filterSeekBar.setValue(0, fee);
        setDistance(distance);
        setFreeTime(freeTime);
    }

    private void setDistance(int distance) {
        mDistance = distance;
        mBinding.ownerCarConfigDeliveryDistance.setText(getString(R.string.owner_car_config_delivery_distance, distance));
    }

    private void setFreeTime(int freeTime) {
        mFreeTime = freeTime;
        mBinding.ownerCarConfigDeliveryDiscount.setText(freeTime == 0 ? getString(R.string.owner_car_config_delivery_free_none)
                : getString(R.string.owner_car_config_delivery_free_time, freeTime));
    }

    /**
     * Distances of 5 to 50 miles in steps of 5.
     */
    private void selectDistance() {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            list.add(getString(R.string.owner_car_config_delivery_distance, i * 5));
        }
        final DialogPickerView pickerView = new DialogPickerView(this, list);
        showPicker(pickerView, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Picker index to miles: 0 gives 5, 2 gives 15, 9 gives 50.
                setDistance((pickerView.getSelectIndex() + 1) * 5);
                dialog.dismiss();
            }
        });
    }

    /**
     * Never, or trips of 1 to 7 days or more.
     */
    private void selectFreeTime() {
        // "Never" is at index 0, so the picker index is the free-time value itself: index 0 gives
        // 0, index 3 gives 3 days.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.owner_car_config_delivery_free_none));
        for (int i = 1; i <= 7; i++) {
            list.add(getString(R.string.owner_car_config_delivery_free_time, i));
        }
        final DialogPickerView pickerView = new DialogPickerView(this, list);
        showPicker(pickerView, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setFreeTime(pickerView.getSelectIndex());
                dialog.dismiss();
            }
        });
    }

    /**
     * The confirm listener reads the picker and stores the value. Cancel only closes the dialog,
     * leaving the field as it was.
     */
    private void showPicker(DialogPickerView pickerView, DialogInterface.OnClickListener listener) {
        new BaseAlertDialog.Builder(this)
                .setContentView(pickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, listener)
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    private void saveDelivery() {
        showProgress(R.string.general_save);
        // The toggle is sent as 1 or 0, matching how showDelivery reads it.
        int guestChosenLoc = mBinding.ownerCarConfigPreference1Toggle.isChecked() ? 1 : 0;
        WebServerApi.getInstance().setOwnerDeliveryInBackground(mCarId, guestChosenLoc, mFee, mDistance, mFreeTime,
                new ResponseListener<Void>() {
                    @Override
                    public void onResponse(BaseResponse response, Void data) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            showToast(R.string.general_save_success);
                            finish();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }
}
