/*
 * Collects free-text house rules and hands them back to the screen that started it. Close finishes
 * without setting a result.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseAdditionalBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerHouseAdditionalActivity extends BaseActivity {

    private ActivityOwnerHouseAdditionalBinding mBinding;
    
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerHouseAdditionalBinding) setBaseContentView(R.layout.activity_owner_house_additional);
        initListeners();
    }

    private void initListeners() {
        mBinding.ownerHouseRegisterAddrulesClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        mBinding.ownerHouseRegisterAddrulesSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    private void close() {
        finish();
    }

    private void save() {

        // The text is returned as typed, so an empty field still comes back as an empty rules
        // string.
        String rule = mBinding.ownerHouseRegisterAddrulesText.getText().toString();
        Intent intent = new Intent();
        intent.putExtra("rules" ,rule);

        // The result code is 9040 and not RESULT_OK, so a caller must test for 9040. Close leaves
        // the default RESULT_CANCELED.
        setResult(9040,intent);
        finish();

    }

}
