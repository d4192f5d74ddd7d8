/*
 * Price step of the house listing flow: it reads a nightly price from an input field and a
 * discount choice, then posts both to the server through WebServerApi together with the stored
 * house id. The discount buttons keep is_discounts and the Y/N icons in step. nextClick starts the
 * request behind a progress dialog. The shared listener then closes the dialog and opens
 * HouseRulesActivity only when the response reports success.
 */
package com.galrotia.carrental.view.activity.house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.HousePriceInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityHouseSetPriceBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.utils.ToastUtil;
import com.galrotia.carrental.view.base.BaseActivity;

public class HouseSetPriceActivity extends BaseActivity {

    private ActivityHouseSetPriceBinding mBinding;
    public MySharedPreferences mySharedPreferences;
    public String house_id;
    public String price_per_day;
    /**
     * Sent as the string flag "1" or "0" and starts at "0", so a price submitted without touching
     * either discount button goes out with no discount.
     */
    public String is_discounts = "0";

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseSetPriceBinding) setBaseContentView(R.layout.activity_house_set_price);
        loadData();
    }

    public void useDiscountClick(View view) {
        //使用故事折扣
        is_discounts = "1";
        selectDiscount("Y");

    }

    public void noDiscountClick(View view) {
        //不使用故事折扣
        is_discounts = "0";
        selectDiscount("N");

    }

    /**
     * Hides the soft keyboard for the window that holds the tapped view.
     */
    public void closeKeyboardClick(View view) {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void learnClick(View view) {
        //了解故事折扣
        startActivity(new Intent(getApplication(), HouseLearnActivity.class));
    }

    public void saveExitClick(View view) {
        //保存返回
        finish();
    }

    public void nextClick(View view) {

        // Trimmed so that input made only of spaces counts as empty; otherwise the text is sent as
        // typed, with no numeric check here.
        price_per_day = mBinding.etHousePrice.getText().toString().trim();
        if (price_per_day.equals("")) {
            ToastUtil.showToast(getApplicationContext(), "请输入价格...");
        } else {
            showProgress(getString(R.string.car_detail_loading));
            // The house id is read on every tap: the one the address step stored, 0 if none was.
            mySharedPreferences = new MySharedPreferences(getApplication());
            house_id = String.valueOf(mySharedPreferences.getInt("houseId"));
            WebServerApi.getInstance().setHousePrice(house_id, price_per_day, is_discounts, mResponseListener);
        }

    }

    /**
     * Shared by every nextClick request. It dismisses the progress shown in nextClick before it
     * branches, so the dialog closes on both outcomes.
     */
    private ResponseListener<HousePriceInfo.DataBean> mResponseListener = new ResponseListener<HousePriceInfo.DataBean>() {
        @Override
        public void onResponse(BaseResponse error, HousePriceInfo.DataBean response) {
            dismissProgress();
            if (error.isSuccess()) {
                startActivity(new Intent(HouseSetPriceActivity.this, HouseRulesActivity.class));
            } else {
                showToast("test:error");
            }
        }
    };


    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Only "Y" and "N" change the icons, marking one as selected and the other as unselected; any
     * other string leaves both icons as they are.
     */
    public void selectDiscount(String s) {

        if (s.equals("Y")) {
            mBinding.ivHouseSelectY.setImageDrawable(getResources().getDrawable(R.drawable.cell_selected));
            mBinding.ivHouseSelectN.setImageDrawable(getResources().getDrawable(R.drawable.cell_unselect));
        } else if (s.equals("N")) {
            mBinding.ivHouseSelectY.setImageDrawable(getResources().getDrawable(R.drawable.cell_unselect));
            mBinding.ivHouseSelectN.setImageDrawable(getResources().getDrawable(R.drawable.cell_selected));
        }
    }

    @Override
    protected void loadData() {

    }
}
