/*
 * Screen where the owner picks a household count from 1 to 10 in a picker dialog. The confirmed
 * choice is shown in a text view. Save later reads it back from that view and stores it under
 * householdnum together with step "5", one above the "4" that OwnerHouseRentNumActivity writes.
 * Next saves and opens OwnerHouseUsespaceActivity, the header save button saves and opens
 * HouseLiseActivity, and back closes the screen without saving.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseHouseholdnumBinding;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseHHNumActivity extends BaseActivity {
    private ActivityOwnerHouseHouseholdnumBinding mBinding;
    private MySharedPreferences mySharedPreferences;
    /**
     * Last confirmed pick; save reads the text view rather than this field.
     */
    private String selectNum;
    /**
     * Picker choices as strings, filled once in initView, from "1" at index 0 through "10" at
     * index 9, so a picker index n maps to the count n+1.
     */
    private List<String> rentNum=new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding= (ActivityOwnerHouseHouseholdnumBinding) setBaseContentView(R.layout.activity_owner_house_householdnum);
        mySharedPreferences=new MySharedPreferences(this);
        for (int i = 1; i <= 10; i++) {
            rentNum.add(new Integer(i).toString());
        }
        initListeners();
    }

    @Override
    protected void loadData() {

    }

    private void initListeners(){
        mBinding.ownerHouseRegisterHhnumRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectNum();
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
        mBinding.ownerHouseRegisterHhnumNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void selectNum(){
        // A new picker is built on every tap, always over the same rentNum list.
        final DialogPickerView dialogPickerView=new DialogPickerView(this,rentNum);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.owner_house_regesiter_renternum)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The index goes straight into rentNum.get, so it must lie in 0..9 or get
                        // throws; for example, index 2 yields "3", which then becomes the text
                        // view's content.
                        int index=dialogPickerView.getSelectIndex();
                        selectNum=rentNum.get(index);
                        mBinding.ownerHouseRegisterHhnum.setText(selectNum);
                    }
                }).build().show();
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
     * Saving happens before the next screen is started, so the count is already stored when
     * OwnerHouseUsespaceActivity opens.
     */
    private void next(){
        save();
        Intent intent=new Intent(this, OwnerHouseUsespaceActivity.class);
        startActivity(intent);
    }

    /**
     * Whatever the text view currently shows is stored, including the layout's own initial text if
     * no number was confirmed.
     */
    private void save(){
        mySharedPreferences.putStringAndCommit("householdnum",mBinding.ownerHouseRegisterHhnum.getText().toString());
        mySharedPreferences.putStringAndCommit("step","5");

    }
}
