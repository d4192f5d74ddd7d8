/*
 * Shows the photo-upload help layout; its close button finishes the screen, and loadData does
 * nothing.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseUploadLearnBinding;
import com.galrotia.carrental.view.base.BaseActivity;

public class HouseUploadPhotosLearnActivity extends BaseActivity {

	private ActivityOwnerHouseUploadLearnBinding mBinding;

	@Override
	protected void initView(Bundle savedInstanceState) {
		mBinding = (ActivityOwnerHouseUploadLearnBinding) setBaseContentView(R.layout.activity_owner_house_upload_learn);
		initListeners();
	}

	@Override
	protected void loadData() {

	}

	private void initListeners() {
		// Close is the only control wired here, so any other way out relies on the system back
		// action.
		mBinding.ownerHouseRegisterUploadlearnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	private void back() {
		finish();
	}

}
