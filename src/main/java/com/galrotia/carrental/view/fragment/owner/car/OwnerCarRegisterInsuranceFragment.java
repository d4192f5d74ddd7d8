/*
 * Drives the insurance step of car registration. It fetches a car's saved insurance, mirrors it
 * into checkbox images, text fields and boolean flags, and posts the edited values back to the
 * server. Each checkbox is an image whose picture and matching boolean field are flipped together
 * by its click handler, so saveClick reads the flags, not the images. initView wires the listeners
 * and price boxes, and loadData fills the form once a car id has been set. The provide-insurance
 * flag decides whether form values or fixed defaults are sent, and a successful save moves on
 * through the next-step callback.
 */
package com.galrotia.carrental.view.fragment.owner.car;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.RegisterCarDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterInsuranceBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.filter.CashierInputFilter;
import com.galrotia.carrental.view.listener.INextCallback;

public class OwnerCarRegisterInsuranceFragment extends CarRegisterFragment<FragmentOwnerCarRegisterInsuranceBinding> {

    /**
     * Set through setCallback; while it is null a successful save leaves the screen where it is.
     */
    private INextCallback mCallback;
    /**
     * Stays zero until setCarId is called; at zero getcarDetail skips the fetch, yet saveClick
     * still sends this id.
     */
    private int mCarId;

    /**
     * Starts true to match the selected image painted in initView; every flag here changes only
     * together with its checkbox image, so the two stay in step.
     */
    private boolean isProvideInsurance = true;
    /**
     * Coverage flags start false and setData only ever raises them, so a fetch ticks each coverage
     * the server reports without unticking anything already ticked.
     */
    private boolean isCollisionDamageWaiver = false;
    private boolean isLiablityInsurance = false;
    private boolean isPersnoalAccidentInsurance = false;
    private boolean isPersonalEffectsCoverage = false;
    private boolean isInsurancePackage = false;

    /**
     * Takes no arguments; the car id and callback are supplied afterwards through the setters.
     */
    public static OwnerCarRegisterInsuranceFragment newInstance() {
        OwnerCarRegisterInsuranceFragment fragment = new OwnerCarRegisterInsuranceFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Paints the provide box selected so it agrees with isProvideInsurance's starting value, then
     * turns each of the five price boxes into decimal number input with the cashier filter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        initLinstener();
        mBinding.provideInsurance.setImageResource(R.drawable.cell_selected);

        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderCollisionPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderLiablityPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderAccidentPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderEffectsPrice);
        setPriceInput(mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice);
    }

    @Override
    public void loadData() {
        getcarDetail();
    }

    /**
     * The progress shown here is dismissed by the response listener on success and failure alike.
     */
    private void getcarDetail() {
        if (mCarId != 0) {
            showProgress(R.string.general_upload);
            WebServerApi.getInstance().getCarDetailInBackground(mCarId, mcCarDetailInfoResponseListener);
        }
    }

    @Override
    public void saveData() {

    }

    /**
     * On failure only a toast appears and the form keeps whatever it already held.
     */
    private ResponseListener<RegisterCarDetail> mcCarDetailInfoResponseListener = new ResponseListener<RegisterCarDetail>() {
        @Override
        public void onResponse(BaseResponse response, RegisterCarDetail value) {
            dismissProgress();
            if (response.isSuccess()) {
                setData(value);
            } else {
                showToast(R.string.car_detail_loading_fail);
            }
        }
    };

    private void setData(RegisterCarDetail value) {
        // 1 or 2 means insurance is on. Any other value hides the details layout and clears the
        // flag, which starts true so a new car opens with the layout visible.
        if (value.getIsThereInsurance() == 1 || value.getIsThereInsurance() == 2) {
            mBinding.provideInsurance.setImageResource(R.drawable.cell_selected);
            isProvideInsurance = true;

            // These text fields are filled only in this branch; when insurance is off they keep
            // their current contents.
            mBinding.companyName.setText(value.getCompanyName());
            mBinding.companyNumber.setText(value.getCompanyNumber());
            mBinding.address.setText(value.getBussinessAddress());
            mBinding.webSite.setText(value.getWebsite());
            mBinding.provider.setText(value.getInsurance_provide());
            mBinding.number.setText(value.getPolicyNumber());

            // A nonzero flag ticks the box, raises its flag and fills the price box with the value
            // from CommonUtil.getDollarPrice; zero leaves box, flag and price alone. The float is
            // turned into text by concatenation, so a price of 12 shows as "12.0".
            if (value.getLiability() != 0) {
                mBinding.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox.setImageResource(R.drawable.cell_selected);
                float price = CommonUtil.getDollarPrice(value.getLiabilityPrice());
                mBinding.ownerCarConfigInsuranceOwnerProviderLiablityPrice.setText("" + price);
                isLiablityInsurance = true;
            }

            if (value.getCollisionInsurance() != 0) {
                mBinding.ownerCarConfigInsuranceOwnerProviderCollisionCheckbox.setImageResource(R.drawable.cell_selected);
                float price = CommonUtil.getDollarPrice(value.getCollisionInsurancePrice());
                mBinding.ownerCarConfigInsuranceOwnerProviderCollisionPrice.setText("" + price);
                isCollisionDamageWaiver = true;
            }

            if (value.getAccidentInsurance() != 0) {
                mBinding.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox.setImageResource(R.drawable.cell_selected);
                float price = CommonUtil.getDollarPrice(value.getAccidentInsurancePrice());
                mBinding.ownerCarConfigInsuranceOwnerProviderAccidentPrice.setText("" + price);
                isPersnoalAccidentInsurance = true;
            }

            if (value.getFinancialInsurance() != 0) {
                mBinding.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox.setImageResource(R.drawable.cell_selected);
                float price = CommonUtil.getDollarPrice(value.getFinancialInsurancePrice());
                mBinding.ownerCarConfigInsuranceOwnerProviderEffectsPrice.setText("" + price);
                isPersonalEffectsCoverage = true;
            }

            // The package counts as present when its title is non-empty; equals is called on the
            // literal, so a null title reaches the null test without throwing.
            if (!"".equals(value.getInsurancePackageTitle()) && value.getInsurancePackageTitle() != null) {
                mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setImageResource(R.drawable.cell_selected);
                mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle.setText(value.getInsurancePackageTitle());
                mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc.setText(value.getInsurancePackageDesc());
                float price = CommonUtil.getDollarPrice(value.getInsurancePackagePrice());
                mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice.setText("" + price);
                isInsurancePackage = true;
            }

        } else {
            mBinding.ownerCarConfigInsuranceDetailsLayout.setVisibility(View.GONE);
            isProvideInsurance = false;
            mBinding.provideInsurance.setImageResource(R.drawable.cell_unselect);
        }
    }

    /**
     * Replaces whatever filters the box already had with a single CashierInputFilter.
     */
    private void setPriceInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[]{new CashierInputFilter()});
    }

    /**
     * Each checkbox image calls its own toggle method; the package title additionally ticks the
     * package box when it gains focus.
     */
    private void initLinstener() {
        mBinding.ownerCarRegisterInsuranceNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveClick();
            }
        });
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

        // Only gaining focus acts, and it selects rather than toggles, so focusing the title again
        // keeps the package ticked.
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
     * Must be called before loadData for the saved insurance to be fetched.
     */
    public void setCarId(int id) {
        this.mCarId = id;
    }

    public void setCallback(INextCallback mCallback) {
        this.mCallback = mCallback;
    }

    /**
     * Reached only from a successful save response.
     */
    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    /**
     * The local String variables reuse the boolean field names, so inside this method the flags
     * are reached through this.
     */
    public void saveClick() {
        String companyName, companyAddress, companyWebsite, providerInsurance,
                providerNumber, companyTelephone, isCollisionDamageWaiver, isLiablityInsurance,
                isPersnoalAccidentInsurance, isPersonalEffectsCoverage;

        String CollisionDamageWaiverPrice, LiablityInsurancePrice, PersnoalAccidentInsurancePrice,
                PersonalEffectsCoveragePrice, InsurancePackOneTitle, InsurancePackPrice,InsurancePackDesc;

        int isProvideInsuranceStatus;

        if (isProvideInsurance) {
            // Collision and liability are both required when insurance is provided; this check
            // comes before any text is read, so a missing one stops the save with a toast and
            // sends no request.
            if (!this.isCollisionDamageWaiver || !this.isLiablityInsurance) {
                showToast(R.string.owner_car_config_insurance_must_provide);
                return;
            }

            companyName = mBinding.companyName.getText().toString();
            companyAddress = mBinding.address.getText().toString();
            companyWebsite = mBinding.webSite.getText().toString();
            providerInsurance = mBinding.provider.getText().toString();
            providerNumber = mBinding.number.getText().toString();
            companyTelephone = mBinding.companyNumber.getText().toString();

            // Company name, provider and policy number are required; address, website and
            // telephone may be left empty.
            if (TextUtils.isEmpty(companyName) || TextUtils.isEmpty(providerInsurance) || TextUtils.isEmpty(providerNumber)) {
                showToast(R.string.general_param_error);
                return;
            }

            // The server receives status 2 when insurance is provided and 0 when it is not;
            // setData reads the same field back and treats 1 or 2 as provided, so a value saved
            // here re-ticks the box on reload.
            isProvideInsuranceStatus = 2;

            // Flags go out as "1" or "0" strings, while prices are read from their boxes whatever
            // the flag, so an unticked coverage still sends any text left in its price box.
            isCollisionDamageWaiver = this.isCollisionDamageWaiver ? "1" : "0";
            isLiablityInsurance = this.isLiablityInsurance ? "1" : "0";
            isPersnoalAccidentInsurance = this.isPersnoalAccidentInsurance ? "1" : "0";
            isPersonalEffectsCoverage = this.isPersonalEffectsCoverage ? "1" : "0";

            CollisionDamageWaiverPrice = mBinding.ownerCarConfigInsuranceOwnerProviderCollisionPrice.getText().toString();
            LiablityInsurancePrice = mBinding.ownerCarConfigInsuranceOwnerProviderLiablityPrice.getText().toString();
            PersnoalAccidentInsurancePrice = mBinding.ownerCarConfigInsuranceOwnerProviderAccidentPrice.getText().toString();
            PersonalEffectsCoveragePrice = mBinding.ownerCarConfigInsuranceOwnerProviderEffectsPrice.getText().toString();

            InsurancePackOneTitle = mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageTitle.getText().toString();
            InsurancePackDesc = mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageDesc.getText().toString();

            // A ticked package needs a title; the price is read only after this check passes.
            if (isInsurancePackage && InsurancePackOneTitle.equals("")) {
                showToast(R.string.owner_car_config_insurance_insurance_package_must_provide);
                return;
            }

            InsurancePackPrice = mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackagePrice.getText().toString();

        } else {
            // With insurance off no text field is read and fixed defaults are sent, so details
            // typed before unticking are not saved.
            companyName = "";
            companyAddress = "";
            companyWebsite = "";
            providerInsurance = "";
            providerNumber = "";
            companyTelephone = "";
            isCollisionDamageWaiver = "0";
            isLiablityInsurance = "0";
            isPersnoalAccidentInsurance = "0";
            isPersonalEffectsCoverage = "0";
            InsurancePackOneTitle = "0";
            InsurancePackDesc = "";
            CollisionDamageWaiverPrice = "0";
            LiablityInsurancePrice = "0";
            PersnoalAccidentInsurancePrice = "0";
            PersonalEffectsCoveragePrice = "0";
            InsurancePackPrice = "0";

            isProvideInsuranceStatus = 0;
        }
        // The progress is dismissed in the callback on either outcome; on failure the server's
        // message is shown and the step does not advance.
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().insuranceAddInBackground(mCarId, isProvideInsuranceStatus, companyName, companyWebsite, providerInsurance,
                companyAddress, providerNumber, companyTelephone, isCollisionDamageWaiver, CollisionDamageWaiverPrice, isLiablityInsurance,
                LiablityInsurancePrice, isPersnoalAccidentInsurance, PersnoalAccidentInsurancePrice, isPersonalEffectsCoverage, PersonalEffectsCoveragePrice,
                InsurancePackOneTitle, InsurancePackPrice,InsurancePackDesc, new ResponseListener<Void>() {
                    @Override
                    public void onResponse(BaseResponse response, Void value) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            onStepSet();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Hiding keeps the typed values and coverage flags; saveClick then ignores them because the
     * provide flag is false.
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
     * Same pattern as the other coverage toggles: image and flag swap together and the price box
     * is left as it is.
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

    public void initLiablity() {
        if (isLiablityInsurance) {
            mBinding.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox.setImageResource(R.drawable.cell_unselect);
            isLiablityInsurance = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderLiablityCheckbox.setImageResource(R.drawable.cell_selected);
            isLiablityInsurance = true;
        }
    }

    public void initAccident() {
        if (isPersnoalAccidentInsurance) {
            mBinding.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox.setImageResource(R.drawable.cell_unselect);
            isPersnoalAccidentInsurance = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderAccidentCheckbox.setImageResource(R.drawable.cell_selected);
            isPersnoalAccidentInsurance = true;
        }
    }

    public void initEffects() {
        if (isPersonalEffectsCoverage) {
            mBinding.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox.setImageResource(R.drawable.cell_unselect);
            isPersonalEffectsCoverage = false;
        } else {
            mBinding.ownerCarConfigInsuranceOwnerProviderEffectsCheckbox.setImageResource(R.drawable.cell_selected);
            isPersonalEffectsCoverage = true;
        }
    }

    /**
     * Unticking clears title and description but not price, so ticking again and saving asks for a
     * new title; ticking leaves the fields as they are.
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
     * One-way select used by the title focus listener; it never clears any field.
     */
    public void selectInsurancePackage() {
        mBinding.ownerCarConfigInsuranceOwnerProviderInsurancePackageCheckbox.setImageResource(R.drawable.cell_selected);
        isInsurancePackage = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_car_register_insurance;
    }
}
