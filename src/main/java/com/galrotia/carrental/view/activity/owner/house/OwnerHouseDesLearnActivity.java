/*
 * Help screen opened from the description step; it only inflates its layout and closes when the
 * close control is tapped, which returns to the screen beneath it.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseDecribeLearnBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerHouseDesLearnActivity extends BaseActivity{
    private ActivityOwnerHouseDecribeLearnBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding= (ActivityOwnerHouseDecribeLearnBinding) setBaseContentView(R.layout.activity_owner_house_decribe_learn);
        initListener();
    }

    @Override
    protected void loadData() {

    }

    /**
     * Finish is the only action here; nothing is saved or passed back to the caller.
     */
    private void initListener(){
        mBinding.ownerHouseRegisterDeslearnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
