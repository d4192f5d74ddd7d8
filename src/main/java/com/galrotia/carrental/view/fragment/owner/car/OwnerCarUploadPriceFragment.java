package com.galrotia.carrental.view.fragment.owner.car;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarAddGeneral;
import com.galrotia.carrental.bean.data.UploadCarDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentOwnerCarUploadPriceBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.filter.CashierInputFilter;
import com.galrotia.carrental.view.listener.INextCallback;

/**
 * Last step of sharing a car: its daily price and how renters reach the owner (phone, e-mail or
 * both, each when its box is ticked), sent once the owner ticks the agreement.
 */
public class OwnerCarUploadPriceFragment extends CarRegisterFragment<FragmentOwnerCarUploadPriceBinding> {
    private int mCarId;
    private INextCallback mCallback;

    public static OwnerCarUploadPriceFragment newInstance() {
        return new OwnerCarUploadPriceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_car_upload_price;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Decimal input through the cashier filter, so Float.valueOf gets a number.
        mBinding.ownerCarUploadPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mBinding.ownerCarUploadPrice.setFilters(new InputFilter[]{new CashierInputFilter()});
        mBinding.ownerCarUploadPriceNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePrice();
            }
        });
    }

    @Override
    public void loadData() {
        // A car id of 0 has nothing saved yet to show.
        if (mCarId != 0) {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().getShareCarDetailOneInBackground(mCarId, new ResponseListener<UploadCarDetail>() {
                @Override
                public void onResponse(BaseResponse response, UploadCarDetail detail) {
                    dismissProgress();
                    if (response.isSuccess() && detail != null) {
                        setData(detail);
                    } else {
                        showToast(R.string.car_detail_loading_fail);
                    }
                }
            });
        }
    }

    @Override
    public void saveData() {

    }

    public void setCarId(int carId) {
        mCarId = carId;
    }

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    private void setData(UploadCarDetail detail) {
        mBinding.ownerCarUploadPrice.setText(detail.getPricePerDday());
        mBinding.priceBtn1.setChecked(!TextUtils.isEmpty(detail.getContactOwnerMobile()));
        mBinding.uploadContacePhone.setText(detail.getContactOwnerMobile());
        mBinding.priceBtn2.setChecked(!TextUtils.isEmpty(detail.getContactOwnerEmail()));
        mBinding.uploadContaceEmail.setText(detail.getContactOwnerEmail());
    }

    /**
     * A price and at least one ticked way of contact, each with its field filled, are needed.
     */
    private void savePrice() {
        String price = mBinding.ownerCarUploadPrice.getText().toString();
        boolean byPhone = mBinding.priceBtn1.isChecked();
        boolean byEmail = mBinding.priceBtn2.isChecked();
        String mobile = byPhone ? mBinding.uploadContacePhone.getText().toString() : "";
        String email = byEmail ? mBinding.uploadContaceEmail.getText().toString() : "";
        if (TextUtils.isEmpty(price) || (!byPhone && !byEmail)
                || (byPhone && TextUtils.isEmpty(mobile)) || (byEmail && TextUtils.isEmpty(email))) {
            showToast(R.string.general_param_error);
            return;
        }
        if (!mBinding.uploadChecked.isChecked()) {
            showToast(R.string.register_empty_agree);
            return;
        }
        final float priceValue;
        try {
            priceValue = Float.valueOf(price);
        } catch (NumberFormatException e) {
            showToast(R.string.general_param_error);
            return;
        }
        showProgress(R.string.general_save);
        WebServerApi.getInstance().shareCarSetPriceInBackground(mCarId, priceValue, mobile, email,
                new ResponseListener<CarAddGeneral>() {
                    @Override
                    public void onResponse(BaseResponse response, CarAddGeneral data) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            if (mCallback != null) {
                                mCallback.onNextStep();
                            }
                        } else {
                            showToast(R.string.general_save_failed);
                        }
                    }
                });
    }
}
