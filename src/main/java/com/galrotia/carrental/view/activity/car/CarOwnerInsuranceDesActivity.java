/*
 * Lets a renter view the insurance options a car owner offers, pick among them, and return the
 * choice to the caller as an activity result. initView inflates the layout, wires the click
 * handlers and keeps the launching intent. loadData requests the owner's insurance for the car_id
 * extra, and the response listener passes it to setData, which shows only the offered rows with
 * their daily prices. Five boolean fields are shared: the toggle buttons flip them and the save
 * handler copies them into the result. The result intent is the incoming one, so the caller gets
 * its own extras back alongside the added flags.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCarInsurance;
import com.galrotia.carrental.bean.data.OwnerCarInsuranceInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCarOwnerInsuranceDesBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseActivity;

public class CarOwnerInsuranceDesActivity extends BaseActivity {
    private ActivityCarOwnerInsuranceDesBinding mBinding;
    private String orderID;
    private Intent intent;
    /**
     * Selection state for the five options, all false at start; each toggle button flips one and
     * the save handler reads all five. They change only by taps and are not set from what the
     * server offers.
     */
    private boolean collision = false, liability = false, packageInsurance = false, effects = false, accident = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarOwnerInsuranceDesBinding) setBaseContentView(R.layout.activity_car_owner_insurance_des);
        setStatusBar(true);
        initListener();
        // Kept so the save and unsave handlers can attach extras to it and return it through
        // setResult; it is set here, before any tap can reach those handlers.
        intent = getIntent();
    }

    @Override
    protected void loadData() {
        // A missing car_id falls back to 0, which is still sent in the request; the reply arrives
        // through mOwnerCarInsuranceInfo.
        int carId = getIntent().getIntExtra("car_id", 0);
        WebServerApi.getInstance().getOwnInsuranceInBackground(carId, mOwnerCarInsuranceInfo);
    }


    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Handles the insurance reply: on success setData fills the rows, otherwise the server's
     * message is shown as a toast and the rows stay as the layout left them.
     */
    private ResponseListener<OwnerCarInsuranceInfo> mOwnerCarInsuranceInfo = new ResponseListener<OwnerCarInsuranceInfo>() {
        @Override
        public void onResponse(BaseResponse response, OwnerCarInsuranceInfo data) {
            dismissProgress();
            if (response.isSuccess()) {
                setData(data);
            } else {
                showToast(response.getMsg());
            }
        }
    };

    /**
     * Each of the four single options is shown when its server flag is any string other than "0";
     * for example "1" shows the collision row with its price, while "0" hides it. The package row
     * depends instead on a non-empty title. Prices pass through CommonUtil.getDollarPrice and are
     * formatted with the general_day_price string.
     */
    private void setData(OwnerCarInsuranceInfo data) {
        OwnerCarInsurance ownerCarInsurance = data.getOwnInsurance();
        if (ownerCarInsurance.getmCollisionInsurance().equals("0")) {
            mBinding.carDetailInsuranceOwnerCollisionLayout.setVisibility(View.GONE);
        } else {
            mBinding.carDetailInsuranceOwnerCollisionLayout.setVisibility(View.VISIBLE);
            float price = CommonUtil.getDollarPrice(ownerCarInsurance.getmCollisionInsurancePrice());
            mBinding.activityCarOwnerInsuranceDesCollisionPrice.setText(getString(R.string.general_day_price, price));
        }

        if (ownerCarInsurance.getmLiability().equals("0")) {
            mBinding.carDetailInsuranceOwnerLiabitityLayout.setVisibility(View.GONE);
        } else {
            mBinding.carDetailInsuranceOwnerLiabitityLayout.setVisibility(View.VISIBLE);
            float price = CommonUtil.getDollarPrice(ownerCarInsurance.getmLiabilityPrice());
            mBinding.activityCarOwnerInsuranceDesLiabilityPrice.setText(getString(R.string.general_day_price, price));
        }

        if (ownerCarInsurance.getmAccidentInsurance().equals("0")) {
            mBinding.carDetailInsuranceOwnerAccidentLayout.setVisibility(View.GONE);
        } else {
            mBinding.carDetailInsuranceOwnerAccidentLayout.setVisibility(View.VISIBLE);
            float price = CommonUtil.getDollarPrice(ownerCarInsurance.getmAccidentInsurancePrice());
            mBinding.activityCarOwnerInsuranceDesAccidentPrice.setText(getString(R.string.general_day_price, price));
        }

        if (ownerCarInsurance.getmFinancialInsurance().equals("0")) {
            mBinding.carDetailInsuranceOwnerEffectsLayout.setVisibility(View.GONE);
        } else {
            mBinding.carDetailInsuranceOwnerEffectsLayout.setVisibility(View.VISIBLE);
            float price = CommonUtil.getDollarPrice(ownerCarInsurance.getmFinancialInsurancePrice());
            mBinding.activityCarOwnerInsuranceDesEffectsPrice.setText(getString(R.string.general_day_price, price));
        }

        // The package has no on/off flag, so an empty title means no package is offered; when the
        // row is shown, its price, description and title are all filled.
        if (ownerCarInsurance.getmInsurancePackageTitle().equals("")) {
            mBinding.carDetailInsuranceOwnerInsurancePackageLayout.setVisibility(View.GONE);
        } else {
            mBinding.carDetailInsuranceOwnerInsurancePackageLayout.setVisibility(View.VISIBLE);
            float price = CommonUtil.getDollarPrice(ownerCarInsurance.getmInsurancePackagePrice());
            mBinding.activityCarOwnerInsuranceDesInsurancePackagePrice.setText(getString(R.string.general_day_price, price));
            mBinding.carDetailInsuranceOwnerInsurancePackageDesc.setText(ownerCarInsurance.getmInsurancePackageDesc());
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackage.setText(ownerCarInsurance.getmInsurancePackageTitle());
        }

        // When the owner offers nothing (all four flags "0" and no package title), both action
        // buttons are hidden because there is nothing to choose; if even one option is offered,
        // both are shown.
        if (ownerCarInsurance.getmCollisionInsurance().equals("0") &&
                ownerCarInsurance.getmLiability().equals("0") &&
                ownerCarInsurance.getmAccidentInsurance().equals("0") &&
                ownerCarInsurance.getmFinancialInsurance().equals("0") &&
                ownerCarInsurance.getmInsurancePackageTitle().equals("")) {
            mBinding.carDetailInsuranceSave.setVisibility(View.GONE);
            mBinding.carDetailInsuranceUnsave.setVisibility(View.GONE);
        } else {

            mBinding.carDetailInsuranceSave.setVisibility(View.VISIBLE);
            mBinding.carDetailInsuranceUnsave.setVisibility(View.VISIBLE);
        }
    }

    private void initListener() {
        // Save returns the five selections with choose_insurance set to true and RESULT_OK, then
        // closes the screen.
        mBinding.carDetailInsuranceSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // If no option is toggled on, the user is told to choose one and the screen stays
                // open. For example, with collision and liability toggled on, the result carries
                // collision=true, liability=true and false for the other three.
                if (accident || effects || packageInsurance || collision || liability) {
                } else {
                    showToast(R.string.choose_insurance);
                    return;
                }

                intent.putExtra("accident", accident);
                intent.putExtra("effects", effects);
                intent.putExtra("packageInsurance", packageInsurance);
                intent.putExtra("collision", collision);
                intent.putExtra("liability", liability);
                intent.putExtra("choose_insurance", true);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
        // Declining also reports RESULT_OK; the caller tells the two cases apart by
        // choose_insurance being false, and no selection flags are added here.
        mBinding.carDetailInsuranceUnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                intent.putExtra("choose_insurance", false);
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        // The five toggles below all follow one pattern: flip the field and swap the icon between
        // cell_selected and cell_unselect, so after each tap the icon mirrors the flag.
        mBinding.activityCarOwnerInsuranceAccidentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (accident) {
                    mBinding.activityCarOwnerInsuranceAccidentButton.setImageResource(R.drawable.cell_unselect);
                    accident = false;
                } else {
                    mBinding.activityCarOwnerInsuranceAccidentButton.setImageResource(R.drawable.cell_selected);
                    accident = true;
                }
            }
        });

        mBinding.activityCarOwnerInsuranceEffectsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (effects) {
                    mBinding.activityCarOwnerInsuranceEffectsButton.setImageResource(R.drawable.cell_unselect);
                    effects = false;
                } else {
                    mBinding.activityCarOwnerInsuranceEffectsButton.setImageResource(R.drawable.cell_selected);
                    effects = true;
                }
            }
        });

        mBinding.activityCarOwnerInsurancePackageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (packageInsurance) {
                    mBinding.activityCarOwnerInsurancePackageButton.setImageResource(R.drawable.cell_unselect);
                    packageInsurance = false;
                } else {
                    mBinding.activityCarOwnerInsurancePackageButton.setImageResource(R.drawable.cell_selected);
                    packageInsurance = true;
                }
            }
        });

        mBinding.activityCarOwnerInsuranceCollisionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (collision) {
                    mBinding.activityCarOwnerInsuranceCollisionButton.setImageResource(R.drawable.cell_unselect);
                    collision = false;
                } else {
                    mBinding.activityCarOwnerInsuranceCollisionButton.setImageResource(R.drawable.cell_selected);
                    collision = true;
                }
            }
        });

        mBinding.activityCarOwnerInsuranceLiabilityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (liability) {
                    mBinding.activityCarOwnerInsuranceLiabilityButton.setImageResource(R.drawable.cell_unselect);
                    liability = false;
                } else {
                    mBinding.activityCarOwnerInsuranceLiabilityButton.setImageResource(R.drawable.cell_selected);
                    liability = true;
                }
            }
        });
    }
}
