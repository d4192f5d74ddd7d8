/*
 * Shows a static help layout for the title step, and its close button finishes the activity.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseTitleLearnBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerHouseTitleLearnActivity extends BaseActivity{

    private ActivityOwnerHouseTitleLearnBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding= (ActivityOwnerHouseTitleLearnBinding) setBaseContentView(R.layout.activity_owner_house_title_learn);
        initListener();
    }

    @Override
    protected void loadData() {

    }

    private void initListener() {
        mBinding.ownerHouseRegisterTitlelearnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing removes this screen, so the title screen that started it is shown
                // again.
                finish();
            }
        });

    }

}
