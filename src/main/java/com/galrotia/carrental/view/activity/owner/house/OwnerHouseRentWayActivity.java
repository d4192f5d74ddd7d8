/*
 * Screen where the owner chooses how the house is rented from three resource strings shown in a
 * picker dialog. The confirmed string is written into a text view, and save reads it back from
 * there. Save stores it under rentway with step "2", one above the "1" that
 * OwnerHouseRegisterActivity writes. Next saves and opens OwnerHouseAddressActivity, the header
 * save button saves and opens HouseLiseActivity, and back closes the screen with nothing stored.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseRentwayBinding;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseRentWayActivity extends BaseActivity{
    private ActivityOwnerHouseRentwayBinding mBinding;
    private MySharedPreferences mySharedPreferences;
    /**
     * Holds the last confirmed pick, but save uses the text view's content instead.
     */
    private String rentway;
    /**
     * Index 0 is the owner_house_regesiter_house_rentway_zhengzu string, 1 the _danjian string and
     * 2 the _hezu string, added in initView after the listeners are set.
     */
    private List<String> rentwayList=new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding= (ActivityOwnerHouseRentwayBinding) setBaseContentView(R.layout.activity_owner_house_rentway);
        mySharedPreferences=new MySharedPreferences(this);
        initListener();

        // Filling after initListener does no harm, because the list is read only once the row is
        // tapped.
        rentwayList.add(getResources().getString(R.string.owner_house_regesiter_house_rentway_zhengzu));
        rentwayList.add(getResources().getString(R.string.owner_house_regesiter_house_rentway_danjian));
        rentwayList.add(getResources().getString(R.string.owner_house_regesiter_house_rentway_hezu));

    }

    @Override
    protected void loadData() {

    }

    private void initListener(){
        mBinding.ownerHosueRegisterRentwayRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRentway();
            }
        });
        mBinding.ownerHosueRegisterRentwayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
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

    }

    private void selectRentway(){
        // Built on each tap over the same rentwayList; only a positive button is set, and only its
        // handler changes the text view.
        final DialogPickerView dialogPickerView=new DialogPickerView(this,rentwayList);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.owner_house_regesiter_rentway)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The index must be within 0..2 for rentwayList.get; index 1 gives the
                        // _danjian string.
                        int index=dialogPickerView.getSelectIndex();
                        rentway=rentwayList.get(index);
                        mBinding.ownerHosueRegisterRentwayRentway.setText(rentway);
                    }
                }).build().show();
    }

    /**
     * Save runs before startActivity, so rentway and step are written before
     * OwnerHouseAddressActivity opens.
     */
    private void next(){
        save();
        Intent intent=new Intent(this, OwnerHouseAddressActivity.class);
        startActivity(intent);
    }

    private void back(){
        finish();
    }

    private void saveAndExit(){
        save();
        Intent intent=new Intent(this, HouseLiseActivity.class);
        startActivity(intent);
    }

    /**
     * Stores the displayed text, which is the layout's own text if no choice was confirmed.
     */
    private void save(){
        mySharedPreferences.putStringAndCommit("rentway",mBinding.ownerHosueRegisterRentwayRentway.getText().toString());
        mySharedPreferences.putStringAndCommit("step","2");
    }
}
