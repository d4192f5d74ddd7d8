/*
 * Loads the insurance record an owner has uploaded for one car, shows it in an editable form, and
 * posts the edited values back to the server. initView reads the car id and an edit-permission
 * flag from the intent, wires the click listeners and sets up the price fields; loadData then
 * calls getInsurance, whose callback fills the form and sets the coverage flags through
 * showInsurance. Each checkbox click toggles one boolean field and its image, and saveData reads
 * those booleans, not the images, to decide what to send. Saving runs serviceClick, then a
 * confirmation dialog, then saveData, which checks the input, posts it and on success returns
 * RESULT_OK and finishes.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCarInsurance;
import com.galrotia.carrental.bean.data.OwnerCarInsuranceInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigInsuranceUserBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.filter.CashierInputFilter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;

/**
 * Description: 车主车辆保险配置-用户已上传保险信息
 */
public class OwnerCarConfigInsuranceUserActivity extends BaseActivity{


    /**
     * Assigned in initView; every other method reads views through it, so none of them may run
     * before initView.
     */
    private ActivityOwnerCarConfigInsuranceUserBinding mBinding;

    /**
     * Car id taken from the "Owner_car_id" extra, 0 when absent; it is sent with the fetch, the
     * save and the unlist request.
     */
    private int mCarId;
    // 1: insurance may be modified (no order on the car)
    private int isInsuranceModified = 1;

    /**
     * Master switch for whether the owner provides insurance at all; when false, saveData skips
     * every check and sends a blank record with provideInsurance 0.
     */
    private boolean isProvideInsurance = true;
    /**
     * These five flags start false and become true either when showInsurance finds that coverage
     * on the server record or when the user clicks its checkbox; saveData turns them into "1"/"0"
     * strings.
     */
    private boolean isCollisionDamageWaiver = false;
    private boolean isLiablityInsurance = false;
    private boolean isPersnoalAccidentInsurance = false;
    private boolean isPersonalEffectsCoverage = false;
    private boolean isInsurancePackage = false;

    @Override
    protected void initView(Bundle bundle) {
        mBinding = (ActivityOwnerCarConfigInsuranceUserBinding) setBaseContentView(R.layout.activity_owner_car_config_insurance_user);
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);
        // Overrides the field default with the intent extra, itself defaulting to 1; any other
        // value makes serviceClick refuse to save.
        isInsuranceModified = getIntent().getIntExtra("Owner_car_status", 1);
        // The image is set by hand so that it matches isProvideInsurance starting as true.
        mBinding.provideInsurance.setImageResource(R.drawable.cell_selected);
        initListener();
        // All five price fields get the same decimal keyboard and input filter before any server
        // data is written into them.
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderCollisionPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderLiablityPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderAccidentPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderEffectsPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice);
    }

    @Override
    protected void loadData() {
        getInsurance();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    private void setPriceInput(EditText editText) {
        // The number class with the decimal flag allows one decimal point on the soft keyboard.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // setFilters replaces any filters already on the field, so CashierInputFilter is the only
        // one that applies.
        editText.setFilters(new InputFilter[] {new CashierInputFilter()});
    }

    private void initListener() {
        mBinding.provideInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initInsuranceLayout();
            }
        });

        mBinding.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initCollision();
            }
        });

        mBinding.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initLiablity();
            }
        });

        mBinding.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAccident();
            }
        });

        mBinding.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initEffects();
            }
        });

        mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initInsurancePackage();
            }
        });

        // Focusing the package title marks the package as selected without toggling, so a user who
        // starts typing a title cannot leave the package unchecked; a later checkbox click then
        // deselects it and clears the text.
        mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    selectInsurancePackage();
                }
            }
        });
    }

    /**
     * Flips the master flag; hiding the details layout with GONE also removes its space, and
     * saveData reads only the flag.
     */
    public void initInsuranceLayout() {
        if (isProvideInsurance) {
            mBinding.ownerCarConfigInsuranceDetailsLayout.setVisibility(View.GONE);
            mBinding.provideInsurance.setImageResource(R.drawable.cell_unselect);
            isProvideInsurance = false;
        } else {
            mBinding.ownerCarConfigInsuranceDetailsLayout.setVisibility(View.VISIBLE);
            mBinding.provideInsurance.setImageResource(R.drawable.cell_selected);
            isProvideInsurance = true;
        }
    }

    /**
     * Same toggle pattern as the other coverage rows: the image and the flag always change
     * together, so they stay in step.
     */
    public void initCollision() {
        if (isCollisionDamageWaiver) {
            mBinding.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox.setImageResource(R.drawable.cell_unselect);
            isCollisionDamageWaiver = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox.setImageResource(R.drawable.cell_selected);
            isCollisionDamageWaiver = true;
        }
    }

    public void initLiablity(){
        if (isLiablityInsurance) {
            mBinding.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox.setImageResource(R.drawable.cell_unselect);
            isLiablityInsurance = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox.setImageResource(R.drawable.cell_selected);
            isLiablityInsurance = true;
        }
    }

    public void initAccident(){
        if (isPersnoalAccidentInsurance) {
            mBinding.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox.setImageResource(R.drawable.cell_unselect);
            isPersnoalAccidentInsurance = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox.setImageResource(R.drawable.cell_selected);
            isPersnoalAccidentInsurance = true;
        }
    }

    public void initEffects(){
        if (isPersonalEffectsCoverage) {
            mBinding.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox.setImageResource(R.drawable.cell_unselect);
            isPersonalEffectsCoverage = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox.setImageResource(R.drawable.cell_selected);
            isPersonalEffectsCoverage = true;
        }
    }

    /**
     * Unchecking clears the title and description but not the price field, whose text remains and
     * is still read by saveData.
     */
    public void initInsurancePackage() {
        if (isInsurancePackage) {
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setImageResource(R.drawable.cell_unselect);
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle.setText("");
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc.setText("");
            isInsurancePackage = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setImageResource(R.drawable.cell_selected);
            isInsurancePackage = true;
        }
    }

    /**
     * One-way: it only ever sets the package as selected and never clears anything.
     */
    public void selectInsurancePackage() {
        mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setImageResource(R.drawable.cell_selected);
        isInsurancePackage = true;
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void serviceClick(View view) {
        // A value of 1 means the car has no order and its insurance may be changed; any other
        // value only shows a toast.
        if (isInsuranceModified == 1) {
            showDialog();
        } else {
            showToast(R.string.modify_insurance_with_order);
        }
    }

    public void unListClick(View view) {
        // The car id is passed on; the result is handled in onActivityResult.
        Intent intent = new Intent(this, OwnerCarConfigUnListActivity.class);
        intent.putExtra("Owner_car_id", mCarId);
        startActivityForResult(intent, 9033);
    }

    private void getInsurance() {
        // The progress view stays up until the callback dismisses it, whether or not the call
        // succeeded.
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getOwnInsuranceInBackground(mCarId, new ResponseListener<OwnerCarInsuranceInfo>() {
            @Override
            public void onResponse(BaseResponse response, OwnerCarInsuranceInfo info) {
                dismissProgress();
                // On failure the screen shows the server message and closes, since there is no
                // record to edit.
                if (response.isSuccess()) {
                    showInsurance(info);
                } else {
                    showToast(response.getMsg());
                    finish();
                }
            }
        });
    }

    private void showInsurance(OwnerCarInsuranceInfo ownerCarInsuranceInfo) {
        OwnerCarInsurance ownerCarInsurance = ownerCarInsuranceInfo.getOwnInsurance();
        mBinding.companyName.setText(ownerCarInsurance.getCompanyName());
        mBinding.address.setText(ownerCarInsurance.getBussinessAddress());
        mBinding.webSite.setText(ownerCarInsurance.getWebsite());
        mBinding.provider.setText(ownerCarInsurance.getInsuranceProvide());
        mBinding.number.setText(ownerCarInsurance.getPolicyNumber());

        // A coverage counts as present only when its flag string is non-null, not "0" and not
        // empty; then its checkbox, price and boolean are set together. The price goes through
        // CommonUtil.getDollarPrice and is printed as a float, so 12 shows as "12.0" and 12.5 as
        // "12.5".
        if (ownerCarInsurance.getmLiability() != null && !ownerCarInsurance.getmLiability().equals("0") && !ownerCarInsurance.getmLiability().equals("")) {
            mBinding.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox.setImageResource(R.drawable.cell_selected);
            float mPrice = CommonUtil.getDollarPrice(ownerCarInsurance.getmLiabilityPrice());
            mBinding.ownerCarConfigInsuranceOwnerProviderLiablityPrice.setText(mPrice + "");
            isLiablityInsurance = true;
        }

        if (ownerCarInsurance.getmCollisionInsurance() != null && !ownerCarInsurance.getmCollisionInsurance().equals("0") && !ownerCarInsurance.getmCollisionInsurance().equals("")) {
            mBinding.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox.setImageResource(R.drawable.cell_selected);
            float mPrice = CommonUtil.getDollarPrice(ownerCarInsurance.getmCollisionInsurancePrice());
            mBinding.ownerCarConfigInsuranceOwnerProviderCollisionPrice.setText(mPrice + "");
            isCollisionDamageWaiver = true;
        }

        if (ownerCarInsurance.getmAccidentInsurance() != null && !ownerCarInsurance.getmAccidentInsurance().equals("0") && !ownerCarInsurance.getmAccidentInsurance().equals("")) {
            mBinding.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox.setImageResource(R.drawable.cell_selected);
            float mPrice = CommonUtil.getDollarPrice(ownerCarInsurance.getmAccidentInsurancePrice());
            mBinding.ownerCarConfigInsuranceOwnerProviderAccidentPrice.setText(mPrice + "");
            isPersnoalAccidentInsurance = true;
        }

        // The server's financial insurance fields fill the personal effects row.
        if (ownerCarInsurance.getmFinancialInsurance() != null && !ownerCarInsurance.getmFinancialInsurance().equals("0") && !ownerCarInsurance.getmFinancialInsurance().equals("")) {
            mBinding.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox.setImageResource(R.drawable.cell_selected);
            float mPrice = CommonUtil.getDollarPrice(ownerCarInsurance.getmFinancialInsurancePrice());
            mBinding.ownerCarConfigInsuranceOwnerProviderEffectsPrice.setText(mPrice + "");
            isPersonalEffectsCoverage = true;
        }

        // The package is detected by its title rather than by a flag, and its description is
        // filled as well.
        if (ownerCarInsurance.getmInsurancePackageTitle() != null && !ownerCarInsurance.getmInsurancePackageTitle().equals("0")
                && !ownerCarInsurance.getmInsurancePackageTitle().equals("")) {
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setImageResource(R.drawable.cell_selected);
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle.setText(ownerCarInsurance.getmInsurancePackageTitle());
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc.setText(ownerCarInsurance.getmInsurancePackageDesc());
            float mPrice = CommonUtil.getDollarPrice(ownerCarInsurance.getmInsurancePackagePrice());
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice.setText(mPrice + "");
            isInsurancePackage = true;
        }
    }

    private void showDialog() {
        // Cancel only dismisses the dialog; confirm dismisses it and then calls saveData.
        new BaseAlertDialog.Builder(this).setMessage(R.string.modify_insurance_without_order)
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                saveData();
            }
        }).build().show();
    }

    private void saveData() {
        String insuranceName, insuranceWebsite, companyProvider, insuranceAddress, insuranceNumber, expirationDate;

        String isCollisionDamage, collisionDamageWaiver, isLiabilityCoverage, liabilityCoverage, isPersonalAccidentCoverage,
                personalAccidentCoverage, isPersonalEffects, personalEffectsValue;

        String insurancePackage, insurancePackageDesc, insurancePackageAmount;

        // 2 is sent when the owner provides insurance and 0 when not; no other value is produced
        // here.
        int provideInsurance = 0;


        if (isProvideInsurance) {
            provideInsurance = 2;
            // Collision and liability are both required while insurance is provided, and the
            // method returns before any network call if either is unchecked.
            if (!isCollisionDamageWaiver || !isLiablityInsurance) {
                showToast(R.string.owner_car_config_insurance_must_provide);
                return;
            }
            insuranceName = mBinding.companyName.getText().toString();
            insuranceWebsite = mBinding.webSite.getText().toString();
            companyProvider = mBinding.provider.getText().toString();
            insuranceAddress = mBinding.address.getText().toString();
            insuranceNumber = mBinding.number.getText().toString();
            // The expiration date is always sent empty in both branches.
            expirationDate = "";

            // Company name, provider and policy number are required; website and address may be
            // empty.
            if (TextUtils.isEmpty(insuranceName) || TextUtils.isEmpty(companyProvider) || TextUtils.isEmpty(insuranceNumber)) {
                showToast(R.string.general_param_error);
                return;
            }

            isCollisionDamage = (isCollisionDamageWaiver ? 1 : 0) + "";
            isLiabilityCoverage = (isLiablityInsurance ? 1 : 0) + "";
            isPersonalAccidentCoverage = (isPersnoalAccidentInsurance ? 1 : 0) + "";
            isPersonalEffects = (isPersonalEffectsCoverage ? 1 : 0) + "";

            insurancePackage = mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle.getText().toString();
            insurancePackageDesc = mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc.getText().toString();
            // Collision and liability prices are sent as typed and may be empty strings, since
            // only their checkboxes are checked.
            collisionDamageWaiver = mBinding.ownerCarConfigInsuranceOwnerProviderCollisionPrice.getText().toString();
            liabilityCoverage = mBinding.ownerCarConfigInsuranceOwnerProviderLiablityPrice.getText().toString();

            // A checked package with an empty title is rejected; its description and amount are
            // not checked.
            if (isInsurancePackage && insurancePackage.equals("")) {
                showToast(R.string.owner_car_config_insurance_insurance_package_must_provide);
                return;
            }

            // The package amount is read even when the package is unchecked, so stale text in that
            // field is still sent.
            insurancePackageAmount = mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice.getText().toString();
            // Unchecked accident and effects rows send "0" whatever their fields contain.
            if (isPersnoalAccidentInsurance) {
                personalAccidentCoverage = mBinding.ownerCarConfigInsuranceOwnerProviderAccidentPrice.getText().toString();
            } else {
                personalAccidentCoverage = "0";
            }
            if (isPersonalEffectsCoverage) {
                personalEffectsValue = mBinding.ownerCarConfigInsuranceOwnerProviderEffectsPrice.getText().toString();
            } else {
                personalEffectsValue = "0";
            }
        } else {
            // Without insurance every value is blank or "0"; the package title is sent as "0"
            // while its description stays empty.
            provideInsurance = 0;
            insuranceName = "";
            insuranceWebsite = "";
            companyProvider = "";
            insuranceAddress = "";
            insuranceNumber = "";
            expirationDate = "";
            isCollisionDamage = "0";
            collisionDamageWaiver = "0";
            isLiabilityCoverage = "0";
            liabilityCoverage = "0";
            isPersonalAccidentCoverage = "0";
            personalAccidentCoverage = "0";
            isPersonalEffects = "0";
            personalEffectsValue = "0";
            insurancePackage = "0";
            insurancePackageDesc = "";
            insurancePackageAmount = "0";
        }

        showProgress(R.string.car_detail_loading);
        // The values go to the server by position, so the order of these strings must match the
        // parameter order of insuranceAddInBackground.
        WebServerApi.getInstance().insuranceAddInBackground(
                mCarId, provideInsurance, insuranceName, insuranceWebsite,
                companyProvider, insuranceAddress, insuranceNumber, expirationDate, isCollisionDamage,
                collisionDamageWaiver, isLiabilityCoverage, liabilityCoverage, isPersonalAccidentCoverage,
                personalAccidentCoverage, isPersonalEffects, personalEffectsValue, insurancePackage,
                insurancePackageAmount, insurancePackageDesc, new ResponseListener<Void>() {
                    @Override
                    public void onResponse(BaseResponse response, Void aVoid) {
                        dismissProgress();
                        // Success returns RESULT_OK to the caller and closes; failure keeps the
                        // form open with the server message so the user can retry.
                        if (response.isSuccess()) {
                            showToast(R.string.general_save_success);
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });

    }

}
