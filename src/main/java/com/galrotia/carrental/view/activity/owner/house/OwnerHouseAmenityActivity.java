/*
 * Records which amenities a house offers as one step of the owner flow. save writes the state of
 * each of twenty toggle buttons as a boolean under its own key, then step 9, to shared
 * preferences. next and save-and-exit both call save before opening the rules screen or the house
 * list, while back finishes without saving. Nothing is sent to the server here.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseAmenityBinding;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerHouseAmenityActivity extends BaseActivity
{

	private MySharedPreferences mySharedPreferences;
	private ActivityOwnerHouseAmenityBinding mBinding;
	@Override
	protected void initView(Bundle savedInstanceState)
	{
		mBinding = (ActivityOwnerHouseAmenityBinding) setBaseContentView(R.layout.activity_owner_house_amenity);
		mySharedPreferences  = new MySharedPreferences(this);
		initListeners();
	}

	@Override
	protected void loadData()
	{

	}

	private void initListeners()
	{

		mBinding.ownerHouseRegisterAmenityLearn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)
			{
			}
		});

		mBinding.inclue.findViewById(R.id.register_house_inclue_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});

		mBinding.inclue.findViewById(R.id.register_house_inclue_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveAndExit();
			}
		});

		mBinding.ownerHouseRegisterAmenityNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				next();
			}
		});

	}

	/**
	 * Back finishes without calling save, so toggles changed on this visit are not stored.
	 */
	private void back() {
		finish();
	}

	private void saveAndExit() {
		// save runs before the list opens, so the stored amenities match what was on screen when
		// exit was tapped.
		save();
		Intent intent = new Intent(this, HouseLiseActivity.class);
		startActivity(intent);
	}

	private void next() {
		// Saving comes first, so the rules step starts with this step's values already committed.
		save();
		Intent intent = new Intent(this,OwnerHouseRulesActivity.class);
		startActivity(intent);
	}


	private void save() {

		// The keys are used as they stand and each put commits on its own, so a later screen must
		// read exactly these spellings. An unchecked button stores false instead of leaving the
		// key out.
		mySharedPreferences.putBooleanAndCommit("essential", mBinding.registerHosueEssentialButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("wifi", mBinding.registerHosueAmenityWifiButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("shampoo", mBinding.registerHosueAmenityShampooButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("hangers", mBinding.registerHosueAmenityHangersButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("tv", mBinding.registerHosueAmenityTvButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("cabletv", mBinding.registerHosueAmenityCabletvButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("heat", mBinding.registerHosueAmenityHeatButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("airconditional", mBinding.registerHosueAmenityAirButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("desk", mBinding.registerHosueAmenityDeskButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("indoorfireplace", mBinding.registerHosueAmenityFireplaceButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("hairdryer", mBinding.registerHosueAmenityHairdryerButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("iron", mBinding.registerHosueIronButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("pets", mBinding.registerHosueAmenityPetsButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("buzzer", mBinding.registerHosueAmenityBuzzerButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("doorman", mBinding.registerHosueAmenityDoormanButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("wheelchair", mBinding.registerHosueAmenityWheelchairButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("smoke", mBinding.registerHosueAmenitySmokeButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("first", mBinding.registerHosueAmenityFirstButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("safetycard", mBinding.registerHosueAmenitySafetyButton.isChecked());
		mySharedPreferences.putBooleanAndCommit("extinguidsher", mBinding.registerHosueAmenityFireButton.isChecked());
		// step is written as the string 9, under the same key that the address step sets to 3.
		mySharedPreferences.putStringAndCommit("step", "9");


	}

}
