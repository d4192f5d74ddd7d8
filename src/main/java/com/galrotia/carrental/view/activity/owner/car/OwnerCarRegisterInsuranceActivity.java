/*
 * Android screen where a car owner says whether they supply insurance for a car and, if they do,
 * enters the insurer's details and the coverages they offer with prices, then sends it all to the
 * server. Image views act as toggles: each click handler flips one boolean flag and swaps the
 * image between the selected and unselected drawables, and saveClick reads those flags together
 * with the text fields. The car id comes from the "car_id" intent extra. After a successful upload
 * the same id is passed on to OwnerCarRegisterFeatureActivity and this screen closes. With
 * insurance switched off, empty strings and "0" values are sent instead of the form contents.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterInsuranceBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.filter.CashierInputFilter;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerCarRegisterInsuranceActivity extends BaseActivity {

    private ActivityOwnerCarRegisterInsuranceBinding mBinding;
    /**
     * Read from the "car_id" extra in initView, or replaced through setCarId. It is sent with the
     * upload and passed to the next screen.
     */
    private int mCarId;
    /**
     * Each flag mirrors one toggle image and is read by saveClick. Only isProvideInsurance starts
     * true, and initView shows the selected image for it so the two agree.
     */
    private boolean isProvideInsurance = true,
            isCollisionDamageWaiver = false,
            isLiablityInsurance = false,
            isPersnoalAccidentInsurance = false,
            isPersonalEffectsCoverage = false,
            isInsurancePackage = false;

    public static OwnerCarRegisterInsuranceActivity newInstance() {
        return new OwnerCarRegisterInsuranceActivity();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarRegisterInsuranceBinding)setBaseContentView(R.layout.activity_owner_car_register_insurance);
        initLinstener();
        // Matches the image to isProvideInsurance, which starts true. Without this the first click
        // would hide the details while the image still showed the unselected state.
        mBinding.provideInsurance.setImageResource(R.drawable.cell_selected);

        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderCollisionPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderLiablityPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderAccidentPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderEffectsPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice);
        // Falls back to 0 when the extra is missing, and that 0 is then uploaded and forwarded
        // unchanged.
        mCarId = getIntent().getIntExtra("car_id", 0);


    }

    /**
     * Sets the keyboard to digits plus a decimal point and adds CashierInputFilter. All five price
     * fields get the same treatment.
     */
    private void setPriceInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new CashierInputFilter()});
    }

    @Override
    public void loadData() {
    }

    private void initLinstener() {
        mBinding.ownerCarRegisterInsuranceNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveClick();
            }
        });
        mBinding.provideInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initInsuranceLayout();
            }
        });
        mBinding.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initCollision();
            }
        });
        mBinding.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initLiablity();
            }
        });
        mBinding.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAccident();
            }
        });
        mBinding.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initEffects();
            }
        });
        mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initInsurancePackage();
            }
        });
        // Focusing the package title field ticks the package toggle. Unlike a click on the
        // checkbox, this path only turns it on and never off.
        mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    selectInsurancePackage();
                }
            }
        });
    }

    public void setCarId(int carId) {
        mCarId = carId;
    }

    /**
     * Closes the screen without sending anything entered on it.
     */
    @Override
    public void backClick(View view) {
        finish();
    }


    /**
     * Opens MainActivity without finishing this screen, so nothing entered here is saved.
     */
    public void laterClick(View v) {
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Validates the form in a fixed order, builds the request values, and uploads them. Each
     * failed check shows a toast and returns before the progress dialog appears or any request is
     * made.
     */
    public void saveClick() {
        String companyName,companyAddress,companyWebsite,agent,licenseNumber,companyNumber,
                collisionDamageWaiver,collisionAmount,liabilityInsurance,liabilityAmount,
                personalAccidentInsurance,personalAccidentAmount,personalEffectsCoverage,
                personalEffectsAmount,insurancePackageDescription,insurancePackageTitle,
                insurancePackageAmount;
        int provideInsurance;

        if(isProvideInsurance){
            // Collision damage waiver and liability insurance must both be ticked. For example,
            // with only collision ticked, the method stops here before reading any text field.
            if(!isCollisionDamageWaiver||!isLiablityInsurance) {
                showToast(R.string.owner_car_config_insurance_must_provide);
                return;
            }
            companyName = mBinding.companyName.getText().toString();
            companyAddress = mBinding.address.getText().toString();
            companyWebsite = mBinding.webSite.getText().toString();
            agent = mBinding.provider.getText().toString();
            licenseNumber = mBinding.number.getText().toString();
            companyNumber = mBinding.companyNumber.getText().toString();

            // Only company name, agent and license number are required. Address, website and
            // company number may be empty.
            if(TextUtils.isEmpty(companyName)
                    ||TextUtils.isEmpty(agent)
                    || TextUtils.isEmpty(licenseNumber)){
                showToast(R.string.general_param_error);
                return;
            }

            // Coverage flags are sent as the strings "1" and "0". isInsurancePackage has no field
            // of its own in the request; it only drives the title check below.
            collisionDamageWaiver = isCollisionDamageWaiver ?"1":"0";
            liabilityInsurance = isLiablityInsurance ? "1" : "0";
            personalAccidentInsurance = isPersnoalAccidentInsurance ? "1" : "0";
            personalEffectsCoverage = isPersonalEffectsCoverage ? "1" : "0";

            // Amounts are read whether or not their coverage is ticked, so an unticked coverage
            // can still send a price, and an empty field sends an empty string.
            collisionAmount = mBinding.ownerCarConfigInsuranceOwnerProviderCollisionPrice.getText().toString();
            liabilityAmount = mBinding.ownerCarConfigInsuranceOwnerProviderLiablityPrice.getText().toString();
            personalAccidentAmount = mBinding.ownerCarConfigInsuranceOwnerProviderAccidentPrice.getText().toString();
            personalEffectsAmount = mBinding.ownerCarConfigInsuranceOwnerProviderEffectsPrice.getText().toString();

            insurancePackageTitle = mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle.getText().toString();
            insurancePackageDescription = mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc.getText().toString();
            // A ticked package needs a title. The test is equals(""), so only a completely empty
            // title stops the save.
            if(isInsurancePackage && insurancePackageTitle.equals("")){
                showToast(R.string.owner_car_config_insurance_insurance_package_must_provide);
                return;
            }
            insurancePackageAmount = mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice.getText().toString();


            // 2 is sent when insurance is provided; the else branch sends 0.
            provideInsurance = 2;
        }else{
            // With insurance off, the text fields on screen are ignored even if they still hold
            // values.
            companyName = companyAddress = companyWebsite = agent = licenseNumber = companyNumber =
            insurancePackageDescription = "";

            // Flags, amounts and the package title are all set to "0" rather than empty, unlike
            // the company fields above.
            collisionDamageWaiver = liabilityInsurance =
           personalAccidentInsurance = personalEffectsCoverage =
            liabilityAmount = collisionAmount =
            personalAccidentAmount = personalEffectsAmount =
                    insurancePackageTitle = insurancePackageAmount = "0";
            provideInsurance = 0;

        }

        // Dismissed in the callback on both success and failure.
        showProgress(R.string.car_detail_loading);

        // The arguments do not follow the order of the local declarations: website comes before
        // agent, and address comes after agent. They must match the positions that
        // insuranceAddInBackground expects.
        WebServerApi.getInstance().insuranceAddInBackground(mCarId,
                provideInsurance,
                companyName,
                companyWebsite,
                agent,
                companyAddress,
                licenseNumber,
                companyNumber,
                collisionDamageWaiver,
                collisionAmount,
                liabilityInsurance,
                liabilityAmount,
                personalAccidentInsurance,
                personalAccidentAmount,
                personalEffectsCoverage,
                personalEffectsAmount,
                insurancePackageTitle,
                insurancePackageAmount,
                insurancePackageDescription,
                new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void data) {
                dismissProgress();
                // On failure the server's message is shown and the screen stays open, so the owner
                // can correct the form and save again.
                if (response.isSuccess()) {
                    startNextActivity();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Passes mCarId on under the same "car_id" key this screen reads. finish() removes this
     * screen, so pressing back from the next step does not return here.
     */
    private void startNextActivity() {
        Intent intent = new Intent(this, OwnerCarRegisterFeatureActivity.class);
        intent.putExtra("car_id", mCarId);
        startActivity(intent);
        finish();
    }

    /**
     * Turns insurance on or off. Turning it off hides the details layout but leaves its fields and
     * toggles as they were, so turning it back on shows the earlier entries.
     */
    public void initInsuranceLayout(){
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
     * Flips the collision waiver flag and its image. saveClick requires this flag, together with
     * the liability flag, to be on.
     */
    public void initCollision(){
        if (isCollisionDamageWaiver) {
            mBinding.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox.setImageResource(R.drawable.cell_unselect);
            isCollisionDamageWaiver = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox.setImageResource(R.drawable.cell_selected);
            isCollisionDamageWaiver = true;
        }
    }

    /**
     * Flips the liability flag and its image. saveClick requires this flag to be on whenever
     * insurance is provided.
     */
    public void initLiablity(){
        if (isLiablityInsurance) {
            mBinding.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox.setImageResource(R.drawable.cell_unselect);
            isLiablityInsurance = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox.setImageResource(R.drawable.cell_selected);
            isLiablityInsurance = true;
        }
    }

    /**
     * Flips the personal accident flag and its image. This coverage is optional and is sent as "1"
     * or "0".
     */
    public void initAccident(){
        if (isPersnoalAccidentInsurance) {
            mBinding.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox.setImageResource(R.drawable.cell_unselect);
            isPersnoalAccidentInsurance = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox.setImageResource(R.drawable.cell_selected);
            isPersnoalAccidentInsurance = true;
        }
    }

    /**
     * Flips the personal effects flag and its image. This coverage is optional and is sent as "1"
     * or "0".
     */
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
     * Unticking the package clears its title and description but not its price, and saveClick
     * still reads and sends that price.
     */
    public void initInsurancePackage(){
        if(isInsurancePackage){
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setImageResource(R.drawable.cell_unselect);
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle.setText("");
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc.setText("");
            isInsurancePackage= false;
        }else{
            mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setImageResource(R.drawable.cell_selected);
            isInsurancePackage = true;
        }
    }

    /**
     * Called when the title field gains focus. It always ticks the package and never clears it.
     */
    public void selectInsurancePackage(){
        mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setImageResource(R.drawable.cell_selected);
        isInsurancePackage = true;
    }


}
