/*
 * Screen where the owner picks a number from 1 to 16 in a picker dialog and sees it in a text
 * view. Save reads that view and stores it under rentnum along with step "4". Next saves and opens
 * OwnerHouseHHNumActivity, the header save button saves and opens HouseLiseActivity, and back only
 * closes the screen.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseRentnumBinding;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseRentNumActivity extends BaseActivity {
    private ActivityOwnerHouseRentnumBinding mBinding;
    private MySharedPreferences mySharedPreferences;
    /**
     * Holds the last confirmed value, but save takes the value from the text view.
     */
    private String selectNum;
    /**
     * Sixteen string entries filled in initView: "1" at index 0 up to "16" at index 15.
     */
    private List<String> rentNum=new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding= (ActivityOwnerHouseRentnumBinding) setBaseContentView(R.layout.activity_owner_house_rentnum);
        mySharedPreferences=new MySharedPreferences(this);
        // Integer-to-string conversion gives unpadded labels, so "9" and "10" differ in length.
        for (int i=1;i<=16;i++){
            rentNum.add(new Integer(i).toString());
        }
        initListeners();
    }

    @Override
    protected void loadData() {

    }

    private void initListeners(){
        mBinding.ownerHouseRegisterRentnumRela.setOnClickListener(new View.OnClickListener() {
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

        mBinding.ownerHouseRegisterRentnumNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void selectNum(){
        // A new picker is built per tap over the same rentNum list, titled with
        // owner_house_regesiter_housenum.
        final DialogPickerView dialogPickerView=new DialogPickerView(this,rentNum);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.owner_house_regesiter_housenum)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Used unchecked in rentNum.get, so the index must be 0..15; index 0
                        // yields "1".
                        int index=dialogPickerView.getSelectIndex();
                        selectNum=rentNum.get(index);
                        mBinding.ownerHouseRegisterRentnum.setText(selectNum);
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
     * Stores first, then moves on to the household count screen, so the value is kept even if that
     * screen is left with back.
     */
    private void next(){
        save();
        Intent intent=new Intent(this, OwnerHouseHHNumActivity.class);
        startActivity(intent);
    }

    /**
     * Stores the displayed text, so the layout's initial text is saved if no number was confirmed.
     */
    private void save(){
        mySharedPreferences.putStringAndCommit("rentnum",mBinding.ownerHouseRegisterRentnum.getText().toString());
        mySharedPreferences.putStringAndCommit("step","4");
    }

}
