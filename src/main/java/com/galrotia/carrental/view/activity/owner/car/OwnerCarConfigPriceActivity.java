/*
 * Edits a car's price and its daily and weekly discounts, then saves them to the server. Discounts
 * are held as indexes into R.array.discount_list: getDiscountIndex turns an incoming discount
 * number into an index, and getDiscount turns an index back into the string sent to the server.
 * Both tap handlers share one picker dialog, and mDiscountIndex tells it which discount to update.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigPriceBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.filter.CashierInputFilter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.Arrays;

public class OwnerCarConfigPriceActivity extends BaseActivity {
    private ActivityOwnerCarConfigPriceBinding mBinding;
    /**
     * Tells selectDiscount which discount it is editing: 0 means daily and 1 means weekly.
     */
    private int mDiscountIndex;
    /**
     * A static field, so it is shared by every instance and refilled in each initView. It must be
     * loaded before any lookup by a discount index.
     */
    private static String[] mItems;
    /**
     * These are positions in mItems, not discount values. For example, index 1 stands for the
     * "9.5" discount.
     */
    private int mDailyDiscount = 0;
    private int mWeeklyDiscount = 0;
    private int mCarId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarConfigPriceBinding) setBaseContentView(R.layout.activity_owner_car_config_price);
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);
        int price = getIntent().getIntExtra("Owner_car_price", 0);
        // When the extra is missing, the default 10.0 maps to index 0, the "10" or no-discount
        // entry.
        float day = getIntent().getFloatExtra("Owner_car_day", 10.0f);
        float week = getIntent().getFloatExtra("Owner_car_week", 10.0f);
        mDailyDiscount = getDiscountIndex(day);
        mWeeklyDiscount = getDiscountIndex(week);
        mItems = getResources().getStringArray(R.array.discount_list);
        // A price of 0 or less leaves the field empty, so the user must type one before saving.
        if (price > 0) {
            mBinding.ownerCarConfigPrice.setText("" + CommonUtil.getDollarPrice(price));
        }

        mBinding.ownerCarConfigDay.setText(mItems[mDailyDiscount]);
        mBinding.ownerCarConfigWeek.setText(mItems[mWeeklyDiscount]);
        setPriceInput(mBinding.ownerCarConfigPrice);
    }

    @Override
    protected void loadData() {
    }

    private void setPriceInput(EditText priceEdit) {
        priceEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Sets a decimal keyboard and passes each edit through CashierInputFilter, which limits
        // what can be typed into the price field.
        priceEdit.setFilters(new InputFilter[]{new CashierInputFilter()});
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void saveClick(View view) {
        savePrice();
    }

    public void dayClick(View view) {
        mDiscountIndex = 0;
        selectDiscount();
    }

    public void weekClick(View view) {
        mDiscountIndex = 1;
        selectDiscount();
    }

    public void selectDiscount() {
        DialogPickerView dialogPicker = new DialogPickerView(this, Arrays.asList(mItems));
        BaseAlertDialog dialog = new BaseAlertDialog.Builder(this)
                .setTitle(mDiscountIndex == 0 ? R.string.owner_car_config_daily_discount : R.string.owner_car_config_weekly_discount)
                .setContentView(dialogPicker.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // A picker that reports -1 falls back to the first entry.
                        int index = dialogPicker.getSelectIndex();
                        if (index==-1){
                            index = 0;
                        }
                        if (mDiscountIndex == 0) {
                            mBinding.ownerCarConfigDay.setText(mItems[index]);
                            mDailyDiscount = index;
                        } else {
                            mBinding.ownerCarConfigWeek.setText(mItems[index]);
                            mWeeklyDiscount = index;
                        }
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build();

        dialog.show();
    }

    private void savePrice() {
        String price = mBinding.ownerCarConfigPrice.getText().toString();
        if (TextUtils.isEmpty(price)) {
            showToast(R.string.general_param_error);
            return;
        }
        final float finalPrice;
        try {
            // The input filter does not guarantee a valid number, so a parse failure shows the
            // same error as an empty field.
            finalPrice = Float.valueOf(price);
        } catch (NumberFormatException e) {
            showToast(R.string.general_param_error);
            return;
        }

        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().editOwnerPriceInBackground(mCarId, finalPrice, getDiscount(mDailyDiscount), getDiscount(mWeeklyDiscount), new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void v) {
                dismissProgress();
                if (response.isSuccess()) {
                    Intent intent = new Intent();
                    // The entered price is multiplied by 100 before it is returned. For example,
                    // "12.5" is sent to the server as 12.5 and passed back as 1250.0.
                    intent.putExtra("Owner_car_config_price", finalPrice*100);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }
    
    /*返回根据当前编号的折扣数字*/
    private String getDiscount(int index) {
        // Index 0 and any index above 8 return "10". Indexes 1 to 8 step down by 0.5 each, from
        // "9.5" to "6".
        String discount = "10";
        switch (index) {
            case 1:
                discount = "9.5";
                break;
            case 2:
                discount = "9";
                break;
            case 3:
                discount = "8.5";
                break;
            case 4:
                discount = "8";
                break;
            case 5:
                discount = "7.5";
                break;
            case 6:
                discount = "7";
                break;
            case 7:
                discount = "6.5";
                break;
            case 8:
                discount = "6";
                break;
        }
        return discount;
    }
    
    private int getDiscountIndex(float discount) {
        int index = 0;
        // The discount is scaled by 10 and cut to an int so it can be matched against whole
        // numbers. For example, 9.5 becomes 95 and maps to index 1. Any value not on the 0.5
        // steps, such as 8.8 (which becomes 88), falls back to index 0.
        switch ((int) (discount * 10)) {
            case 95:
                index = 1;
                break;
            case 90:
                index = 2;
                break;
            case 85:
                index = 3;
                break;
            case 80:
                index = 4;
                break;
            case 75:
                index = 5;
                break;
            case 70:
                index = 6;
                break;
            case 65:
                index = 7;
                break;
            case 60:
                index = 8;
                break;
        }
        return index;
    }
}
