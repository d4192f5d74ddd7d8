/*
 * Collects the car's rental price and whether pickup and delivery are offered, then sends both to
 * the server for the car set by setCarId. initView limits the price field with CashierInputFilter
 * and shows the service description as HTML; tapping the description opens a help page. The next
 * button runs savePrice, and a successful server response advances the wizard through
 * INextCallback.
 */
package com.galrotia.carrental.view.fragment.owner.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarAddGeneral;
import com.galrotia.carrental.bean.data.RegisterCarDetail;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterPriceBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.utils.filter.CashierInputFilter;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.listener.INextCallback;

public class OwnerCarRegisterPriceFragment extends CarRegisterFragment<FragmentOwnerCarRegisterPriceBinding> {
    private int mCarId;
    private INextCallback mCallback;

    public static OwnerCarRegisterPriceFragment newInstance() {
        return new OwnerCarRegisterPriceFragment();
    }

    public void onCreate(Bundle args) {
        super.onCreate(args);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListeners();
        // Limits the price field to decimal number input filtered by CashierInputFilter before the
        // user can type.
        setPriceInput(mBinding.ownerCarRegisterPrice);

        String site = getContext().getString(R.string.activity_owner_car_pickup_delivery_setting_sub_title);
        // The string resource holds HTML markup, so it is passed through Html.fromHtml instead of
        // being shown as raw text.
        mBinding.ownerCarRegisterServiceDes.setText(Html.fromHtml(site));
    }

    @Override
    public void saveData() {

    }

    @Override
    public void loadData() {
        getcarDetail();
    }

    private void getcarDetail() {
        // The same zero-id guard as the photo step, but no progress dialog is shown for this
        // request.
        if (mCarId != 0) {
            WebServerApi.getInstance().getCarDetailInBackground(mCarId, mcCarDetailInfoResponseListener);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_car_register_price;
    }

    private void setPriceInput(EditText priceEditText) {
        // Combining the number class with the decimal flag brings up a numeric keypad that allows
        // a decimal point.
        priceEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        priceEditText.setFilters(new InputFilter[]{new CashierInputFilter()});
    }

    private ResponseListener<RegisterCarDetail> mcCarDetailInfoResponseListener = new ResponseListener<RegisterCarDetail>() {
        @Override
        public void onResponse(BaseResponse response, RegisterCarDetail object) {
            if (response.isSuccess()) {
                setData(object);
            } else {
                showToast(R.string.car_detail_loading_fail);
            }
        }
    };

    private void setData(RegisterCarDetail object) {

    }

    public void setCarId(int carId) {
        mCarId = carId;
    }

    /**
     * Reads the price field and sends it with the toggle state. An empty field returns silently,
     * with no toast and no request.
     */
    private void savePrice() {
        String price = mBinding.ownerCarRegisterPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            return;
        }
        // Text the input filter lets through that is not a float, such as a lone ".", is refused.
        float priceValue;
        try {
            priceValue = Float.valueOf(price);
        } catch (NumberFormatException e) {
            showToast(R.string.general_param_error);
            return;
        }
        showProgress(R.string.car_detail_loading);
        // The checked state of the pickup/delivery toggle is sent as the pick flag.
        Boolean pick = mBinding.ownerCarRegisterPricePickupDeliveryButton.isChecked();
        WebServerApi.getInstance().addCarPriceInBackground(mCarId, priceValue, pick, mResponseListener);
    }

    private ResponseListener<CarAddGeneral> mResponseListener = new ResponseListener<CarAddGeneral>() {

        @Override
        public void onResponse(BaseResponse baseResponse, CarAddGeneral object) {
            // Dismisses the progress started in savePrice before reporting the outcome.
            dismissProgress();
            if (baseResponse.isSuccess()) {
                onStepSet();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    private void initListeners() {
        mBinding.ownerCarRegisterPriceNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePrice();
            }
        });

        mBinding.ownerCarRegisterServiceDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadServiceRules();
            }
        });
    }

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    /**
     * Opens HelpInfoActivity, passing the policy title and the pickup and return service page URL
     * as extras.
     */
    public void loadServiceRules() {
        Intent intent = new Intent(getActivity(), HelpInfoActivity.class);
        intent.putExtra("help_title", getString(R.string.order_pickup_return_policy_title));
        intent.putExtra("help_url", ProtocolHtmlUtil.getsPickupReturnService());
        startActivity(intent);
    }

}
