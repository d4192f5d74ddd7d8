/*
 * Takes a price and a pickup-and-delivery toggle for the car passed in car_id and sends them with
 * addCarPriceInBackground, opening MainActivity on success. The price field accepts decimal
 * numbers limited further by CashierInputFilter. The service description is rendered from an HTML
 * string resource and opens the pickup and return policy page when tapped.
 */
package com.galrotia.carrental.view.activity.owner.car;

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
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterPriceBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.utils.filter.CashierInputFilter;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.listener.INextCallback;

public class OwnerCarRegisterPriceActivity extends BaseActivity {

    private ActivityOwnerCarRegisterPriceBinding mBinding;

    private int mCarId;

    public static OwnerCarRegisterPriceActivity newInstance() {
        return new OwnerCarRegisterPriceActivity();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarRegisterPriceBinding) setBaseContentView(R.layout.activity_owner_car_register_price);
        initListeners();
        // The keyboard is numeric with a decimal point, and CashierInputFilter further limits what
        // can be typed.
        setPriceInput(mBinding.ownerCarRegisterPrice);
        String pickupReturnDescription = getString(R.string.activity_owner_car_pickup_delivery_setting_sub_title);
        mBinding.ownerCarRegisterServiceDes.setText(Html.fromHtml(pickupReturnDescription));
        // This is 0 when the car_id extra is missing.
        mCarId = getIntent().getIntExtra("car_id", 0);
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void laterClick(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void loadData() {

    }

    private void setPriceInput(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setFilters(new InputFilter[] { new CashierInputFilter() });
    }

    public void setCarId(int carId) {
        mCarId = carId;
    }

    /**
     * An empty field returns without any message or request.
     */
    private void savePrice() {
        String priceStr = mBinding.ownerCarRegisterPrice.getText().toString();
        if (TextUtils.isEmpty(priceStr)) {
            return;
        }
        // Any value the filter lets through is sent as a float, so values like "12.5" parse to
        // 12.5; a lone "." is refused.
        float price;
        try {
            price = Float.valueOf(priceStr);
        } catch (NumberFormatException e) {
            showToast(R.string.general_param_error);
            return;
        }
        showProgress(R.string.car_detail_loading);
        // The toggle's checked state is sent to the server as it stands.
        Boolean pickupDelivery = mBinding.ownerCarRegisterPricePickupDeliveryButton.isChecked();
        WebServerApi.getInstance().addCarPriceInBackground(mCarId, price, pickupDelivery, mResponseListener);
    }

    /**
     * Success opens MainActivity without finishing this screen. Failure shows a toast so Next can
     * be pressed again.
     */
    private ResponseListener<CarAddGeneral> mResponseListener = new ResponseListener<CarAddGeneral>() {
        @Override
        public void onResponse(BaseResponse response, CarAddGeneral data) {
            dismissProgress();
            if (response.isSuccess()) {
                Intent intent = new Intent(OwnerCarRegisterPriceActivity.this, MainActivity.class);
                startActivity(intent);
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    private void initListeners() {
        mBinding.ownerCarRegisterPriceNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                savePrice();
            }
        });

        mBinding.ownerCarRegisterServiceDes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadServiceRules();
            }
        });
    }

    /**
     * Optional step callback; onStepSet calls it only when one has been set.
     */
    private INextCallback mCallback;

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    /**
     * Opens HelpInfoActivity with the policy title and the URL from ProtocolHtmlUtil, passed as
     * the help_title and help_url extras.
     */
    public void loadServiceRules() {
        Intent intent = new Intent(this, HelpInfoActivity.class);
        intent.putExtra("help_title", getString(R.string.order_pickup_return_policy_title));
        intent.putExtra("help_url", ProtocolHtmlUtil.getsPickupReturnService());
        startActivity(intent);
    }
}
