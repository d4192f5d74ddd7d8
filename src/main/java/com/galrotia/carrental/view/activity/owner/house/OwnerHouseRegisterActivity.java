/*
 * Screen where the owner picks a house type in a picker dialog. The three choices are resource
 * strings, and the confirmed one is shown in a text view. Next stores that shown text under
 * houseType with step "1" and opens OwnerHouseRentWayActivity. Here the header save button behaves
 * like back: it closes the screen and writes nothing.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseTypeBinding;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseRegisterActivity extends BaseActivity {

	private ActivityOwnerHouseTypeBinding mBinding;
	private MySharedPreferences mySharedPreferences;
	/**
	 * Last confirmed type; save uses the text view's content instead.
	 */
	private String type;
	/**
	 * Entries in resource order: index 0 is the owner_house_regesiter_house_type_hotel string, 1
	 * the _house string, 2 the _apartment string.
	 */
	private List<String> typeList=new ArrayList<>();

	@Override
	protected void initView(Bundle savedInstanceState) {
		mBinding = (ActivityOwnerHouseTypeBinding) setBaseContentView(R.layout.activity_owner_house_type);
		mySharedPreferences=new MySharedPreferences(this);
		initListeners();

		// Filled after initListeners; the order does not matter because the list is read only when
		// the type row is tapped.
		typeList.add(getResources().getString(R.string.owner_house_regesiter_house_type_hotel));
		typeList.add(getResources().getString(R.string.owner_house_regesiter_house_type_house));
		typeList.add(getResources().getString(R.string.owner_house_regesiter_house_type_apartment));
	}

	@Override
	protected void loadData() {

	}

	private void initListeners(){
		mBinding.ownerHouseRegisterTypeRela.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectType();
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

		mBinding.ownerHouseRegisterTypeNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				next();
			}
		});
	}

	private void selectType(){
		final DialogPickerView dialogPickerView=new DialogPickerView(this,typeList);
		new BaseAlertDialog.Builder(this)
				.setTitle(R.string.owner_house_regesiter_housetype)
				.setContentView(dialogPickerView.getContentView())
				.setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						int index=dialogPickerView.getSelectIndex();
						// Index is used unchecked in typeList.get, so it must be 0..2; index 2
						// gives the apartment string.
						type=typeList.get(index);
						mBinding.ownerHouseRegisterTypeType.setText(type);
					}
				}).build().show();

	}

	private void back(){
		finish();
	}

	/**
	 * Only finish is called, so no houseType or step value is written on this path.
	 */
	private void saveAndExit(){
		finish();
	}

	private void next(){
		save();
		Intent intent=new Intent(this, OwnerHouseRentWayActivity.class);
		startActivity(intent);
	}

	/**
	 * Stores the view's text, so the layout's initial label is saved if no type was confirmed.
	 */
	private void save(){
		mySharedPreferences.putStringAndCommit("houseType",mBinding.ownerHouseRegisterTypeType.getText().toString());
		mySharedPreferences.putStringAndCommit("step","1");
	}
}
